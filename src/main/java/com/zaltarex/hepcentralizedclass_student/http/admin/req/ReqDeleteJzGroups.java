/*
 * Asks for a whole group to be deleted, with every member in it, within one project; deleteUserId
 * is sent alongside. addProperty sends the three ints, and getMethodName returns "DeleteJzGroups".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 删除分组(删除组内所有人)
 */
public class ReqDeleteJzGroups extends ReqBase {

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setDeleteUserId(int deleteUserId) {
        this.deleteUserId = deleteUserId;
    }

    private int    groupId;
    private int projectId ;
    private int deleteUserId ;
    @Override
    public String getMethodName() {
        return "DeleteJzGroups";
    }


    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("projectId",projectId);
        request.addProperty("groupId",groupId);
        request.addProperty("deleteUserId",deleteUserId);
    }

    @Override
    public String toString() {
        return "ReqDeleteJzGroups{" +
                "groupId=" + groupId +
                ", projectId=" + projectId +
                ", deleteUserId=" + deleteUserId +
                '}';
    }
}
