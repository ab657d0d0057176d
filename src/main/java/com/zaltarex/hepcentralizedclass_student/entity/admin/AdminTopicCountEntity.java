/*
 * Carries one course-task record as a flat set of get/set pairs, and also issues the server call
 * that fetches such records. getToicCounts writes a project id and a task type into a request
 * object kept on the instance. It passes that request to AdminHEPMSProxy.CourseTasksList, then
 * forwards the RespBase that comes back, with the caller's OnBaseResp, to the inherited resp
 * method. The fetch neither reads nor fills the record fields, so any copying of the reply into an
 * entity happens outside this class.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCourseTasksList;

/**
 * Extending BaseEntityImpl supplies resp, the step that hands a RespBase to an OnBaseResp; without
 * it the callback in getToicCounts would have nowhere to route the reply.
 */
public class AdminTopicCountEntity extends BaseEntityImpl {
    /**
     * Created on the first getToicCounts call and kept afterwards; each later call reuses this
     * same object and overwrites both of its fields, so it only ever holds the arguments of the
     * most recent call.
     */
    ReqCourseTasksList reqCourseTasksList;
    /**
     * Field names keep their underscores and the accessors repeat them verbatim, as in
     * getOrder_number, so renaming a field means renaming its get/set pair to match.
     */
    private int id;

    private String name;
    private String style;
    private String description;
    private int order_number;
    private int clicks;
    /**
     * Held as text rather than a boolean, so any test on it has to be a string comparison.
     */
    private String is_approvaled;
    /**
     * This and the other time fields are plain Strings; nothing parses or checks their format, so
     * ordering or comparing them is left to the caller.
     */
    private String approval_time;
    /**
     * Int fields start at 0 and the setters accept any int, so a percentage outside 0 to 100 is
     * stored unchanged.
     */
    private int essential_duration_percent;
    private String enroll_start_time;
    private String enroll_end_time;
    private String head_img_url;
    private String discipline;
    private String teacher_names;
    private String teacher_ids;
    private int type;
    private int project_id;
    private int mainnum_id;
    private int input_user_id;
    private String input_time;
    private int update_user_id;
    private String update_time;
    private String mainnum_ids;
    private int is_signin;
    private String mainnum;
    private String homework;
    private String evaluate;
    private String homework_des;
    private int reflection;
    private int expert_evaluation;
    private int questionnaire_survey;
    /**
     * These five trailing fields recur with the same names in AdminUnSigninInfo and
     * ClassRecordEntity; nothing in this class reads them.
     */
    private String   ids;
    private String   names;
    private String   orderName;
    private String   orderType;
    private String   exportFile;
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

    public void setMainnum_ids(String mainnum_ids) {
        this.mainnum_ids = mainnum_ids;
    }

    public String getMainnum_ids() {
        return mainnum_ids;
    }

    public void setIs_signin(int is_signin) {
        this.is_signin = is_signin;
    }

    public int getIs_signin() {
        return is_signin;
    }

    public void setMainnum(String mainnum) {
        this.mainnum = mainnum;
    }

    public String getMainnum() {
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

    public void setHomework_des(String homework_des) {
        this.homework_des = homework_des;
    }

    public String getHomework_des() {
        return homework_des;
    }

    public void setReflection(int reflection) {
        this.reflection = reflection;
    }

    public int getReflection() {
        return reflection;
    }

    public void setExpert_evaluation(int expert_evaluation) {
        this.expert_evaluation = expert_evaluation;
    }

    public int getExpert_evaluation() {
        return expert_evaluation;
    }

    public void setQuestionnaire_survey(int questionnaire_survey) {
        this.questionnaire_survey = questionnaire_survey;
    }

    public int getQuestionnaire_survey() {
        return questionnaire_survey;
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
     * Returns nothing despite the get prefix; the outcome reaches the caller only through
     * onBaseResp, which is final because the anonymous callback below captures it.
     */
    public void getToicCounts(int proId, int taskType, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqCourseTasksList == null) {
            reqCourseTasksList = new ReqCourseTasksList();
        }
        // Both values are written on every call, so the reused request never carries an earlier
        // call's values; for example proId 5 and taskType 2 replace whatever the last call set.
        reqCourseTasksList.setPro_id(proId);
        reqCourseTasksList.setTask_type(taskType);
        // The proxy receives the shared request object and a fresh OnResp for this call; the reply
        // is handled only when the proxy invokes that callback.
        AdminHEPMSProxy.CourseTasksList(reqCourseTasksList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Defers to the inherited resp with the caller's listener, so how success and
                // failure are told apart is decided there, not here.
                resp(onBaseResp, respBase);
            }
        });
    }
}
