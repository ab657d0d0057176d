/*
 * Request for UpdateJzGroups. The setters fill a title, content, image string, group id and
 * updating user id. addProperty copies all five onto a ksoap2 SoapObject for the operation that
 * getMethodName names.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUpdateJzGroups extends ReqBase {
    private String title;
    private String content;
    /**
     * Kept as an opaque string; this code neither loads it nor checks it.
     */
    private String herd_img;
    private int groupId;
    private int updateUserId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHerd_img(String herd_img) {
        this.herd_img = herd_img;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    @Override
    public void addProperty(SoapObject soapObj) {
        // Keys repeat the field names exactly, mixing snake case (herd_img) and camel case
        // (groupId, updateUserId). String fields left unset are added as null, and ints as 0.
        soapObj.addProperty("title",title);
        soapObj.addProperty("content",content);
        soapObj.addProperty("herd_img",herd_img);
        soapObj.addProperty("groupId",groupId);
        soapObj.addProperty("updateUserId",updateUserId);
    }

    @Override
    public String getMethodName() {
        return "UpdateJzGroups";
    }


    @Override
    public String toString() {
        return "ReqUpdateJzGroups{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", herd_img='" + herd_img + '\'' +
                ", groupId=" + groupId +
                ", updateUserId=" + updateUserId +
                '}';
    }
}
