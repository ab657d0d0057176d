/*
 * Requests the attendance list for one project. project_id is the only value, and it is sent under
 * "project_id" for the operation "AttendanceManageList".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 签到列表
 */
public class ReqAttendanceManageList extends ReqBase {
    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    private int project_id;

    @Override
    public String getMethodName() {
        return "AttendanceManageList";
    }


    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("project_id", project_id);
    }

    @Override
    public String toString() {
        return "ReqAttendanceManageList{" +
                "project_id=" + project_id +
                '}';
    }
}
