/*
 * Sends admin web-service requests as SOAP calls on background threads and turns each reply into a
 * typed response object for the caller. Every public static wrapper rejects a null request or
 * callback by returning false. Otherwise it wraps the caller's OnResp in an ISoapRes that builds
 * one specific RespBase subclass from the reply text, and hands both to proxy, which creates an
 * instance and starts a new thread running run. run builds the SOAP body from the request's method
 * name and properties, attaches a lazily built verification header shared by every call, and posts
 * the envelope. It then reduces the outcome to one string: the first result property with date
 * wrappers unwrapped, or a small JSON fallback whose Code depends on the exception type. Once the
 * network try block is entered, the finally block hands that string to the ISoapRes on the worker
 * thread, never on the caller's thread.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin;

import android.util.Log;

import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.ReqBase;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqAdminGetProjectManageList;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqAdminHomeWorkApproved;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqAdminQueryHomeWorkList;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqAdminUserJoinCourseList;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqAllStudentsAttendanceManage;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqApprovalesJzLeave;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqAttendanceManageList;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCheckHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCourseTasksForHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCourseTasksForReflection;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCourseTasksList;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCreateJzHomeWorkRequire;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCreateJzPrivateMessage;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCreateJzWorkshopDynamic;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqDeleteJzGroups;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqDeleteJzGroupsRoster;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqDeleteStudent;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqDeleteTheme;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetCourseConfiguration;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetGroupRanking;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetHomework_xinde;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetInsertGroupStudentsList;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetJzHomeWorkRequireDetail;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetJzPrivateMessageList;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetJzProjectCommentsList;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetJzProjectEvaluateChart;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetJzTeacherCommentsList;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetProGroupInfo;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetProLearning;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetResourseFile;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetThemeDetail;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetThemes;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGroupReportsList;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGroupsManage;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqInsertTheme;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqPeriodTimeAttendanceManage;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqProManageIndex;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqSaveCourseResourseFile;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqSaveGroupStudentInfo;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqSaveInsertGroupStudents;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqSetStudyGroupLeader;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqUpEditNotice;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqUpdateJzGroups;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.Reqclass_Record;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespAdminHomeWorkApproved;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespAdminQueryHomeWorkList;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespAdminUserJoinCourseList;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespAllStudentsAttendanceManage;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespAttendanceManageList;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespCourseTasksForHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespCourseTasksList;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetCourseConfiguration;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetGroupRanking;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetHomework_xinde;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetInsertGroupStudentsList;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetJzHomeWorkRequireDetail;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetJzPrivateMessageList;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetJzProjectCommentsList;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetJzProjectEvaluateChart;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetJzTeacherCommentsList;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetProGroupInfo;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetProLearning;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGetResourseFile;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGroupReportsList;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGroupsManage;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespGroupsStudentsManage;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespPeriodTimeAttendanceManage;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.RespProManageIndex;
import com.zaltarex.hepcentralizedclass_student.http.admin.resp.Respclass_Record;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAddUserAndProject;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAdminUpdateProImage;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAiTeacherUpdateUser;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAiTeacherUserLogin;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAnswerJztest;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqCreateJzEvaluate;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqCreateJzGroups;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqCreateJzHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqCreateJztest;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqDelHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetAttachmentList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetCoursewareFileList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetEvaluate;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetGroupuser;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetHomework;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetHomework_Attachment;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetIsSigninAndIsTestAndIsHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzGroupsRosterList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzHomeWorkDetail;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzHomeWorkDetails;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzLeaveSpeed;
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
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetTestState;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGroupsStudentsManage;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqInsertJzLeave;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqInsertJzSigninInsertJzSignin;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqInsertStudentProject;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqJZCommentList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqJZInsertComment;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqLikeMessage;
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
import com.zaltarex.hepcentralizedclass_student.http.resp.RespAdminGetProjectManageList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespAiTeacherUserLogin;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespCurrency;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetAttachmentList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetCoursewareFileList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetEvaluate;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetGroupuser;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetHomework;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetHomework_Attachment;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetIsSigninAndIsTestAndIsHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzGroupsRosterList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzHomeWorkDetail;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzHomeWorkDetails;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetJzLeaveSpeed;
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
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetStudentProjectList;
import com.zaltarex.hepcentralizedclass_student.http.resp.RespGetStudentRanking;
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

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParserException;

/**
 * WebService 服务的代理
 * @see 在调用WEBService时做底层驱动，包括请求与返回
 *
 */
