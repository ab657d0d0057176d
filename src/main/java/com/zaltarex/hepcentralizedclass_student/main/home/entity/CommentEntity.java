/*
 * Holds one comment record and sends two kinds of comment request, a paged list query and an
 * insert. Both methods fill a request object that is created on first use and then reused, then
 * pick the transport by reading the current user's student project user type from Config. The
 * value "9" sends through AdminHEPMSProxy and any other value through HEPMSProxy. Either way the
 * reply goes to the inherited resp helper with the caller's OnBaseResp. The requests use only the
 * method arguments, so filling this entity's fields does not change what is sent.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqJZCommentList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqJZInsertComment;

/**
 * 评论实体
 */
public class CommentEntity extends BaseEntityImpl {
    /**
     * Record fields as returned for a comment; int fields default to 0 and String fields to null
     * unless a getter below substitutes an empty string.
     */
    private int id;
    private String content;
    private int user_id;
    private int owner_type;
    private int owner_id;
    private String file_url;
    private String comment_time;
    private String users_ip;
    private int father_id;
    private String is_approved;
    private int up_times;
    private String province;
    private int project_id;
    private String discipline;
    private String districtcounty;
    private String school;
    private String user_head_img;
    private String users_name;
    private int school_id;
    private int input_user_id;
    private String input_time;
    private int update_user_id;
    private String update_time;
    private int comment_count;
    private String owner_ids;
    private String ids;
    private String names;
    private String orderName;
    private String orderType;
    private String exportFile;

    /**
     * One cached request per operation, created lazily and overwritten in full on each call.
     */
    private ReqJZCommentList reqJZCommentList;
    private ReqJZInsertComment reqJZInsertComment;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * A missing content comes back as an empty string, so display code can use it without a null
     * check; the same rule applies to getUser_head_img, getUsers_name and getInput_time, while
     * every other String getter returns null as stored.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setOwner_type(int owner_type) {
        this.owner_type = owner_type;
    }

    public int getOwner_type() {
        return owner_type;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setUsers_ip(String users_ip) {
        this.users_ip = users_ip;
    }

    public String getUsers_ip() {
        return users_ip;
    }

    public void setFather_id(int father_id) {
        this.father_id = father_id;
    }

    public int getFather_id() {
        return father_id;
    }

    public void setIs_approved(String is_approved) {
        this.is_approved = is_approved;
    }

    public String getIs_approved() {
        return is_approved;
    }

    public void setUp_times(int up_times) {
        this.up_times = up_times;
    }

    public int getUp_times() {
        return up_times;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
    }

    public String getDiscipline() {
        return discipline;
    }

    public void setDistrictcounty(String districtcounty) {
        this.districtcounty = districtcounty;
    }

    public String getDistrictcounty() {
        return districtcounty;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchool() {
        return school;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    public String getUser_head_img() {
        // An empty string instead of null lets an image loader or emptiness test treat a missing
        // avatar as no URL.
        return user_head_img == null ? "" : user_head_img;
    }

    public void setUsers_name(String users_name) {
        this.users_name = users_name;
    }

    public String getUsers_name() {
        // Null becomes an empty string so a missing commenter name renders as blank text.
        return users_name == null ? "" : users_name;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public int getSchool_id() {
        return school_id;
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
        // Null becomes an empty string; getUpdate_time does not do this and may still return null.
        return input_time == null ? "" : input_time;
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

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setOwner_ids(String owner_ids) {
        this.owner_ids = owner_ids;
    }

    public String getOwner_ids() {
        return owner_ids;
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
     * Fetches one page of comments for the given owner_type and owner_id within project_id;
     * father_id is sent as a filter alongside them, and pageSize and pageNo control paging. The
     * entity's own fields of the same names are not read.
     */
    public void getComments(int owner_type, int owner_id, int project_id, int father_id, int pageSize, int pageNo, final BaseEntity.OnBaseResp onBaseResp) {
        // The request instance is kept between calls, so all six fields are set again every time
        // rather than relying on earlier values.
        if (reqJZCommentList == null)
            reqJZCommentList = new ReqJZCommentList();
        reqJZCommentList.setOwner_type(owner_type);
        reqJZCommentList.setOwner_id(owner_id);
        reqJZCommentList.setProject_id(project_id);
        reqJZCommentList.setFather_id(father_id);
        reqJZCommentList.setPageSize(pageSize);
        reqJZCommentList.setPageNo(pageNo);

        // The branch reads Config.getIns().getUserEntity() on each call, so a current user entity
        // must already be stored in Config before this method runs. Only the exact string "9"
        // selects the admin proxy; any other value, including an empty one, uses HEPMSProxy.
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9"))
            AdminHEPMSProxy.JZCommentList(reqJZCommentList, new IHEPMSProxy.OnResp() {
                // Both branches use the same callback body, so the caller gets identical handling
                // whichever proxy answered.
                @Override
                public void onResp(RespBase response) {
                    resp(onBaseResp, response);
                }
            });
        else
            HEPMSProxy.JZCommentList(reqJZCommentList, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase response) {
                    resp(onBaseResp, response);
                }
            });
    }

    /**
     * Posts a new comment with the given content, parent father_id, project, users_ip, owner and
     * user_id; the reply arrives through onBaseResp, not as a return value.
     */
    public void insertComment(String content, int father_id, int project_id, String users_ip, int owner_type, int owner_id, int user_id, final BaseEntity.OnBaseResp onBaseResp) {
        // All seven fields are written before each send because the cached request keeps values
        // from the previous insert.
        if (reqJZInsertComment == null)
            reqJZInsertComment = new ReqJZInsertComment();
        reqJZInsertComment.setContent(content);
        reqJZInsertComment.setFather_id(father_id);
        reqJZInsertComment.setProject_id(project_id);
        reqJZInsertComment.setUsers_ip(users_ip);
        reqJZInsertComment.setOwner_type(owner_type);
        reqJZInsertComment.setOwner_id(owner_id);
        reqJZInsertComment.setUser_id(user_id);

        // Uses the same user-type check as getComments, so a "9" user lists and inserts through
        // the admin proxy and all other users through HEPMSProxy.
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9"))
            AdminHEPMSProxy.JZInsertComment(reqJZInsertComment, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase response) {
                    // The reply is passed on unchanged; this class does not read it, so checking
                    // success is left to the caller's callback.
                    resp(onBaseResp, response);
                }
            });
        else
            HEPMSProxy.JZInsertComment(reqJZInsertComment, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase response) {
                    resp(onBaseResp, response);
                }
            });
    }
}
