/*
 * Sends a course id and a project id as two camelCase SOAP properties for the
 * GetJzHomeWorkRequireDetail operation. Values are read when addProperty runs, so both setters
 * belong before it; a skipped setter leaves 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取作业要求
 */

public class ReqGetJzHomeWorkRequireDetail extends ReqBase {
    private int courseId;
    private int projectId;

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        // Keys use camelCase here, unlike the underscore names of neighbouring requests.
        soapObject.addProperty("courseId", courseId);
        soapObject.addProperty("projectId", projectId);
    }

    @Override
    public String toString() {
        return "ReqGetJzHomeWorkRequireDetail{" +
                "courseId=" + courseId +
                ", projectId=" + projectId +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzHomeWorkRequireDetail";
    }
}
