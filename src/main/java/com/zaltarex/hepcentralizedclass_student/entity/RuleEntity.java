/*
 * Models one credit rule as pairs of per-activity values and _limit caps, plus project, pass and
 * full-mark totals and audit fields, and can fetch a rule from the server. getRule puts the
 * project id on a request object kept on the instance and sends it through
 * HEPMSProxy.GetCreditRule. The returned RespBase goes to the inherited resp method together with
 * the caller's OnBaseResp. The request is created on first use and reused afterwards, so later
 * calls only overwrite its project id. Every other member is a plain accessor or toString and
 * reads or writes the fields as stored.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetCreditRule;

/**
 * 学分
 */
public class RuleEntity extends BaseEntityImpl {

    /**
     * Request for getRule, package-private and without an initializer; it stays null until the
     * first getRule call creates it, and every later call on this instance reuses it.
     */
    ReqGetCreditRule reqGetCreditRule;

    private int id;

    /**
     * Each activity kind below has a value field followed by a matching _limit field, except
     * eva_project, which has no limit partner here; all are plain ints that read as 0 until set.
     */
    private int signup;

    private int signup_limit;

    private int reflection;

    private int reflection_limit;

    private int eva_experts;

    private int eva_experts_limit;

    private int eva_project;

    private int questionnaire;

    private int questionnaire_limit;

    private int homework_stu;

    private int homework_stu_limit;

    private int homework_leader;

    private int homework_leader_limit;

    private int jianbao_leader;

    private int jianbao_leader_limit;

    private int project_id;

    /**
     * passes and full_marks are stored independently; nothing here checks that one is not larger
     * than the other, or relates them to the activity values above.
     */
    private int passes;

    private int full_marks;

    private int input_user_id;

    /**
     * Timestamps are kept as raw Strings, with no parsing or format check in this class.
     */
    private String input_time;

    private int update_user_id;

    private String update_time;

    /**
     * ids, names, orderName, orderType and exportFile are only read and written by their accessors
     * and printed by toString; no logic in this class uses them.
     */
    private String ids;

    private String names;

    private String orderName;

    private String orderType;

    private String exportFile;

    /**
     * Accessors from here on copy values in and out unchanged, with no range checks or null
     * defaults, so an unset String reads as null.
     */
    public void setId(int id) {
        this.id = id;
    }


    public int getId() {
        return this.id;
    }


    public void setSignup(int signup) {
        this.signup = signup;
    }


    public int getSignup() {
        return this.signup;
    }


    public void setSignup_limit(int signup_limit) {
        this.signup_limit = signup_limit;
    }


    public int getSignup_limit() {
        return this.signup_limit;
    }


    public void setReflection(int reflection) {
        this.reflection = reflection;
    }


    public int getReflection() {
        return this.reflection;
    }


    public void setReflection_limit(int reflection_limit) {
        this.reflection_limit = reflection_limit;
    }


    public int getReflection_limit() {
        return this.reflection_limit;
    }


    public void setEva_experts(int eva_experts) {
        this.eva_experts = eva_experts;
    }


    public int getEva_experts() {
        return this.eva_experts;
    }


    public void setEva_experts_limit(int eva_experts_limit) {
        this.eva_experts_limit = eva_experts_limit;
    }


    public int getEva_experts_limit() {
        return this.eva_experts_limit;
    }


    public void setEva_project(int eva_project) {
        this.eva_project = eva_project;
    }


    public int getEva_project() {
        return this.eva_project;
    }


    public void setQuestionnaire(int questionnaire) {
        this.questionnaire = questionnaire;
    }


    public int getQuestionnaire() {
        return this.questionnaire;
    }


    public void setQuestionnaire_limit(int questionnaire_limit) {
        this.questionnaire_limit = questionnaire_limit;
    }


    public int getQuestionnaire_limit() {
        return this.questionnaire_limit;
    }


    public void setHomework_stu(int homework_stu) {
        this.homework_stu = homework_stu;
    }


