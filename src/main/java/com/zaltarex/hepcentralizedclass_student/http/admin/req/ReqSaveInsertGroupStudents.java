/*
 * Request for the SaveInsertGroupStudents operation. Callers fill the four fields through the
 * setters. addProperty then copies them onto a ksoap2 SoapObject under fixed keys, and
 * getMethodName returns the operation name. Fields that are never set keep Java defaults: 0 for
 * the ints and null for student_ids.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqSaveInsertGroupStudents extends ReqBase {

    /**
     * Holds several student ids as one string. The code passes it through unchanged and never
     * splits or checks it.
     */
    private String student_ids;
    private int group_id;
    private int pro_id;
    private int operation_id;


    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setStudent_ids(String student_ids) {
        this.student_ids = student_ids;
    }

    public void setOperation_id(int operation_id) {
        this.operation_id = operation_id;
    }

    @Override
    public void addProperty(SoapObject soapObj) {
        soapObj.addProperty("pro_id" , pro_id);
        soapObj.addProperty("group_id" , group_id);
        soapObj.addProperty("student_ids" , student_ids);
        soapObj.addProperty("operation_id" , operation_id);
    }

    @Override
    public String getMethodName() {
        return "SaveInsertGroupStudents";
    }


    @Override
    public String toString() {
        return "ReqSaveInsertGroupStudents{" +
                "pro_id=" + pro_id +
                ", group_id=" + group_id +
                ", student_ids='" + student_ids + '\'' +
                ", operation_id=" + operation_id +
                '}';
    }
}
