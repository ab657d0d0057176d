/*
 * Sends requests to a SOAP web service with ksoap2 and hands each reply, as JSON text, to a
 * caller-supplied callback. Each public static wrapper checks its two arguments and calls proxy.
 * proxy creates a one-shot HEPMSProxy holding the request and an ISoapRes, then starts a new
 * thread that executes run. run takes the operation name and parameters from the request, wraps
 * them in a SOAP 1.1 envelope with a verification header that getHeader builds once and shares,
 * posts the envelope, and reduces the reply or any failure to text containing "Code". The
 * wrapper's ISoapRes then feeds that text to a new typed response object and passes the object to
 * the caller's OnResp, still on the worker thread.
 */
package com.zaltarex.hepcentralizedclass_student.http;

import android.util.Log;

import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetGroupRanking;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetStudentCorr;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetGroupRanking;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAddUserAndProject;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAdminUpdateProImage;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAiTeacherGetUser;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAiTeacherUpdateUser;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAiTeacherUserLogin;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAnswerJztest;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqCreateJzEvaluate;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqCreateJzHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqDelHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetAttachmentList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetCoursewareFileList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetCreditRule;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetEvaluate;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetGroupuser;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetHomework;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetHomework_Attachment;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetIsSigninAndIsTestAndIsHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzGroupsRosterList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzHomeWorkDetail;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzHomeWorkDetails;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzLeaveSpeed;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzLive;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzPrivateMessageDetail;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzPrivateMessageList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzProjectManage;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzProjectManageDetails;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzSigninDetails;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzUser_Business;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzUser_Subjects;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzWorkshopDynamic;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJztestChart;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJztestDetails;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJztestList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetLearningProgress;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetLikeNotice;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetNoticeList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetSignInList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetStudentProjectList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetStudentRanking;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetStudyDetail;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetTestState;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetUserjZThemes;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqInsertJzLeave;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqInsertJzSigninInsertJzSignin;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqInsertStudentProject;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqJZCommentList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqJZInsertComment;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqLikeMessage;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqStuBrowseMessage;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqStudentGetJzmainnumList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqStudentMessageList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqSweepLoginCode;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUpdateJzUserPassword;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserApprovedStu;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserCheckCode_PWD;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserCheckCode_Phone;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserGetAdminName;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserGetEvaluate;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserGetImage;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserGetJzGroupsList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserRegistered;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserSendMsg;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserStudentLikeAdd;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespAiTeacherGetUser;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespAiTeacherUserLogin;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespCurrency;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetAttachmentList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetCoursewareFileList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetCreditRule;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetEvaluate;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetGroupuser;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetHomework;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetHomework_Attachment;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetIsSigninAndIsTestAndIsHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzGroupsRosterList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzHomeWorkDetail;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzHomeWorkDetails;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzLeaveSpeed;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzLive;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzPrivateMessageList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzProjectManage;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzProjectManageDetails;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzSigninDetails;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzUser_Business;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzUser_Subjects;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzWorkshopDynamic;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJztestChart;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJztestDetails;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJztestList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetLearningProgress;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetLikeNotice;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetNoticeList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetSignInList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetStudentCorr;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetStudentProjectList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetStudentRanking;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetStudyDetail;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetTestState;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetUserjZThemes;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespJZCommentList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespLikeMessage;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespStudentGetJzmainnumList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespStudentMessageList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespUserGetAdminName;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespUserGetEvaluate;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespUserGetImage;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespUserGetJzGroupsList;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Each instance carries exactly one request: proxy creates it, excute starts it as the body of a
 * new thread, and run reports the outcome to mResp from its finally block. Instances are not
 * reused, so the fields need no locking.
 */
public class HEPMSProxy implements Runnable, IHEPMSProxy {
    /**
     * Log tag for every message in run, including the request dump and each reply, all written at
     * error level.
     */
    private final static String TAG = "HEPMSProxy";
    /**
     * Used three ways: as the namespace of the body element, as the namespace of both header
     * elements, and as the prefix of the SOAPAction. Changing it changes all three at once.
     */
    private final static String NAMESPACE = "http://tempuri.org/";

    /**
     * Receives the final reply text for one request. It is called from run's finally block on the
     * worker thread. The implementations here are the anonymous classes inside each wrapper.
     */
    protected interface ISoapRes {
        public void onRes(String res);
    }

