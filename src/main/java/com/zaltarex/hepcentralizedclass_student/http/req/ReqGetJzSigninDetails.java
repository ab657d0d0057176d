/*
 * Request for the "GetJzSigninDetails" operation, keyed by user id and project id.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取当天签到任务
 */

public class ReqGetJzSigninDetails extends ReqBase {


    private int userId;

    private int projectId;//課題id

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Exactly two properties are sent, userId then projectId, both defaulting to 0 when unset. No
     * paging values are added, unlike the list requests in this package.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("userId", userId);
        soapObject.addProperty("projectId", projectId);

    }

    @Override
    public String toString() {
        return "ReqGetJzSigninDetails{" +
                "userId=" + userId +
                ", projectId=" + projectId +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzSigninDetails";
    }
}
