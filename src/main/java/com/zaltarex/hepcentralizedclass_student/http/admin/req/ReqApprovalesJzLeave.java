/*
 * Submits a reviewer's decision on one leave request. The caller sets the leave id, the approving
 * user's id and the decision, and addProperty sends those three values for the "ApprovalesJzLeave"
 * operation returned by getMethodName.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 请假审批
 */
public class ReqApprovalesJzLeave extends ReqBase {


    public void setLeaveId(int leaveId) {
        this.leaveId = leaveId;
    }

    public void setApprovaleUserId(int approvaleUserId) {
        this.approvaleUserId = approvaleUserId;
    }

    /**
     * No check limits the decision to the two documented codes. Any int is stored and sent as is,
     * and an unset field sends 0.
     */
    public void setIs_approvaled(int is_approvaled) {
        this.is_approvaled = is_approvaled;
    }

    private int leaveId;
    private int approvaleUserId;
    private int is_approvaled;//0:不同意，1：同意
    @Override
    public String getMethodName() {
        return "ApprovalesJzLeave";
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("leaveId",leaveId);
        request.addProperty("approvaleUserId",approvaleUserId);
        request.addProperty("is_approvaled",is_approvaled);
    }

    @Override
    public String toString() {
        return "ReqApprovalesJzLeave{" +
                "leaveId=" + leaveId +
                ", approvaleUserId=" + approvaleUserId +
                ", is_approvaled=" + is_approvaled +
                '}';
    }
}
