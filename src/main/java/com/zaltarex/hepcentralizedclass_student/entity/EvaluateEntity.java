/*
 * Holds one evaluation record as plain fields and sends the two evaluation requests to the server.
 * getEvluate and createEvaluate each copy their arguments into a request object that is created on
 * first use and then kept in this instance. Each hands that object to HEPMSProxy and passes the
 * RespBase that comes back to the inherited resp, together with the caller's OnBaseResp. Neither
 * method reads this entity's own fields, so the stored data and the request methods are
 * independent: filling the fields changes nothing that is sent.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqCreateJzEvaluate;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetEvaluate;

/**
 * Both request methods reply through resp(onBaseResp, respBase), which comes from BaseEntityImpl,
 * so how a reply reaches the caller is decided there and not in this class.
 */
public class EvaluateEntity extends BaseEntityImpl {
    /**
     * Unset int fields read as 0, so a score or id of 0 cannot be told apart from one that was
     * never set.
     */
    private int id;
    private int project_id;
    private int evaluate_totality;
    private int evaluate_adviser;
    private int evaluate_train_environment;
    private int evaluate_train_services;
    private int evaluate_course_system;
    private int evaluate_course_pertinence;
    /**
     * Eight extra scores beside the six named ones; createEvaluate takes each as its own argument,
     * y1 to y8 in order, instead of reading these fields.
     */
    private int evaluate_y1;
    private int evaluate_y2;
    private int evaluate_y3;
    private int evaluate_y4;
    private int evaluate_y5;
    private int evaluate_y6;
    private int evaluate_y7;
    private int evaluate_y8;
    private String evaluate_proposal;
    private String input_user_name;
    private int input_user_id;
    private String input_time;
    private int update_user_id;
    private String update_time;
    private int expertid;
    /**
     * expertids is a String while expertid is an int; each has its own setter and nothing here
     * keeps the two in step.
     */
    private String expertids;
    /**
     * This field is a String; getEvluate and createEvaluate take their own type argument and never
     * read it.
     */
    private String type;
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

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setEvaluate_totality(int evaluate_totality) {
        this.evaluate_totality = evaluate_totality;
    }

    public int getEvaluate_totality() {
        return evaluate_totality;
    }

    public void setEvaluate_adviser(int evaluate_adviser) {
        this.evaluate_adviser = evaluate_adviser;
    }

    public int getEvaluate_adviser() {
        return evaluate_adviser;
    }

    public void setEvaluate_train_environment(int evaluate_train_environment) {
        this.evaluate_train_environment = evaluate_train_environment;
    }

    public int getEvaluate_train_environment() {
        return evaluate_train_environment;
    }

    public void setEvaluate_train_services(int evaluate_train_services) {
        this.evaluate_train_services = evaluate_train_services;
    }

    public int getEvaluate_train_services() {
        return evaluate_train_services;
    }

    public void setEvaluate_course_system(int evaluate_course_system) {
        this.evaluate_course_system = evaluate_course_system;
    }

    public int getEvaluate_course_system() {
        return evaluate_course_system;
    }

    public void setEvaluate_course_pertinence(int evaluate_course_pertinence) {
        this.evaluate_course_pertinence = evaluate_course_pertinence;
    }

    public int getEvaluate_course_pertinence() {
        return evaluate_course_pertinence;
    }

    public void setEvaluate_y1(int evaluate_y1) {
        this.evaluate_y1 = evaluate_y1;
    }

    public int getEvaluate_y1() {
        return evaluate_y1;
    }

    public void setEvaluate_y2(int evaluate_y2) {
        this.evaluate_y2 = evaluate_y2;
    }

    public int getEvaluate_y2() {
        return evaluate_y2;
    }

    public void setEvaluate_y3(int evaluate_y3) {
        this.evaluate_y3 = evaluate_y3;
    }

    public int getEvaluate_y3() {
        return evaluate_y3;
    }

    public void setEvaluate_y4(int evaluate_y4) {
        this.evaluate_y4 = evaluate_y4;
    }

    public int getEvaluate_y4() {
        return evaluate_y4;
    }

    public void setEvaluate_y5(int evaluate_y5) {
        this.evaluate_y5 = evaluate_y5;
    }

    public int getEvaluate_y5() {
        return evaluate_y5;
    }

    public void setEvaluate_y6(int evaluate_y6) {
        this.evaluate_y6 = evaluate_y6;
    }

    public int getEvaluate_y6() {
        return evaluate_y6;
    }

    public void setEvaluate_y7(int evaluate_y7) {
        this.evaluate_y7 = evaluate_y7;
    }

    public int getEvaluate_y7() {
        return evaluate_y7;
    }

    public void setEvaluate_y8(int evaluate_y8) {
        this.evaluate_y8 = evaluate_y8;
    }

    public int getEvaluate_y8() {
        return evaluate_y8;
    }

    public void setEvaluate_proposal(String evaluate_proposal) {
        this.evaluate_proposal = evaluate_proposal;
    }

    public String getEvaluate_proposal() {
        // Unlike the other getters here, this one never returns null. An unset proposal comes back
        // as an empty string, so callers testing for an empty string will treat it as missing.
        return this.evaluate_proposal == null ? "" : evaluate_proposal;
    }

