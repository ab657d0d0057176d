/*
 * Holds one student's credit summary for a project: rank, activity counts, integral totals, a
 * qualification flag, location and school, and audit fields. It can load either a single summary
 * or a paged ranking from the server. getCorr sends the student and project ids through
 * HEPMSProxy.GetStudentCorr. getCorrs sends the project id, page size and page number to a ranking
 * endpoint chosen by the signed-in user's type from Config. Each fetch keeps its own request
 * object on the instance, created on first use and then reused, and every reply goes to the
 * inherited resp method with the caller's OnBaseResp.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetStudentCorr;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetStudentRanking;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;

/**
 * 学员学分
 */
public class StudentCorr extends BaseEntityImpl {
    private int id;

    /**
     * paiming is stored as received and is never derived here; getCorrs does not compute ranks, it
     * only requests a page.
     */
    private int paiming;

    private int project_id;

    private int student_id;

    private int group_id;

    /**
     * Flags such as is_groupleader, is_qualified and is_delete are Strings rather than booleans,
     * so callers must compare text values; this class never interprets them.
     */
    private String is_groupleader;

    /**
     * The counters from onlinetime down to integral are plain ints with no units or bounds
     * enforced here; an unset one reads as 0.
     */
    private int onlinetime;

    private int homeworks;

    private int reflections;

    private int signup_num;

    private int eva_experts_num;

    private int eva_project_num;

    private int questionnaire_count;

    private int notice_count;

    /**
     * integral and append_integral are stored separately; nothing here adds them together.
     */
    private int integral;

    private String is_qualified;

    private int append_integral;

    private String province;

    private String districtcounty;

    private String xian;

    private String school;

    private String user_name;

    private String user_type;

    /**
     * percentrate is an int, so this field cannot hold a fractional rate; no code here divides or
     * rounds it.
     */
    private int percentrate;

    private String is_delete;

    private int studentproject_id;

    private String update_time;

    private String input_time;

    private int live_count;

    /**
     * studentproject_ids is a String kept alongside the int studentproject_id; nothing here splits
     * or parses it.
     */
    private String studentproject_ids;

    private String ids;

    private String names;

    private String orderName;

    private String orderType;

    private String exportFile;

    /**
     * Accessors copy values unchanged, apart from getUser_name, which routes through
     * StringUtil.CheckNull.
     */
    public int getPaiming() {
        return paiming;
    }

    public void setPaiming(int paiming) {
        this.paiming = paiming;
    }

    public void setId(int id) {
        this.id = id;
    }


