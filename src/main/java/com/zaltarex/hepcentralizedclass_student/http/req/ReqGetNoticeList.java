/*
 * Builds the GetNoticeList request from a project id, a notice type and paging values. The setters
 * fill the four ints, addProperty adds them to the SoapObject in declaration order, and
 * getMethodName supplies the name. Anything not set is sent as 0, notice_type included.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetNoticeList extends ReqBase {
    private int project_id;
    private int notice_type;
    private int pageSize;
    private int pageNo;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setNotice_type(int notice_type) {
        this.notice_type = notice_type;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject req) {
        req.addProperty("project_id", project_id);
        req.addProperty("notice_type", notice_type);
        req.addProperty("pageSize", pageSize);
        req.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        // With project_id 2, notice_type 1, pageSize 10 and pageNo 1 this yields
        // ReqGetNoticeList{project_id=2, notice_type=1, pageSize=10, pageNo=1}.
        return "ReqGetNoticeList{" +
                "project_id=" + project_id +
                ", notice_type=" + notice_type +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetNoticeList";
    }
}
