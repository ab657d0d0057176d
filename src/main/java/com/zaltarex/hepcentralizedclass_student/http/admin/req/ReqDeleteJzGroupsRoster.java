/*
 * Removes one member, userId, from a group in a project, with deleteUserId sent alongside. Four
 * ints are set through setters and written by addProperty, and getMethodName returns
 * "DeleteJzGroupsRoster".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 删除分组的成员
 */
public class ReqDeleteJzGroupsRoster extends ReqBase {


    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * userId and deleteUserId are separate keys, so setting only one leaves the other at 0 in the
     * request.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDeleteUserId(int deleteUserId) {
        this.deleteUserId = deleteUserId;
    }

    private int projectId;
    private int    groupId;
    private int    userId;
    private int deleteUserId;

    @Override
    public String getMethodName() {
        return "DeleteJzGroupsRoster";
    }


    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("projectId",projectId);
        request.addProperty("groupId",groupId);
        request.addProperty("userId",userId);
        request.addProperty("deleteUserId",deleteUserId);
    }

    @Override
    public String toString() {
        return "ReqDeleteJzGroupsRoster{" +
                "projectId=" + projectId +
                ", groupId=" + groupId +
                ", userId=" + userId +
                ", deleteUserId=" + deleteUserId +
                '}';
    }
}
