/*
 * Uploads a file by calling a SOAP service on a new background thread. upFile_FileStream wraps the
 * caller's OnResp so that the raw reply text is parsed into RespUpFile_FileStream. proxy then
 * builds one instance per call that holds the request and the wrapper, and excute starts a thread
 * that runs run. run builds a SOAP 1.1 envelope, calls the endpoint, takes the reply text or a
 * JSON error string, and passes it on. The callback runs on the worker thread.
 */
package com.zaltarex.hepcentralizedclass_student.http;

import android.util.Log;

import com.zaltarex.hepcentralizedclass_student.http.req.ReqUpFile_FileStream;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespUpFile_FileStream;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class FileHEPMSProxy implements Runnable, IHEPMSProxy {
    private static final String TAG = "FileHEPMSProxy";
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String SERVICE_URL = "http://upload.example/FileOperator.asmx";
    private ReqBase mReq;
    private ISoapRes mResp;

    private interface ISoapRes {
        void onRes(String result);
    }

    private FileHEPMSProxy(ReqBase req, ISoapRes res) {
        mReq = req;
        mResp = res;
    }

    /**
     * Returns true as soon as the thread starts, so the result only reports that the call was
     * launched, not that the upload succeeded.
     */
    private boolean excute() {
        new Thread(this).start();
        return true;
    }

    public static boolean upFile_FileStream(ReqUpFile_FileStream req, final OnResp resp) {
        // If the request or the callback is null, the method returns false, and no thread starts
        // and no callback happens.
        if (null != req && null != resp) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String result) {
                    RespBase respUpFile_fileStream = new RespUpFile_FileStream();
                    respUpFile_fileStream.onResp(result);
                    resp.onResp(respUpFile_fileStream);
                }
            });
        } else {
            return false;
        }
    }


    private static boolean proxy(ReqBase req, ISoapRes res) {
        if (null != req && null != res) {
            return new FileHEPMSProxy(req, res).excute();
        } else {
            return false;
        }
    }

    @Override
    public void run() {
        String methodName = mReq.getMethodName();
        SoapObject request = new SoapObject(NAMESPACE, methodName);
        mReq.addProperty(request);
        Log.e(TAG, methodName + ":" + mReq);
        SoapSerializationEnvelope envelope
                = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.bodyOut = request;
        // Sets ksoap2 to encode the envelope in the style that .NET ASMX services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        // The endpoint comes from the system property hepms.file.url if it is set, otherwise from
        // SERVICE_URL. The timeout comes from the request.
        HttpTransportSE transportSE = new HttpTransportSE(System.getProperty("hepms.file.url", SERVICE_URL), mReq.getTimeOut());
        String result = null;
        try {
            transportSE.call(NAMESPACE + methodName, envelope);
            Object object = envelope.bodyIn;
            // A SoapObject body gives its first property as the result text, and any other body is
            // turned into text directly.
            if (object instanceof SoapObject) {
                result = ((SoapObject) object).getProperty(0).toString();
            } else {
                result = object.toString();
            }
            Log.e(TAG, methodName + ":result = " + result);
        } catch (UnknownHostException e) {
            result = "{\"Code\":-99998,\"Desc\":\"\"}";
        } catch (ConnectException e) {
            result = "{\"Code\":-99997,\"Desc\":\"\"}";
        } catch (SocketTimeoutException e) {
            result = "{\"Code\":-99995,\"Desc\":\"\"}";
        } catch (IOException e) {
            result = "{\"Code\":-99996,\"Desc\":\"\"}";
        } catch (XmlPullParserException e) {
            result = "{\"Code\":-99996,\"Desc\":\"\"}";
        } finally {
            // The callback fires on every path. If an unchecked exception occurs, result stays
            // null and still reaches the callback before the exception propagates.
            mResp.onRes(result);
        }
    }
}
