/*
 * Builds the GetStudyDetail request from a user id, a project id and paging values. The setters
 * may be called in any order, since each only stores one int. addProperty always writes the four
 * keys in the same order: user_id, project_id, pageSize, pageNo.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetStudyDetail extends ReqBase {
    private int user_id;
    private int project_id;
    private int pageSize;
    private int pageNo;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public void addProperty(SoapObject req) {
        req.addProperty("user_id", user_id);
        req.addProperty("project_id", project_id);
        req.addProperty("pageSize", pageSize);
        req.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        // user_id 8, project_id 3, pageSize 15 and pageNo 2 print as ReqGetStudyDetail{user_id=8,
        // project_id=3, pageSize=15, pageNo=2}.
        return "ReqGetStudyDetail{" +
                "user_id=" + user_id +
                ", project_id=" + project_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetStudyDetail";
    }
}
