/*
 * Collects the four values of a like request through setters and writes them into a SOAP request
 * for the remote method UserStudentLikeAdd. A caller sets the fields first, and addProperty and
 * getMethodName then supply the parameters and the method name. Fields left unset go out as 0 for
 * the ints and null for user_type.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 点赞
 */
public class ReqUserStudentLikeAdd extends ReqBase {

    private int dataId;
    private  int dataType;

    private String user_type;
    private int inputUserid;



    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setInputUserid(int inputUserid) {
        this.inputUserid = inputUserid;
    }

    /**
     * The strings here are the parameter names the service receives, and they are added in this
     * fixed order. Renaming one changes the request that is sent.
     */
    @Override
    public void addProperty(SoapObject soapobject) {
                                soapobject.addProperty("dataId", dataId);
                                soapobject.addProperty("dataType", dataType);
                                soapobject.addProperty("user_type", user_type);
                                soapobject.addProperty("inputUserid", inputUserid);
    }

    @Override
    public String toString() {
        return "ReqUserStudentLikeAdd{" +
                "dataId=" + dataId +
                ", dataType=" + dataType +
                ", user_type='" + user_type + '\'' +
                ", inputUserid=" + inputUserid +
                '}';
    }

    @Override
    public String getMethodName() {
        return "UserStudentLikeAdd";
    }
}
