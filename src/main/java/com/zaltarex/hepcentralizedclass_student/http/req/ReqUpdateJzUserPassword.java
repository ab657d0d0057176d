/*
 * Passes a user id with an old and a new password to an UpdateJzUserPassword call by adding three
 * properties to a ksoap2 SoapObject. The class does not compare or check the two passwords.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUpdateJzUserPassword extends ReqBase {

    private int userID;
    private String oldpassword;
    private String newpassword;

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    /**
     * userID is added first, then oldpassword and newpassword. The strings are sent exactly as
     * set, or null if never set.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("userID", userID);
        rpc.addProperty("oldpassword", oldpassword);
        rpc.addProperty("newpassword", newpassword);
    }

    @Override
    public String getMethodName() {
        return "UpdateJzUserPassword";
    }

    @Override
    public String toString() {
        return "ReqUpdateJzUserPassword{" +
                "userID=" + userID +
                ", oldpassword='" + oldpassword + '\'' +
                ", newpassword='" + newpassword + '\'' +
                '}';
    }
}
