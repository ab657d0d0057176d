/*
 * Requests one page of member rankings by score for a project's groups. project_id, pageSize and
 * pageNo are set through setters and sent in that order by addProperty, and getMethodName returns
 * "GetGroupRanking".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 获取小组成员排名(分数)排序 */
public class ReqGetGroupRanking extends ReqBase {

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    /**
     * The page values pass through unchanged with no bounds check. If they are never set, both go
     * to the request as 0.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    private int project_id;
    private int pageSize;
    private int pageNo;

    @Override
    public String getMethodName() {
        return "GetGroupRanking";
    }


    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("project_id",project_id);
        request.addProperty("pageSize", pageSize);
        request.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetGroupRanking{" +
                "project_id=" + project_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }
}
