/*
 * Wraps a single project id for the UserGetAdminName call and adds it to the ksoap2 request object
 * as project_id.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUserGetAdminName extends ReqBase {

    private int project_id;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    /**
     * Without a setter call the property is sent as 0.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("project_id", project_id);
    }

    @Override
    public String getMethodName() {
        return "UserGetAdminName";
    }

    @Override
    public String toString() {
        return "ReqUserGetAdminName{" +
                "project_id=" + project_id +
                '}';
    }
}
