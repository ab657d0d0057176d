/*
 * Builds the GetStudentRanking request from a project id and paging values. The setters store
 * them, and addProperty copies the three ints into the SoapObject under the keys written below.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetStudentRanking extends ReqBase {
    private int project_id;
    private int pageSize;
    private int pageNo;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject req) {
        // No student id is sent, only the project and the page. pageSize and pageNo are passed
        // without range checks, so 0 or a negative number goes out unchanged.
        req.addProperty("project_id", project_id);
        req.addProperty("pageSize", pageSize);
        req.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetStudentRanking{" +
                "project_id=" + project_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetStudentRanking";
    }

}
