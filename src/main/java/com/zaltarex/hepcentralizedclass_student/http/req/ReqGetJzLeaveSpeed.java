/*
 * Paged request for the "GetJzLeaveSpeed" operation, scoped by project id and user id. The setters
 * only store values, and addProperty copies all four onto the SoapObject. A request built without
 * setPageSize therefore sends pageSize=0.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 根据当前用户及所在的项目id，查询进展速度
 */

public class ReqGetJzLeaveSpeed extends ReqBase {
    private int projectId;//项目id
    private int userId;//用户id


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

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The order in the SoapObject is projectId, userId, pageSize, pageNo, following these calls
     * rather than the order in which setters were invoked.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("userId", userId);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetJzLeaveSpeed{" +
                "projectId=" + projectId +
                ", userId=" + userId +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzLeaveSpeed";
    }
}
