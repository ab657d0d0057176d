/*
 * Carries a user id and a message id for the StuBrowseMessage call and writes both into the ksoap2
 * request object as integer properties named user_id and message_id.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqStuBrowseMessage extends ReqBase {

    private int user_id;
    private int message_id;

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    /**
     * Both values are primitives, so an id that was never set is sent as 0 rather than left out.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("user_id", user_id);
        rpc.addProperty("message_id", message_id);
    }

    @Override
    public String getMethodName() {
        return "StuBrowseMessage";
    }

    @Override
    public String toString() {
        return "ReqStuBrowseMessage{" +
                "user_id=" + user_id +
                ", message_id=" + message_id +
                '}';
    }
}
