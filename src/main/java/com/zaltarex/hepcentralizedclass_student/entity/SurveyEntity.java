/*
 * Holds one survey's data (a title, a radio value, option texts, and lists of OptionEntity and
 * AnswerEntity) and sends three survey requests. Each request method creates its request object in
 * a field on first use, overwrites that object's fields with the arguments, and passes it to a
 * proxy call. The proxy's callback hands the RespBase to the inherited resp together with the
 * caller's OnBaseResp. Because the request objects are reused, every call replaces the values left
 * by the previous call.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAnswerJztest;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqCreateJztest;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJztestDetails;

import java.util.ArrayList;

public class SurveyEntity extends BaseEntityImpl {
    String title;
    /**
     * Starts at 1 when nothing else sets it; setRadio replaces it with any int and does not check
     * the value.
     */
    int radio = 1;
    ArrayList<String> options;
    /**
     * Stays null until setJzquestionList is called, and the getter returns it as it is, with no
     * empty-list default; the same holds for options and JzanswerList.
     */
    private ArrayList<OptionEntity> JzquestionList;
    private ArrayList<AnswerEntity> JzanswerList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRadio() {
        return radio;
    }

    public void setRadio(int radio) {
        this.radio = radio;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public ArrayList<OptionEntity> getJzquestionList() {
        return JzquestionList;
    }

    public void setJzquestionList(ArrayList<OptionEntity> jzquestionList) {
        JzquestionList = jzquestionList;
    }

    public ArrayList<AnswerEntity> getJzanswerList() {
        return JzanswerList;
    }

    public void setJzanswerList(ArrayList<AnswerEntity> jzanswerList) {
        JzanswerList = jzanswerList;
    }

    /**
     * Created on first use in getSurveyDetails and kept for every later call.
     */
    ReqGetJztestDetails reqGetJztestDetails;

    /**
     * Sends the id, course, project and paging values in one detail request; nothing is returned
     * here, and the result reaches onBaseResp through resp once the proxy invokes its callback.
     */
    public void getSurveyDetails(int id,int courseId,int projectId,int pageSize,int pageNo,final BaseEntity.OnBaseResp onBaseResp){
        if (reqGetJztestDetails == null){
            reqGetJztestDetails = new ReqGetJztestDetails();
        }
        reqGetJztestDetails.setId(id);
        reqGetJztestDetails.setCourseId(courseId);
        reqGetJztestDetails.setProjectid(projectId);
        reqGetJztestDetails.setPageSize(pageSize);
        reqGetJztestDetails.setPageNo(pageNo);
        HEPMSProxy.GetJztestDetails(reqGetJztestDetails, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }
    ReqAnswerJztest reqAnswerJztest;
    /**
     * Only the test string is set, so the request carries testStr in whatever format the caller
     * built it.
     */
    public void answerSurvey(String testStr,final OnBaseResp onBaseResp){
        if (reqAnswerJztest == null){
            reqAnswerJztest = new ReqAnswerJztest();
        }
        reqAnswerJztest.setTestStr(testStr);
        HEPMSProxy.AnswerJztest(reqAnswerJztest, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }

    ReqCreateJztest reqCreateJztest;

    /**
     * Unlike the other two requests, this one goes through AdminHEPMSProxy, and questionAndAnswer
     * is passed as a single string, so the caller must encode all questions and answers into it.
     */
    public void createOption(String testName,int userId,int courseId,int projectId,String questionAndAnswer,final OnBaseResp onBaseResp){
        if (reqCreateJztest == null){
            reqCreateJztest = new ReqCreateJztest();
        }
        reqCreateJztest.setTestName(testName);
        reqCreateJztest.setUserId(userId);
        reqCreateJztest.setCourseId(courseId);
        reqCreateJztest.setProjectId(projectId);
        reqCreateJztest.setQuestionAndAnswer(questionAndAnswer);
        AdminHEPMSProxy.CreateJztest(reqCreateJztest, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }
}
