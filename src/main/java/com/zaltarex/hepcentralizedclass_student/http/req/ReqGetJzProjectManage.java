/*
 * Request for the "GetJzProjectManage" operation whose only input is projectId, sent as 0 when
 * setProjectId is not called.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取项目管理模块
 */

public class ReqGetJzProjectManage extends ReqBase {

    private int projectId;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * The key is camelCase projectId, not the project_id spelling used by some sibling requests.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("projectId", projectId);
    }

    @Override
    public String toString() {
        return "ReqGetJzProjectManage{" +
                "projectId=" + projectId +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzProjectManage";
    }
}
