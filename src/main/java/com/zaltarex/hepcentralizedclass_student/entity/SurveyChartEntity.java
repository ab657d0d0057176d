/*
 * Holds the question list and answer list of a questionnaire chart and loads them page by page
 * from the server. loadChart fills a request kept on the instance with the test, course and
 * project ids plus the page size and number. It then sends the request to the admin or regular
 * proxy, depending on the signed-in user's type, and passes the reply to the inherited resp method
 * with the caller's callback.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJztestChart;

import java.util.ArrayList;

/**
 * 问卷图表
 */
public class SurveyChartEntity extends BaseEntityImpl {

    private ArrayList<OptionEntity> JzquestionList;

    private ArrayList<AnswerEntity> JzanswerList;

    /**
     * Returns the stored list itself, so changes made by the caller change this entity; it is null
     * unless set.
     */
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
     * Package-private request created on the first loadChart call and reused, so each call
     * overwrites all five of its fields.
     */
    ReqGetJztestChart reqGetJztestChart;

    public void loadChart(int testId, int courseId, int pro_id, int nums, int page, BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetJztestChart == null) reqGetJztestChart = new ReqGetJztestChart();
        reqGetJztestChart.setTestId(testId);
        reqGetJztestChart.setCourseId(courseId);
        reqGetJztestChart.setProjectid(pro_id);
        reqGetJztestChart.setPageSize(nums);
        reqGetJztestChart.setPageNo(page);
        // Same rule as StudentCorr.getCorrs: only the string "9" routes through AdminHEPMSProxy,
        // and a missing user entity or a null type throws before anything is sent.
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9")){
            AdminHEPMSProxy.GetJztestChart(reqGetJztestChart, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase resp) {
                    SurveyChartEntity.this.resp(onBaseResp, resp);
                }
            });
        }else {
            HEPMSProxy.GetJztestChart(reqGetJztestChart, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase resp) {
                    SurveyChartEntity.this.resp(onBaseResp, resp);
                }
            });
        }
    }
}
