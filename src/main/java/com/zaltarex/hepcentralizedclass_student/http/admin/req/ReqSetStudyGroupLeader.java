/*
 * Request for SetStudyGroupLeader. Four int fields are set through the setters, then addProperty
 * writes them onto a ksoap2 SoapObject under keys named exactly like the fields, in the order
 * pro_id, group_id, stu_id, is_leader.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqSetStudyGroupLeader extends ReqBase {

    private int pro_id;
    private int group_id;
    private int stu_id;
    /**
     * Sent as a plain int, not a boolean. Nothing checks its range, so whatever the caller sets is
     * added, and 0 if it was never set.
     */
    private int is_leader;


    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setStu_id(int stu_id) {
        this.stu_id = stu_id;
    }

    public void setIs_leader(int is_leader) {
        this.is_leader = is_leader;
    }

    @Override
    public void addProperty(SoapObject soapObj) {
        soapObj.addProperty("pro_id" , pro_id);
        soapObj.addProperty("group_id" , group_id);
        soapObj.addProperty("stu_id" , stu_id);
        soapObj.addProperty("is_leader" , is_leader);
    }

    @Override
    public String getMethodName() {
        return "SetStudyGroupLeader";
    }


    @Override
    public String toString() {
        return "ReqSetStudyGroupLeader{" +
                "pro_id=" + pro_id +
                ", group_id=" + group_id +
                ", stu_id=" + stu_id +
                ", is_leader=" + is_leader +
                '}';
    }
}
