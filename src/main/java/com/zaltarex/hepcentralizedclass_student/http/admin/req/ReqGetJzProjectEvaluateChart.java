/*
 * Sends one project id to the GetJzProjectEvaluateChart operation as a single SoapObject property;
 * if it is never set, it goes out as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 评论占比
 */

public class ReqGetJzProjectEvaluateChart extends ReqBase {
    private int projectid;

    /**
     * Despite the camelCase setter name, the value lands in projectid and is sent under the
     * lowercase key projectid.
     */
    public void setProjectId(int projectid) {
        this.projectid = projectid;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("projectid", projectid);
    }

    @Override
    public String toString() {
        return "ReqGetJzProjectEvaluateChart{" +
                "projectid=" + projectid +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzProjectEvaluateChart";
    }
}
