/*
 * Paged roster query for the "GetJzGroupsRosterList" operation. It carries three ids (id,
 * projectId, groupId), a userId, the is_group_leader flag as a String, and the two paging values.
 * addProperty writes all seven onto the SoapObject in that order.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取学生组別信息
 */

public class ReqGetJzGroupsRosterList extends ReqBase {
    private int id;//小组id
    private int projectId;//項目id
    private int groupId;//小组名id
    private int userId;//用戶id
    /**
     * Held as a String, not a boolean, so whatever text the caller sets is sent verbatim; if left
     * unset, it is added as null.
     */
    private String is_group_leader;// 是否是组长

    private int pageSize;//页大小
    private int pageNo;//页码

    public void setId(int id) {
        this.id = id;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setIs_group_leader(String is_group_leader) {
        this.is_group_leader = is_group_leader;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }



    /**
     * Every field is always sent, including ones the caller never set. A caller filtering only by
     * groupId still sends id=0, projectId=0 and userId=0 alongside it.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("id", id);
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("groupId", groupId);

        soapObject.addProperty("userId", userId);
        soapObject.addProperty("is_group_leader", is_group_leader);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetJzGroupsRosterList{" +
                "id=" + id +
                ", projectId=" + projectId +
                ", groupId=" + groupId +
                ", userId=" + userId +
                ", is_group_leader='" + is_group_leader + '\'' +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzGroupsRosterList";
    }
}
