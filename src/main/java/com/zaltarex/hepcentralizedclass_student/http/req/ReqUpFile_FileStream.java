/*
 * Carries a file payload held as a string, plus its name, its type and an application id and key,
 * and writes them into a ksoap2 SoapObject. Unlike the other requests here it has getters as well
 * as setters. getMethodName returns UpImageFile, which differs from the class name.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUpFile_FileStream extends ReqBase {
    /**
     * buffer is a String, so any binary content has to be turned into text before setBuffer is
     * called; this class forwards it as given.
     */
    private String buffer;
    private String FileName;
    private int AppID;
    private String AppKey;
    private String FileNameType;
    public String getBuffer() {
        return buffer;
    }

    public void setBuffer(String buffer) {
        this.buffer = buffer;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public int getAppID() {
        return AppID;
    }

    public void setAppID(int appID) {
        AppID = appID;
    }

    public String getAppKey() {
        return AppKey;
    }

    public void setAppKey(String appKey) {
        AppKey = appKey;
    }


    public String getFileNameType() {
        return FileNameType;
    }

    public void setFileNameType(String fileNameType) {
        FileNameType = fileNameType;
    }

    /**
     * The five properties keep the field order, and AppID is sent as 0 if it was never set.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("buffer",buffer);
        rpc.addProperty("FileName",FileName);
        rpc.addProperty("AppID",AppID);
        rpc.addProperty("AppKey",AppKey);
        rpc.addProperty("FileNameType",FileNameType);
    }

    @Override
    public String getMethodName() {
        return "UpImageFile";
    }

    @Override
    public String toString() {
        return "ReqUpFile_FileStream [buffer=" + buffer + ", FileName="
                + FileName + ", AppID=" + AppID + ", AppKey=" + AppKey
                + ", FileNameType=" + FileNameType +  "]";
    }

}
