/*
 * Pairs one homework record with one course record for an admin view of a single student, and
 * sends the paged request that loads a student's entries for a project. getStudentXinde creates
 * one request object on first use and overwrites its project, student and page values on each
 * call. It then passes the request to AdminHEPMSProxy, whose callback hands the reply to
 * onBaseResp through the inherited resp helper.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetHomework_xinde;

public class AdminMenuStudentExperienceEntity extends BaseEntityImpl {
    private AdminHomeWorkEntity homework;//获取的作业内容
    private AdminCourseEntity course;//是否有课

    public void setHomework(AdminHomeWorkEntity homework) {
        this.homework = homework;
    }

    /**
     * Returns null when no homework has been set; unlike getStudentList in the menu listing
     * entity, there is no empty default.
     */
    public AdminHomeWorkEntity getHomework() {
        return homework;
    }

    public void setCourse(AdminCourseEntity course) {
        this.course = course;
    }

    public AdminCourseEntity getCourse() {
        return course;
    }

    ReqGetHomework_xinde reqGetHomework_xinde;

    /**
     * pageNo comes before pageSize here, the reverse of queryExperienceStudents; both are sent
     * without range checks.
     */
    public void getStudentXinde(int project_id, int student_id, int pageNo, int pageSize, BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetHomework_xinde == null)
            reqGetHomework_xinde = new ReqGetHomework_xinde();
        reqGetHomework_xinde.setProject_id(project_id);
        reqGetHomework_xinde.setStudent_id(student_id);
        reqGetHomework_xinde.setPageNo(pageNo);
        reqGetHomework_xinde.setPageSize(pageSize);
        AdminHEPMSProxy.GetHomework_xinde(reqGetHomework_xinde, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp, resp);
            }
        });
    }
}
