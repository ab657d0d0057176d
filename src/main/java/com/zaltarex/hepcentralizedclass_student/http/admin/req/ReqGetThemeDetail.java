/*
 * Sends a project id and a course id to GetThemeDetail as two SoapObject properties named
 * project_id and course_id. Both are read when addProperty runs, so set them first; either one
 * left unset goes out as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取主题详情
 */

public class ReqGetThemeDetail extends ReqBase {

    private int project_id;
    private int course_id;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        // These underscore key names differ from the camelCase courseId used by ReqGetThemes.
        soapObject.addProperty("project_id", project_id);
        soapObject.addProperty("course_id", course_id);
    }

    @Override
    public String toString() {
        return "ReqGetThemeDetail{" +
                "project_id=" + project_id +
                ", course_id=" + course_id +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetThemeDetail";
    }
}
