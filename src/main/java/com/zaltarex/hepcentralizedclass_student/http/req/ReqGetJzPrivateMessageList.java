/*
 * Paged list request for the "GetJzPrivateMessageList" operation. Callers set a sender id, project
 * and group ids, two text filters (isRead and message_type) and paging. addProperty copies these
 * onto the SoapObject, and getMethodName supplies the operation name. Int filters left unset go
 * out as 0 and text filters as null, so nothing here omits a filter entirely.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取通知列表
 */

public class ReqGetJzPrivateMessageList extends ReqBase {

    private int fromUserId;//发件人id
    private int projectId;//项目id
    private int groupId;//小组名id
    /**
     * Read state is a String, so the values sent depend only on what the caller passes; nothing
     * here converts or checks it.
     */
    private String isRead;//是否已读
    private String message_type;//通知类型
    private int pageSize;//页大小
    private int pageNo;//页码

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Key spellings differ between fields (fromUserId versus message_type); each literal here is
     * what the request carries.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("fromUserId", fromUserId);
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("groupId", groupId);
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("isRead", isRead);
        soapObject.addProperty("message_type", message_type);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetJzPrivateMessageList{" +
                "fromUserId=" + fromUserId +
                ", projectId=" + projectId +
                ", groupId=" + groupId +
                ", isRead='" + isRead + '\'' +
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
