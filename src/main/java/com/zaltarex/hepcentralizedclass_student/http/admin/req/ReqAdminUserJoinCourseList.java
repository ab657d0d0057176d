/*
 * Requests the students enrolled in a project, together with a key_name string. addProperty sends
 * project_id and key_name, and getMethodName returns "AdminUserJoinCourseList".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取学生信息列表
 */
public class ReqAdminUserJoinCourseList extends ReqBase{

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    /**
     * key_name starts as null, so an unset value reaches addProperty as null. toString prints it
     * without quotes, unlike the String fields of the other requests here.
     */
    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    private int project_id;
    private String key_name ;

    @Override
    public String getMethodName() {
        return "AdminUserJoinCourseList";
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("project_id",project_id);
        request.addProperty("key_name",key_name);
    }

    @Override
    public String toString() {
        return "ReqAdminUserJoinCourseList{" +
                "project_id=" + project_id +
                ", key_name=" + key_name +
                '}';
    }
}
