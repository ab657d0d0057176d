/*
 * Lists the attendance time points of a project and holds one such point. getSigninTimes sends a
 * reusable request through AdminHEPMSProxy and passes the raw response, with the caller's
 * callback, to the inherited resp. Only getTime substitutes a default.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqAttendanceManageList;

public class AdminSigninTimeEntity extends BaseEntityImpl {

    /**
     * The int and long fields read 0 until set.
     */
    private int index;
    private String time;
    private String course_name;
    private int singin;
    private int need_singin;
    private long time_stamp;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        // A null time comes back as "", while course_name has no such default.
        return time==null?"":time;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setSingin(int singin) {
        this.singin = singin;
    }

    public int getSingin() {
        return singin;
    }

    public void setNeed_singin(int need_singin) {
        this.need_singin = need_singin;
    }

    public int getNeed_singin() {
        return need_singin;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    /**
     * Lazily created and shared by every getSigninTimes call. Its single field is overwritten each
     * time.
     */
    ReqAttendanceManageList reqAttendanceManageList;
    public void getSigninTimes(int projectId, BaseEntity.OnBaseResp onBaseResp){
        if(reqAttendanceManageList==null){
            reqAttendanceManageList=new ReqAttendanceManageList();
        }
        reqAttendanceManageList.setProject_id(projectId);
        // The method returns nothing. The outcome reaches onBaseResp only through the inherited
        // resp.
        AdminHEPMSProxy.AttendanceManageList(reqAttendanceManageList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                AdminSigninTimeEntity.this.resp(onBaseResp,resp);
            }
        });
    }
}