    public int getHomework_stu() {
        return this.homework_stu;
    }


    public void setHomework_stu_limit(int homework_stu_limit) {
        this.homework_stu_limit = homework_stu_limit;
    }


    public int getHomework_stu_limit() {
        return this.homework_stu_limit;
    }


    public void setHomework_leader(int homework_leader) {
        this.homework_leader = homework_leader;
    }


    public int getHomework_leader() {
        return this.homework_leader;
    }


    public void setHomework_leader_limit(int homework_leader_limit) {
        this.homework_leader_limit = homework_leader_limit;
    }


    public int getHomework_leader_limit() {
        return this.homework_leader_limit;
    }


    public void setJianbao_leader(int jianbao_leader) {
        this.jianbao_leader = jianbao_leader;
    }


    public int getJianbao_leader() {
        return this.jianbao_leader;
    }


    public void setJianbao_leader_limit(int jianbao_leader_limit) {
        this.jianbao_leader_limit = jianbao_leader_limit;
    }


    public int getJianbao_leader_limit() {
        return this.jianbao_leader_limit;
    }


    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }


    public int getProject_id() {
        return this.project_id;
    }


    public void setPasses(int passes) {
        this.passes = passes;
    }


    public int getPasses() {
        return this.passes;
    }


    public void setFull_marks(int full_marks) {
        this.full_marks = full_marks;
    }


    public int getFull_marks() {
        return this.full_marks;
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

    /**
     * Builds a one-line dump of every field except the request object; String fields are wrapped
     * in single quotes and a null one prints as 'null', while int fields print bare.
     */
    @Override
    public String toString() {
        return "RuleEntity{" +
                "id=" + id +
                ", signup=" + signup +
                ", signup_limit=" + signup_limit +
                ", reflection=" + reflection +
                ", reflection_limit=" + reflection_limit +
                ", eva_experts=" + eva_experts +
                ", eva_experts_limit=" + eva_experts_limit +
                ", eva_project=" + eva_project +
                ", questionnaire=" + questionnaire +
                ", questionnaire_limit=" + questionnaire_limit +
                ", homework_stu=" + homework_stu +
                ", homework_stu_limit=" + homework_stu_limit +
                ", homework_leader=" + homework_leader +
                ", homework_leader_limit=" + homework_leader_limit +
                ", jianbao_leader=" + jianbao_leader +
                ", jianbao_leader_limit=" + jianbao_leader_limit +
                ", project_id=" + project_id +
                ", passes=" + passes +
                ", full_marks=" + full_marks +
                ", input_user_id=" + input_user_id +
                ", input_time='" + input_time + '\'' +
                ", update_user_id=" + update_user_id +
                ", update_time='" + update_time + '\'' +
                ", ids='" + ids + '\'' +
                ", names='" + names + '\'' +
                ", orderName='" + orderName + '\'' +
                ", orderType='" + orderType + '\'' +
                ", exportFile='" + exportFile + '\'' +
                '}';
    }

    /**
     * Fetches the credit rule for project_id by setting that id on the shared request and sending
     * it; the result reaches the caller only through onBaseResp, by way of the inherited resp
     * method, not as a return value.
     */
    public void getRule(int project_id, BaseEntity.OnBaseResp onBaseResp) {
        // Lazy creation keeps one request per entity; for example, getRule(5, cb) followed by
        // getRule(7, cb) sends the same object, first carrying 5 and then 7.
        if (reqGetCreditRule == null) reqGetCreditRule = new ReqGetCreditRule();
        reqGetCreditRule.setProject_id(project_id);
        HEPMSProxy.GetCreditRule(reqGetCreditRule, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                // The qualified RuleEntity.this is required because inside the anonymous OnResp
                // class a bare this would mean the listener, not the entity whose resp method must
                // handle the reply.
                RuleEntity.this.resp(onBaseResp, resp);
            }
        });
    }
}
