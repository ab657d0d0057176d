/*
 * Turns a project id and a page request into three SoapObject properties for the project comment
 * list. addProperty reads the fields when called, so the setters come first; any int not set is
 * sent as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 *  项目评论列表
 */
public class ReqGetJzProjectCommentsList extends ReqBase{
    private int projectid;
    private int pageSize;
    private int pageNo;

    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        // The key is the all-lowercase projectid, which differs from the projectId spelling used
        // by other requests in this package.
        soapObject.addProperty("projectid", projectid);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);

    }

    @Override
    public String toString() {
        return "ReqGetJzProjectCommentsList{" +
                "projectid=" + projectid +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzProjectCommentsList";
    }
}