public class AdminHEPMSProxy implements Runnable,IHEPMSProxy {
    /**
     * Log tag used by every Log.e call in run, including the per-call request dump and the final
     * result line.
     */
    private static final String TAG = "HEPMSProxy";
    /**
     * Default endpoint; run reads the system property hepms.admin.url first and only falls back to
     * this value when that property is unset.
     */
    private static final String SERVICE_URL = "https://api.example/TeacherManage.asmx";
    /**
     * Namespace for the operation element and the prefix of the SOAPAction header; it ends in a
     * slash, which decides which branch run takes when it builds the action string.
     */
    private static final String NAMESPACE = "http://tempuri.org/";

    /**
     * Internal callback that receives the raw result string from run; the public wrappers
     * implement it to convert that text into a typed response before it reaches the caller.
     */
    protected interface ISoapRes {
        void onRes(String res);
    }

    /**
     * Request for this one call; run reads its method name, properties and timeout, so it must be
     * non-null, which proxy checks before constructing.
     */
    private ReqBase mReq;
    /**
     * Receiver of the final string; run calls it from its finally block once the network try block
     * has been entered.
     */
    private ISoapRes mResp;

    /**
     * Each instance carries exactly one request and its callback and is used for a single call,
     * because excute starts a fresh thread running this object.
     */
    protected AdminHEPMSProxy(ReqBase req, ISoapRes resp) {
        this.mReq = req;
        this.mResp = resp;
    }

    /**
     * Starts one new thread per request and returns true without waiting, so the result only means
     * the call was dispatched; success or failure arrives later through the callback's Code value.
     */
    private boolean excute() {
        new Thread(this).start();
        return true;
    }

    /**
     * Shared by every request in the process; volatile so the double-checked locking in getHeader
     * publishes a fully built array to other threads.
     */
    private static volatile Element[] header;

    /**
     * Builds the SOAP header once and returns the same array on every later call, so all envelopes
     * share the same Element objects, which the code shown never modifies after publishing them.
     */
    private static Element[] getHeader() {
        // Fast path: after the first build, callers return without taking the lock.
        if (header == null) {
            // Second check under the class lock stops two threads that both saw null from building
            // the header twice.
            synchronized (com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy.class) {
                if (header == null) {
                    // Built into a local array and only assigned to header at the end, so no other
                    // thread can see a half-filled header.
                    Element[] built = new Element[1];
                    // The single top-level header element; the two credential elements below
                    // become its children in the same namespace.
                    built[0] = new Element().createElement("http://tempuri.org/", "SoapHeaderVerification");
                    Element appId = new Element().createElement("http://tempuri.org/", "AppId");
                    // Text content of AppId, taken literally from the code.
                    appId.addChild(Node.TEXT, "YOUR_APP_ID");
                    built[0].addChild(Node.ELEMENT, appId);

                    // Second child, placed after AppId so the header serializes the two
                    // credentials in that order.
                    Element authorize = new Element().createElement("http://tempuri.org/", "Authorize");
                    authorize.addChild(Node.TEXT, "YOUR_AUTHORIZE_KEY");
                    built[0].addChild(Node.ELEMENT, authorize);
                    // Publishing the finished array; together with the volatile field, this is
                    // what makes the double-checked locking correct.
                    header = built;
                }
            }
        }
        // Always returns the shared array; callers assign it to headerOut and never copy it.
        return header;
    }

    /**
     * Common entry for every wrapper: a null request or callback returns false and starts no
     * thread; otherwise it returns excute's true.
     */
    protected static boolean proxy(ReqBase req, ISoapRes resp) {
        if (req != null && resp != null) {
            // A new proxy instance per request keeps mReq and mResp private to that thread, so
            // concurrent calls never share per-call state.
            return new com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy(req, resp).excute();
        } else {
            return false;
        }
    }

    /**
     * Queues the request on a worker thread; the callback later receives a RespGetStudentRanking.
     * Returns false for a null argument, true once the thread is started. Like every wrapper, the
     * SOAP operation comes from req.getMethodName(), not from this method's name.
     */
    public static boolean GetStudentRanking(ReqGetStudentRanking req, OnResp resp) {
        // Checked here as well as in proxy, so a null argument returns false before any anonymous
        // callback is created.
        if (req == null || resp == null) {
            return false;
        } else {
            // The anonymous ISoapRes captures resp, so resp must stay effectively final; it runs
            // later on the worker thread, not on the caller's thread.
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // A fresh response object is built for every reply, so callers can keep it
                    // without it being overwritten by a later call.
                    RespBase base = new RespGetStudentRanking();
                    // Fallback strings from run also reach this point, so the response object sees
                    // negative Code values such as -99999 rather than an exception.
                    base.onResp(res);
                    // Runs on the background thread; an Android caller must post to the main
                    // thread before touching views.
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Sends the request in the background and delivers a RespGetGroupRanking to resp; false only
     * when either argument is null.
     */
    public static boolean GetGroupRanking(ReqGetGroupRanking req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Group ranking replies are decoded by RespGetGroupRanking, which callers
                    // should cast to when reading the result.
                    RespBase base = new RespGetGroupRanking();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }

    }

    /**
     * The method has the same name as its request type; inside the signature the parameter type
     * still resolves to the imported class. The callback gets a RespGetJzTeacherCommentsList.
     */
    public static boolean ReqGetJzTeacherCommentsList(ReqGetJzTeacherCommentsList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Teacher comment replies, including fallback error codes, are decoded into
                    // RespGetJzTeacherCommentsList.
                    RespBase base = new RespGetJzTeacherCommentsList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }

    }

