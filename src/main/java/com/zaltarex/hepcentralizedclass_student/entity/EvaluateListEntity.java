/*
 * Holds one item record with its name, description, enrolment times, teacher lists and sign-in
 * value, plus a nested MainnumEntity and EvaluateEntity. It also fetches a page of a user's
 * evaluation list from the server. getUserEvaluateList copies the user, project and paging values
 * into a request object created once per instance, calls HEPMSProxy.UserGetEvaluate, and forwards
 * the RespBase to the inherited resp with the caller's OnBaseResp. The record fields are not read
 * by that method, so setting them has no effect on what is sent.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserGetEvaluate;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.MainnumEntity;

/**
 * Extends BaseEntityImpl, which supplies the resp method the request callback uses.
 */
public class EvaluateListEntity extends BaseEntityImpl {
    /**
     * Unset int fields default to 0 and unset String fields to null; only getName and
     * getEnroll_start_time turn null into "".
     */
    private int id;
    private String name;
    private String style;
    private String description;
    private int order_number;
    private int clicks;
    private int mainnum_id;
    private String is_approvaled;
    private String approval_time;
    private int essential_duration_percent;
    private String enroll_start_time;
    private String enroll_end_time;
    private String head_img_url;
    private String discipline;
    private String teacher_names;
    private String teacher_ids;
    /**
     * type is an int here, while EvaluateEntity keeps its type as a String; this code converts
     * between neither.
     */
    private int type;
    private int project_id;
    private int input_user_id;
    private String input_time;
    private int up_user_id;
    private String up_time;
    private String mainnum_ids;
    /**
     * Stored as an int, not a boolean, and nothing here limits its range.
     */
    private int is_signin;
    /**
     * Nested object that stays null until set; getMainnum returns it as is, so callers reading its
     * fields must check for null first.
     */
    private MainnumEntity mainnum;
    private String homework;
    /**
     * The nested evaluation keeps its own rule: its getEvaluate_proposal gives "", not null,
     * when unset.
     */
    private EvaluateEntity evaluate;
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

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns "" instead of null, so the name can be shown or joined without a null check; a name
     * set to "" and one never set look the same to callers.
     */
    public String getName() {
        return this.name == null ? "" : name;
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
        // Same null-to-"" rule as getName, but getEnroll_end_time has no such rule and can return
        // null, so the start and end times need different handling.
        return this.enroll_start_time == null ? "" : enroll_start_time;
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

    public void setMainnum(MainnumEntity mainnum) {
        this.mainnum = mainnum;
    }

    public MainnumEntity getMainnum() {
        return mainnum;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }

    public String getHomework() {
        return homework;
    }

    public void setEvaluate(EvaluateEntity evaluate) {
        this.evaluate = evaluate;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this entity; null if
     * setEvaluate was never called.
     */
    public EvaluateEntity getEvaluate() {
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
     * Built on the first getUserEvaluateList call and reused afterwards, so its four values are
     * those of the latest call on this instance.
     */
    private ReqUserGetEvaluate reqUserGetEvaluate;

    /**
     * For example, getUserEvaluateList(7, 12, 10, 1, cb) asks for page 1 of size 10 for user 7 in
     * project 12. pageSize and pageNo get no range check here, so 0 or a negative value is sent as
     * given.
     */
    public void getUserEvaluateList(int user_id, int project_id, int pageSize, int pageNo, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqUserGetEvaluate == null)
            reqUserGetEvaluate = new ReqUserGetEvaluate();
        reqUserGetEvaluate.setUser_id(user_id);
        reqUserGetEvaluate.setProject_id(project_id);
        reqUserGetEvaluate.setPageSize(pageSize);
        reqUserGetEvaluate.setPageNo(pageNo);

        // The callback does nothing with the reply itself and hands it to resp with the caller's
        // OnBaseResp.
        HEPMSProxy.UserGetEvaluate(reqUserGetEvaluate, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }

}
