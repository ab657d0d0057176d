/*
 * Packs a project id and a user id into a ksoap2 SoapObject for the StudentGetJzmainnumList call,
 * using the camelCase property names projectId and userId that match the fields.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqStudentGetJzmainnumList extends ReqBase {

    private int projectId;
    private int userId;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * projectId goes in before userId, and either one left unset is passed as 0.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("projectId", projectId);
        rpc.addProperty("userId", userId);
    }

    @Override
    public String getMethodName() {
        return "StudentGetJzmainnumList";
    }

    @Override
    public String toString() {
        return "ReqGetStudentProjectList{" +
                "projectId=" + projectId +
                ", userId=" + userId +
                '}';
    }
}
