/*
 * Collects a project, a course and a page request for the course-file listing and writes them into
 * a SoapObject as four properties. The setters can be called in any order, but all must precede
 * addProperty, which reads the fields at that moment; an int left unset is sent as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 课程资料
 */

public class ReqGetResourseFile extends ReqBase {
    private int pro_id;
    private int course_id;
    private int pageSize;
    private int pageNo;

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("pro_id", pro_id);
        // Properties go in as pro_id, course_id, pageSize, pageNo, which is not the order the
        // setters are declared in.
        soapObject.addProperty("course_id", course_id);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetResourseFile{" +
                "pro_id=" + pro_id +
                ", course_id=" + course_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetResourseFile";
    }
}
