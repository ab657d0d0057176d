/*
 * Holds a user id, a project id and paging values for a UserGetEvaluate call and writes them into
 * a ksoap2 SoapObject. The setters may be called in any order, since only addProperty fixes the
 * sequence.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUserGetEvaluate extends ReqBase {

    private int user_id;
    private int project_id;
    private int pageSize;
    private int pageNo;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * The ids go before the paging values, so the order is user_id, project_id, pageSize, pageNo.
     * For example, pageSize 10 with pageNo 2 is passed on as those two ints unchanged.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("user_id", user_id);
        rpc.addProperty("project_id", project_id);
        rpc.addProperty("pageSize", pageSize);
        rpc.addProperty("pageNo", pageNo);
    }

    @Override
    public String getMethodName() {
        return "UserGetEvaluate";
    }

    @Override
    public String toString() {
        return "ReqUserGetEvaluate{" +
                "user_id=" + user_id +
                ", project_id=" + project_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }
}