    /**
     * Dispatches the project comment request; resp later receives a RespGetJzProjectCommentsList
     * built from the reply text.
     */
    public static boolean GetJzProjectCommentsList(ReqGetJzProjectCommentsList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target for callers of this wrapper is RespGetJzProjectCommentsList.
                    RespBase base = new RespGetJzProjectCommentsList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }

    }

    /**
     * Creates the message through the request's SOAP operation; the callback gets a RespCurrency,
     * the type shared by most wrappers that only report an outcome.
     */
    public static boolean CreateJzPrivateMessage(ReqCreateJzPrivateMessage req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // RespCurrency rather than a dedicated type, so callers read only what
                    // RespCurrency exposes.
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }

    }

    /**
     * Sends the record request; the lower-case method name matches its Reqclass_Record and
     * Respclass_Record types, and resp receives the latter.
     */
    public static boolean class_Record(Reqclass_Record req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Respclass_Record decodes the reply; callers cast to it.
                    RespBase base = new Respclass_Record();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Background call whose reply is handed to resp as a RespGetHomework_xinde.
     */
    public static boolean GetHomework_xinde(ReqGetHomework_xinde req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // The raw text, after date unwrapping in run, goes to RespGetHomework_xinde.
                    RespBase base = new RespGetHomework_xinde();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Uses RespCurrency for its reply even though other CourseTasks wrappers here have their own
     * response types.
     */
    public static boolean CourseTasksForReflection(ReqCourseTasksForReflection req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Queues the homework list query; resp receives a RespAdminQueryHomeWorkList.
     */
    public static boolean AdminQueryHomeWorkList(ReqAdminQueryHomeWorkList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target for this call: RespAdminQueryHomeWorkList.
                    RespBase base = new RespAdminQueryHomeWorkList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Sends the index request and delivers a RespProManageIndex.
     */
    public static boolean ProManageIndex(ReqProManageIndex req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Built per reply from run's string, whether that string is real data or a
                    // fallback code.
                    RespBase base = new RespProManageIndex();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }

    }

    /**
     * Attendance for all students; the callback receives a RespAllStudentsAttendanceManage.
     */
    public static boolean AllStudentsAttendanceManage(ReqAllStudentsAttendanceManage req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Callers cast the delivered RespBase to RespAllStudentsAttendanceManage.
                    RespBase base = new RespAllStudentsAttendanceManage();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Save operation reported through RespCurrency; the boolean returned here says nothing about
     * whether the save succeeded.
     */
    public static boolean SaveGroupStudentInfo(ReqSaveGroupStudentInfo req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * The delete outcome arrives as a RespCurrency; a network failure shows up as a negative Code,
     * not as a false return.
     */
    public static boolean DeleteStudent(ReqDeleteStudent req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Dispatches the report list request; resp gets a RespGroupReportsList.
     */
    public static boolean GroupReportsList(ReqGroupReportsList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // RespGroupReportsList is the cast target for this wrapper's callback.
                    RespBase base = new RespGroupReportsList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Approval result reported through RespCurrency.
     */
    public static boolean ApprovalesJzLeave(ReqApprovalesJzLeave req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Attendance for a period; the callback receives a RespPeriodTimeAttendanceManage.
     */
    public static boolean PeriodTimeAttendanceManage(ReqPeriodTimeAttendanceManage req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Decoding is left to RespPeriodTimeAttendanceManage; this class only supplies
                    // the text.
                    RespBase base = new RespPeriodTimeAttendanceManage();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Queues the attendance list request and returns a RespAttendanceManageList through resp.
     */
    public static boolean AttendanceManageList(ReqAttendanceManageList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespAttendanceManageList.
                    RespBase base = new RespAttendanceManageList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Chart data request; resp receives a RespGetJzProjectEvaluateChart.
     */
    public static boolean GetJzProjectEvaluateChart(ReqGetJzProjectEvaluateChart req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Dates in the reply have already been reduced to bare millisecond text by run
                    // before this object sees it.
                    RespBase base = new RespGetJzProjectEvaluateChart();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Course join list request; the callback gets a RespAdminUserJoinCourseList.
     */
    public static boolean AdminUserJoinCourseList(ReqAdminUserJoinCourseList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // RespAdminUserJoinCourseList is created fresh for this reply.
                    RespBase base = new RespAdminUserJoinCourseList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Unlike most write-style wrappers, this one has its own response type,
     * RespAdminHomeWorkApproved.
     */
    public static boolean AdminHomeWorkApproved(ReqAdminHomeWorkApproved req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespAdminHomeWorkApproved.
                    RespBase base = new RespAdminHomeWorkApproved();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Homework check outcome delivered as RespCurrency.
     */
    public static boolean CheckHomeWork(ReqCheckHomeWork req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Task list request; resp receives a RespCourseTasksList.
     */
    public static boolean CourseTasksList(ReqCourseTasksList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Callers cast the result to RespCourseTasksList.
                    RespBase base = new RespCourseTasksList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Resource save; result reported through RespCurrency.
     */
    public static boolean SaveCourseResourseFile(ReqSaveCourseResourseFile req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Resource file query; the callback receives a RespGetResourseFile.
     */
    public static boolean GetResourseFile(ReqGetResourseFile req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // RespGetResourseFile decodes the reply text.
                    RespBase base = new RespGetResourseFile();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Theme insert outcome comes back as RespCurrency.
     */
    public static boolean InsertTheme(ReqInsertTheme req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Test creation outcome comes back as RespCurrency; the wrapper itself returns true as soon as
     * the thread starts.
     */
    public static boolean CreateJztest(ReqCreateJztest req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Theme delete outcome comes back as RespCurrency.
     */
    public static boolean DeleteTheme(ReqDeleteTheme req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Requirement detail request; resp receives a RespGetJzHomeWorkRequireDetail.
     */
    public static boolean GetJzHomeWorkRequireDetail(ReqGetJzHomeWorkRequireDetail req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJzHomeWorkRequireDetail.
                    RespBase base = new RespGetJzHomeWorkRequireDetail();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Requirement creation reported through RespCurrency.
     */
    public static boolean CreateJzHomeWorkRequire(ReqCreateJzHomeWorkRequire req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * A detail query, yet its reply is decoded only as RespCurrency, so callers can read only what
     * that type exposes.
     */
    public static boolean GetThemeDetail(ReqGetThemeDetail req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Course configuration request; the callback gets a RespGetCourseConfiguration.
     */
    public static boolean GetCourseConfiguration(ReqGetCourseConfiguration req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // RespGetCourseConfiguration is built per reply.
                    RespBase base = new RespGetCourseConfiguration();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Group info request; resp receives a RespGetProGroupInfo.
     */
    public static boolean GetProGroupInfo(ReqGetProGroupInfo req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetProGroupInfo.
                    RespBase base = new RespGetProGroupInfo();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Homework task request; the callback receives a RespCourseTasksForHomeWork, unlike
     * CourseTasksForReflection, which uses RespCurrency.
     */
    public static boolean CourseTasksForHomeWork(ReqCourseTasksForHomeWork req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespCourseTasksForHomeWork.
                    RespBase base = new RespCourseTasksForHomeWork();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Learning data request; resp receives a RespGetProLearning.
     */
    public static boolean GetProLearning(ReqGetProLearning req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // RespGetProLearning decodes the reply text.
                    RespBase base = new RespGetProLearning();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Saving group students reports through RespCurrency.
     */
    public static boolean SaveInsertGroupStudents(ReqSaveInsertGroupStudents req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // RespCurrency for the outcome of the save.
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Student list for group insertion; the callback receives a RespGetInsertGroupStudentsList.
     */
    public static boolean GetInsertGroupStudentsList(ReqGetInsertGroupStudentsList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetInsertGroupStudentsList.
                    RespBase base = new RespGetInsertGroupStudentsList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Group update reported through RespCurrency.
     */
    public static boolean UpdateJzGroups(ReqUpdateJzGroups req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Group delete reported through RespCurrency.
     */
    public static boolean DeleteJzGroups(ReqDeleteJzGroups req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Leader change reported through RespCurrency.
     */
    public static boolean SetStudyGroupLeader(ReqSetStudyGroupLeader req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Roster entry delete reported through RespCurrency.
     */
    public static boolean DeleteJzGroupsRoster(ReqDeleteJzGroupsRoster req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Takes a request type from the shared req package but answers with RespGroupsStudentsManage
     * from the admin resp package.
     */
    public static boolean GroupsStudentsManage(ReqGroupsStudentsManage req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGroupsStudentsManage.
                    RespBase base = new RespGroupsStudentsManage();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Notice edit reported through RespCurrency.
     */
    public static boolean UpEditNotice(ReqUpEditNotice req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Group creation reported through RespCurrency; its request type comes from the shared req
     * package.
     */
    public static boolean CreateJzGroups(ReqCreateJzGroups req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Group management list; resp receives a RespGroupsManage.
     */
    public static boolean GroupsManage(ReqGroupsManage req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGroupsManage.
                    RespBase base = new RespGroupsManage();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Posting a dynamic entry reports through RespCurrency.
     */
    public static boolean CreateJzWorkshopDynamic(ReqCreateJzWorkshopDynamic req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Project list request; its response type RespAdminGetProjectManageList comes from the shared
     * resp package, not the admin one.
     */
    public static boolean AdminGetProjectManageList(ReqAdminGetProjectManageList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespAdminGetProjectManageList.
                    RespBase base = new RespAdminGetProjectManageList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Scan login outcome reported through RespCurrency.
     */
    public static boolean SweepLoginCode(ReqSweepLoginCode req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Like notice request; the callback gets a RespGetLikeNotice.
     */
    public static boolean GetLikeNotice(ReqGetLikeNotice req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetLikeNotice.
                    RespBase base = new RespGetLikeNotice();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Subject list request; resp receives a RespGetJzUser_Subjects.
     */
    public static boolean GetJzUser_Subjects(ReqGetJzUser_Subjects req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // RespGetJzUser_Subjects decodes the reply.
                    RespBase base = new RespGetJzUser_Subjects();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Admin name lookup; the callback receives a RespUserGetAdminName.
     */
    public static boolean UserGetAdminName(ReqUserGetAdminName req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespUserGetAdminName.
                    RespBase base = new RespUserGetAdminName();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Business list request; resp receives a RespGetJzUser_Business.
     */
    public static boolean GetJzUser_Business(ReqGetJzUser_Business req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJzUser_Business.
                    RespBase base = new RespGetJzUser_Business();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Registration outcome reported through RespCurrency.
     */
    public static boolean UserRegistered(ReqUserRegistered req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Code check outcome reported through RespCurrency.
     */
    public static boolean UserCheckCode_PWD(ReqUserCheckCode_PWD req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Project insert reported through RespCurrency.
     */
    public static boolean InsertStudentProject(ReqInsertStudentProject req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Combined user and project add reported through RespCurrency.
     */
    public static boolean AddUserAndProject(ReqAddUserAndProject req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Evaluation query; the callback receives a RespUserGetEvaluate.
     */
    public static boolean UserGetEvaluate(ReqUserGetEvaluate req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespUserGetEvaluate.
                    RespBase base = new RespUserGetEvaluate();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Has its own RespLikeMessage response type rather than RespCurrency.
     */
    public static boolean LikeMessage(ReqLikeMessage req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespLikeMessage.
                    RespBase base = new RespLikeMessage();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Sign-in detail request; resp receives a RespGetJzSigninDetails.
     */
    public static boolean GetJzSigninDetails(ReqGetJzSigninDetails req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJzSigninDetails.
                    RespBase base = new RespGetJzSigninDetails();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * User update outcome reported through RespCurrency.
     */
    public static boolean AiTeacherUpdateUser(ReqAiTeacherUpdateUser req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Password update outcome reported through RespCurrency.
     */
    public static boolean UpdateJzUserPassword(ReqUpdateJzUserPassword req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Leave insert reported through RespCurrency.
     */
    public static boolean InsertJzLeave(ReqInsertJzLeave req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Leave progress query; the callback receives a RespGetJzLeaveSpeed.
     */
    public static boolean GetJzLeaveSpeed(ReqGetJzLeaveSpeed req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJzLeaveSpeed.
                    RespBase base = new RespGetJzLeaveSpeed();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Login request; resp receives a RespAiTeacherUserLogin. A network failure still reaches the
     * callback, carrying a negative Code.
     */
    public static boolean AiTeacherUserLogin(ReqAiTeacherUserLogin req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespAiTeacherUserLogin.
                    RespBase base = new RespAiTeacherUserLogin();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Notice list request; the callback gets a RespGetNoticeList.
     */
    public static boolean GetNoticeList(ReqGetNoticeList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetNoticeList.
                    RespBase base = new RespGetNoticeList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Student project list; resp receives a RespGetStudentProjectList.
     */
    public static boolean GetStudentProjectList(ReqGetStudentProjectList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetStudentProjectList.
                    RespBase base = new RespGetStudentProjectList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Project management request; the callback receives a RespGetJzProjectManage.
     */
    public static boolean GetJzProjectManage(ReqGetJzProjectManage req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJzProjectManage.
                    RespBase base = new RespGetJzProjectManage();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Project detail request; resp receives a RespGetJzProjectManageDetails.
     */
    public static boolean GetJzProjectManageDetails(ReqGetJzProjectManageDetails req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJzProjectManageDetails.
                    RespBase base = new RespGetJzProjectManageDetails();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Dynamic list request; the callback gets a RespGetJzWorkshopDynamic.
     */
    public static boolean GetJzWorkshopDynamic(ReqGetJzWorkshopDynamic req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJzWorkshopDynamic.
                    RespBase base = new RespGetJzWorkshopDynamic();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Image query; resp receives a RespUserGetImage.
     */
    public static boolean UserGetImage(ReqUserGetImage req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespUserGetImage.
                    RespBase base = new RespUserGetImage();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Like add outcome reported through RespCurrency.
     */
    public static boolean UserStudentLikeAdd(ReqUserStudentLikeAdd req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Comment list request; the callback receives a RespJZCommentList.
     */
    public static boolean JZCommentList(ReqJZCommentList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespJZCommentList.
                    RespBase base = new RespJZCommentList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Comment insert outcome reported through RespCurrency.
     */
    public static boolean JZInsertComment(ReqJZInsertComment req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * List request whose reply arrives as a RespStudentGetJzmainnumList.
     */
    public static boolean StudentGetJzmainnumList(ReqStudentGetJzmainnumList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespStudentGetJzmainnumList.
                    RespBase base = new RespStudentGetJzmainnumList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Private message list; resp receives a RespGetJzPrivateMessageList.
     */
    public static boolean GetJzPrivateMessageList(ReqGetJzPrivateMessageList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJzPrivateMessageList.
                    RespBase base = new RespGetJzPrivateMessageList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Student message list; the callback gets a RespStudentMessageList.
     */
    public static boolean StudentMessageList(ReqStudentMessageList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespStudentMessageList.
                    RespBase base = new RespStudentMessageList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Test list request; resp receives a RespGetJztestList.
     */
    public static boolean GetJztestList(ReqGetJztestList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJztestList.
                    RespBase base = new RespGetJztestList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Courseware file list; the callback receives a RespGetCoursewareFileList.
     */
    public static boolean GetCoursewareFileList(ReqGetCoursewareFileList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetCoursewareFileList.
                    RespBase base = new RespGetCoursewareFileList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Test state query; resp receives a RespGetTestState.
     */
    public static boolean GetTestState(ReqGetTestState req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetTestState.
                    RespBase base = new RespGetTestState();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Combined status query; the callback gets a RespGetIsSigninAndIsTestAndIsHomeWork.
     */
    public static boolean GetIsSigninAndIsTestAndIsHomeWork(ReqGetIsSigninAndIsTestAndIsHomeWork req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetIsSigninAndIsTestAndIsHomeWork.
                    RespBase base = new RespGetIsSigninAndIsTestAndIsHomeWork();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Single homework detail; resp receives a RespGetJzHomeWorkDetail, which is distinct from the
     * plural Details wrapper below.
     */
    public static boolean GetJzHomeWorkDetail(ReqGetJzHomeWorkDetail req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJzHomeWorkDetail.
                    RespBase base = new RespGetJzHomeWorkDetail();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Homework query; the callback gets a RespGetHomework.
     */
    public static boolean GetHomework(ReqGetHomework req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetHomework.
                    RespBase base = new RespGetHomework();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Plural details request; resp receives a RespGetJzHomeWorkDetails, not the singular type
     * above.
     */
    public static boolean GetJzHomeWorkDetails(ReqGetJzHomeWorkDetails req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJzHomeWorkDetails.
                    RespBase base = new RespGetJzHomeWorkDetails();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Homework attachment query; the callback receives a RespGetHomework_Attachment.
     */
    public static boolean GetHomework_Attachment(ReqGetHomework_Attachment req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else { 
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetHomework_Attachment.
                    RespBase base = new RespGetHomework_Attachment();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Attachment list; resp receives a RespGetAttachmentList.
     */
    public static boolean GetAttachmentList(ReqGetAttachmentList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetAttachmentList.
                    RespBase base = new RespGetAttachmentList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Homework creation outcome reported through RespCurrency.
     */
    public static boolean CreateJzHomeWork(ReqCreateJzHomeWork req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Evaluation query; the callback receives a RespGetEvaluate, a different type from
     * UserGetEvaluate's RespUserGetEvaluate.
     */
    public static boolean GetEvaluate(ReqGetEvaluate req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetEvaluate.
                    RespBase base = new RespGetEvaluate();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Evaluation creation outcome reported through RespCurrency.
     */
    public static boolean CreateJzEvaluate(ReqCreateJzEvaluate req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Group user query; resp receives a RespGetGroupuser.
     */
    public static boolean GetGroupuser(ReqGetGroupuser req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetGroupuser.
                    RespBase base = new RespGetGroupuser();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Phone code check outcome reported through RespCurrency.
     */
    public static boolean UserCheckCode_Phone(ReqUserCheckCode_Phone req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Message send outcome reported through RespCurrency.
     */
    public static boolean UserSendMsg(ReqUserSendMsg req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Sign-in insert outcome reported through RespCurrency.
     */
    public static boolean InsertJzSigninInsertJzSignin(ReqInsertJzSigninInsertJzSignin req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Approval outcome reported through RespCurrency.
     */
    public static boolean UserApprovedStu(ReqUserApprovedStu req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Sign-in list; the callback receives a RespGetSignInList.
     */
    public static boolean GetSignInList(ReqGetSignInList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetSignInList.
                    RespBase base = new RespGetSignInList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Progress query; resp receives a RespGetLearningProgress.
     */
    public static boolean GetLearningProgress(ReqGetLearningProgress req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetLearningProgress.
                    RespBase base = new RespGetLearningProgress();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Image update outcome reported through RespCurrency.
     */
    public static boolean AdminUpdateProImage(ReqAdminUpdateProImage req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Group list query; the callback gets a RespUserGetJzGroupsList.
     */
    public static boolean UserGetJzGroupsList(ReqUserGetJzGroupsList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespUserGetJzGroupsList.
                    RespBase base = new RespUserGetJzGroupsList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Roster list; resp receives a RespGetJzGroupsRosterList.
     */
    public static boolean GetJzGroupsRosterList(ReqGetJzGroupsRosterList req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJzGroupsRosterList.
                    RespBase base = new RespGetJzGroupsRosterList();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Test detail query; the callback receives a RespGetJztestDetails.
     */
    public static boolean GetJztestDetails(ReqGetJztestDetails req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJztestDetails.
                    RespBase base = new RespGetJztestDetails();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Test chart query; resp receives a RespGetJztestChart.
     */
    public static boolean GetJztestChart(ReqGetJztestChart req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetJztestChart.
                    RespBase base = new RespGetJztestChart();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }
    /**
     * Answer submission outcome reported through RespCurrency.
     */
    public static boolean AnswerJztest(ReqAnswerJztest req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Theme list request whose response class, RespGetUserjZThemes, does not follow the method's
     * name.
     */
    public static boolean GetThemes(ReqGetThemes req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    // Cast target: RespGetUserjZThemes, not a type named after GetThemes.
                    RespBase base = new RespGetUserjZThemes();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Homework delete outcome reported through RespCurrency.
     */
    public static boolean DelHomeWork(ReqDelHomeWork req, OnResp resp) {
        if (req == null || resp == null) {
            return false;
        } else {
            return proxy(req, new ISoapRes() {
                @Override
                public void onRes(String res) {
                    RespBase base = new RespCurrency();
                    base.onResp(res);
                    resp.onResp(base);
                }
            });
        }
    }

    /**
     * Body of the worker thread: builds the envelope, performs the blocking HTTP call, turns the
     * outcome into one string and passes it to mResp. Steps before the try block are not guarded,
     * so an exception there ends the thread without a callback.
     */
    @Override
    public void run() {
        // The request's method name picks the remote operation, so two wrappers sharing a request
        // type would call the same operation.
        SoapObject soapObject = new SoapObject(NAMESPACE, mReq.getMethodName());
        // Request fields become child properties of the operation element; this must happen before
        // the call, because soapObject is serialized when call sends it.
        mReq.addProperty(soapObject);
        // Stays null only if something other than an Exception escapes the try, in which case the
        // finally block passes null on.
        String res = null;
        // Logged at error level for every call, together with the request's own toString output.
        Log.e(TAG, mReq.getMethodName() + ":" + mReq);
        // 110 is the ksoap2 SoapEnvelope.VER11 value, so the envelope is built as SOAP 1.1.
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(110);
        // The shared header built by getHeader goes into every request envelope.
        soapEnvelope.headerOut = getHeader();
        soapEnvelope.bodyOut = soapObject;
        // ksoap2's dotNet mode serializes parameters the way ASP.NET services expect; without it
        // the server may not bind them.
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(soapObject);
        // The endpoint can be redirected by setting the hepms.admin.url system property before the
        // call; the timeout comes from each request's getTimeOut.
        HttpTransportSE httpSoapTransport = new HttpTransportSE(System.getProperty("hepms.admin.url", SERVICE_URL), mReq.getTimeOut());
        try {
            // NAMESPACE already contains "//" and ends in a slash, so the else branch runs and the
            // SOAPAction is NAMESPACE followed directly by the method name with no doubled slash.
            if (!NAMESPACE.contains("//")) {
                httpSoapTransport.call(NAMESPACE + "/" + mReq.getMethodName(), soapEnvelope);
            } else {
                httpSoapTransport.call(NAMESPACE + mReq.getMethodName(), soapEnvelope);
            }
            // bodyIn holds whatever ksoap2 parsed from the response body; if it is null, the
            // toString call below throws NullPointerException and the generic catch sets Code
            // -99999.
            Object object = soapEnvelope.bodyIn;
            if (object instanceof SoapObject) {
                SoapObject result = (SoapObject) soapEnvelope.bodyIn;
                // The first child of the response element carries the operation's result text; an
                // empty response object makes this lookup throw, which also ends in the generic
                // catch.
                object = result.getProperty(0);
                res = object.toString();
                // Example: text containing new Date(86400000) becomes 86400000, and
                // Date(-1000+0100) becomes -1000+0100, because group 2 keeps the sign, the digits
                // and any four-digit offset.
                try {
                    // unwrap "new Date(ms)" and "Date(ms)" in the returned text, leaving other text as it is
                    res = res.replaceAll("(new )?Date\\((-?\\d+([+-]\\d{4})?)\\)", "$2");
                } catch (Exception e) {
                    // Records the unconverted text before replacing it with the fallback.
                    Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + res);
                    // On a conversion failure the caller gets Code -99999 instead of partial text.
                    res = "{\"Code\":-99999,\"Desc\":\"\"}";
                }
            } else {
                // A non-SoapObject body is passed on only as its toString text, without date
                // unwrapping.
                res = object.toString();
            }
            // Plain substring test: a reply lacking the text Code, such as an empty string, is
            // replaced with Code -99999, while any reply that contains Code anywhere passes
            // unchanged.
            if (!res.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + res);
                res = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
        } catch (UnknownHostException e) {
            // Unresolvable host gives Code -99998. This catch and the next two must stay above the
            // IOException catch, since they are IOException subclasses and Java rejects an
            // unreachable catch.
            res = "{\"Code\":-99998,\"Desc\":\"\"}";
            if (!res.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + res);
                res = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
        } catch (ConnectException e) {
            // Refused or failed connection gives Code -99997.
            res = "{\"Code\":-99997,\"Desc\":\"\"}";
            if (!res.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + res);
                res = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
        } catch (SocketTimeoutException e) {
            // Read or connect timeout from the request's getTimeOut gives Code -99995.
            res = "{\"Code\":-99995,\"Desc\":\"\"}";
            if (!res.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + res);
                res = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
        } catch (IOException e) {
            // Any other I/O failure gives Code -99996.
            res = "{\"Code\":-99996,\"Desc\":\"\"}";
            if (!res.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + res);
                res = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
        } catch (XmlPullParserException e) {
            // A malformed XML reply also gives -99996, so callers cannot tell it apart from an I/O
            // failure by Code alone.
            res = "{\"Code\":-99996,\"Desc\":\"\"}";
            if (!res.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + res);
                res = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
        } catch (Exception e) {
            // Catches everything else, including the NullPointerException and index cases above,
            // logs the text held so far, and then uses -99999.
            Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + res);
            res = "{\"Code\":-99999,\"Desc\":\"\"}";
            if (!res.contains("Code")) {
                Log.e(TAG, "err:" + mReq.getMethodName() + "run: " + res);
                res = "{\"Code\":-99999,\"Desc\":\"\"}";
            }
        } finally {
            // Logs the final string, real or fallback, for every call that reached the try block.
            Log.e(TAG, "name:" + mReq.getMethodName() + "run: " + res);
            // Delivers the result on this worker thread; an exception thrown by the callback
            // propagates out of run and ends the thread.
            mResp.onRes(res);
        }

    }
}
