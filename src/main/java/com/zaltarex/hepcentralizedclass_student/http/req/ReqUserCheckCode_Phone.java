/*
 * Carries a verification code, a phone number, a send type and a user id for the
 * UserCheckCode_Phone call, and writes all four into a ksoap2 SoapObject.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUserCheckCode_Phone extends ReqBase {
    private String code;
    private String phoneNum;
    private int sendType;
    private int UserID;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    /**
     * The two strings go first, then the two ints. sendType and UserID are sent as 0 if their
     * setters were skipped, and code or phoneNum as null.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("code", code);
        rpc.addProperty("phoneNum", phoneNum);
        rpc.addProperty("sendType", sendType);
        rpc.addProperty("UserID", UserID);
    }

    @Override
    public String getMethodName() {
        return "UserCheckCode_Phone";
    }

    @Override
    public String toString() {
        return "ReqUserCheckCode_Phone{" +
                "code='" + code + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", sendType=" + sendType +
                ", UserID=" + UserID +
                '}';
    }
}
