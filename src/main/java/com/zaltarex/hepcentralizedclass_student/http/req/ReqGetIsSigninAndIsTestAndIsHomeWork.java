/*
 * Request for the "GetIsSigninAndIsTestAndIsHomeWork" operation carrying four int ids: user,
 * project, course and group. All are plain ints, so a skipped setter leaves 0 in the request
 * rather than omitting the property.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 判断学生是否签到，是否测验，是否有作业接口
 */

public class ReqGetIsSigninAndIsTestAndIsHomeWork extends ReqBase {
    private int userId;
    private int projectId;
    private int courseId;
    private int groupId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Keys use camelCase (userId, projectId, courseId, groupId), unlike the underscored keys in
     * some sibling requests, and are written in that order.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("userId", userId);
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("courseId", courseId);
        soapObject.addProperty("groupId", groupId);
    }

    @Override
    public String toString() {
        return "ReqGetIsSigninAndIsTestAndIsHomeWork{" +
                "userId=" + userId +
                ", projectId=" + projectId +
                ", courseId=" + courseId +
                ", groupId=" + groupId +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetIsSigninAndIsTestAndIsHomeWork";
    }
}
