/*
 * Gathers a user id, a project id, a group type and paging values for a UserGetJzGroupsList call.
 * The setters store them, and addProperty writes them into a ksoap2 SoapObject.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUserGetJzGroupsList extends ReqBase {

    private int userId;
    private int projectId;
    /**
     * group_type is forwarded as a bare int, with no mapping or check in this class.
     */
    private int group_type;
    private int pageSize;
    private int pageNo;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }


    /**
     * All five values are ints, added in declaration order. A caller that sets only pageNo 1 still
     * sends userId, projectId, group_type and pageSize, each as 0.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("userId", userId);
        rpc.addProperty("projectId", projectId);
        rpc.addProperty("group_type", group_type);
        rpc.addProperty("pageSize", pageSize);
        rpc.addProperty("pageNo", pageNo);
    }

    @Override
    public String getMethodName() {
        return "UserGetJzGroupsList";
    }

    @Override
    public String toString() {
        return "ReqUserGetJzGroupsList{" +
                "userId=" + userId +
                ", projectId=" + projectId +
                ", group_type=" + group_type +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }
}
