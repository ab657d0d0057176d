/*
 * Holds login credentials, a timestamp and an IP address and writes them into a ksoap2 SoapObject,
 * with getMethodName returning AiTeacherUserLogin. Unlike the other request classes here, it also
 * offers a getter for each field.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqAiTeacherUserLogin extends ReqBase {
    /**
     * Field names start with capitals and equal the property keys; the setters can assign them
     * without this because the lowercase parameter names do not shadow them.
     */
    private String LoginName;
    private String LoginPwd;
    private String Timestamp;
    private String IP;

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getLoginPwd() {
        return LoginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    @Override
    public void addProperty(SoapObject request) {
        // LoginName and LoginPwd are replaced by an empty string when null, so those two
        // properties always carry a string. Timestamp and IP are passed through unchanged,
        // including null.
        request.addProperty("LoginName", LoginName == null ? "" : LoginName);
        request.addProperty("LoginPwd", LoginPwd == null ? "" : LoginPwd);
        request.addProperty("Timestamp", Timestamp);
        request.addProperty("IP", IP);
    }

    @Override
    public String toString() {
        return "ReqUserLogin{" +
                "LoginName='" + LoginName + '\'' +
                ", LoginPwd='" + LoginPwd + '\'' +
                ", Timestamp='" + Timestamp + '\'' +
                ", IP='" + IP + '\'' +
                '}';
    }

    @Override
    public String getMethodName() {
        return "AiTeacherUserLogin";
    }
}
