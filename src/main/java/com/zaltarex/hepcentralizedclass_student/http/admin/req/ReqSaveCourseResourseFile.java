/*
 * Sends a project, a course, a set of resource file ids and an operator id to
 * SaveCourseResourseFile as four SoapObject properties. Fields are set first and copied by
 * addProperty when it is called; unset ints are sent as 0 and an unset resour_file_ids as null.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 课程资料，上传文件
 */

public class ReqSaveCourseResourseFile extends ReqBase {
    private int pro_id;
    private int course_id;
    /**
     * Holds all file ids in one string; this class neither splits nor checks it, and sends it as
     * one property.
     */
    private String resour_file_ids;
    private int operater_id;

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setResour_file_ids(String resour_file_ids) {
        this.resour_file_ids = resour_file_ids;
    }

    public void setOperater_id(int operater_id) {
        this.operater_id = operater_id;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("pro_id", pro_id);
        soapObject.addProperty("course_id", course_id);
        soapObject.addProperty("resour_file_ids", resour_file_ids);
        soapObject.addProperty("operater_id", operater_id);
    }

    @Override
    public String toString() {
        return "ReqSaveCourseResourseFile{" +
                "pro_id=" + pro_id +
                ", course_id=" + course_id +
                ", resour_file_ids='" + resour_file_ids + '\'' +
                ", operater_id=" + operater_id +
                '}';
    }

    @Override
    public String getMethodName() {
        return "SaveCourseResourseFile";
    }
}
