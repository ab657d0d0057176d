/*
 * Sends a pro_id, a group_id and paging values to GroupsStudentsManage. The setters fill the four
 * ints, addProperty adds them to the SoapObject in declaration order, and getMethodName returns
 * the name. Values that are never set go out as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGroupsStudentsManage extends ReqBase {
    private int pro_id;
    private int group_id;
    private int pageSize;
    private int pageNo;

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject req) {
        req.addProperty("pro_id", pro_id);
        req.addProperty("group_id", group_id);
        req.addProperty("pageSize", pageSize);
        req.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        // pro_id 4, group_id 2, pageSize 10 and pageNo 1 print as
        // ReqGroupsStudentsManage{pro_id=4, group_id=2, pageSize=10, pageNo=1}.
        return "ReqGroupsStudentsManage{" +
                "pro_id=" + pro_id +
                ", group_id=" + group_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GroupsStudentsManage";
    }
}
