/*
 * Sends a project id and a group id to GetProGroupInfo as two camelCase SoapObject properties.
 * Each is read when addProperty is called, so setters come first; one never set is sent as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取组成员信息
 */

public class ReqGetProGroupInfo extends ReqBase {
    private int projectId;
    private int groupId;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        // Keys are fixed strings independent of the field names, so only editing these literals
        // changes what is sent.
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("groupId", groupId);
    }

    @Override
    public String toString() {
        return "ReqGetProGroupInfo{" +
                "projectId=" + projectId +
                ", groupId=" + groupId +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetProGroupInfo";
    }
}
