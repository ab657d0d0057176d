/*
 * Sends a user id and a project id to the GetStudentCorr operation as two underscore-named
 * SoapObject properties. addProperty copies the current field values, so setters must run first;
 * an unset id is sent as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 学生提交问题
 */

public class ReqGetStudentCorr extends ReqBase {
    private int user_id;
    private int project_id;

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        // The key here is user_id, whereas ReqGetThemes sends its user under userId.
        soapObject.addProperty("user_id", user_id);
        soapObject.addProperty("project_id", project_id);
    }

    @Override
    public String toString() {
        return "ReqGetStudentCorr{" +
                "user_id=" + user_id +
                ", project_id=" + project_id +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetStudentCorr";
    }
}
