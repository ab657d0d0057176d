/*
 * Sends one project id, under the key pro_id, to the GroupReportsList operation; when setPro_id is
 * skipped, the value 0 is sent.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 作品浏览
 */

public class ReqGroupReportsList extends ReqBase {
    private int pro_id;

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("pro_id", pro_id);
    }

    @Override
    public String toString() {
        return "ReqGroupReportsList{" +
                "pro_id=" + pro_id +
                '}';
    }

    @Override
    public String getMethodName() {
        // The returned text is the class name without its Req prefix.
        return "GroupReportsList";
    }
}
