/*
 * Carries six ints for the JZCommentList call: an owner type, an owner id, a project id, a
 * father_id and paging values. The setters store each value, addProperty adds all six to the
 * SoapObject in declaration order, and getMethodName returns the name. Any value left unset is
 * sent as 0, father_id included.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqJZCommentList extends ReqBase {
    private int owner_type;
    private int owner_id;
    private int project_id;
    private int father_id;
    private int pageSize;
    private int pageNo;

    public void setOwner_type(int owner_type) {
        this.owner_type = owner_type;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setFather_id(int father_id) {
        this.father_id = father_id;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject req) {
        req.addProperty("owner_type", owner_type);
        req.addProperty("owner_id", owner_id);
        req.addProperty("project_id", project_id);
        // father_id gets no special handling: whatever int was set, or 0, is sent.
        req.addProperty("father_id", father_id);
        req.addProperty("pageSize", pageSize);
        req.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        // owner_type 1, owner_id 5, project_id 2, father_id 0, pageSize 10 and pageNo 1 print as
        // ReqJZCommentList{owner_type=1, owner_id=5, project_id=2, father_id=0, pageSize=10,
        // pageNo=1}.
        return "ReqJZCommentList{" +
                "owner_type=" + owner_type +
                ", owner_id=" + owner_id +
                ", project_id=" + project_id +
                ", father_id=" + father_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "JZCommentList";
    }
}
