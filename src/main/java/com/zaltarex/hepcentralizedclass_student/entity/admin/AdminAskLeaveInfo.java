/*
 * Holds one leave request record for the admin side, with plain getters and setters, and sends an
 * approval decision for a leave to the server. approveleave fills a request object kept on the
 * instance and hands it to AdminHEPMSProxy.ApprovalesJzLeave. Whatever response the proxy delivers
 * is passed, with the caller's listener, to the inherited resp method. The accessors do no
 * checking: int fields read 0 and String fields read null until set. Only the approval call uses
 * the request field, so the accessors need no call order.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqApprovalesJzLeave;

public class AdminAskLeaveInfo extends BaseEntityImpl {
    private int id;
    private int user_id;
    private int leavetime;
    private String leavecontent;
    /**
     * is_approvaled is an int here, while AdminCourseEntity and AdminExperienceCountEntity store a
     * field of the same name as a String, so copying between them needs a conversion.
     */
    private int is_approvaled;
    private int approvaled_userid;
    private String approvaled_time;
    private int project_id;
    private String input_time;
    private int input_user_id;
    private String up_time;
    private int up_user_id;
    private String leavetimeday;
    private String leavestarttime;
    private String leaveendtime;
    private String user_ids;
    private String LeaveUser;
    private String user_name;
    private String user_head_img;
    /**
     * ids, names, orderName, orderType and exportFile also appear, with the same names and String
     * type, in AdminCourseEntity and AdminExperienceCountEntity.
     */
    private String ids;
    private String names;
    private String orderName;
    private String orderType;
    private String exportFile;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setLeavetime(int leavetime) {
        this.leavetime = leavetime;
    }

    public int getLeavetime() {
        return leavetime;
    }

    public void setLeavecontent(String leavecontent) {
        this.leavecontent = leavecontent;
    }

    public String getLeavecontent() {
        return leavecontent;
    }

    public void setIs_approvaled(int is_approvaled) {
        this.is_approvaled = is_approvaled;
    }

    public int getIs_approvaled() {
        return is_approvaled;
    }

    public void setApprovaled_userid(int approvaled_userid) {
        this.approvaled_userid = approvaled_userid;
    }

    public int getApprovaled_userid() {
        return approvaled_userid;
    }

    public void setApprovaled_time(String approvaled_time) {
        this.approvaled_time = approvaled_time;
    }

    public String getApprovaled_time() {
        return approvaled_time;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        return input_time;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public int getInput_user_id() {
        return input_user_id;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }

    public String getUp_time() {
        return up_time;
    }

    public void setUp_user_id(int up_user_id) {
        this.up_user_id = up_user_id;
    }

    public int getUp_user_id() {
        return up_user_id;
    }

    public void setLeavetimeday(String leavetimeday) {
        this.leavetimeday = leavetimeday;
    }

    public String getLeavetimeday() {
        return leavetimeday;
    }

    public void setLeavestarttime(String leavestarttime) {
        this.leavestarttime = leavestarttime;
    }

    public String getLeavestarttime() {
        return leavestarttime;
    }

    public void setLeaveendtime(String leaveendtime) {
        this.leaveendtime = leaveendtime;
    }

    public String getLeaveendtime() {
        return leaveendtime;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }

    public String getUser_ids() {
        return user_ids;
    }

    public void setLeaveUser(String leaveUser) {
        // The field name starts with a capital L, so the lower-case parameter does not shadow it
        // and no this. qualifier is needed.
        LeaveUser = leaveUser;
    }

    public String getLeaveUser() {
        return LeaveUser;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    public String getUser_head_img() {
        return user_head_img;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIds() {
        return ids;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getNames() {
        return names;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setExportFile(String exportFile) {
        this.exportFile = exportFile;
    }

    public String getExportFile() {
        return exportFile;
    }
    /**
     * Request object created on the first approval and reused by later calls on this instance; it
     * has package access, so other classes in this package can read or replace it.
     */
    ReqApprovalesJzLeave reqApprovalesJzLeave;
    /**
     * Sends the decision is_approvaled for leaveId made by approvaleUserId; the method returns
     * nothing, and the result reaches onBaseResp only through the inherited resp method.
     */
    public void approveleave(int leaveId, int approvaleUserId, int is_approvaled, BaseEntity.OnBaseResp onBaseResp) {
        // The first call builds the request; later calls find it non-null and reuse the same
        // object.
        if (reqApprovalesJzLeave == null) {
            reqApprovalesJzLeave = new ReqApprovalesJzLeave();
        }
        // All three fields are overwritten on every call, so nothing from an earlier call carries
        // over: a call with (7, 3, 1) after one with (5, 2, 0) sends 7, 3 and 1.
        reqApprovalesJzLeave.setLeaveId(leaveId);
        reqApprovalesJzLeave.setApprovaleUserId(approvaleUserId);
        reqApprovalesJzLeave.setIs_approvaled(is_approvaled);

        // The anonymous OnResp keeps references to onBaseResp and this entity; when the proxy
        // calls onResp, the RespBase is handed to resp as it arrived.
        AdminHEPMSProxy.ApprovalesJzLeave(reqApprovalesJzLeave, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp, resp);
            }
        });
    }
}
