/*
 * Holds one time slot of a student's schedule, namely the time, its list of CourseEntity items and
 * two int flags, and fetches the student's course list from the server. getStudentCourseLists
 * fills a request object that is created on first use and then reused, and picks AdminHEPMSProxy
 * when the current user's student project user type is "9" and HEPMSProxy otherwise. This class
 * implements BaseEntity directly instead of extending BaseEntityImpl, so it delivers the reply
 * itself by posting it to the main-thread handler from MyApp.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqStudentGetJzmainnumList;

import java.util.ArrayList;

/**
 * 课程总实体
 */
public class CourseListEntity implements BaseEntity {

    public CourseListEntity() {
    }

    private String time;
    /**
     * Stays null until setCourseList_ is called; the getter returns that same list, so callers see
     * and change the stored instance.
     */
    private ArrayList<CourseEntity> courseList_;//课程列表
    private int is_morning;//上午是否有课
    private int is_afternoon;//下午是否有课

    private ReqStudentGetJzmainnumList reqStudentGetJzmainnumList;

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setCourseList_(ArrayList<CourseEntity> courseList_) {
        this.courseList_ = courseList_;
    }

    public ArrayList<CourseEntity> getCourseList_() {
        return courseList_;
    }

    public void setIs_morning(int is_morning) {
        this.is_morning = is_morning;
    }

    public int getIs_morning() {
        return is_morning;
    }

    public void setIs_afternoon(int is_afternoon) {
        this.is_afternoon = is_afternoon;
    }

    public int getIs_afternoon() {
        return is_afternoon;
    }


    /**
     * 学生课程列表
     */
    public void getStudentCourseLists(int projectId, int userId, final BaseEntity.OnBaseResp onBaseResp) {
        // The cached request is reused, so both projectId and userId are written again on every
        // call.
        if (reqStudentGetJzmainnumList == null)
            reqStudentGetJzmainnumList = new ReqStudentGetJzmainnumList();
        reqStudentGetJzmainnumList.setProjectId(projectId);
        reqStudentGetJzmainnumList.setUserId(userId);
        // The current user entity must already be stored in Config, since it is read on every
        // call; only the exact string "9" selects the admin proxy.
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9"))
            AdminHEPMSProxy.StudentGetJzmainnumList(reqStudentGetJzmainnumList, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(final RespBase response) {
                    // The proxy's callback may not run on the UI thread, so the reply is posted to
                    // the main handler and onBaseResp always runs on the main thread.
                    MyApp.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // A null callback is allowed: the reply is then simply dropped, which
                            // lets a caller send the request without waiting for the result.
                            if (onBaseResp != null)
                                onBaseResp.onResp(response);
                        }
                    });
                }
            });
        else
            HEPMSProxy.StudentGetJzmainnumList(reqStudentGetJzmainnumList, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(final RespBase response) {
                    MyApp.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (onBaseResp != null)
                                onBaseResp.onResp(response);
                        }
                    });
                }
            });
    }


}
