/*
 * Wraps one admin id as the admin_id property for the ProManageIndex operation; if setAdmin_id is
 * not called, the value sent is 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 项目学习信息
 */

public class ReqProManageIndex extends ReqBase {
    private int admin_id;

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        // This is the only property the request adds, so the result depends on admin_id alone.
        soapObject.addProperty("admin_id", admin_id);
    }

    @Override
    public String toString() {
        return "ReqProManageIndex{" +
                "admin_id=" + admin_id +
                '}';
    }

    @Override
    public String getMethodName() {
        return "ProManageIndex";
    }
}
