/*
 * Holds one message's fields as the server returns them and sends three message requests: the
 * paged list, a keyword search and one message's detail. Each request method fills a request
 * object from its arguments, hands it to HEPMSProxy and passes the reply to the caller's
 * OnBaseResp. The list request builds a fresh request object per call and delivers the reply
 * through a Runnable posted to MyApp's main handler. The search and detail requests each reuse one
 * request object per instance and forward the reply through resp.
 */
package com.zaltarex.hepcentralizedclass_student.main.notice.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzPrivateMessageDetail;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqLikeMessage;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqStudentMessageList;

/**
 * An instance serves both as a data row and as a request sender; the fragment keeps one empty
 * instance only for getMsgList and calls browseMsg on the list items themselves.
 */
public class MsgEntity extends BaseEntityImpl {


    private int id;//消息ID
    private String is_read;//是否已读的标示
    private String subject;//消息主题
    private int from_users_id;//发送消息的用户ID
    private String to_users_id;//接收消息的用户ID列表
    private String send_date;//发送日期时间
    private String content;//消息内容
    private String send_ip;//发送用户的IP
    private String message_type;//消息类型（个人（1））
    private String from_users_name;//概要信息中，发送消息的用户名称
    private String to_users_name;
    private String to_users_read_id;
    private String to_users_delete_id;
    private int project_id;
    private int group_id;
    private int input_user_id;
    private String input_time;
    private int update_user_id;
    private String update_time;
    private String groupids;//课程组ID的字符串列表，拼接成字符串，发送给多个课程组；
    private int unread;//已经阅读人数
    private String ids;
    private String names;//发送消息作者人的ID和名称
    private String orderName;//排序列名
    private String orderType;//排序类型
    private String exportFile;

    /**
     * Request objects kept per instance: the search and detail ones are created on first use and
     * overwritten on each later call, while the list one is replaced on every call.
     */
    private ReqGetJzPrivateMessageDetail reqGetJzPrivateMessageDetail;
    private ReqLikeMessage reqLikeMessage;
    private ReqStudentMessageList reqStudentMessageList;


    public void setId(int id) {
        this.id = id;
    }

    /**
     * The fragment passes this value as the message id of the detail request.
     */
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

    /**
     * Null becomes an empty string, so list rows can pass the value straight to setText and
     * date4Str.
     */
    public String getSend_date() {
        return send_date == null ? "" : send_date;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Like getSend_date this returns an empty string for null; the other String getters return the
     * stored value, null included.
     */
    public String getContent() {
        return content == null ? "" : content;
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

    /**
     * Also returns an empty string for null, so the sender view of a row without a name shows
     * blank text.
     */
    public String getFrom_users_name() {
        return from_users_name == null ? "" : from_users_name;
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
     * 获取私信列表
     *
     * @param user_id      发送人ID
     * @param project_id   项目ID
     * @param group_id     课程组ID
     * @param message_type 消息类型（项目（2）或者课程组（3））
     * @param pageSize     分页-数量
     * @param pageNo       分页-页码
     * @param onBaseResp
     */
    public void getMsgList(int user_id, int project_id, int group_id, String message_type,
                           int pageSize, int pageNo, BaseEntity.OnBaseResp onBaseResp) {

        // A new request object for each call: the proxy reads it on its own thread, so a page
        // still on its way keeps its page number when a refresh asks for page 1.
        reqStudentMessageList = new ReqStudentMessageList();

        // Every argument is copied onto the request unchanged; pageNo and pageSize are not
        // range-checked, so they reach the server as the caller gives them.
        reqStudentMessageList.setUser_id(user_id);
        reqStudentMessageList.setProject_id(project_id);
        reqStudentMessageList.setGroup_id(group_id);
        reqStudentMessageList.setMessage_type(message_type);
        reqStudentMessageList.setPageSize(pageSize);
        // The fragment counts pages from 1, resets to 1 on refresh and increments after each
        // non-empty page.
        reqStudentMessageList.setPageNo(pageNo);

        // The proxy's reply is not handed over directly; it is wrapped in a Runnable posted to the
        // handler from MyApp.getMainHandler(), so the fragment's callback, which updates views,
        // runs on that handler's thread.
        HEPMSProxy.StudentMessageList(reqStudentMessageList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase response) {
                MyApp.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback is allowed; the reply is then dropped.
                        if (onBaseResp != null)
                            onBaseResp.onResp(response);
                    }
                });
            }
        });
    }


    /**
     * 查询私信
     *
     * @param project_id   项目ID
     * @param group_id     课程组ID
     * @param user_id      收件人人ID
     * @param keywords     关键词
     * @param message_type 消息类型：2-项目群发；3-课程组群发
     * @param pageSize     分页-数量
     * @param pageNo       分页-页码
     */
    public void likeMsg(int project_id, int group_id, int user_id, String keywords,
                        String message_type, int pageSize, int pageNo,
                        BaseEntity.OnBaseResp onBaseResp) {
        // Created once and reused; each call overwrites all seven fields, so nothing from an
        // earlier search carries over.
        if (reqLikeMessage == null)
            reqLikeMessage = new ReqLikeMessage();
        reqLikeMessage.setProject_id(project_id);
        reqLikeMessage.setGroup_id(group_id);
        reqLikeMessage.setUser_id(user_id);
        reqLikeMessage.setKeywords(keywords);
        reqLikeMessage.setMessage_type(message_type);
        reqLikeMessage.setPageSize(pageSize);
        reqLikeMessage.setPageNo(pageNo);

        // The reply goes through resp instead of the main-handler post that getMsgList uses.
        HEPMSProxy.LikeMessage(reqLikeMessage, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase response) {
                // Forwards the search reply unchanged to the caller's callback via resp.
                resp(onBaseResp, response);
            }
        });
    }


    /**
     * 浏览单个私信详情
     *
     * @param id      私信详细ID
     * @param user_id 阅读人ID
     */
    public void browseMsg(int id, int user_id, final BaseEntity.OnBaseResp onBaseResp) {
        // Same reuse as likeMsg; the fragment calls this on the tapped list item, so each item
        // keeps its own request object.
        if (reqGetJzPrivateMessageDetail == null)
            reqGetJzPrivateMessageDetail = new ReqGetJzPrivateMessageDetail();
        reqGetJzPrivateMessageDetail.setId(id);
        reqGetJzPrivateMessageDetail.setUser_id(user_id);

        // Only the given message id and reader id are sent; this method does not read the entity's
        // own id field, so the caller passes getId() of the same item.
        HEPMSProxy.GetJzPrivateMessageDetail(reqGetJzPrivateMessageDetail, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase response) {
                // The detail reply is forwarded through resp, just as in likeMsg.
                resp(onBaseResp, response);
            }
        });
    }
}