    public int getId() {
        return this.id;
    }


    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }


    public int getProject_id() {
        return this.project_id;
    }


    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }


    public int getStudent_id() {
        return this.student_id;
    }


    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }


    public int getGroup_id() {
        return this.group_id;
    }


    public void setIs_groupleader(String is_groupleader) {
        this.is_groupleader = is_groupleader;
    }


    public String getIs_groupleader() {
        return this.is_groupleader;
    }


    public void setOnlinetime(int onlinetime) {
        this.onlinetime = onlinetime;
    }


    public int getOnlinetime() {
        return this.onlinetime;
    }


    public void setHomeworks(int homeworks) {
        this.homeworks = homeworks;
    }


    public int getHomeworks() {
        return this.homeworks;
    }


    public void setReflections(int reflections) {
        this.reflections = reflections;
    }


    public int getReflections() {
        return this.reflections;
    }


    public void setSignup_num(int signup_num) {
        this.signup_num = signup_num;
    }


    public int getSignup_num() {
        return this.signup_num;
    }


    public void setEva_experts_num(int eva_experts_num) {
        this.eva_experts_num = eva_experts_num;
    }


    public int getEva_experts_num() {
        return this.eva_experts_num;
    }


    public void setEva_project_num(int eva_project_num) {
        this.eva_project_num = eva_project_num;
    }


    public int getEva_project_num() {
        return this.eva_project_num;
    }


    public void setQuestionnaire_count(int questionnaire_count) {
        this.questionnaire_count = questionnaire_count;
    }


    public int getQuestionnaire_count() {
        return this.questionnaire_count;
    }


    public void setNotice_count(int notice_count) {
        this.notice_count = notice_count;
    }


    public int getNotice_count() {
        return this.notice_count;
    }


    public void setIntegral(int integral) {
        this.integral = integral;
    }


    public int getIntegral() {
        return this.integral;
    }


    public void setIs_qualified(String is_qualified) {
        this.is_qualified = is_qualified;
    }


    public String getIs_qualified() {
        return this.is_qualified;
    }


    public void setAppend_integral(int append_integral) {
        this.append_integral = append_integral;
    }


    public int getAppend_integral() {
        return this.append_integral;
    }


    public void setProvince(String province) {
        this.province = province;
    }


    public String getProvince() {
        return this.province;
    }


    public void setDistrictcounty(String districtcounty) {
        this.districtcounty = districtcounty;
    }


    public String getDistrictcounty() {
        return this.districtcounty;
    }


    public void setXian(String xian) {
        this.xian = xian;
    }


    public String getXian() {
        return this.xian;
    }


    public void setSchool(String school) {
        this.school = school;
    }


    public String getSchool() {
        return this.school;
    }


    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }


    /**
     * Only this getter passes its value through StringUtil.CheckNull; every other String getter in
     * this class returns the raw field, which may be null.
     */
    public String getUser_name() {
        return StringUtil.CheckNull(this.user_name);
    }


    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }


    public String getUser_type() {
        return this.user_type;
    }


    public void setPercentrate(int percentrate) {
        this.percentrate = percentrate;
    }


    public int getPercentrate() {
        return this.percentrate;
    }


    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }


    public String getIs_delete() {
        return this.is_delete;
    }


    public void setStudentproject_id(int studentproject_id) {
        this.studentproject_id = studentproject_id;
    }


    public int getStudentproject_id() {
        return this.studentproject_id;
    }


    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }


    public String getUpdate_time() {
        return this.update_time;
    }


    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }


    public String getInput_time() {
        return this.input_time;
    }


    public void setLive_count(int live_count) {
        this.live_count = live_count;
    }


    public int getLive_count() {
        return this.live_count;
    }


    public void setStudentproject_ids(String studentproject_ids) {
        this.studentproject_ids = studentproject_ids;
    }


    public String getStudentproject_ids() {
        return this.studentproject_ids;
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


    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }


    public String getOrderName() {
        return this.orderName;
    }


    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }


    public String getOrderType() {
        return this.orderType;
    }


    public void setExportFile(String exportFile) {
        this.exportFile = exportFile;
    }


    public String getExportFile() {
        return this.exportFile;
    }


    /**
     * Request for getCorr, package-private and null until the first call creates it; later calls
     * reuse and overwrite it.
     */
    ReqGetStudentCorr reqGetStudentCorr;

    /**
     * Mind the argument order: the student id comes first and is sent as user_id, then the project
     * id; getCorr(42, 3, cb) asks for user 42 in project 3.
     */
    public void getCorr(int student_id, int pro_id, BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetStudentCorr == null) reqGetStudentCorr = new ReqGetStudentCorr();
        reqGetStudentCorr.setUser_id(student_id);
        reqGetStudentCorr.setProject_id(pro_id);
        HEPMSProxy.GetStudentCorr(reqGetStudentCorr, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                StudentCorr.this.resp(onBaseResp, resp);
            }
        });
    }

    /**
     * Request for getCorrs, kept apart from reqGetStudentCorr so that the two fetches never
     * overwrite each other's fields.
     */
    ReqGetStudentRanking reqGetStudentRanking;

    /**
     * nums becomes the page size and page the page number; getCorrs(3, 20, 2, cb) asks for page
     * number 2, with 20 ranking rows per page, for project 3.
     */
    public void getCorrs(int pro_id, int nums, int page, BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetStudentRanking == null) reqGetStudentRanking = new ReqGetStudentRanking();
        reqGetStudentRanking.setProject_id(pro_id);
        reqGetStudentRanking.setPageSize(nums);
        reqGetStudentRanking.setPageNo(page);
        // Picks the endpoint from the stored user's student-project type: the exact string "9"
        // sends the request through AdminHEPMSProxy, and any other value sends it through
        // HEPMSProxy. Config must already hold a user entity, and equals is called on the type, so
        // a null type throws NullPointerException before any request is sent.
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9")){
            AdminHEPMSProxy.GetStudentRanking(reqGetStudentRanking, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase resp) {
                    // StudentCorr.this names the outer entity; a bare this here would be the
                    // anonymous OnResp listener.
                    StudentCorr.this.resp(onBaseResp, resp);
                }
            });
        }else {
            // Same request and same reply handling as the admin branch; only the proxy class
            // differs.
            HEPMSProxy.GetStudentRanking(reqGetStudentRanking, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase resp) {
                    StudentCorr.this.resp(onBaseResp, resp);
                }
            });
        }
    }
}
