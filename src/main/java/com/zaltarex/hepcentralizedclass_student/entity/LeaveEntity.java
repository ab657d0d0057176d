/*
 * Holds one student leave record: duration, remark, approval state, owning class, creator and
 * editor ids and times, plus some free string fields. It also sends two remote requests through
 * HEPMSProxy, one to submit a leave and one to fetch a page of leave progress. Each request fills
 * a request object that is created on first use and kept on the instance. The server reply is then
 * handed, together with the caller's callback, to the resp method inherited from BaseEntityImpl.
 * Neither request reads the entity's own fields; every value sent comes from the method's
 * arguments.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzLeaveSpeed;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqInsertJzLeave;

/**
 * Extends BaseEntityImpl, whose resp method is the only path by which both network replies below
 * reach the caller.
 */
public class LeaveEntity extends BaseEntityImpl {
    private int id;//主键id
    private int user_id;//学生用户ID
    private int leavetime;//请假时长
    private String leavecontent;//备注
    private int is_approvaled;//审核状态
    private int approvaled_userid;//审核人
    private String approvaled_time;//审核时间
    private int project_id;//所属班级
    private String input_time;//创建时间
    private int input_user_id;//创建人
    private String update_time;//修改日期
    private int update_user_id;//修改人
    private String leavetimeday;//请假日期
    private String user_ids;//多个用户id
    /**
     * Filled only through setLeaveUser; nothing in this class derives it from user_id or keeps the
     * two in step.
     */
    private UserEntity LeaveUser;
    private String ids;
    private String names;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return this.user_id;
    }

    public void setLeavetime(int leavetime) {
        this.leavetime = leavetime;
    }

    public int getLeavetime() {
        return this.leavetime;
    }

    public void setLeavecontent(String leavecontent) {
        this.leavecontent = leavecontent;
    }

    /**
     * Returns an empty string instead of null when no remark was set, so callers can show or
     * concatenate it without a null check. Only this getter and getLeavetimeday do that; the other
     * String getters can return null.
     */
    public String getLeavecontent() {
        return this.leavecontent == null ? "" : this.leavecontent;
    }

    public void setIs_approvaled(int is_approvaled) {
        this.is_approvaled = is_approvaled;
    }

    public int getIs_approvaled() {
        return this.is_approvaled;
    }

    public void setApprovaled_userid(int approvaled_userid) {
        this.approvaled_userid = approvaled_userid;
    }

    public int getApprovaled_userid() {
        return this.approvaled_userid;
    }

    public void setApprovaled_time(String approvaled_time) {
        this.approvaled_time = approvaled_time;
    }

    public String getApprovaled_time() {
        return this.approvaled_time;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return this.project_id;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        return this.input_time;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public int getInput_user_id() {
        return this.input_user_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getUpdate_user_id() {
        return this.update_user_id;
    }

    public void setLeavetimeday(String leavetimeday) {
        this.leavetimeday = leavetimeday;
    }

    /**
     * Follows the same null-to-empty rule as getLeavecontent, so a leave built without a date
     * reads back as "".
     */
    public String getLeavetimeday() {
        return this.leavetimeday == null ? "" : this.leavetimeday;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }

    public String getUser_ids() {
        return this.user_ids;
    }

    public void setLeaveUser(UserEntity LeaveUser) {
        this.LeaveUser = LeaveUser;
    }

    public UserEntity getLeaveUser() {
        return this.LeaveUser;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIds() {
        return this.ids;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getNames() {
        return this.names;
    }

    private String orderName;
    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderName() {
        return this.orderName;
    }

    private String orderType;
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return this.orderType;
    }

    private String exportFile;
    public void setExportFile(String exportFile){
        this.exportFile=exportFile;
    }
    public String getExportFile(){
        return this.exportFile;
    }

    /* FOR LEAVE 请假 */
    ReqInsertJzLeave reqInsertJzLeave;
    /**
     * Submits a new leave by copying the five arguments into reqInsertJzLeave and passing it to
     * HEPMSProxy.InsertJzLeave. The parameters shadow the fields of the same names, so this call
     * neither reads nor updates the entity's own user_id, project_id or other fields. The outcome
     * comes back only through onBaseResp, not as a return value.
     */
    public void leave(int project_id, int user_id, int leavetime, String leavecontent, String leavetimeday, BaseEntity.OnBaseResp onBaseResp) {
        // The request is built once and reused on later calls. Each call resets all five fields
        // set below, so no value from an earlier submission is sent again.
        if (reqInsertJzLeave == null) {
            reqInsertJzLeave = new ReqInsertJzLeave();
        }

        this.reqInsertJzLeave.setProjectId(project_id);
        this.reqInsertJzLeave.setUserId(user_id);
        this.reqInsertJzLeave.setLeaveTime(leavetime);
        this.reqInsertJzLeave.setLeaveContent(leavecontent);
        this.reqInsertJzLeave.setLeavetimeday(leavetimeday);
        HEPMSProxy.InsertJzLeave(reqInsertJzLeave, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Every reply is forwarded as received to resp with the caller's callback; this
                // class inspects no status or data.
                resp(onBaseResp, respBase);
            }
        });

    }

    /* FOR 请假进度 */
    ReqGetJzLeaveSpeed reqGetJzLeaveSpeed;
    /**
     * Fetches one page of a user's leave progress within a class. pageSize and pageNo go into the
     * request exactly as given, with no range check here, so zero or negative values are passed on
     * unchanged.
     */
    public void getLeaveSpeeds(final int project_id, int user_id, int pageSize, int pageNo, BaseEntity.OnBaseResp onBaseResp) {
        // Created on first use and reused like reqInsertJzLeave; each call overwrites all four
        // fields it sets before sending.
        if (reqGetJzLeaveSpeed == null) {
            reqGetJzLeaveSpeed = new ReqGetJzLeaveSpeed();
        }

        this.reqGetJzLeaveSpeed.setProjectId(project_id);
        this.reqGetJzLeaveSpeed.setUserId(user_id);
        this.reqGetJzLeaveSpeed.setPageSize(pageSize);
        this.reqGetJzLeaveSpeed.setPageNo(pageNo);
        HEPMSProxy.GetJzLeaveSpeed(reqGetJzLeaveSpeed, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Same forwarding as in leave: the raw reply goes to resp together with
                // onBaseResp.
                resp(onBaseResp, respBase);
            }
        });

    }
}
