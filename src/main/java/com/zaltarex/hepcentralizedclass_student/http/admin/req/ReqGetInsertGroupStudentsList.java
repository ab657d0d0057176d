/*
 * Builds the argument list for the GetInsertGroupStudentsList call from a project id and paging
 * values. Setters must run before addProperty, which copies the current field values into the
 * SoapObject; an unset int is sent as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取项目报名学生信息
 */
public class ReqGetInsertGroupStudentsList extends ReqBase{

    private int pro_id;
    private int pageSize;
    private int pageNo;

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        // The key is pro_id, not project_id as in some sibling requests, and only this literal
        // decides the sent name.
        soapObject.addProperty("pro_id", pro_id);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);

    }

    @Override
    public String toString() {
        return "ReqGetInsertGroupStudentsList{" +
                "pro_id=" + pro_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetInsertGroupStudentsList";
    }
}
