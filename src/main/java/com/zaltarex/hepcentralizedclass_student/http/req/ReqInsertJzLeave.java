/*
 * Gathers a project id, a user id, an int leave time, a content string and a second string,
 * leavetimeday, and addProperty writes all five into the SoapObject for InsertJzLeave. Nothing is
 * converted or checked: the int leaveTime and the string leavetimeday are sent side by side as
 * given. Either string stays null until its setter runs.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

//插入学生请假申请
public class ReqInsertJzLeave extends ReqBase {
    private int projectId;
    private int userId;
    private int leaveTime;//int 请假时间
    private String leaveContent;//String 请求内容
    /**
     * Kept as a String, so whatever text the caller passes goes out unparsed.
     */
    private String leavetimeday;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setLeaveTime(int leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setLeaveContent(String leaveContent) {
        this.leaveContent = leaveContent;
    }

    public void setLeavetimeday(String leavetimeday) {
        this.leavetimeday = leavetimeday;
    }

    @Override
    public void addProperty(SoapObject req) {
        req.addProperty("projectId", projectId);
        req.addProperty("userId", userId);
        req.addProperty("leaveTime", leaveTime);
        req.addProperty("leaveContent", leaveContent);
        req.addProperty("leavetimeday", leavetimeday);
    }

    @Override
    public String toString() {
        return "ReqInsertJzLeave{" +
                "projectId=" + projectId +
                ", userId=" + userId +
                ", leaveTime=" + leaveTime +
                ", leaveContent='" + leaveContent + '\'' +
                ", leavetimeday='" + leavetimeday + '\'' +
                '}';
    }

    @Override
    public String getMethodName() {
        return "InsertJzLeave";
    }
}
