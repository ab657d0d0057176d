/*
 * Fetches one project's attendance for a single time point and holds the result as a display time,
 * a project name and three lists. getSigninList fills a reusable request and sends it through
 * AdminHEPMSProxy. The raw response goes to the inherited resp together with the caller's
 * callback. The list getters never return null.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqPeriodTimeAttendanceManage;

import java.util.ArrayList;

public class AdminSigninListEntity extends BaseEntityImpl {
    
    private String showTime;
    
    private String proName;
    
    private ArrayList<AdminSigninInfo> signin;
    private ArrayList<AdminUnSigninInfo> unSignin;
    private ArrayList<AdminAskLeaveInfo> askLeave;

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public ArrayList<AdminSigninInfo> getSignin() {
        // When no list is stored, a new empty ArrayList is returned and not saved. Items added to
        // that returned list are therefore lost, and only setSignin stores a list.
        return signin==null?new ArrayList<>():signin;
    }

    public void setSignin(ArrayList<AdminSigninInfo> signin) {
        this.signin = signin;
    }

    public ArrayList<AdminUnSigninInfo> getUnSignin() {
        // This follows the same rule as getSignin: a fresh empty list on null, not kept by the
        // entity.
        return unSignin==null?new ArrayList<>():unSignin;
    }

    public void setUnSignin(ArrayList<AdminUnSigninInfo> unSignin) {
        this.unSignin = unSignin;
    }

    public ArrayList<AdminAskLeaveInfo> getAskLeave() {
        // This follows the same rule again: a fresh empty list on null, so changes to it do not
        // reach askLeave.
        return askLeave==null?new ArrayList<>():askLeave;
    }

    public void setAskLeave(ArrayList<AdminAskLeaveInfo> askLeave) {
        this.askLeave = askLeave;
    }

    /**
     * Created on first use and reused afterwards. The getter and setter below expose it, so a
     * request set from outside replaces this one and is then filled by getSigninList.
     */
    ReqPeriodTimeAttendanceManage reqPeriodTimeAttendanceManage;
    /**
     * The time is taken as a String, whereas AdminSigninTimeEntity holds time_stamp as a long, so
     * such a value must be converted before it is passed here.
     */
    public void getSigninList(int projectId, String timeStamp, BaseEntity.OnBaseResp onBaseResp){
        if(reqPeriodTimeAttendanceManage==null){
            reqPeriodTimeAttendanceManage=new ReqPeriodTimeAttendanceManage();
        }
        reqPeriodTimeAttendanceManage.setProject_id(projectId);
        // The setter name setTime_stemp is used as the request class defines it.
        reqPeriodTimeAttendanceManage.setTime_stemp(timeStamp);
        AdminHEPMSProxy.PeriodTimeAttendanceManage(reqPeriodTimeAttendanceManage, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                // The qualified this reaches the outer entity's inherited resp from inside the
                // anonymous callback.
                AdminSigninListEntity.this.resp(onBaseResp,resp);
            }
        });
    }

    public ReqPeriodTimeAttendanceManage getReqPeriodTimeAttendanceManage() {
        return reqPeriodTimeAttendanceManage;
    }

    public void setReqPeriodTimeAttendanceManage(ReqPeriodTimeAttendanceManage reqPeriodTimeAttendanceManage) {
        this.reqPeriodTimeAttendanceManage = reqPeriodTimeAttendanceManage;
    }
}
