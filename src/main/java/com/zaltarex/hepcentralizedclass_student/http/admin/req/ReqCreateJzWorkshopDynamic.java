/*
 * Holds the fields of one highlight post and writes them out as the parameters of the
 * CreateJzWorkshopDynamic SOAP operation.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 发布精彩伴学 (posts a highlight with its images)
 */
public class ReqCreateJzWorkshopDynamic extends ReqBase {

    private String title;
    private String content;
    private String type;
    private int studentId;
    private int projectId;
    /**
     * Sent as one string parameter, just as it was set; the class does not split or check it.
     */
    private String imgPath;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * The names here are the parameter names the service receives. Fields that were never set go
     * out as they stand, null for the Strings and 0 for studentId and projectId.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("title", title);
        soapObject.addProperty("content", content);
        soapObject.addProperty("type", type);
        soapObject.addProperty("studentId", studentId);
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("imgPath", imgPath);
    }

    @Override
    public String getMethodName() {
        // Must match the service's operation name exactly, because the proxies build the
        // SOAPAction from this value.
        return "CreateJzWorkshopDynamic";
    }

    @Override
    public String toString() {
        // Lists every field value, which shows exactly what a post carried.
        return "ReqCreateJzWorkshopDynamic{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", studentId=" + studentId +
                ", projectId=" + projectId +
                ", imgPath='" + imgPath + '\'' +
                '}';
    }
}
