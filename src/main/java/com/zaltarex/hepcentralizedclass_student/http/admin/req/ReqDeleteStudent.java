/*
 * Removes one student from a project by sending the student's id, admin_id and the project id, and
 * getMethodName returns "DeleteStudent". The setters fill the ints, and addProperty writes them
 * under snake_case keys.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 删除成员
*/
public class ReqDeleteStudent extends ReqBase {

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    /**
     * Each setter stores its int as is. Any of the three fields left unset is sent as 0.
     */
    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }
    private int student_id;
    private int admin_id ;
    private int project_id;

    @Override
    public String getMethodName() {
        return "DeleteStudent";
    }

    @Override
    public void addProperty(SoapObject request) {
     request.addProperty("student_id",student_id);
     request.addProperty("admin_id",admin_id);
     request.addProperty("project_id",project_id);
    }

    @Override
    public String toString() {
        return "ReqDeleteStudent{" +
                "student_id=" + student_id +
                ", admin_id=" + admin_id +
                ", project_id=" + project_id +
                '}';
    }
}
