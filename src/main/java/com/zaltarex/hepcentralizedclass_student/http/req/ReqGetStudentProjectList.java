/*
 * Holds the paging and filter values for the GetStudentProjectList SOAP operation and writes them
 * as its parameters.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取学员的项目列表 (a student's projects, page by page)
 */
public class ReqGetStudentProjectList extends ReqBase {

    /**
     * Stays 0 unless set, like the other int fields, and goes out as 0.
     */
    private int projectId;
    private int userId;
    private int pageSize;
    private int pageNo;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * These property names are what the service receives; all four are always sent, including any
     * left at 0.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("userId", userId);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String getMethodName() {
        // The proxies build the SOAPAction from this, so it must match the operation name.
        return "GetStudentProjectList";
    }

    @Override
    public String toString() {
        return "ReqGetStudentProjectList{" +
                "projectId=" + projectId +
                ", userId=" + userId +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }
}
