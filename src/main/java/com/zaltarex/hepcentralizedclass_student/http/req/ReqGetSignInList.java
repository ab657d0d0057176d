/*
 * Holds a pro_id and a stu_id and writes them into the SoapObject for GetSignInList. The fields
 * and keys match ReqGetLearningProgress, and only the method name differs.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

//条件查询签到列表
public class ReqGetSignInList extends ReqBase {
    private int pro_id;
    private int stu_id;

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public void setStu_id(int stu_id) {
        this.stu_id = stu_id;
    }

    @Override
    public void addProperty(SoapObject req) {
        // Both values are ints, so an id that was never set is sent as 0 rather than left out.
        req.addProperty("pro_id", pro_id);
        req.addProperty("stu_id", stu_id);
    }

    @Override
    public String toString() {
        return "ReqGetSignInList{" +
                "pro_id=" + pro_id +
                ", stu_id=" + stu_id +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetSignInList";
    }

}
