/*
 * Packs the filters and paging for a private-message list into a SoapObject: five int fields and
 * one String. Callers fill the fields with setters, then addProperty copies them as six properties
 * in the order fromUserId, projectId, groupId, message_type, pageSize, pageNo. Ints left unset are
 * sent as 0, while message_type stays null unless setMessage_type is called.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取私信列表
 */

public class ReqGetJzPrivateMessageList extends ReqBase {
    private int fromUserId;
    private int projectId;
    private int groupId;
    /**
     * The only non-numeric value; its contents are not checked here and are passed as given.
     */
    private String message_type;
    private int pageSize;
    private int pageNo;

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("fromUserId", fromUserId);
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("groupId", groupId);
        soapObject.addProperty("message_type", message_type);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        // message_type is wrapped in single quotes, so an empty string shows as '' and null as
        // 'null'.
        return "ReqGetJzPrivateMessageList{" +
                "fromUserId=" + fromUserId +
                ", projectId=" + projectId +
                ", groupId=" + groupId +
                ", message_type='" + message_type + '\'' +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzPrivateMessageList";
    }
}
