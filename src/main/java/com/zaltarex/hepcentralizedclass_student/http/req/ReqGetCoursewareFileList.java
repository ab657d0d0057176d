/*
 * Request object for a courseware file list query. Callers fill the project, course, keyword and
 * paging fields through the setters, then addProperty copies all five onto a ksoap2 SoapObject,
 * and getMethodName names the operation "GetCoursewareFileList". Any int field left unset goes out
 * as 0, and an unset keywords is still added, with a null value, rather than skipped.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取课件信息
 */

public class ReqGetCoursewareFileList extends ReqBase {
    private int project_id;
    private int course_id;//课程id
    private String keywords;//搜索关键字
    private int pageSize;
    private int pageNo;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * The string keys, not the Java field names, are what go into the SoapObject, so renaming a
     * field leaves the request unchanged.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("project_id", project_id);
        soapObject.addProperty("course_id", course_id);
        soapObject.addProperty("keywords", keywords);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);

    }

    @Override
    public String toString() {
        return "ReqGetCoursewareFileList{" +
                "project_id=" + project_id +
                ", course_id=" + course_id +
                ", keywords='" + keywords + '\'' +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetCoursewareFileList";
    }
}
