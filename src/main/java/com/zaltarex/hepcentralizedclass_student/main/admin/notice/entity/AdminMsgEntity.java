/*
 * Holds one message record as plain fields with accessors, and also sends the two message requests
 * to the server. Each request method copies its arguments into a request object that is created on
 * first use and kept in a field. It then hands that object to AdminHEPMSProxy and passes the raw
 * response to the inherited resp(), which forwards it to the caller's OnBaseResp. Because the
 * request object is reused, every call sets all of its fields before sending. The list fragment
 * keeps one instance only for making requests, while the records it shows are instances of this
 * class cast from the response data.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.notice.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCreateJzPrivateMessage;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetJzPrivateMessageList;

public class AdminMsgEntity extends BaseEntityImpl {
    private int id;
    private String is_read;
    private String subject;
    private int from_users_id;
    /**
     * Ids are kept as int except to_users_id, to_users_read_id and to_users_delete_id, which are
     * strings, while createMessage takes the recipient as an int.
     */
    private String to_users_id;
    private String send_date;
    private String content;
    private String send_ip;
    private String message_type;
    private String from_users_name;
    private String to_users_name;
    private int project_id;
    private int group_id;
    private int input_user_id;
    private String input_time;
    private int update_user_id;
    private String update_time;
    private String to_users_read_id;
    private String to_users_delete_id;
    private String groupids;
    private String ids;
    private String names;
    private String orderName;
    private String orderType;
    private String exportFile;
    private int unread;

    /**
     * Plain accessors for the record fields; none of them checks or converts its value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public void setFrom_users_id(int from_users_id) {
        this.from_users_id = from_users_id;
    }

    public int getFrom_users_id() {
        return from_users_id;
    }

    public void setTo_users_id(String to_users_id) {
        this.to_users_id = to_users_id;
    }

    public String getTo_users_id() {
        return to_users_id;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public String getSend_date() {
        return send_date;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setSend_ip(String send_ip) {
        this.send_ip = send_ip;
    }

    public String getSend_ip() {
        return send_ip;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setFrom_users_name(String from_users_name) {
        this.from_users_name = from_users_name;
    }

    public String getFrom_users_name() {
        return from_users_name;
    }

    public void setTo_users_name(String to_users_name) {
        this.to_users_name = to_users_name;
    }

    public String getTo_users_name() {
        return to_users_name;
    }

    public void setTo_users_read_id(String to_users_read_id) {
        this.to_users_read_id = to_users_read_id;
    }

    public String getTo_users_read_id() {
        return to_users_read_id;
    }

    public void setTo_users_delete_id(String to_users_delete_id) {
        this.to_users_delete_id = to_users_delete_id;
    }

    public String getTo_users_delete_id() {
        return to_users_delete_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public int getInput_user_id() {
        return input_user_id;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        return input_time;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setGroupids(String groupids) {
        this.groupids = groupids;
    }

    public String getGroupids() {
        return groupids;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int getUnread() {
        return unread;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIds() {
        return ids;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getNames() {
        return names;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setExportFile(String exportFile) {
        this.exportFile = exportFile;
    }

    public String getExportFile() {
        return exportFile;
    }

    /**
     * Created lazily and kept between calls; package-private, so other classes in this package can
     * reach them.
     */
    ReqGetJzPrivateMessageList reqGetJzPrivateMessageList;
    ReqCreateJzPrivateMessage reqCreateJzPrivateMessage;

    // 消息通知列表查询
    public void getJzMessageList(int fromUserId,
                                 int projectId,
                                 int groupId,
                                 String messageType,
                                 int pageSize,
                                 int pageNo,
                                 BaseEntity.OnBaseResp onBaseResp) {
        // Built on the first list call and reused by every later one.
        if (reqGetJzPrivateMessageList == null) {
            reqGetJzPrivateMessageList = new ReqGetJzPrivateMessageList();
        }
        // Every field is set on each call, so no value from an earlier page or project carries
        // over.
        reqGetJzPrivateMessageList.setFromUserId(fromUserId);
        reqGetJzPrivateMessageList.setProjectId(projectId);
        reqGetJzPrivateMessageList.setGroupId(groupId);
        reqGetJzPrivateMessageList.setMessage_type(messageType);
        reqGetJzPrivateMessageList.setPageSize(pageSize);
        // pageNo is used exactly as given; the fragment starts at 1 and counts up after each
        // non-empty page.
        reqGetJzPrivateMessageList.setPageNo(pageNo);
        // The proxy answers through OnResp, and resp() passes the response on to the caller's
        // callback, which is where the fragment checks for errors.
        AdminHEPMSProxy.GetJzPrivateMessageList(
                reqGetJzPrivateMessageList, new IHEPMSProxy.OnResp() {
                    @Override
                    public void onResp(RespBase respBase) {
                        resp(onBaseResp, respBase);
                    }
                });
    }

    // 创建消息通知
    public void createMessage(int from_users_id,
                              int to_users_id,
                              String content,
                              String message_type,
                              String from_users_name,
                              String to_users_name,
                              int project_id,
                              int group_id,
                              BaseEntity.OnBaseResp onBaseResp) {
        // Same lazy creation as the list request, but in its own field, so the two kinds of
        // request do not overwrite each other.
        if (reqCreateJzPrivateMessage == null) {
            reqCreateJzPrivateMessage =
                    new ReqCreateJzPrivateMessage();
        }
        // All eight values are copied on each call, replacing those of the previous message.
        reqCreateJzPrivateMessage.setFrom_users_id(from_users_id);
        // The recipient arrives here as an int, while the record field to_users_id is a string;
        // these values go to the request object, and the record's own fields stay unchanged.
        reqCreateJzPrivateMessage.setTo_users_id(to_users_id);
        reqCreateJzPrivateMessage.setContent(content);
        reqCreateJzPrivateMessage.setMessage_type(message_type);
        reqCreateJzPrivateMessage.setFrom_users_name(from_users_name);
        reqCreateJzPrivateMessage.setTo_users_name(to_users_name);
        reqCreateJzPrivateMessage.setProject_id(project_id);
        reqCreateJzPrivateMessage.setGroup_id(group_id);
        // Sent the same way as the list request; the caller learns the outcome only through
        // onBaseResp.
        AdminHEPMSProxy.CreateJzPrivateMessage(reqCreateJzPrivateMessage, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Same forwarding as the list call: the caller's callback receives the response
                // unchanged.
                resp(onBaseResp, respBase);
            }
        });
    }
}
