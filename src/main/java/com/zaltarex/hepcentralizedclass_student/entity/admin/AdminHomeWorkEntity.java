/*
 * Holds one homework record as plain fields and also sends three homework requests to the server:
 * approving an item, fetching homework details for a student, and creating a homework entry. Each
 * request method builds its own request object on first use and keeps it in a field. On every call
 * it overwrites the fields it sets and passes the object to a static proxy call. The proxy
 * callback forwards the reply to the caller's OnBaseResp through the inherited resp helper. None
 * of the request methods reads or changes the record fields, so an instance can hold data, send
 * requests, or do both.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCheckHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqCreateJzHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzHomeWorkDetails;

/**
 * @description:作业实体2
 */
public class AdminHomeWorkEntity extends BaseEntityImpl {
    private int id;//作业id
    private String homework_title;//标题
    private String homework;//作业内容
    private String mark;//标签
    private String description;//作业说明
    private String is_evaluated;//是否评阅（0：未评阅；1：已评阅）
    private String create_time;//创建时间
    private String is_read;//是否已读
    private int student_id;//学生id
    private int course_id;//课程id
    private String status;//状态
    private String homework_type;//作业类型：Course为课程作业，Comprehensive为综合作业
    private String province;//
    /**
     * Stored as a String, while approvedTask takes its decision as an int; that call sends the
     * value to the server without touching this field.
     */
    private String is_approved;//是否批阅
    private int project_id;//项目id
    private String usertype;//禁用
    private String student_name;//学生名称
    private String student_img;//学生头像
    private int groupid;//组id
    private int event_id;//是否提交学生的作业（0：表示一般作业；具体值：学生作业）
    private int top_userid;//禁用
    private int is_top;//禁用
    private String is_top_time;//禁用
    private int click;//禁用
    private int set_top;//禁用
    private String set_top_time;//禁用
    private int input_user_id;//创建作业的人
    private String input_time;//创建作业的时间
    private int update_user_id;//修改作业的人
    private String update_time;//修改作业的时间
    private int comment_count;//评论数
    private String attachment_ids;//作业附件
    private int check_user_id;//审批人id
    private String check_user_name;//审批人名称
    private String check_context;//审批意见
    /**
     * Kept as one comma-separated string; nothing here splits or checks it, so empty entries or
     * spaces pass through as given.
     */
    private String student_ids;//学生id,逗号分隔
    private String homework_type_details;//作业详细类型-Comprehensive为综合作业时才有意义：综合作业-Comprehensive、作业-CalendarEvent、问卷-Questionnaire 、 阅读-Reading、实训操作-Practical、理论测试-Theory 、 项目截止-Cutoff 、 综显案例分析成长-GrowUp 、教学视频-Video 、 观课课堂纪实-Classroom
    private String course_ids;//课程id（逗号分隔）-为课程作业时才有意义：
    private int homework_count;//作业编号
    private String exportFile;

    /**
     * orderName, orderType, ids, names and exportFile are plain stored strings with no default;
     * their getters return null when unset.
     */
    private String orderName;
    private String orderType;
    private String ids;
    private String names;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setHomework_title(String homework_title) {
        this.homework_title = homework_title;
    }

    public String getHomework_title() {
        // Returns an empty string instead of null, so callers can show or join the title without a
        // null check. getDescription and getAttachment_ids do the same; the other String getters
        // return null when unset.
        return homework_title == null ? "" : homework_title;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }

