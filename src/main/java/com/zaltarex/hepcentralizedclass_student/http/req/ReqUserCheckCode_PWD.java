/*
 * Collects a verification code, a phone number, a send type and a new password with its
 * confirmation for a UserCheckCode_PWD call, then copies them into a ksoap2 SoapObject. toString
 * prints all six fields.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUserCheckCode_PWD extends ReqBase {

    private String code;
    private String phoneNum;
    /**
     * sendType is a plain int with no range check, and it is sent as 0 when never set.
     */
    private int sendType;
    private int UserID;
    private String NewPWD;
    private String ConfirmPWD;

    public void setNewPWD(String newPWD) {
        NewPWD = newPWD;
    }

    public void setConfirmPWD(String confirmPWD) {
        ConfirmPWD = confirmPWD;
    }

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
     * Properties go in the order code, phoneNum, sendType, NewPWD, ConfirmPWD. NewPWD and
     * ConfirmPWD are both forwarded as given, and no check that they match is made here.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("code", code);
        rpc.addProperty("phoneNum", phoneNum);
        rpc.addProperty("sendType", sendType);
        rpc.addProperty("NewPWD", NewPWD);
        rpc.addProperty("ConfirmPWD", ConfirmPWD);
    }

    @Override
    public String getMethodName() {
        return "UserCheckCode_PWD";
    }

    @Override
    public String toString() {
        return "ReqUserCheckCode_PWD{" +
                "code='" + code + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", sendType=" + sendType +
                ", UserID=" + UserID +
                ", NewPWD='" + NewPWD + '\'' +
                ", ConfirmPWD='" + ConfirmPWD + '\'' +
                '}';
    }
}
