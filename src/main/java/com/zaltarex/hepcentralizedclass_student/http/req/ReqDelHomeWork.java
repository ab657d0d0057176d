/*
 * Holds a record id and a user id and writes both into a ksoap2 SoapObject as id and user_id, with
 * getMethodName returning DelHomeWork.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqDelHomeWork extends ReqBase {
    private int id;//附件id
    private int user_id;//用户id

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("id", id);
        request.addProperty("user_id", user_id);
    }

    @Override
    public String toString() {
        // Puts the two int values in single quotes in the logged text; in the request itself they
        // are added as plain ints.
        return "ReqDelHomeWork{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }

    @Override
    public String getMethodName() {
        return "DelHomeWork";
    }
}
