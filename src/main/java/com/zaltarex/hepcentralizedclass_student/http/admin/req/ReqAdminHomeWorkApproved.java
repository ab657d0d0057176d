/*
 * Carries one approval decision for submitted homework, identified by project, course, group and
 * homework type. The setters store plain ints with no range checks. addProperty then writes all
 * five values onto the SoapObject, and getMethodName returns "AdminHomeWorkApproved".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 上交作业的批阅
 */
public class ReqAdminHomeWorkApproved extends ReqBase {

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setHomework_type(int homework_type) {
        this.homework_type = homework_type;
    }

    /**
     * approvedState is passed through unchanged, so whatever code the caller picks is what the
     * request carries.
     */
    public void setApprovedState(int approvedState) {
        this.approvedState = approvedState;
    }

    private int project_id;
    private int course_id;
    private int group_id;
    private int homework_type;
    private int approvedState;

    @Override
    public String getMethodName() {
        return "AdminHomeWorkApproved";
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("project_id", project_id);
        request.addProperty("course_id", course_id);
        request.addProperty("group_id", group_id);
        request.addProperty("homework_type", homework_type);
        request.addProperty("approvedState", approvedState);
    }

    @Override
    public String toString() {
        return "ReqAdminHomeWorkApproved{" +
                "project_id=" + project_id +
                ", course_id=" + course_id +
                ", group_id=" + group_id +
                ", homework_type=" + homework_type +
                ", approvedState=" + approvedState +
                '}';
    }
}
