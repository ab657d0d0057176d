/*
 * Paged request for the "GetJzProjectManageDetails" operation that can name projects two ways: a
 * single int projectId and a projectIds string. addProperty always sends both, plus paging. A
 * caller using only the string still sends projectId=0, and one using only the int sends
 * projectIds as null.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取报告详情
 */

public class ReqGetJzProjectManageDetails extends ReqBase {

    private int projectId;//项目id
    private String projectIds;//项目id（多个用逗号分隔）
    private int pageSize;//页大小
    private int pageNo;//页码


    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Passed through untouched; a list such as "4,9" is not split or checked here.
     */
    public void setProjectIds(String projectIds) {
        this.projectIds = projectIds;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("projectIds", projectIds);

        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetJzProjectManageDetails{" +
                "projectId=" + projectId +
                ", projectIds='" + projectIds + '\'' +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzProjectManageDetails";
    }
}
