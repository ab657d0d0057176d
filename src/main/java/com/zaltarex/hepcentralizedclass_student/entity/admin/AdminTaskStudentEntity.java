/*
 * Holds a course's homework entries split into two lists, with a count stored for each, and can
 * ask the admin API for that split. getCourseTaskStudent writes the project, course and type into
 * a reused request and sends it through AdminHEPMSProxy.CourseTasksForHomeWork. It then passes the
 * response and the caller's callback on to the inherited resp method.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCourseTasksForHomeWork;

import java.util.ArrayList;

public class AdminTaskStudentEntity extends BaseEntityImpl {
    /**
     * The counts are stored separately from the lists, and no code here keeps finishCount equal to
     * list.size() or unFinish equal to unList.size().
     */
    private int finishCount;
    private int unFinish;
    private ArrayList<AdminHomeWorkEntity> list;
    private ArrayList<AdminHomeWorkEntity> unList;

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setUnFinish(int unFinish) {
        this.unFinish = unFinish;
    }

    public int getUnFinish() {
        return unFinish;
    }

    public void setList(ArrayList<AdminHomeWorkEntity> list) {
        this.list = list;
    }

    public ArrayList<AdminHomeWorkEntity> getList() {
        return list;
    }

    public void setUnList(ArrayList<AdminHomeWorkEntity> unList) {
        this.unList = unList;
    }

    public ArrayList<AdminHomeWorkEntity> getUnList() {
        return unList;
    }

    ReqCourseTasksForHomeWork reqCourseTasksForHomeWork;
    /**
     * subId is sent as course_id and approved as the request's type. For example, (5, 8, 1, cb)
     * sends pro_id 5, course_id 8 and type 1, and the request object is lazily created once and
     * then overwritten on each call.
     */
    public void getCourseTaskStudent(int proId, int subId, int approved,
                               BaseEntity.OnBaseResp onBaseResp) {
        if (reqCourseTasksForHomeWork == null) {
            reqCourseTasksForHomeWork = new ReqCourseTasksForHomeWork();
        }
        reqCourseTasksForHomeWork.setPro_id(proId);
        reqCourseTasksForHomeWork.setCourse_id(subId);
        reqCourseTasksForHomeWork.setType(approved);
        AdminHEPMSProxy.CourseTasksForHomeWork(reqCourseTasksForHomeWork, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }
}
