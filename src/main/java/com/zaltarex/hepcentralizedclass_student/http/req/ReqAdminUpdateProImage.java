/*
 * Holds a class id and an image path and writes both into a ksoap2 SoapObject under the keys
 * projectId and imagePath, with getMethodName returning AdminUpdateProImage; the setters fill the
 * two fields before addProperty is called.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqAdminUpdateProImage extends ReqBase {
    private int projectId;//班级id
    private String imagePath;//图片路径

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void addProperty(SoapObject request) {
        // projectId is added first; an id that was never set is sent as 0.
        request.addProperty("projectId", projectId);
        request.addProperty("imagePath", imagePath);
    }

    @Override
    public String toString() {
        return "ReqAdminUpdateProImage{" +
                "projectId=" + projectId +
                ", imagePath='" + imagePath + '\'' +
                '}';
    }

    @Override
    public String getMethodName() {
        return "AdminUpdateProImage";
    }
}
