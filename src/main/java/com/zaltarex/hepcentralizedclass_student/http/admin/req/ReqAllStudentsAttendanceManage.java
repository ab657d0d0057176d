/*
 * Requests the attendance records of every student in one project. The only input is pro_id, which
 * addProperty sends under the key "pro_id", and getMethodName returns
 * "AllStudentsAttendanceManage".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 获取当前项目中所有学生的签到列表
*/
public class ReqAllStudentsAttendanceManage extends ReqBase {

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    private int pro_id;

    @Override
    public String getMethodName() {
        return "AllStudentsAttendanceManage";
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("pro_id",pro_id);
    }

    @Override
    public String toString() {
        return "ReqAllStudentsAttendanceManage{" +
                "pro_id=" + pro_id +
                '}';
    }
}
