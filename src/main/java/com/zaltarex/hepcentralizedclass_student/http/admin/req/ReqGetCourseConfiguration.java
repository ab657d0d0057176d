/*
 * Fetches configuration parameters for one lesson in a project. pro_id and course_id are set, then
 * sent by addProperty, and getMethodName returns "GetCourseConfiguration".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取课程的配制信息参数
 */
public class ReqGetCourseConfiguration extends ReqBase {
    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    private int pro_id;
    private int course_id;

    @Override
    public String getMethodName() {
        return "GetCourseConfiguration";
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("pro_id",pro_id);
        request.addProperty("course_id",course_id);
    }

    @Override
    public String toString() {
        return "ReqGetCourseConfiguration{" +
                "pro_id=" + pro_id +
                ", course_id=" + course_id +
                '}';
    }
}
