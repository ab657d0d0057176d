/*
 * Holds six lists of ProjectItemEntity, one per evaluation category, and requests them for a
 * project through AdminHEPMSProxy.GetJzProjectEvaluateChart. The reply and the caller's callback
 * go to the inherited resp helper. Every list is null until its setter runs, and each getter
 * returns the stored list itself.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetJzProjectEvaluateChart;

import java.util.ArrayList;

public class ProjectChartEntity extends BaseEntityImpl {
    /**
     * The six lists are independent; nothing here requires them to share keys, order or length.
     */
    private ArrayList<ProjectItemEntity> evaluateTotality;
    private ArrayList<ProjectItemEntity> evaluateAdviser;
    private ArrayList<ProjectItemEntity> evaluateTrainEnvironment;
    private ArrayList<ProjectItemEntity> evaluateTrainServices;
    private ArrayList<ProjectItemEntity> evaluateCourseSystem;
    private ArrayList<ProjectItemEntity> evaluateCoursePertinence;

    public ArrayList<ProjectItemEntity> getEvaluateTotality() {
        return evaluateTotality;
    }

    public void setEvaluateTotality(ArrayList<ProjectItemEntity> evaluateTotality) {
        this.evaluateTotality = evaluateTotality;
    }

    public ArrayList<ProjectItemEntity> getEvaluateAdviser() {
        return evaluateAdviser;
    }

    public void setEvaluateAdviser(ArrayList<ProjectItemEntity> evaluateAdviser) {
        this.evaluateAdviser = evaluateAdviser;
    }

    public ArrayList<ProjectItemEntity> getEvaluateTrainEnvironment() {
        return evaluateTrainEnvironment;
    }

    public void setEvaluateTrainEnvironment(ArrayList<ProjectItemEntity> evaluateTrainEnvironment) {
        this.evaluateTrainEnvironment = evaluateTrainEnvironment;
    }

    public ArrayList<ProjectItemEntity> getEvaluateTrainServices() {
        return evaluateTrainServices;
    }

    public void setEvaluateTrainServices(ArrayList<ProjectItemEntity> evaluateTrainServices) {
        this.evaluateTrainServices = evaluateTrainServices;
    }

    public ArrayList<ProjectItemEntity> getEvaluateCourseSystem() {
        return evaluateCourseSystem;
    }

    public void setEvaluateCourseSystem(ArrayList<ProjectItemEntity> evaluateCourseSystem) {
        this.evaluateCourseSystem = evaluateCourseSystem;
    }

    public ArrayList<ProjectItemEntity> getEvaluateCoursePertinence() {
        return evaluateCoursePertinence;
    }

    public void setEvaluateCoursePertinence(ArrayList<ProjectItemEntity> evaluateCoursePertinence) {
        this.evaluateCoursePertinence = evaluateCoursePertinence;
    }

    /**
     * Created on the first chart request and reused; only projectId is written on each call.
     */
    ReqGetJzProjectEvaluateChart reqGetJzProjectEvaluateChart;

    /**
     * Sends projectId as the only request value and returns nothing; results reach the caller
     * through onBaseResp.
     */
    public void getProjectEvaluateChart(int projectId, BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetJzProjectEvaluateChart == null) {
            reqGetJzProjectEvaluateChart = new ReqGetJzProjectEvaluateChart();
        }
        reqGetJzProjectEvaluateChart.setProjectId(projectId);
        AdminHEPMSProxy.GetJzProjectEvaluateChart(reqGetJzProjectEvaluateChart, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Forwards the RespBase unchanged together with the caller's callback.
                resp(onBaseResp, respBase);
            }
        });
    }
}
