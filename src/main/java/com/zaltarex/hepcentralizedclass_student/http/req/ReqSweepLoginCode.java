/*
 * Supplies the two parameters of a SweepLoginCode call, a string user number and an integer
 * student id, to a ksoap2 request object.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqSweepLoginCode extends ReqBase {

    private String userNumber;
    private int stuID;

    public void setStuID(int stuID) {
        this.stuID = stuID;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    /**
     * userNumber is added first as text, then stuID as an int, which is 0 when setStuID was not
     * called.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("userNumber", userNumber);
        rpc.addProperty("stuID", stuID);
    }

    @Override
    public String getMethodName() {
        return "SweepLoginCode";
    }

    @Override
    public String toString() {
        return "ReqSweepLoginCode{" +
                "userNumber='" + userNumber + '\'' +
                ", stuID=" + stuID +
                '}';
    }
}
