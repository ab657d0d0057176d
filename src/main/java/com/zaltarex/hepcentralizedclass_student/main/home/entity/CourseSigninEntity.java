/*
 * Holds five int status values for a user's course, each 0 until set, and requests them for a
 * given user, course, project and group. getIsSigninTpe fills one request object, created on first
 * use and then reused, and sends it through the regular proxy. The RespBase goes to the caller's
 * OnBaseResp through the inherited resp method.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetIsSigninAndIsTestAndIsHomeWork;

/**
 * 签到实体类
 */

public class CourseSigninEntity extends BaseEntityImpl {

    private int signin;
    private int test;
    private int homeWorkRequire;
    private int homeWork;
    /**
     * is_approved is an int here, while ExperienceHome stores a field of the same name as a
     * String, so values compared across the two need converting.
     */
    private int is_approved;

    public void setSignin(int signin) {
        this.signin = signin;
    }

    public int getSignin() {
        return signin;
    }

    public void setTest(int test) {
        this.test = test;
    }

    public int getTest() {
        return test;
    }

    public void setHomeWorkRequire(int homeWorkRequire) {
        this.homeWorkRequire = homeWorkRequire;
    }

    public int getHomeWorkRequire() {
        return homeWorkRequire;
    }

    public void setHomeWork(int homeWork) {
        this.homeWork = homeWork;
    }

    public int getHomeWork() {
        return homeWork;
    }

    public void setIs_approved(int is_approved) {
        this.is_approved = is_approved;
    }

    public int getIs_approved() {
        return is_approved;
    }

    /**
     * Shared by every getIsSigninTpe call on this instance and overwritten each time.
     */
    ReqGetIsSigninAndIsTestAndIsHomeWork reqGetIsSigninAndIsTestAndIsHomeWork;

    /**
     * Arguments run userId, courseId, projectId, groupId, unlike the project-first order of
     * getCourseFileList; all four are ints, so a swap compiles silently.
     */
    public void getIsSigninTpe(int userId, int courseId, int projectId, int groupId, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetIsSigninAndIsTestAndIsHomeWork == null) {
            reqGetIsSigninAndIsTestAndIsHomeWork = new ReqGetIsSigninAndIsTestAndIsHomeWork();
        }
        reqGetIsSigninAndIsTestAndIsHomeWork.setUserId(userId);
        reqGetIsSigninAndIsTestAndIsHomeWork.setCourseId(courseId);
        reqGetIsSigninAndIsTestAndIsHomeWork.setProjectId(projectId);
        reqGetIsSigninAndIsTestAndIsHomeWork.setGroupId(groupId);
        // Always uses the regular proxy, with no check of the user type.
        HEPMSProxy.GetIsSigninAndIsTestAndIsHomeWork(reqGetIsSigninAndIsTestAndIsHomeWork, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }


}