    public void setInput_user_name(String input_user_name) {
        this.input_user_name = input_user_name;
    }

    public String getInput_user_name() {
        return input_user_name;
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

    public void setExpertid(int expertid) {
        this.expertid = expertid;
    }

    public int getExpertid() {
        return expertid;
    }

    public void setExpertids(String expertids) {
        this.expertids = expertids;
    }

    public String getExpertids() {
        return expertids;
    }


    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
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
     * Created on the first getEvluate call and reused by every later call on this instance; each
     * call sets all six of its values again, so they hold the latest call's arguments.
     */
    private ReqGetEvaluate reqGetEvaluate;

    /**
     * Fetches an evaluation by copying the six arguments into reqGetEvaluate and calling
     * HEPMSProxy.GetEvaluate. For example, getEvluate(0, type, 12, 0, 5, 7, cb) sends project 12,
     * course 5 and user 7 with id and expert 0. Nothing is checked, so zeros go out as given.
     * courseId has no matching field in this entity; it only goes into the request.
     */
    public void getEvluate(int id, final String type, int projectId, int expertId, int courseId, int userId, final BaseEntity.OnBaseResp onBaseResp) {
        // The null check runs on every call but builds the request only once per entity instance.
        if (reqGetEvaluate == null)
            reqGetEvaluate = new ReqGetEvaluate();
        reqGetEvaluate.setId(id);
        reqGetEvaluate.setType(type);
        reqGetEvaluate.setProject_id(projectId);
        reqGetEvaluate.setExpertid(expertId);
        reqGetEvaluate.setCourseid(courseId);
        reqGetEvaluate.setUserid(userId);
        // onBaseResp is declared final so the anonymous callback can refer to it; the callback
        // adds nothing of its own and hands the RespBase straight to resp.
        HEPMSProxy.GetEvaluate(reqGetEvaluate, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * Kept apart from reqGetEvaluate, so a create call leaves the values of the fetch request
     * unchanged.
     */
    private ReqCreateJzEvaluate reqCreateJzEvaluate;

    /**
     * Sends a whole evaluation in one request: twenty-one values are copied one by one into
     * reqCreateJzEvaluate before HEPMSProxy.CreateJzEvaluate is called. Most are positional ints,
     * so swapping two neighbouring score arguments still compiles and sends the scores under the
     * wrong names. For example, passing evaluateAdviser where evaluateTotality belongs puts the
     * adviser score into setEvaluateTotality.
     */
    public void createEvaluate(final String type, int evaluateId, int projectId, int userId, int evaluateTotality, int evaluateAdviser, int evaluateTrainEnvironment,
                               int evaluateTrainService, int evaluateCourseSystem, int evaluateCoursePertinence, String evaluateProposal, int evaluate_y1, int evaluate_y2, int evaluate_y3,
                               int evaluate_y4, int evaluate_y5, int evaluate_y6, int evaluate_y7, int evaluate_y8, String inputUserName, int couseId, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqCreateJzEvaluate == null)
            reqCreateJzEvaluate = new ReqCreateJzEvaluate();
        reqCreateJzEvaluate.setId(evaluateId);
        reqCreateJzEvaluate.setProjectId(projectId);
        reqCreateJzEvaluate.setUserId(userId);
        reqCreateJzEvaluate.setEvaluateTotality(evaluateTotality);
        reqCreateJzEvaluate.setEvaluateAdviser(evaluateAdviser);
        reqCreateJzEvaluate.setEvaluateTrainEnvironment(evaluateTrainEnvironment);
        reqCreateJzEvaluate.setEvaluateTrainServices(evaluateTrainService);
        reqCreateJzEvaluate.setEvaluateCourseSystem(evaluateCourseSystem);
        reqCreateJzEvaluate.setEvaluateCoursePertinence(evaluateCoursePertinence);
        // The proposal is copied as given; the null-to-"" rule of getEvaluate_proposal plays no
        // part here, so a null argument reaches the request as null.
        reqCreateJzEvaluate.setEvaluateProposal(evaluateProposal);
        reqCreateJzEvaluate.setType(type);
        reqCreateJzEvaluate.setEvaluate_y1(evaluate_y1);
        reqCreateJzEvaluate.setEvaluate_y2(evaluate_y2);
        reqCreateJzEvaluate.setEvaluate_y3(evaluate_y3);
        reqCreateJzEvaluate.setEvaluate_y4(evaluate_y4);
        reqCreateJzEvaluate.setEvaluate_y5(evaluate_y5);
        reqCreateJzEvaluate.setEvaluate_y6(evaluate_y6);
        reqCreateJzEvaluate.setEvaluate_y7(evaluate_y7);
        reqCreateJzEvaluate.setEvaluate_y8(evaluate_y8);
        reqCreateJzEvaluate.setInputUserName(inputUserName);
        reqCreateJzEvaluate.setCouseId(couseId);

        // As in getEvluate, the callback only forwards the reply to resp with the caller's
        // OnBaseResp.
        HEPMSProxy.CreateJzEvaluate(reqCreateJzEvaluate, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });

    }


}
