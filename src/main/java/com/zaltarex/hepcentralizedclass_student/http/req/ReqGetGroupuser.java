/*
 * Paged request for the "GetGroupuser" operation: a project id plus pageSize and pageNo are set
 * through the setters and then copied onto the SoapObject by addProperty.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取组别選项
 */

public class ReqGetGroupuser extends ReqBase {


    private int project_id;

    private int pageSize;//页大小
    private int pageNo;//页码

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Properties are added in the order project_id, pageSize, pageNo, and the SoapObject keeps
     * them in insertion order, so moving these lines reorders the request.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("project_id", project_id);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetGroupuser{" +
                "project_id=" + project_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetGroupuser";
    }
}
