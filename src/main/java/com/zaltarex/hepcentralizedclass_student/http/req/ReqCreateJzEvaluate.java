/*
 * Collects one evaluation of a class and writes it into a ksoap2 SoapObject, with getMethodName
 * returning CreateJzEvaluate. Callers set the ids, the six rating scores, the eight evaluate_y
 * scores, the proposal text, the type and the evaluator's name. addProperty then copies all
 * twenty-one fields under keys equal to the field names. Every numeric field is an int that starts
 * at 0, so any score or id left unset is still sent, as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqCreateJzEvaluate extends ReqBase {
    /**
     * addProperty always sends id, so when setId is not called the request carries id 0 rather
     * than leaving the key out.
     */
    private int id;//自增的ID，添加数据不传值，修改数据传值
    private int projectId;//班级ID
    private int userId;//用户ID
    private int evaluateTotality;//整体评价
    private int evaluateAdviser;//导师评价
    private int evaluateTrainEnvironment;//培训环境
    private int evaluateTrainServices;//培训服务
    private int evaluateCourseSystem;//课程体系
    private int evaluateCoursePertinence;//课程针对性
    private String evaluateProposal;//建议
    /**
     * A plain string with no check here; whatever is given to setType is sent as it is.
     */
    private String type;//类型：live-直播，other-其他
    /**
     * The eight evaluate_y fields share one pattern: each has its own setter and its own key,
     * evaluate_y1 to evaluate_y8, and each is sent even when unset.
     */
    private int evaluate_y1;//逐年提升评价1
    private int evaluate_y2;//逐年提升评价2
    private int evaluate_y3;//逐年提升评价3
    private int evaluate_y4;//逐年提升评价4
    private int evaluate_y5;//逐年提升评价5
    private int evaluate_y6;//逐年提升评价6
    private int evaluate_y7;//逐年提升评价7
    private int evaluate_y8;//逐年提升评价8
    private String inputUserName;//评价用户姓名
    /**
     * Spelled couseId, and that spelling is also the key sent in the request, so renaming the
     * field must not change the key string.
     */
    private int couseId;//直播轮次，直播时传值，其他不传值

    public void setCouseId(int couseId) {
        this.couseId = couseId;
    }

    public void setInputUserName(String inputUserName) {
        this.inputUserName = inputUserName;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setEvaluateTotality(int evaluateTotality) {
        this.evaluateTotality = evaluateTotality;
    }

    public void setEvaluateAdviser(int evaluateAdviser) {
        this.evaluateAdviser = evaluateAdviser;
    }

    public void setEvaluateTrainEnvironment(int evaluateTrainEnvironment) {
        this.evaluateTrainEnvironment = evaluateTrainEnvironment;
    }

    public void setEvaluateTrainServices(int evaluateTrainServices) {
        this.evaluateTrainServices = evaluateTrainServices;
    }

    public void setEvaluateCourseSystem(int evaluateCourseSystem) {
        this.evaluateCourseSystem = evaluateCourseSystem;
    }

    public void setEvaluateCoursePertinence(int evaluateCoursePertinence) {
        this.evaluateCoursePertinence = evaluateCoursePertinence;
    }

    public void setEvaluateProposal(String evaluateProposal) {
        this.evaluateProposal = evaluateProposal;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEvaluate_y1(int evaluate_y1) {
        this.evaluate_y1 = evaluate_y1;
    }

    public void setEvaluate_y2(int evaluate_y2) {
        this.evaluate_y2 = evaluate_y2;
    }

    public void setEvaluate_y3(int evaluate_y3) {
        this.evaluate_y3 = evaluate_y3;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEvaluate_y4(int evaluate_y4) {
        this.evaluate_y4 = evaluate_y4;
    }

    public void setEvaluate_y5(int evaluate_y5) {
        this.evaluate_y5 = evaluate_y5;
    }

    public void setEvaluate_y6(int evaluate_y6) {
        this.evaluate_y6 = evaluate_y6;
    }

    public void setEvaluate_y7(int evaluate_y7) {
        this.evaluate_y7 = evaluate_y7;
    }

    public void setEvaluate_y8(int evaluate_y8) {
        this.evaluate_y8 = evaluate_y8;
    }

    @Override
    public void addProperty(SoapObject request) {
        // Keys go out as the three ids, the six ratings, proposal and type, the eight evaluate_y
        // values, then inputUserName and couseId. The setters are in a different order, with setId
        // placed among the evaluate_y setters, but only this order reaches the request.
        request.addProperty("id", id);
        request.addProperty("projectId", projectId);
        request.addProperty("userId", userId);
        request.addProperty("evaluateTotality", evaluateTotality);
        request.addProperty("evaluateAdviser", evaluateAdviser);
        request.addProperty("evaluateTrainEnvironment", evaluateTrainEnvironment);
        request.addProperty("evaluateTrainServices", evaluateTrainServices);
        request.addProperty("evaluateCourseSystem", evaluateCourseSystem);
        request.addProperty("evaluateCoursePertinence", evaluateCoursePertinence);
        request.addProperty("evaluateProposal", evaluateProposal);
        request.addProperty("type", type);
        request.addProperty("evaluate_y1", evaluate_y1);
        request.addProperty("evaluate_y2", evaluate_y2);
        request.addProperty("evaluate_y3", evaluate_y3);
        request.addProperty("evaluate_y4", evaluate_y4);
        request.addProperty("evaluate_y5", evaluate_y5);
        request.addProperty("evaluate_y6", evaluate_y6);
        request.addProperty("evaluate_y7", evaluate_y7);
        request.addProperty("evaluate_y8", evaluate_y8);
        request.addProperty("inputUserName", inputUserName);
        request.addProperty("couseId", couseId);
    }

    @Override
    public String toString() {
        // Uses the same field order as addProperty, so the logged text lines up with the request;
        // strings are quoted and ints are not.
        return "ReqCreateJzEvaluate{" +
                "id=" + id +
                ", projectId=" + projectId +
                ", userId=" + userId +
                ", evaluateTotality=" + evaluateTotality +
                ", evaluateAdviser=" + evaluateAdviser +
                ", evaluateTrainEnvironment=" + evaluateTrainEnvironment +
                ", evaluateTrainServices=" + evaluateTrainServices +
                ", evaluateCourseSystem=" + evaluateCourseSystem +
                ", evaluateCoursePertinence=" + evaluateCoursePertinence +
                ", evaluateProposal='" + evaluateProposal + '\'' +
                ", type='" + type + '\'' +
                ", evaluate_y1=" + evaluate_y1 +
                ", evaluate_y2=" + evaluate_y2 +
                ", evaluate_y3=" + evaluate_y3 +
                ", evaluate_y4=" + evaluate_y4 +
                ", evaluate_y5=" + evaluate_y5 +
                ", evaluate_y6=" + evaluate_y6 +
                ", evaluate_y7=" + evaluate_y7 +
                ", evaluate_y8=" + evaluate_y8 +
                ", inputUserName='" + inputUserName + '\'' +
                ", couseId=" + couseId +
                '}';
    }

    @Override
    public String getMethodName() {
        return "CreateJzEvaluate";
    }
}
