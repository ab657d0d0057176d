/*
 * Models one homework record with its review, pinning and bookkeeping fields, and sends two
 * asynchronous requests: one loads homework details for a student in a course and project, the
 * other creates a homework entry. Both request methods work the same way. A request object is
 * created on first use and kept in a field, its parameters are overwritten from the arguments on
 * every call, and it is passed to a static HEPMSProxy call. That call's callback hands the
 * RespBase and the caller's OnBaseResp to the inherited resp method. A few text getters turn null
 * into an empty string, while the rest return the stored value unchanged.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqCreateJzHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzHomeWorkDetails;

public class TaskEntity extends BaseEntityImpl {
    /**
     * Kept for reuse by getHomeWorkdetails. toString also prints it, so toString shows
     * reqGetJzHomeWorkDetails=null until that method has run once on this instance.
     */
    private ReqGetJzHomeWorkDetails reqGetJzHomeWorkDetails;

    /**
     * Kept for reuse by createJzTask. Unlike the details request, it is left out of toString.
     */
    private ReqCreateJzHomeWork reqCreateJzHomeWork;
    /**
     * Numeric fields stay 0 and text fields stay null until set. Flags such as is_evaluated,
     * is_read and is_approved, and every time value, are kept as strings with no parsing here.
     */
    private int id;
    private String homework_title;
    private String homework;
    private String mark;
    private String description;
    private String is_evaluated;
    private String create_time;
    private String is_read;
    private int student_id;
    private int course_id;
    private String status;
    private String homework_type;
    private String province;
    private String is_approved;
    private int project_id;
    private String usertype;
    private String student_name;
    private String student_img;
    private int groupid;
    private int event_id;
    private int top_userid;
    /**
     * is_top and set_top are ints, unlike the string flags such as is_read and is_approved, so
     * callers compare them as numbers rather than strings. Their times, is_top_time and
     * set_top_time, are plain strings.
     */
    private int is_top;
    private String is_top_time;
    private int click;
    private int set_top;
    private String set_top_time;
    private int input_user_id;
    private String input_time;
    private int update_user_id;
    private String update_time;
    private int comment_count;
    private String attachment_ids;
    private int check_user_id;
    private String check_user_name;
    private String check_context;
    /**
     * student_ids and course_ids are single strings kept apart from the scalar student_id and
     * course_id. This class neither splits them nor checks their format.
     */
    private String student_ids;
    private String homework_type_details; // 作业的类别
    private String course_ids;
    private String ids;//作业IDs
    private String names;//作业Names
    private String orderName;//排序字段
    private String orderType;//排序方式
    private String exportFile;//是否导出

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setHomework_title(String homework_title) {
        this.homework_title = homework_title;
    }

    /**
     * Returns "" instead of null. For example, a record whose homework_title was never set yields
     * "" here, while toString prints homework_title='null' because it reads the field directly.
     */
    public String getHomework_title() {
        return this.homework_title == null ? "" : this.homework_title;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }

    /**
     * Follows the same null-to-empty rule as the title getter, so callers can test isEmpty()
     * without a separate null check.
     */
    public String getHomework() {
        return this.homework == null ? "" : this.homework;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Unlike the title, homework and description getters, this returns null when mark is unset, so
     * callers must check for null themselves.
     */
    public String getMark() {
        return this.mark;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Also maps null to "". The is_evaluated, status and homework_type getters beside it do not,
     * and can return null.
     */
    public String getDescription() {
        return this.description == null ? "" : this.description;
    }

    public void setIs_evaluated(String is_evaluated) {
        this.is_evaluated = is_evaluated;
    }

    public String getIs_evaluated() {
        return this.is_evaluated;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIs_read() {
        return this.is_read;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getStudent_id() {
        return this.student_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCourse_id() {
        return this.course_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setHomework_type(String homework_type) {
        this.homework_type = homework_type;
    }

    public String getHomework_type() {
        return this.homework_type;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return this.province;
    }

    public void setIs_approved(String is_approved) {
        this.is_approved = is_approved;
    }

    public String getIs_approved() {
        return this.is_approved;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return this.project_id;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getUsertype() {
        return this.usertype;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getStudent_name() {
        return this.student_name;
    }

    public void setStudent_img(String student_img) {
        this.student_img = student_img;
    }

    public String getStudent_img() {
        return this.student_img;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public int getGroupid() {
        return this.groupid;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public int getEvent_id() {
        return this.event_id;
    }

    public void setTop_userid(int top_userid) {
        this.top_userid = top_userid;
    }

    public int getTop_userid() {
        return this.top_userid;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_top() {
        return this.is_top;
    }

    public void setIs_top_time(String is_top_time) {
        this.is_top_time = is_top_time;
    }

    public String getIs_top_time() {
        return this.is_top_time;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getClick() {
        return this.click;
    }

    public void setSet_top(int set_top) {
        this.set_top = set_top;
    }

    public int getSet_top() {
        return this.set_top;
    }

    public void setSet_top_time(String set_top_time) {
        this.set_top_time = set_top_time;
    }

    public String getSet_top_time() {
        return this.set_top_time;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public int getInput_user_id() {
        return this.input_user_id;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        return this.input_time;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getUpdate_user_id() {
        return this.update_user_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getComment_count() {
        return this.comment_count;
    }

    public void setAttachment_ids(String attachment_ids) {
        this.attachment_ids = attachment_ids;
    }

    /**
     * Null becomes "", so a record with no attachments gives an empty string. A set value is
     * returned as stored, and the ids inside it are never split or validated here.
     */
    public String getAttachment_ids() {
        return this.attachment_ids == null ? "" : this.attachment_ids;
    }

    public void setCheck_user_id(int check_user_id) {
        this.check_user_id = check_user_id;
    }

    public int getCheck_user_id() {
        return this.check_user_id;
    }

    public void setCheck_user_name(String check_user_name) {
        this.check_user_name = check_user_name;
    }

    public String getCheck_user_name() {
        return this.check_user_name;
    }

    public void setCheck_context(String check_context) {
        this.check_context = check_context;
    }

    /**
     * Null-safe like the other text getters. check_user_name, in contrast, can still come back
     * null.
     */
    public String getCheck_context() {
        return this.check_context == null ? "" : this.check_context;
    }

    public void setStudent_ids(String student_ids) {
        this.student_ids = student_ids;
    }

    public String getStudent_ids() {
        return this.student_ids;
    }

    public void setHomework_type_details(String homework_type_details) {
        this.homework_type_details = homework_type_details;
    }

    public String getHomework_type_details() {
        return this.homework_type_details;
    }

    public void setCourse_ids(String course_ids) {
        this.course_ids = course_ids;
    }

    public String getCourse_ids() {
        return this.course_ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIds() {
        return this.ids;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getNames() {
        return this.names;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderName() {
        return this.orderName;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public void setExportFile(String exportFile) {
        this.exportFile = exportFile;
    }

    public String getExportFile() {
        return this.exportFile;
    }

    @Override
    public String toString() {
        // Built from the raw fields rather than the getters. Unset text therefore appears as
        // 'null' inside quotes even where a getter would return "", and unset ints appear as 0.
        // reqCreateJzHomeWork is not included.
        return "TaskEntity{" +
                "id=" + id +
                ", homework_title='" + homework_title + '\'' +
                ", homework='" + homework + '\'' +
                ", mark='" + mark + '\'' +
                ", description='" + description + '\'' +
                ", is_evaluated='" + is_evaluated + '\'' +
                ", create_time='" + create_time + '\'' +
                ", is_read='" + is_read + '\'' +
                ", student_id=" + student_id +
                ", course_id=" + course_id +
                ", status='" + status + '\'' +
                ", homework_type='" + homework_type + '\'' +
                ", province='" + province + '\'' +
                ", is_approved='" + is_approved + '\'' +
                ", project_id=" + project_id +
                ", usertype='" + usertype + '\'' +
                ", student_name='" + student_name + '\'' +
                ", student_img='" + student_img + '\'' +
                ", groupid=" + groupid +
                ", event_id=" + event_id +
                ", top_userid=" + top_userid +
                ", is_top=" + is_top +
                ", is_top_time='" + is_top_time + '\'' +
                ", click=" + click +
                ", set_top=" + set_top +
                ", set_top_time='" + set_top_time + '\'' +
                ", input_user_id=" + input_user_id +
                ", input_time='" + input_time + '\'' +
                ", update_user_id=" + update_user_id +
                ", update_time='" + update_time + '\'' +
                ", comment_count=" + comment_count +
                ", attachment_ids='" + attachment_ids + '\'' +
                ", check_user_id=" + check_user_id +
                ", check_user_name='" + check_user_name + '\'' +
                ", check_context='" + check_context + '\'' +
                ", student_ids='" + student_ids + '\'' +
                ", homework_type_details='" + homework_type_details + '\'' +
                ", course_ids='" + course_ids + '\'' +
                ", ids='" + ids + '\'' +
                ", names='" + names + '\'' +
                ", orderName='" + orderName + '\'' +
                ", orderType='" + orderType + '\'' +
                ", exportFile='" + exportFile + '\'' +
                ", reqGetJzHomeWorkDetails=" + reqGetJzHomeWorkDetails +
                '}';
    }

    /**
     * Loads homework details for the given type, course, project and student, and the result
     * reaches the caller only through onBaseResp. The arguments are used in place of this object's
     * own homework_type, course_id, project_id and student_id fields, which stay untouched.
     */
    public void getHomeWorkdetails(String homeWorkType, int courseId, int projectId, int studentId, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetJzHomeWorkDetails == null) {
            reqGetJzHomeWorkDetails = new ReqGetJzHomeWorkDetails();
        }
        // All four parameters are set on every call, so for these fields the reused request never
        // keeps a value from an earlier call.
        reqGetJzHomeWorkDetails.setHomeWorkType(homeWorkType);
        reqGetJzHomeWorkDetails.setCourseId(courseId);
        reqGetJzHomeWorkDetails.setProjectId(projectId);
        reqGetJzHomeWorkDetails.setStudentId(studentId);

        // HEPMSProxy is used here for every user, with no user-type check.
        HEPMSProxy.GetJzHomeWorkDetails(reqGetJzHomeWorkDetails, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * Sends a new homework entry built entirely from the arguments. homeworkId travels with the
     * student, project and course ids, and attachmentIds is passed as one string. None of this
     * entity's data fields are read or changed by the call.
     */
    public void createJzTask(int studentId, int projectId,int courseId, int homeworkId, String homeWorktitle, String homeWorkType, String homeWork, String description, String attachmentIds, int eventId, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqCreateJzHomeWork == null) {
            reqCreateJzHomeWork = new ReqCreateJzHomeWork();
        }
        // Ten setters run on each call, one for each value argument, so repeated calls on the same
        // entity fully replace the previous values on the reused request.
        reqCreateJzHomeWork.setStudentId(studentId);
        reqCreateJzHomeWork.setProjectId(projectId);
        reqCreateJzHomeWork.setCourseId(courseId);
        reqCreateJzHomeWork.setHomeworkId(homeworkId);
        reqCreateJzHomeWork.setHomeWorkTitle(homeWorktitle);
        reqCreateJzHomeWork.setHomeWorkType(homeWorkType);
        reqCreateJzHomeWork.setHomeWork(homeWork);
        reqCreateJzHomeWork.setDescription(description);
        reqCreateJzHomeWork.setAttachment_ids(attachmentIds);
        reqCreateJzHomeWork.setEventId(eventId);

        // The callback only forwards the response. Any handling of the result is left to resp and
        // to the caller's OnBaseResp.
        HEPMSProxy.CreateJzHomeWork(reqCreateJzHomeWork, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }
}
