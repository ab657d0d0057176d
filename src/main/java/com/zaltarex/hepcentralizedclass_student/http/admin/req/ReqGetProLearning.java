/*
 * Wraps a single project id, sent under the key pro_id, for the GetProLearning operation; if
 * setPro_id is never called, the value 0 is sent.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 项目简介
 */

public class ReqGetProLearning extends ReqBase {
    private int pro_id;

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        // The key literal, not the field name, decides the sent name.
        soapObject.addProperty("pro_id", pro_id);
    }

    @Override
    public String toString() {
        return "ReqGetProLearning{" +
                "pro_id=" + pro_id +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetProLearning";
    }

}
