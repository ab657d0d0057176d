/*
 * Request that sends a single project_id property for the "GetCreditRule" operation; if
 * setProject_id is never called, the value sent is 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 组别表现分選项
 */

public class ReqGetCreditRule extends ReqBase {
    private int project_id;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    /**
     * Only project_id is put on the SoapObject; nothing else about the caller travels in this
     * request.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("project_id", project_id);
    }

    @Override
    public String toString() {
        return "ReqGetCreditRule{" +
                "project_id=" + project_id +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetCreditRule";
    }
}
