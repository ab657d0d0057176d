/*
 * Holds a project id, a user id and a key string, and addProperty writes the three into the
 * SoapObject. getMethodName returns the doubled name InsertJzSigninInsertJzSignin verbatim.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

//插入到课堂签到课程
public class ReqInsertJzSigninInsertJzSignin extends ReqBase {
    private int projectId;//课堂id
    private int userId;//学生id
    private String encryptedKey;//秘钥

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setEncryptedKey(String encryptedKey) {
        this.encryptedKey = encryptedKey;
    }

    @Override
    public void addProperty(SoapObject req) {
        req.addProperty("projectId", projectId);
        req.addProperty("userId", userId);
        // encryptedKey is passed exactly as the caller set it; this class does no encryption or
        // encoding of its own.
        req.addProperty("encryptedKey", encryptedKey);
    }

    @Override
    public String toString() {
        // toString lists userId before projectId, the reverse of the order addProperty uses.
        return "ReqInsertJzSigninInsertJzSignin{" +
                "userId=" + userId +
                ", projectId=" + projectId +
                ", encryptedKey=" + encryptedKey +
                '}';
    }

    @Override
    public String getMethodName() {
        return "InsertJzSigninInsertJzSignin";
    }
}
