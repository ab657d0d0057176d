/*
 * Records one review of a submitted homework item: which item, who reviewed it, the result and a
 * written remark. The setters fill the fields, addProperty writes all four onto the SoapObject,
 * and getMethodName returns "CheckHomeWork".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 批阅功能*/
public class ReqCheckHomeWork extends ReqBase {

    public void setCheck_id(int check_id) {
        this.check_id = check_id;
    }

    public void setIs_approved(int is_approved) {
        this.is_approved = is_approved;
    }

    /**
     * context is the only String field. If it is never set it is null and is passed to addProperty
     * as null.
     */
    public void setContext(String context) {
        this.context = context;
    }

    public void setData_id(int data_id) {
        this.data_id = data_id;
    }

    private int data_id;//作业id
    private int check_id;//批阅人id
    private int is_approved;//批阅结果
    private String context;//评价内容

    @Override
    public String getMethodName() {
        return "CheckHomeWork";
    }


    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("data_id", data_id);
        request.addProperty("check_id", check_id);
        request.addProperty("is_approved", is_approved);
        request.addProperty("context", context);
    }

    @Override
    public String toString() {
        return "ReqCheckHomeWork{" +
                "data_id=" + data_id +
                ", check_id=" + check_id +
                ", is_approved=" + is_approved +
                ", context='" + context + '\'' +
                '}';
    }
}
