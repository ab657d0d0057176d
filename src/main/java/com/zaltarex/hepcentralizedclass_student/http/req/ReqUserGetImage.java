/*
 * Supplies one project id to the UserGetImage call by adding it to the ksoap2 request object under
 * the name projectId.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUserGetImage extends ReqBase {

    private int projectId;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * projectId is 0 unless setProjectId ran first.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("projectId", projectId);
    }

    @Override
    public String getMethodName() {
        return "UserGetImage";
    }

    @Override
    public String toString() {
        return "ReqUserGetImage{" +
                "projectId=" + projectId +
                '}';
    }
}
