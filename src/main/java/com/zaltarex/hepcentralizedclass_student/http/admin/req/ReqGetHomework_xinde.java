/*
 * Carries a project, a student and a page request into a ksoap2 SoapObject. Callers set the
 * fields, then call addProperty, which reads them at that moment, so later setter calls do not
 * change an object already filled. Fields never set go out as 0. getMethodName returns the fixed
 * operation text and toString prints all four values.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 课堂作业
 */
public class ReqGetHomework_xinde extends ReqBase {


    private int project_id;
    private int student_id;
    private int pageSize;
    private int pageNo;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        // Keys are literal strings, so renaming a field leaves the sent name unchanged.
        soapObject.addProperty("project_id", project_id);
        soapObject.addProperty("student_id", student_id);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetHomework_xinde{" +
                "project_id=" + project_id +
                ", student_id=" + student_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetHomework_xinde";
    }
}
