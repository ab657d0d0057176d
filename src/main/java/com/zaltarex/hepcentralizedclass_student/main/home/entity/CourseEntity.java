/*
 * Holds one course record as fields with getters and setters, including a nested MainnumEntity,
 * and requests that course's configuration from the server. getCourseConfig, unlike the query
 * methods in the sibling entities, builds its request from this entity's own id and project_id
 * fields, so it only makes sense on an instance that has already been filled in. The request is
 * created on first use, reused afterwards, and always sent through AdminHEPMSProxy. The reply goes
 * to the inherited resp helper with the caller's OnBaseResp.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetCourseConfiguration;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;

/**
 * 课程基础实体
 */
public class CourseEntity extends BaseEntityImpl {
    /**
     * Course record fields; int fields default to 0 and String fields to null until set, and only
     * getAddress passes its value through a helper before returning.
     */
    private int id;
    private String name;
    private String style;
    private String description;
    private int order_number;
    private int clicks;
    private String is_approvaled;
    private String approval_time;
    private int essential_duration_percent;
    private String enroll_start_time;
    private String enroll_end_time;
    private String head_img_url;
    private String discipline;
    private String teacher_names;
    private String teacher_ids;
    private String address;
    private int type;
    private int project_id;
    private int mainnum_id;
    private String mainnum_ids;
    private int input_user_id;
    private String input_time;
    private int up_user_id;
    private String up_time;
    private String homework;
    private String evaluate;
    private int is_signin;
    /**
     * Nested object kept by reference; the getter returns the same instance, so changes made
     * through it show up in this course.
     */
    private MainnumEntity mainnum;

    private String ids;
    private String names;
    private String orderName;
    private String orderType;
    private String exportFile;

    /**
     * Created lazily by getCourseConfig and reused across calls, with both its fields rewritten on
     * each call.
     */
    private ReqGetCourseConfiguration reqGetCourseConfiguration;

    public String getAddress() {
        // Unlike the other String getters in this class, the stored address is passed through
        // StringUtil.CheckNull before it is returned rather than handed back directly.
        return StringUtil.CheckNull(address);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        // Returns the stored value as it is, so a course with no name gives null here, not an
        // empty string.
        return name;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setOrder_number(int order_number) {
        this.order_number = order_number;
    }

    public int getOrder_number() {
        return order_number;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public int getClicks() {
        return clicks;
    }

    public void setIs_approvaled(String is_approvaled) {
        this.is_approvaled = is_approvaled;
    }

    public String getIs_approvaled() {
        return is_approvaled;
    }

    public void setApproval_time(String approval_time) {
        this.approval_time = approval_time;
    }

    public String getApproval_time() {
        return approval_time;
    }

    public void setEssential_duration_percent(int essential_duration_percent) {
        this.essential_duration_percent = essential_duration_percent;
    }

    public int getEssential_duration_percent() {
        return essential_duration_percent;
    }

    public void setEnroll_start_time(String enroll_start_time) {
        this.enroll_start_time = enroll_start_time;
    }

    public String getEnroll_start_time() {
        return enroll_start_time;
    }

    public void setEnroll_end_time(String enroll_end_time) {
        this.enroll_end_time = enroll_end_time;
    }

    public String getEnroll_end_time() {
        return enroll_end_time;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
    }

    public String getDiscipline() {
        return discipline;
    }

    public void setTeacher_names(String teacher_names) {
        this.teacher_names = teacher_names;
    }

    public String getTeacher_names() {
        return teacher_names;
    }

    public void setTeacher_ids(String teacher_ids) {
        this.teacher_ids = teacher_ids;
    }

    public String getTeacher_ids() {
        return teacher_ids;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setMainnum_id(int mainnum_id) {
        this.mainnum_id = mainnum_id;
    }

    public int getMainnum_id() {
        return mainnum_id;
    }

    public void setMainnum_ids(String mainnum_ids) {
        this.mainnum_ids = mainnum_ids;
    }

    public String getMainnum_ids() {
        return mainnum_ids;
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

    public void setIs_signin(int is_signin) {
        this.is_signin = is_signin;
    }

    public int getIs_signin() {
        return is_signin;
    }

    public void setMainnum(MainnumEntity mainnum) {
        this.mainnum = mainnum;
    }

    public MainnumEntity getMainnum() {
        // May be null if the record was built without a nested entity; callers should check before
        // reading it.
        return mainnum;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }

    public String getHomework() {
        return homework;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getEvaluate() {
        return evaluate;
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
     * Takes no ids as arguments: the course and project are read from this entity's id and
     * project_id fields, so set both first. For example, a course built with id 12 and project_id
     * 3 requests configuration for course 12 in project 3, while an unset entity would send 0 and
     * 0.
     */
    public void getCourseConfig(final BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetCourseConfiguration == null)
            reqGetCourseConfiguration = new ReqGetCourseConfiguration();
        // Values are copied at call time, so changing id or project_id afterwards does not affect
        // a request that is already in flight.
        reqGetCourseConfiguration.setCourse_id(id);
        reqGetCourseConfiguration.setPro_id(project_id);

        // Always uses the admin proxy, with no user-type branch like the one in CommentEntity, and
        // the callback only forwards the reply to resp.
        AdminHEPMSProxy.GetCourseConfiguration(reqGetCourseConfiguration, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase response) {
                resp(onBaseResp, response);
            }
        });

    }
}
