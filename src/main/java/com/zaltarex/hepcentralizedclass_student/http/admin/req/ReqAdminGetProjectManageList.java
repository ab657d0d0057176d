/*
 * Builds a paged request for one user's project list. Callers fill the fields through the setters,
 * then addProperty copies userId, pageSize and pageNo onto a ksoap2 SoapObject under fixed key
 * names, and getMethodName returns "AdminGetProjectManageList".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取个人项目列表
 */
public class ReqAdminGetProjectManageList extends ReqBase {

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

    private int projectId;
    private int userId;
    private int pageSize;
    private int pageNo;

    @Override
    public String getMethodName() {
        return "AdminGetProjectManageList";
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("userId", userId);
        request.addProperty("pageSize", pageSize);
        request.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqAdminGetProjectManageList{" +
                "userId=" + userId +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }
}
