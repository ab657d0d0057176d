/*
 * Carries four ids for the GetTestState call: an id, a user id, a project id and a course id, with
 * no paging fields. The setters store each int, and addProperty adds all four to the SoapObject.
 * Any id left unset is sent as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetTestState extends ReqBase {
    private int id;
    private int user_id;
    private int project_id;
    private int course_id;


    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    @Override
    public void addProperty(SoapObject req) {
        // These keys use underscores (user_id, course_id), unlike the courseId key of the Jztest
        // requests.
        req.addProperty("id", id);
        req.addProperty("user_id", user_id);
        req.addProperty("project_id", project_id);
        req.addProperty("course_id", course_id);
    }

    @Override
    public String toString() {
        return "ReqGetTestState{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", project_id=" + project_id +
                ", course_id=" + course_id +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetTestState";
    }
}
