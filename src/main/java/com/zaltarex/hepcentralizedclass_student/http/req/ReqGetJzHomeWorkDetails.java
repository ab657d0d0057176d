/*
 * Unpaged request for the "GetJzHomeWorkDetails" operation, built from a homework type string and
 * project, course and student ids. Unlike the similarly named GetJzHomeWorkDetail request, it has
 * no paging fields and no requirement id.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 查询作业数量
 */

public class ReqGetJzHomeWorkDetails extends ReqBase {
    private String homeWorkType;//作业类型
    private int projectId;//现场项目id
    private int courseId;//课程 id
    private int studentId;//学生 id

    public void setHomeWorkType(String homeWorkType) {
        this.homeWorkType = homeWorkType;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    /**
     * The type string leads the property list. If setHomeWorkType was never called, it is added
     * with a null value, while the three ids default to 0.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("homeWorkType", homeWorkType);
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("courseId", courseId);
        soapObject.addProperty("studentId", studentId);
    }

    @Override
    public String toString() {
        return "ReqGetJzHomeWorkDetails{" +
                "homeWorkType='" + homeWorkType + '\'' +
                ", projectId=" + projectId +
                ", courseId=" + courseId +
                ", studentId=" + studentId +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzHomeWorkDetails";
    }
}
