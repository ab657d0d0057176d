/*
 * Carries one user id and writes it into a ksoap2 SoapObject as userID, with getMethodName
 * returning AiTeacherGetUser; if setUserID is never called, 0 is sent.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqAiTeacherGetUser extends ReqBase {
    private int userID;//用户id,非项目id

    public void setUserID(int userID) {
        this.userID = userID;
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("userID", userID);
    }

    @Override
    public String toString() {
        return "ReqAiTeacherGetUser{" +
                "userID=" + userID +
                '}';
    }

    @Override
    public String getMethodName() {
        return "AiTeacherGetUser";
    }
}
