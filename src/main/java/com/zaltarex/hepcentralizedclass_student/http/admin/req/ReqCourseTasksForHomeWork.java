/*
 * Requests the homework to be handed in for one lesson of a project, filtered by a type code. The
 * three ints are set through setters and sent by addProperty as pro_id, course_id and type, and
 * getMethodName returns "CourseTasksForHomeWork".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 获取要上交的作业列表(按课时分) */
public class ReqCourseTasksForHomeWork extends ReqBase {

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    /**
     * type is forwarded without any check, and leaving it unset sends 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    private int pro_id;
    private int course_id;
    private int type;

    @Override
    public String getMethodName() {
        return "CourseTasksForHomeWork";
    }


    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("pro_id",pro_id);
        request.addProperty("course_id", course_id);
        request.addProperty("type", type);
    }

    @Override
    public String toString() {
        return "ReqCourseTasksForHomeWork{" +
                "pro_id=" + pro_id +
                ", course_id=" + course_id +
                ", type=" + type +
                '}';
    }
}
