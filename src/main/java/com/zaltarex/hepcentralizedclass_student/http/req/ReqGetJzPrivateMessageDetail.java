/*
 * Request for the "GetJzPrivateMessageDetail" operation, identified by a message id and a user_id.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取通知详情
 */

public class ReqGetJzPrivateMessageDetail extends ReqBase {
    private int id;//私信id
    private int user_id;//单一私信（收信人id)

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Both values are ints, so an unset id or user_id is sent as 0 rather than left out; the keys
     * pair a plain id with an underscored user_id, exactly as written.
     */
    @Override
    public void addProperty(SoapObject soapObject) {

        soapObject.addProperty("id", id);
        soapObject.addProperty("user_id", user_id);
    }

    @Override
    public String toString() {
        return "ReqGetJzPrivateMessageDetail{" +
                "id=" + id +
                ", user_id=" + user_id +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzPrivateMessageDetail";
    }
}
