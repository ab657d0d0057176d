/*
 * Holds one notice record as the server returns it and sends the server requests that list,
 * keyword-search, edit and mark notices as browsed. Each request method keeps a request object in
 * a field, creates it on first use and overwrites its parameters on every call. Each method then
 * forwards the proxy's response, together with the caller's callback, to the inherited resp
 * helper. Listing and searching use AdminHEPMSProxy when the current user's project user type is
 * "9" and HEPMSProxy otherwise. Editing always uses the admin proxy, and browsing always uses the
 * regular one.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqUpEditNotice;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetLikeNotice;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetNoticeList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqStuBrowseMessage;

import lombok.Getter;
import lombok.Setter;

public class NoticeEntity extends BaseEntityImpl {

    @Setter
    @Getter
    private int id;

    private String title;

    /**
     * Returns an empty string when unset, not the text "null" that MarvellousEntity's title getter
     * gives.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Setter
    @Getter
    private int notice_type;

    private String content;

    /**
     * A missing content value also becomes an empty string.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Setter
    @Getter
    private int order_number;
    @Setter
    @Getter
    private String is_approvaled;
    @Setter
    @Getter
    private int clicks;
    @Setter
    @Getter
    private String approval_time;
    @Setter
    @Getter
    private int approval_userid;
    @Setter
    @Getter
    private int project_id;
    @Setter
    @Getter
    private String username;
    @Setter
    @Getter
    private String usertype;
    @Setter
    @Getter
    private String start_time;
    @Setter
    @Getter
    private String end_time;
    @Setter
    @Getter
    private int input_user_id;
    @Setter
    @Getter
    private String input_time;
    @Setter
    @Getter
    private int update_user_id;
    @Setter
    @Getter
    private String update_time;
    @Setter
    @Getter
    private String project_ids;
    @Setter
    @Getter
    private String ids;
    @Setter
    @Getter
    private String names;
    @Setter
    @Getter
    private String orderName;
    @Setter
    @Getter
    private String orderType;
    @Setter
    @Getter
    private String exportFile;

    /**
     * Reused across calls; project, type and paging are overwritten each time.
     */
    private ReqGetNoticeList reqGetNoticeList;

    /**
     * Requests one page of notices of the given notice_type for projectId. The user type is
     * checked at call time and compared with the string "9" to pick the proxy. Both branches hand
     * the result to resp in the same way.
     */
    public void getNotices(int projectId, int notice_type, int pageSize, int pageNo, BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetNoticeList == null) {
            reqGetNoticeList = new ReqGetNoticeList();
        }
        reqGetNoticeList.setProject_id(projectId);
        reqGetNoticeList.setNotice_type(notice_type);
        reqGetNoticeList.setPageSize(pageSize);
        reqGetNoticeList.setPageNo(pageNo);
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9")) {
            AdminHEPMSProxy.GetNoticeList(reqGetNoticeList, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase base) {
                    resp(onBaseResp, base);
                }
            });
        } else {
            HEPMSProxy.GetNoticeList(reqGetNoticeList, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase base) {
                    resp(onBaseResp, base);
                }
            });
        }
    }

    /**
     * Reused; all five search parameters are overwritten on each call.
     */
    private ReqGetLikeNotice reqGetLikeNotice;

    /**
     * Works like getNotices with keywords added to the request. keywords is sent exactly as
     * passed, whether empty or null. The same "9" check decides between the admin and regular
     * proxies.
     */
    public void likeNotice(int projectId, int notice_type, String keywords, int pageSize, int pageNo, BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetLikeNotice == null) {
            reqGetLikeNotice = new ReqGetLikeNotice();
        }
        reqGetLikeNotice.setProject_id(projectId);
        reqGetLikeNotice.setNotice_type(notice_type);
        reqGetLikeNotice.setKeywords(keywords);
        reqGetLikeNotice.setPageSize(pageSize);
        reqGetLikeNotice.setPageNo(pageNo);
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9")) {
            AdminHEPMSProxy.GetLikeNotice(reqGetLikeNotice, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase base) {
                    resp(onBaseResp, base);
                }
            });
        } else {
            HEPMSProxy.GetLikeNotice(reqGetLikeNotice, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase base) {
                    resp(onBaseResp, base);
                }
            });
        }
    }

    /**
     * Reused; every call overwrites all six fields before the request is sent.
     */
    private ReqUpEditNotice reqUpEditNotice;

    /**
     * Edits go only through AdminHEPMSProxy, with no user-type check. The id selects the notice,
     * and inputUserId is sent as the input user.
     */
    public void editNotice(int id, String title, String content, int notice_type, int projectId, int inputUserId, BaseEntity.OnBaseResp onBaseResp) {
        if (reqUpEditNotice == null) {
            reqUpEditNotice = new ReqUpEditNotice();
        }
        reqUpEditNotice.setId(id);
        reqUpEditNotice.setTitle(title);
        reqUpEditNotice.setContent(content);
        reqUpEditNotice.setNotice_type(notice_type);
        reqUpEditNotice.setProject_id(projectId);
        reqUpEditNotice.setInput_user_id(inputUserId);

        AdminHEPMSProxy.UpEditNotice(reqUpEditNotice, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase base) {
                resp(onBaseResp, base);
            }
        });
    }


    /**
     * Reused; only the user and message ids are set on it here.
     */
    private ReqStuBrowseMessage reqStuBrowseMessage;

    /**
     * Records that userId has viewed message_id through HEPMSProxy, whatever the user type. The
     * reply goes to onBaseResp through resp.
     */
    public void browseMsg(int userId, int message_id, BaseEntity.OnBaseResp onBaseResp) {
        if (reqStuBrowseMessage == null) {
            reqStuBrowseMessage = new ReqStuBrowseMessage();
        }
        reqStuBrowseMessage.setUser_id(userId);
        reqStuBrowseMessage.setMessage_id(message_id);

        HEPMSProxy.StuBrowseMessage(reqStuBrowseMessage, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase base) {
                resp(onBaseResp, base);
            }
        });
    }
}
