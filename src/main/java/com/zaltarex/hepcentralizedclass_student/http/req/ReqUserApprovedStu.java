/*
 * Sends a project id and a user id to the UserApprovedStu call by adding them to the ksoap2
 * request object as the integer properties projectId and userId.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUserApprovedStu extends ReqBase {

    private int projectId;
    private int userId;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The ints are added as numbers, project first and then user, and a skipped setter call leaves
     * 0.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("projectId", projectId);
        rpc.addProperty("userId", userId);
    }

    @Override
    public String getMethodName() {
        return "UserApprovedStu";
    }

    @Override
    public String toString() {
        return "ReqUserApprovedStu{" +
                "projectId='" + projectId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