    /**
     * Default endpoint, used only when the system property "hepms.service.url" is not set when run
     * reads it.
     */
    private static final String SERVICE_URL = "https://service.example/AJSWebService.asmx";
    /**
     * Built lazily by getHeader and shared by every request in the process. It must stay volatile
     * so that the unlocked null check in getHeader sees a fully assigned array.
     */
    private static volatile Element[] header;

    /**
     * Request for this instance. It is read on the worker thread in run; the value set in the
     * constructor is visible there because Thread.start happens-before the new thread runs.
     */
    private ReqBase mReq;
    /**
     * Callback that receives the reply text once run finishes, whether the call succeeded or
     * failed.
     */
    private ISoapRes mResp;

    /**
     * Performs no null checks itself. proxy checks both arguments before calling it, so run can
     * dereference mReq and mResp freely.
     */
    protected HEPMSProxy(ReqBase req, ISoapRes resp) {
        mReq = req;
        mResp = resp;
    }

    /**
     * Starts a fresh, unpooled thread for each request and returns true at once, before any
     * network work. The outcome arrives later only through mResp, so the return value never
     * reflects success.
     */
    private boolean excute() {
        new Thread(this).start();
        return true;
    }

    /**
     * Uses double-checked locking so that the header is built once even when several request
     * threads start together. The result is a one-element array holding SoapHeaderVerification,
     * which contains an AppId child and an Authorize child. Both children sit in NAMESPACE and
     * carry fixed text constants.
     */
    private static Element[] getHeader() {
        // Fast path: after the first build, every call returns here without taking the lock.
        if (header == null) {
            synchronized (HEPMSProxy.class) {
                // Re-checks under the lock. Two threads can both pass the first check, and only
                // the first one to get the lock builds the header; the second sees it already set.
                if (header == null) {
                    Element[] built = new Element[1];
                    built[0] = new Element().createElement(NAMESPACE, "SoapHeaderVerification");
                    Element appId = new Element().createElement(NAMESPACE, "AppId");
                    appId.addChild(Node.TEXT, "YOUR_APP_ID");
                    built[0].addChild(Node.ELEMENT, appId);
                    Element authorize = new Element().createElement(NAMESPACE, "Authorize");
                    authorize.addChild(Node.TEXT, "YOUR_AUTHORIZE_KEY");
                    built[0].addChild(Node.ELEMENT, authorize);
                    // Assigned only after both children are attached. A thread that reads a
                    // non-null header without the lock therefore never sees a half-built header.
                    header = built;
                }
            }
        }
        return header;
    }

    /**
     * Returns false and starts nothing if either argument is null; otherwise it returns excute's
     * result, which is true. A true result means only that the request was dispatched. Network and
     * parse failures still reach resp as error codes.
     */
    protected static boolean proxy(ReqBase req, ISoapRes resp) {
        if (req != null && resp != null) {
            return new HEPMSProxy(req, resp).excute();
        } else {
            return false;
        }
    }

