/*
 * Holds one evaluation row (fourteen int evaluate_ fields, a proposal text, and the input and
 * update user and time fields) and issues two paged comment queries through AdminHEPMSProxy. Both
 * query methods fill a request object stored on this instance, create it on the first call and
 * reuse it after that, then pass it to the proxy with an OnResp callback. That callback forwards
 * the RespBase and the caller's OnBaseResp to the resp method inherited from BaseEntityImpl, so
 * results reach the caller only through onBaseResp and never as a return value.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetJzProjectCommentsList;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetJzTeacherCommentsList;

/**
 * 评价
 * @类名：EvaluateCommentEntity
 * @包名：com.zaltarex.hepcentralizedclass_student.entity.admin
 */
public class EvaluateCommentEntity extends BaseEntityImpl{

    /**
     * Id : 1
     * Project_id : 3
     * Evaluate_totality : 0
     * Evaluate_adviser : 0
     * Evaluate_train_environment : 0
     * Evaluate_train_services : 0
     * Evaluate_course_system : 0
     * Evaluate_course_pertinence : 0
     * Evaluate_y1 : 0
     * Evaluate_y2 : 0
     * Evaluate_y3 : 0
     * Evaluate_y4 : 0
     * Evaluate_y5 : 0
     * Evaluate_y6 : 0
     * Evaluate_y7 : 0
     * Evaluate_y8 : 0
     * Evaluate_proposal :
     * Input_user_name :
     * Input_user_id : 1
     * Input_time :
     * Update_user_id : 0
     * Update_time :
     * Expertid : 1
     * Type : 专家
     * Expertids : 2,3
     * User_img :
     */

    private int id;
    private int project_id;
    /**
     * The fourteen evaluate_ int fields from here through evaluate_y8 start at 0 until set, so a
     * score of 0 cannot be told apart from a value that was never filled in; the sample record
     * above shows 0 for every one.
     */
    private int evaluate_totality;
    private int evaluate_adviser;
    private int evaluate_train_environment;
    private int evaluate_train_services;
    private int evaluate_course_system;
    private int evaluate_course_pertinence;
    private int evaluate_y1;
    private int evaluate_y2;
    private int evaluate_y3;
    private int evaluate_y4;
    private int evaluate_y5;
    private int evaluate_y6;
    private int evaluate_y7;
    private int evaluate_y8;
    /**
     * None of the String fields in this class has a getter that substitutes a default, so each
     * getter returns null until its setter runs with a non-null value.
     */
    private String evaluate_proposal;
    private String input_user_name;
    private int input_user_id;
    private String input_time;
    private int update_user_id;
    private String update_time;
    /**
     * expertid holds a single int, while expertids is a String that the sample shows as a
     * comma-separated list such as "2,3"; nothing in this class splits or checks that list.
     */
    private int expertid;
    private String type;
    private String expertids;
    private String user_img;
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
        return evaluate_proposal;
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

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setExpertids(String expertids) {
        this.expertids = expertids;
    }

    public String getExpertids() {
        return expertids;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getUser_img() {
        return user_img;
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
     * Asks for one page of comments on projectId. pageNo comes before pageSize here, the reverse
     * of GroupStudentManageEntity.getGroupsStudentsManage, so swapped arguments still compile but
     * query the wrong page.
     */
    public void getProjectComment(int projectId,int pageNo,int pageSize,final BaseEntity.OnBaseResp onBaseResp){

        // The request is built only on the first call and reused afterwards, and each call
        // overwrites projectid, pageNo and pageSize. For example, calling with (3, 1, 20) and then
        // (3, 2, 20) sends pageNo 2 on the same object the second time.
        if (reqGetJzProjectCommentsList==null){
             reqGetJzProjectCommentsList=new ReqGetJzProjectCommentsList();
        }
        reqGetJzProjectCommentsList.setProjectid(projectId);
        reqGetJzProjectCommentsList.setPageNo(pageNo);
        reqGetJzProjectCommentsList.setPageSize(pageSize);
        // onBaseResp is declared final so that the anonymous callback can capture it; the callback
        // passes the response on through resp rather than reading it here.
        AdminHEPMSProxy.GetJzProjectCommentsList(reqGetJzProjectCommentsList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp,resp);
            }
        });
    }

    /**
     * Same flow as getProjectComment with teacherId added, sent through the proxy method named
     * ReqGetJzTeacherCommentsList. The parameter order is projectId, teacherId, pageNo, pageSize.
     */
    public void getExpertComment(int projectId,int teacherId,int pageNo,int pageSize,final BaseEntity.OnBaseResp onBaseResp){
        // This request object is separate from the project-comment request, so alternating the two
        // query methods never mixes their fields.
        if (reqGetJzTeacherCommentsList==null){
            reqGetJzTeacherCommentsList=new ReqGetJzTeacherCommentsList();
        }
        reqGetJzTeacherCommentsList.setProjectid(projectId);
        reqGetJzTeacherCommentsList.setTeacher_id(teacherId);
        reqGetJzTeacherCommentsList.setPageNo(pageNo);
        reqGetJzTeacherCommentsList.setPageSize(pageSize);
        AdminHEPMSProxy.ReqGetJzTeacherCommentsList(reqGetJzTeacherCommentsList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp,resp);
            }
        });
    }

    /**
     * These request holders are package-private and stay null until the matching method first
     * runs. Each belongs to one entity instance, so separate entities never share a request
     * object.
     */
    ReqGetJzProjectCommentsList reqGetJzProjectCommentsList;
    ReqGetJzTeacherCommentsList reqGetJzTeacherCommentsList;

}
