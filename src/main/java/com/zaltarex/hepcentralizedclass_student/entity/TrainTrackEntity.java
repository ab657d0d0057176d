/*
 * Represents one training track entry, with a time string, morning and afternoon ints, and a
 * course list. It also requests sign-in details for a user and project. getTrainTrackList fills a
 * request with both ids, sends it through HEPMSProxy.GetJzSigninDetails, and passes the reply to
 * the inherited resp method along with the caller's OnBaseResp.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzSigninDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师培训实体类
 */

public class TrainTrackEntity extends BaseEntityImpl {
    private String time;//时间
    private int is_morning;
    private int is_afternoon;
    private ReqGetJzSigninDetails reqGetJzSigninDetails;
    private ArrayList<TaskHomeWorkEntity> courseList_;

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return this.time;
    }

    public void setCourseList_(ArrayList<TaskHomeWorkEntity> courseList_) {
        this.courseList_ = courseList_;
    }

    /**
     * Returns the list object passed to the setter, not a copy, typed as List. It is null until
     * setCourseList_ is called.
     */
    public List<TaskHomeWorkEntity> getCourseList_() {
        return this.courseList_;
    }

    public void setIs_morning(int is_morning) {
        this.is_morning = is_morning;
    }

    public int getIs_morning() {
        return this.is_morning;
    }

    public void setIs_afternoon(int is_afternoon) {
        this.is_afternoon = is_afternoon;
    }

    public int getIs_afternoon() {
        return this.is_afternoon;
    }

    public void getTrainTrackList(int userId, int projectId, BaseEntity.OnBaseResp onBaseResp) {
        // The request is created on first use and reused afterwards. Each call overwrites its user
        // and project ids before sending.
        if (reqGetJzSigninDetails == null) {
            reqGetJzSigninDetails = new ReqGetJzSigninDetails();
        }
        reqGetJzSigninDetails.setUserId(userId);
        reqGetJzSigninDetails.setProjectId(projectId);
        HEPMSProxy.GetJzSigninDetails(reqGetJzSigninDetails, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase base) {
                // TrainTrackEntity.this is needed because a plain this inside the anonymous OnResp
                // would refer to the callback object.
                TrainTrackEntity.this.resp(onBaseResp, base);
            }
        });
    }
}