    /**
     * Runs on the worker thread. It builds and sends the envelope, converts the reply or the
     * exception to JSON text, and always ends in finally, which hands that text to mResp.
     */
    @Override
    public void run() {
        String json = null;
        // The name serves as both the body element name and the tail of the SOAPAction, so
        // getMethodName must match the service operation exactly.
        String name = mReq.getMethodName();
        SoapObject soapObject = new SoapObject(NAMESPACE, name);
        // The request writes its own parameters into soapObject here. This must happen before call
        // serializes the envelope, or the operation is sent without arguments.
        mReq.addProperty(soapObject);

        Log.e(TAG, name + ":" + mReq);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // This is the shared array from getHeader, so any change to it here would alter the header
        // of every later request.
        envelope.headerOut = getHeader();
        envelope.bodyOut = soapObject;
        // Switches ksoap2 to the encoding that .NET ASMX services expect for body elements.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(soapObject);
        // The system property, when set, overrides SERVICE_URL for this request only. getTimeOut
        // supplies the transport timeout in milliseconds; exceeding it ends in the
        // SocketTimeoutException branch.
        HttpTransportSE httpTransportSE = new HttpTransportSE(System.getProperty("hepms.service.url", SERVICE_URL), mReq.getTimeOut());
        Object response;
        try {
            // The namespace contains the "//" of its scheme, so the else branch runs. For an
            // operation named GetCreditRule, the action is the namespace followed directly by
            // "GetCreditRule", with no extra slash because the namespace already ends in "/".
            if (!NAMESPACE.contains("//")) {
                httpTransportSE.call(NAMESPACE + "/" + name, envelope);
            } else {
                httpTransportSE.call(NAMESPACE + name, envelope);
            }
            // bodyIn is the body that ksoap2 parsed from the HTTP reply.
            response = envelope.bodyIn;
            if (response instanceof SoapObject) {
                // Property 0 is the operation's first result element, whose text is the JSON
                // string returned by the service.
                json = ((SoapObject) response).getProperty(0).toString();
                // strip .NET "new Date(...)" wrappers from the returned JSON, leaving other text as it is
                json = json.replaceAll("(new )?Date\\((-?\\d+([+-]\\d{4})?)\\)", "$2");
            } else {
                // Any other body object is turned into text. If that text lacks "Code", the
                // finally block replaces it with the -99999 fallback.
                json = response.toString();
            }
        } catch (UnknownHostException e) {
            json = "{\"Code\":-99998,\"Desc\":\"\"}";
            if (!json.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + "{\"Code\":-99998,\"Desc\":\"\"}");
                json = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
        } catch (ConnectException e) {
            json = "{\"Code\":-99997,\"Desc\":\"\"}";
            if (!json.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + "{\"Code\":-99997,\"Desc\":\"\"}");
                json = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
        } catch (SocketTimeoutException e) {
            json = "{\"Code\":-99995,\"Desc\":\"\"}";
            if (!json.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + "{\"Code\":-99995,\"Desc\":\"\"}");
                json = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
        } catch (IOException e) {
            json = "{\"Code\":-99996,\"Desc\":\"\"}";
            if (!json.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + "{\"Code\":-99996,\"Desc\":\"\"}");
                json = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
        } catch (XmlPullParserException e) {
            json = "{\"Code\":-99996,\"Desc\":\"\"}";
            if (!json.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + "{\"Code\":-99996,\"Desc\":\"\"}");
                json = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
        } catch (Exception e) {
            Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + json);
            json = "{\"Code\":-99999,\"Desc\":\"\"}";
        } finally {
            // A plain substring test: text such as {"Code":0} passes, and a reply like "OK"
            // becomes {"Code":-99999,"Desc":""}. Any text containing "Code" anywhere, even inside
            // a value, also passes unchanged.
            if (!json.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + json);
                json = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
            Log.e(TAG, "name:" + mReq.getMethodName() + "run: " + json);
            // The callback runs on the worker thread, not the Android main thread. An exception
            // thrown inside onRes escapes run and ends that thread, and the log line above has
            // already been written.
            mResp.onRes(json);
        }
    }

    /**
     * Shows the pattern every wrapper follows. It rejects null arguments before allocating a
     * callback, sends req through proxy, and in the callback parses the reply into a new typed
     * object before passing that object on. This wrapper's request and response types come from
     * the admin.req and admin.resp packages.
     */
    public static boolean GetGroupRanking(ReqGetGroupRanking req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetGroupRanking respGetCreditRule = new RespGetGroupRanking();
                    // onResp must receive the raw text before the object reaches the caller;
                    // otherwise the caller gets an object that was never filled from the reply.
                    respGetCreditRule.onResp(res);
                    // This runs on the worker thread, so a caller that updates views from its
                    // OnResp must post that work to the main thread itself.
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * The SOAP operation that is called comes from ReqGetCreditRule.getMethodName, not from this
     * method's name. The reply is handed over as a RespGetCreditRule.
     */
    public static boolean GetCreditRule(ReqGetCreditRule req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetCreditRule respGetCreditRule = new RespGetCreditRule();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Returns true as soon as the request thread starts. The RespGetJzLive, built from either the
     * reply or an error code, arrives later through resp.
     */
    public static boolean GetJzLive(ReqGetJzLive req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJzLive respGetCreditRule = new RespGetJzLive();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * The local respGetCreditRule here holds a RespGetStudyDetail; the same local name is reused
     * across the wrappers whatever the response type.
     */
    public static boolean GetStudyDetail(ReqGetStudyDetail req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetStudyDetail respGetCreditRule = new RespGetStudyDetail();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * A null req or resp makes this return false without any network call, and resp is never
     * invoked.
     */
    public static boolean GetStudentRanking(ReqGetStudentRanking req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetStudentRanking respGetCreditRule = new RespGetStudentRanking();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Mixes packages: the request type comes from admin.req, while RespGetStudentCorr comes from
     * the resp package.
     */
    public static boolean GetStudentCorr(ReqGetStudentCorr req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetStudentCorr respGetCreditRule = new RespGetStudentCorr();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * A connection failure still reaches resp, as a RespAiTeacherGetUser fed the matching error
     * JSON from run's catch blocks.
     */
    public static boolean AiTeacherGetUser(ReqAiTeacherGetUser req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespAiTeacherGetUser respGetCreditRule = new RespAiTeacherGetUser();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Answers with the generic RespCurrency rather than a detail-specific type, so the caller must
     * read whatever detail it needs out of that object.
     */
    public static boolean GetJzPrivateMessageDetail(ReqGetJzPrivateMessageDetail req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses the generic RespCurrency reply type. Callers inspect its result rather than a dedicated
     * response class.
     */
    public static boolean StuBrowseMessage(ReqStuBrowseMessage req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Also answered with RespCurrency; one request thread is started per call, so repeated calls
     * run in parallel.
     */
    public static boolean SweepLoginCode(ReqSweepLoginCode req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * The reply text is handed to a new RespGetLikeNotice for every call; response objects are
     * never shared between requests.
     */
    public static boolean GetLikeNotice(ReqGetLikeNotice req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetLikeNotice respGetCreditRule = new RespGetLikeNotice();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * The response type is RespGetJzUser_Subjects. As with every wrapper, it may receive fallback
     * codes from -99995 to -99999 instead of service data.
     */
    public static boolean GetJzUser_Subjects(ReqGetJzUser_Subjects req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJzUser_Subjects respGetCreditRule = new RespGetJzUser_Subjects();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespUserGetAdminName built from the reply text on the worker thread.
     */
    public static boolean UserGetAdminName(ReqUserGetAdminName req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespUserGetAdminName respGetCreditRule = new RespUserGetAdminName();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJzUser_Business; the same envelope, shared header and endpoint rules in
     * run apply as for every other wrapper.
     */
    public static boolean GetJzUser_Business(ReqGetJzUser_Business req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJzUser_Business respGetCreditRule = new RespGetJzUser_Business();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Answered with RespCurrency. Because false is returned only for null arguments, true here
     * does not mean the registration succeeded.
     */
    public static boolean UserRegistered(ReqUserRegistered req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency; the outcome must be read from the delivered object, not from the boolean
     * return.
     */
    public static boolean UserCheckCode_PWD(ReqUserCheckCode_PWD req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency; the reply text reaches it only after run's "Code" check.
     */
    public static boolean InsertStudentProject(ReqInsertStudentProject req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency. Every parameter travels in whatever properties
     * ReqAddUserAndProject.addProperty writes into the body.
     */
    public static boolean AddUserAndProject(ReqAddUserAndProject req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Parses the reply into RespUserGetEvaluate. Its operation name comes from the request object,
     * as for every wrapper.
     */
    public static boolean UserGetEvaluate(ReqUserGetEvaluate req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespUserGetEvaluate respGetCreditRule = new RespUserGetEvaluate();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Has its own RespLikeMessage response type, unlike the other like-related call
     * UserStudentLikeAdd, which uses RespCurrency.
     */
    public static boolean LikeMessage(ReqLikeMessage req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespLikeMessage respGetCreditRule = new RespLikeMessage();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJzSigninDetails; the separate InsertJzSigninInsertJzSignin call is the one
     * answered with RespCurrency.
     */
    public static boolean GetJzSigninDetails(ReqGetJzSigninDetails req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJzSigninDetails respGetCreditRule = new RespGetJzSigninDetails();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Answered with RespCurrency; the request's getTimeOut decides how long this update may wait
     * before code -99995.
     */
    public static boolean AiTeacherUpdateUser(ReqAiTeacherUpdateUser req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency. The request object is written to the log in run, as every request is,
     * through its toString.
     */
    public static boolean UpdateJzUserPassword(ReqUpdateJzUserPassword req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency; its companion query GetJzLeaveSpeed below has a dedicated response type.
     */
    public static boolean InsertJzLeave(ReqInsertJzLeave req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJzLeaveSpeed built from the reply text.
     */
    public static boolean GetJzLeaveSpeed(ReqGetJzLeaveSpeed req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJzLeaveSpeed respGetCreditRule = new RespGetJzLeaveSpeed();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespAiTeacherUserLogin. The shared SOAP header built by getHeader is sent with
     * this call too, as with every other call.
     */
    public static boolean AiTeacherUserLogin(ReqAiTeacherUserLogin req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespAiTeacherUserLogin respGetCreditRule = new RespAiTeacherUserLogin();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetNoticeList on the worker thread.
     */
    public static boolean GetNoticeList(ReqGetNoticeList req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetNoticeList respGetCreditRule = new RespGetNoticeList();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetStudentProjectList; a failed lookup of the service host yields code -99998
     * inside it.
     */
    public static boolean GetStudentProjectList(ReqGetStudentProjectList req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetStudentProjectList respGetCreditRule = new RespGetStudentProjectList();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJzProjectManage; the per-item query GetJzProjectManageDetails follows the
     * same pattern with its own type.
     */
    public static boolean GetJzProjectManage(ReqGetJzProjectManage req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJzProjectManage respGetCreditRule = new RespGetJzProjectManage();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJzProjectManageDetails built from the reply text.
     */
    public static boolean GetJzProjectManageDetails(ReqGetJzProjectManageDetails req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJzProjectManageDetails respGetCreditRule = new RespGetJzProjectManageDetails();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJzWorkshopDynamic; callers receive it only after run has finished all
     * logging.
     */
    public static boolean GetJzWorkshopDynamic(ReqGetJzWorkshopDynamic req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJzWorkshopDynamic respGetCreditRule = new RespGetJzWorkshopDynamic();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespUserGetImage. The image call AdminUpdateProImage, by contrast, is answered
     * with RespCurrency.
     */
    public static boolean UserGetImage(ReqUserGetImage req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespUserGetImage respGetCreditRule = new RespUserGetImage();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Answered with RespCurrency, while LikeMessage above has its own RespLikeMessage type.
     */
    public static boolean UserStudentLikeAdd(ReqUserStudentLikeAdd req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespJZCommentList; posting a comment goes through JZInsertComment, which is
     * answered with RespCurrency.
     */
    public static boolean JZCommentList(ReqJZCommentList req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespJZCommentList respGetCreditRule = new RespJZCommentList();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency for the outcome of inserting a comment.
     */
    public static boolean JZInsertComment(ReqJZInsertComment req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespStudentGetJzmainnumList parsed from the reply text.
     */
    public static boolean StudentGetJzmainnumList(ReqStudentGetJzmainnumList req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespStudentGetJzmainnumList respGetCreditRule = new RespStudentGetJzmainnumList();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJzPrivateMessageList. The single-message call GetJzPrivateMessageDetail
     * uses RespCurrency instead.
     */
    public static boolean GetJzPrivateMessageList(ReqGetJzPrivateMessageList req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJzPrivateMessageList respGetCreditRule = new RespGetJzPrivateMessageList();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespStudentMessageList on the worker thread.
     */
    public static boolean StudentMessageList(ReqStudentMessageList req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespStudentMessageList respGetCreditRule = new RespStudentMessageList();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJztestList; related test calls below use RespGetJztestDetails,
     * RespGetJztestChart and RespCurrency.
     */
    public static boolean GetJztestList(ReqGetJztestList req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJztestList respGetCreditRule = new RespGetJztestList();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetCoursewareFileList built from the reply.
     */
    public static boolean GetCoursewareFileList(ReqGetCoursewareFileList req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetCoursewareFileList respGetCreditRule = new RespGetCoursewareFileList();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetTestState; an XML parse failure in the reply surfaces in it as code
     * -99996.
     */
    public static boolean GetTestState(ReqGetTestState req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetTestState respGetCreditRule = new RespGetTestState();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetIsSigninAndIsTestAndIsHomeWork from a single request rather than one
     * request per flag.
     */
    public static boolean GetIsSigninAndIsTestAndIsHomeWork(ReqGetIsSigninAndIsTestAndIsHomeWork req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetIsSigninAndIsTestAndIsHomeWork respGetCreditRule = new RespGetIsSigninAndIsTestAndIsHomeWork();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJzHomeWorkDetail; the plural GetJzHomeWorkDetails below is a separate
     * request and response pair.
     */
    public static boolean GetJzHomeWorkDetail(ReqGetJzHomeWorkDetail req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJzHomeWorkDetail respGetCreditRule = new RespGetJzHomeWorkDetail();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetHomework parsed from the reply text.
     */
    public static boolean GetHomework(ReqGetHomework req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetHomework respGetCreditRule = new RespGetHomework();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJzHomeWorkDetails, distinct from the singular RespGetJzHomeWorkDetail type
     * above.
     */
    public static boolean GetJzHomeWorkDetails(ReqGetJzHomeWorkDetails req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJzHomeWorkDetails respGetCreditRule = new RespGetJzHomeWorkDetails();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetHomework_Attachment; GetAttachmentList below uses its own request and
     * response types.
     */
    public static boolean GetHomework_Attachment(ReqGetHomework_Attachment req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetHomework_Attachment respGetCreditRule = new RespGetHomework_Attachment();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetAttachmentList built from the reply.
     */
    public static boolean GetAttachmentList(ReqGetAttachmentList req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetAttachmentList respGetCreditRule = new RespGetAttachmentList();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency; creating homework gets no dedicated response type.
     */
    public static boolean CreateJzHomeWork(ReqCreateJzHomeWork req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetEvaluate; UserGetEvaluate above uses the separate RespUserGetEvaluate
     * type.
     */
    public static boolean GetEvaluate(ReqGetEvaluate req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetEvaluate respGetCreditRule = new RespGetEvaluate();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency for the result of creating an evaluation.
     */
    public static boolean CreateJzEvaluate(ReqCreateJzEvaluate req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetGroupuser on the worker thread.
     */
    public static boolean GetGroupuser(ReqGetGroupuser req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetGroupuser respGetCreditRule = new RespGetGroupuser();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency, as does the password variant UserCheckCode_PWD.
     */
    public static boolean UserCheckCode_Phone(ReqUserCheckCode_Phone req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency. Sending twice starts two independent threads, and nothing here
     * deduplicates them.
     */
    public static boolean UserSendMsg(ReqUserSendMsg req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency for the sign-in insert; the sign-in queries have their own response types.
     */
    public static boolean InsertJzSigninInsertJzSignin(ReqInsertJzSigninInsertJzSignin req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency to report the approval result.
     */
    public static boolean UserApprovedStu(ReqUserApprovedStu req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetSignInList parsed from the reply text.
     */
    public static boolean GetSignInList(ReqGetSignInList req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetSignInList respGetCreditRule = new RespGetSignInList();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetLearningProgress built from the reply.
     */
    public static boolean GetLearningProgress(ReqGetLearningProgress req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetLearningProgress respGetCreditRule = new RespGetLearningProgress();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency. Whatever image data the request carries is written into the body by
     * ReqAdminUpdateProImage.addProperty.
     */
    public static boolean AdminUpdateProImage(ReqAdminUpdateProImage req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespUserGetJzGroupsList on the worker thread.
     */
    public static boolean UserGetJzGroupsList(ReqUserGetJzGroupsList req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespUserGetJzGroupsList respGetCreditRule = new RespUserGetJzGroupsList();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJzGroupsRosterList; its request names the group through its own
     * properties.
     */
    public static boolean GetJzGroupsRosterList(ReqGetJzGroupsRosterList req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJzGroupsRosterList respGetCreditRule = new RespGetJzGroupsRosterList();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJztestDetails parsed from the reply text.
     */
    public static boolean GetJztestDetails(ReqGetJztestDetails req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJztestDetails respGetCreditRule = new RespGetJztestDetails();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetJztestChart built from the reply.
     */
    public static boolean GetJztestChart(ReqGetJztestChart req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetJztestChart respGetCreditRule = new RespGetJztestChart();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency for the answer-submission result. A timeout reports -99995 even if the
     * server did receive the answers.
     */
    public static boolean AnswerJztest(ReqAnswerJztest req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Delivers a RespGetUserjZThemes on the worker thread.
     */
    public static boolean GetUserjZThemes(ReqGetUserjZThemes req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespGetUserjZThemes respGetCreditRule = new RespGetUserjZThemes();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }

    /**
     * Uses RespCurrency to report whether the homework deletion went through. Like every wrapper,
     * it returns true as soon as the request thread starts.
     */
    public static boolean DelHomeWork(ReqDelHomeWork req, final OnResp resp) {
        if (req != null && resp != null) {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespCurrency respGetCreditRule = new RespCurrency();
                    respGetCreditRule.onResp(res);
                    resp.onResp(respGetCreditRule);
                }
            });
        } else {
            return false;
        }
    }
}