    public String getHomework() {
        return homework;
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
        // Null becomes an empty string, as with the title.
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
        return create_time;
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
        return status;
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

    public String getIs_approved() {
        return is_approved;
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
        return student_name;
    }

    public void setStudent_img(String student_img) {
        this.student_img = student_img;
    }

    public String getStudent_img() {
        return student_img;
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

    public void setAttachment_ids(String attachment_ids) {
        this.attachment_ids = attachment_ids;
    }

    public String getAttachment_ids() {
        // An unset attachment list reads as an empty string, not null, so a split on commas yields
        // one empty element rather than a NullPointerException.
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
        return check_context;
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
     * Sends an approval decision for one item: data_id names the item, check_id the checker,
     * is_approved the decision and context the comment text. Nothing is returned; the outcome
     * reaches the caller only through onBaseResp. The entity's own is_approved, check_user_id and
     * check_context are left as they were.
     */
    public void approvedTask(int data_id, int check_id, int is_approved, String context, BaseEntity.OnBaseResp onBaseResp) {
        // The request object is created once per entity and reused. Each call rewrites all four
        // fields set below, so no value from an earlier approval is sent again.
        if (reqCheckHomeWork == null)
            reqCheckHomeWork = new ReqCheckHomeWork();
        reqCheckHomeWork.setData_id(data_id);
        reqCheckHomeWork.setCheck_id(check_id);
        reqCheckHomeWork.setIs_approved(is_approved);
        reqCheckHomeWork.setContext(context);
        // Goes through AdminHEPMSProxy, whereas getHomeWorkdetails and createJzTask go through
        // HEPMSProxy.
        AdminHEPMSProxy.CheckHomeWork(reqCheckHomeWork, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                // Hands the raw RespBase, together with the caller's callback, to the inherited
                // resp helper without inspecting it here.
                resp(onBaseResp, resp);
            }
        });
    }

    /**
     * Package-private cache for approvedTask's request; it is null until the first call.
     */
    ReqCheckHomeWork reqCheckHomeWork;


    /**
     * Requests homework details selected by type, course, project and student; all four values are
     * copied into the request unchanged, with no check for zero or null. The result is not stored
     * on this entity and arrives only through onBaseResp.
     */
    public void getHomeWorkdetails(String homeWorkType, int courseId, int projectId, int studentId, BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetJzHomeWorkDetails == null)
            reqGetJzHomeWorkDetails = new ReqGetJzHomeWorkDetails();
        reqGetJzHomeWorkDetails.setHomeWorkType(homeWorkType);
        reqGetJzHomeWorkDetails.setCourseId(courseId);
        reqGetJzHomeWorkDetails.setProjectId(projectId);
        reqGetJzHomeWorkDetails.setStudentId(studentId);
        HEPMSProxy.GetJzHomeWorkDetails(reqGetJzHomeWorkDetails, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp, resp);
            }
        });
    }

    /**
     * Cache for createJzTask's request, created on the first call and reused afterwards.
     */
    private ReqCreateJzHomeWork reqCreateJzHomeWork;

    /**
     * Creates a homework entry; every argument is copied one-to-one into the request. studentId,
     * projectId, courseId, homeworkId and eventId are all ints, so passing them in the wrong order
     * still compiles but sends mismatched ids. eventId corresponds to the event_id field, and
     * attachment_ids is sent as given, so a null stays null.
     */
    public void createJzTask(int studentId, int projectId, int courseId, int homeworkId, String homeWorkTitle, String homeWorkType, String homeWork, String description, String attachment_ids, int eventId, BaseEntity.OnBaseResp onBaseResp) {
        if (reqCreateJzHomeWork == null)
            reqCreateJzHomeWork = new ReqCreateJzHomeWork();
        reqCreateJzHomeWork.setStudentId(studentId);
        reqCreateJzHomeWork.setProjectId(projectId);
        reqCreateJzHomeWork.setCourseId(courseId);
        reqCreateJzHomeWork.setHomeworkId(homeworkId);
        reqCreateJzHomeWork.setHomeWorkTitle(homeWorkTitle);
        reqCreateJzHomeWork.setHomeWorkType(homeWorkType);
        reqCreateJzHomeWork.setHomeWork(homeWork);
        reqCreateJzHomeWork.setDescription(description);
        reqCreateJzHomeWork.setAttachment_ids(attachment_ids);
        reqCreateJzHomeWork.setEventId(eventId);
        // The HEPMSProxy callback passes its reply straight to resp, leaving success and error
        // handling to that helper and the caller.
        HEPMSProxy.CreateJzHomeWork(reqCreateJzHomeWork, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp, resp);
            }
        });

    }


    /**
     * Cache for getHomeWorkdetails' request; it is declared after the methods but created on first
     * use like the other two.
     */
    private ReqGetJzHomeWorkDetails reqGetJzHomeWorkDetails;


}
