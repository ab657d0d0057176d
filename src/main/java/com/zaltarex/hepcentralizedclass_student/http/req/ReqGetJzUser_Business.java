/*
 * Paged request for the "GetJzUser_Business" operation, scoped by one project id. The setters
 * store projectId, pageSize and pageNo, and addProperty sends them in that order.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 查询現場課程
 */

public class ReqGetJzUser_Business extends ReqBase {
    private int projectId;//项目 id
    private int pageSize;//页大小
    private int pageNo;//页码


    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * All three are ints, so an unset value is sent as 0. For example, calling only
     * setProjectId(5) yields projectId=5, pageSize=0, pageNo=0.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetJzUser_Business{" +
                "projectId=" + projectId +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzUser_Business";
    }
}
