/*
 * Represents one student's homework submission as returned by the admin API, together with a call
 * that records an admin's review of it. Several String getters substitute a default for null: most
 * use an empty string, and is_approved uses "0". Callers of those getters never receive null,
 * while the remaining getters return the raw field. approvedTask fills a request object this
 * entity owns and sends it through AdminHEPMSProxy.CheckHomeWork. It then forwards the
 * asynchronous RespBase, with the caller's callback, to the inherited resp method.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCheckHomeWork;

/**
 * int fields read as 0 and String fields as null until set. The getter defaults below change only
 * what is read, never the stored field, so a null that was set stays null inside the object.
 */
public class AdminTaskStudentStateInfo extends BaseEntityImpl {
    private int id;
    private String homework_title;
    private String homework;
    private String mark;
    private String description;
    /**
     * Flag-like Strings such as is_evaluated and is_read have no default in their getters, so
     * unlike is_approved they can read as null.
     */
    private String is_evaluated;
    private String create_time;
    private String is_read;
    private int student_id;
    private int course_id;
    private String status;
    private String homework_type;
    private String province;
    /**
     * Stored here as a String, while approvedTask sends the approval value in its request as an
     * int.
     */
    private String is_approved;
    private int project_id;
    private String usertype;
    private String student_name;
    private String student_img;
    private int groupid;
    private int event_id;
    private int top_userid;
    private int is_top;
    private String is_top_time;
    private int click;
    private int set_top;
    private String set_top_time;
    private int input_user_id;
    private String input_time;
    private int up_user_id;
    private String up_time;
    private int comment_count;
    /**
     * Held as one String that nothing here splits. Its getter returns "" when the field is null,
     * so a caller splitting the result gets one empty element rather than a NullPointerException.
     */
    private String attachment_ids;
    private int check_user_id;
    private String check_user_name;
    private String check_context;
    private String student_ids;
    private String homework_type_details;
    private String course_ids;
    private int homework_count;

    /**
     * These five fields are touched only by their own accessors; approvedTask does not read them.
     */
    private String ids;
    private String names;
    private String orderName;
    private String orderType;
    private String exportFile;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setHomework_title(String homework_title) {
        this.homework_title = homework_title;
    }

    /**
     * The null-to-empty default used here also applies to homework, description, create_time,
     * status, student_name, student_img, attachment_ids and check_context. getMark, getIs_read,
     * getHomework_type and the other String getters can still return null.
     */
    public String getHomework_title() {
        return homework_title == null ? "" : homework_title;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }

    public String getHomework() {
        return homework == null ? "" : homework;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMark() {
        return mark;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setIs_evaluated(String is_evaluated) {
        this.is_evaluated = is_evaluated;
    }

    public String getIs_evaluated() {
        return is_evaluated;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time ;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setHomework_type(String homework_type) {
        this.homework_type = homework_type;
    }

    public String getHomework_type() {
        return homework_type;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setIs_approved(String is_approved) {
        this.is_approved = is_approved;
    }

    /**
     * This is the one getter whose default is not empty: a null is_approved reads as "0", so
     * comparing the result with "0" treats an unset record the same as one stored as "0".
     */
    public String getIs_approved() {
        return is_approved == null ? "0" : is_approved;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getStudent_name() {
        return student_name == null ? "" : student_name;
    }

    public void setStudent_img(String student_img) {
        this.student_img = student_img;
    }

    public String getStudent_img() {
        return student_img == null ? "" : student_img;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public int getGroupid() {
        return groupid;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public int getEvent_id() {
        return event_id;
    }

    public void setTop_userid(int top_userid) {
        this.top_userid = top_userid;
    }

    public int getTop_userid() {
        return top_userid;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top_time(String is_top_time) {
        this.is_top_time = is_top_time;
    }

    public String getIs_top_time() {
        return is_top_time;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getClick() {
        return click;
    }

    public void setSet_top(int set_top) {
        this.set_top = set_top;
    }

    public int getSet_top() {
        return set_top;
    }

    public void setSet_top_time(String set_top_time) {
        this.set_top_time = set_top_time;
    }

    public String getSet_top_time() {
        return set_top_time;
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

    public void setUp_user_id(int up_user_id) {
        this.up_user_id = up_user_id;
    }

    public int getUp_user_id() {
        return up_user_id;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }

    public String getUp_time() {
        return up_time;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setAttachment_ids(String attachment_ids) {
        this.attachment_ids = attachment_ids;
    }

    public String getAttachment_ids() {
        return attachment_ids == null ? "" : attachment_ids;
    }

    public void setCheck_user_id(int check_user_id) {
        this.check_user_id = check_user_id;
    }

    public int getCheck_user_id() {
        return check_user_id;
    }

    public void setCheck_user_name(String check_user_name) {
        this.check_user_name = check_user_name;
    }

    public String getCheck_user_name() {
        return check_user_name;
    }

    public void setCheck_context(String check_context) {
        this.check_context = check_context;
    }

    public String getCheck_context() {
        return check_context == null ? "" : check_context;
    }

    public void setStudent_ids(String student_ids) {
        this.student_ids = student_ids;
    }

    public String getStudent_ids() {
        return student_ids;
    }

    public void setHomework_type_details(String homework_type_details) {
        this.homework_type_details = homework_type_details;
    }

    public String getHomework_type_details() {
        return homework_type_details;
    }

    public void setCourse_ids(String course_ids) {
        this.course_ids = course_ids;
    }

    public String getCourse_ids() {
        return course_ids;
    }

    public void setHomework_count(int homework_count) {
        this.homework_count = homework_count;
    }

    public int getHomework_count() {
        return homework_count;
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
     * This field is package-private and is created on the first approvedTask call, then reused, so
     * it keeps the last decision and reason that were sent.
     */
    ReqCheckHomeWork reqCheckHomeWork;
    /**
     * Sends a review for the homework record whose data id is id, by checker checkId, with
     * approved as the decision and reason as the text. It does not update this entity's own
     * is_approved, check_user_id or check_context. Example: approvedTask(40, 7, 1, "ok", cb) sends
     * data_id 40, check_id 7, is_approved 1 and context "ok", and cb hears the result later.
     */
    public void approvedTask(int id, int checkId, int approved, String reason,
                               BaseEntity.OnBaseResp onBaseResp) {
        // Because the request object is reused, each call overwrites all four values a previous
        // call wrote into it.
        if (reqCheckHomeWork == null) {
            reqCheckHomeWork = new ReqCheckHomeWork();
        }
        reqCheckHomeWork.setData_id(id);
        reqCheckHomeWork.setCheck_id(checkId);
        reqCheckHomeWork.setIs_approved(approved);
        // reason goes to setContext with no null or length check here.
        reqCheckHomeWork.setContext(reason);
        // The anonymous OnResp keeps onBaseResp in scope and passes it, with the raw RespBase, to
        // the inherited resp method without inspecting the response.
        AdminHEPMSProxy.CheckHomeWork(reqCheckHomeWork, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }
}
