/*
 * Packs a single project id as the pro_id property for the GroupsManage operation; without a call
 * to setPro_id, the property carries 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 对项目组展示的每个项目信息
 */

public class ReqGroupsManage extends ReqBase {
    private int pro_id;

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        // Same single key as ReqGroupReportsList; the two differ only in getMethodName and
        // toString.
        soapObject.addProperty("pro_id", pro_id);
    }

    @Override
    public String toString() {
        return "ReqGroupsManage{" +
                "pro_id=" + pro_id +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GroupsManage";
    }
}
