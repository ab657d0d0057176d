/*
 * Sends a phone number, a send type and a keyword to the UserSendMsg call by adding them to a
 * ksoap2 SoapObject under the same names as the fields.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUserSendMsg extends ReqBase {

    private String phoneNum;
    private int sendType;
    private String keyword;

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The order is phoneNum, sendType, keyword. sendType goes as 0 and the strings as null when
     * their setters were not called.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("phoneNum", phoneNum);
        rpc.addProperty("sendType", sendType);
        rpc.addProperty("keyword", keyword);
    }

    @Override
    public String getMethodName() {
        return "UserSendMsg";
    }

    @Override
    public String toString() {
        return "ReqUserSendMsg{" +
                "phoneNum='" + phoneNum + '\'' +
                ", sendType=" + sendType +
                ", keyword='" + keyword + '\'' +
                '}';
    }
}
