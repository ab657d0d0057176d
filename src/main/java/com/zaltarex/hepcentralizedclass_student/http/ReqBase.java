package com.zaltarex.hepcentralizedclass_student.http;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;

/**
 * One SOAP request: the operation name and its parameters. Entities keep their requests in
 * fields and travel as Serializable extras, so requests are Serializable too.
 */
public abstract class ReqBase implements Serializable {
    /**
     * Connection and read timeout in milliseconds, handed to HttpTransportSE by the proxies.
     */
    private int timeOut = 30000;

    /**
     * The SOAP operation; the proxies also build the SOAPAction from it.
     */
    public abstract String getMethodName();

    /**
     * Adds this request's parameters, as child elements, to the operation's SoapObject.
     */
    public abstract void addProperty(SoapObject soapObject);

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    @Override
    public String toString() {
        return "ReqBase [timeOut=" + timeOut + "]";
    }
}
