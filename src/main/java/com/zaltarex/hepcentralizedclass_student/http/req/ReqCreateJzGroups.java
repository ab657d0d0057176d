/*
 * Collects a title, content, class id, creator id, group type and head image path for a new group
 * and writes them into a ksoap2 SoapObject, with getMethodName returning CreateJzGroups. The
 * setters can be called in any order; addProperty sends all six fields in declaration order under
 * keys equal to the field names.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqCreateJzGroups extends ReqBase {
    private String title;
    private String content;
    private int projectId;
    private int inputUserId;
    /**
     * An int code with no range check here; if setGroup_type is not called, it is sent as 0.
     */
    private int group_type;
    private String head_img;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setInputUserId(int inputUserId) {
        this.inputUserId = inputUserId;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("title", title);
        request.addProperty("content", content);
        request.addProperty("projectId", projectId);
        request.addProperty("inputUserId", inputUserId);
        request.addProperty("group_type", group_type);
        request.addProperty("head_img", head_img);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, the same order addProperty uses, so logs line
        // up with the request.
        return "ReqCreateJzGroups{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", projectId=" + projectId +
                ", inputUserId=" + inputUserId +
                ", group_type=" + group_type +
                ", head_img='" + head_img + '\'' +
                '}';
    }

    @Override
    public String getMethodName() {
        return "CreateJzGroups";
    }

}
