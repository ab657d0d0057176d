/*
 * Holds per-student, per-project values such as ids, names, location, certificates, homework and
 * sign-in counts, and paging, sort and export strings, and adds one request method. Most members
 * are plain accessors that store and return a field unchanged; getStudent_name differs by turning
 * a null name into an empty string. getInsertGroupStudent fills a lazily created request object
 * with a project id and paging values and passes it to AdminHEPMSProxy.GetInsertGroupStudentsList.
 * It then relays the response to the caller's OnBaseResp through resp, inherited from
 * BaseEntityImpl. The cached request is instance state, so it keeps the last values written to it
 * between calls.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetInsertGroupStudentsList;

/**
 * @describe 网班活动学生
 */
public class AdminGroupStudentEntity extends BaseEntityImpl{
    /**
     * Fields start at their Java defaults: 0 for int, false for isCompleteHomeWork, null for
     * String.
     */
    private int id;
    private int project_id;
    private String project_name;
    private int student_id;
    private String student_name;
    private String student_login_name;
    private String user_type;
    private String user_head_img;
    private String province;
    private String districtcounty;
    /**
     * A String here, while AdminExpertEvaluateInfo declares is_approvaled as int, so copying
     * between the two needs a conversion.
     */
    private String is_approvaled;
    private String input_time;
    private int input_user_id;
    private int update_user_id;
    private String update_time;
    private String project_image;
    private String completion_cert;
    private String excellent_cert;
    private String excellent_admin_cert;
    private String xian;
    private int login_times;
    private String signature;
    /**
     * Nothing in this class derives isCompleteHomeWork from homeWorkRequireCount or homeworkcount;
     * each of the three is set on its own.
     */
    private int homeWorkRequireCount;
    private boolean isCompleteHomeWork;
    /**
     * SigninCount, LeaveCount, NotInStudentId and Student start with a capital letter, so their
     * setters can assign them without this. The lowercase parameter names differ from the fields
     * by case alone.
     */
    private int SigninCount;
    private int LeaveCount;
    private String NotInStudentId;
    private String Student;
    private int homeworkcount;

    /**
     * Multi-valued ids are kept as single Strings; no method here splits or validates them.
     */
    private String project_ids;
    private String student_ids;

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

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getStudent_name() {
        // Maps null to an empty string so callers can use the result without a null check; the
        // field itself stays null. For example, after setStudent_name(null) this returns "", while
        // getStudent_login_name still returns null when unset.
        return student_name==null?"":student_name;
    }

    public void setStudent_login_name(String student_login_name) {
        this.student_login_name = student_login_name;
    }

    public String getStudent_login_name() {
        return student_login_name;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    public String getUser_head_img() {
        return user_head_img;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setDistrictcounty(String districtcounty) {
        this.districtcounty = districtcounty;
    }

    public String getDistrictcounty() {
        return districtcounty;
    }

    public void setIs_approvaled(String is_approvaled) {
        this.is_approvaled = is_approvaled;
    }

    public String getIs_approvaled() {
        return is_approvaled;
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

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setProject_image(String project_image) {
        this.project_image = project_image;
    }

    public String getProject_image() {
        return project_image;
    }

    public void setCompletion_cert(String completion_cert) {
        this.completion_cert = completion_cert;
    }

    public String getCompletion_cert() {
        return completion_cert;
    }

    public void setExcellent_cert(String excellent_cert) {
        this.excellent_cert = excellent_cert;
    }

    public String getExcellent_cert() {
        return excellent_cert;
    }

    public void setExcellent_admin_cert(String excellent_admin_cert) {
        this.excellent_admin_cert = excellent_admin_cert;
    }

    public String getExcellent_admin_cert() {
        return excellent_admin_cert;
    }

    public void setXian(String xian) {
        this.xian = xian;
    }

    public String getXian() {
        return xian;
    }

    public void setLogin_times(int login_times) {
        this.login_times = login_times;
    }

    public int getLogin_times() {
        return login_times;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public void setHomeWorkRequireCount(int homeWorkRequireCount) {
        this.homeWorkRequireCount = homeWorkRequireCount;
    }

    public int getHomeWorkRequireCount() {
        return homeWorkRequireCount;
    }

    public void setIsCompleteHomeWork(boolean isCompleteHomeWork) {
        this.isCompleteHomeWork = isCompleteHomeWork;
    }

    /**
     * Uses the get prefix rather than is, so bean introspection reports a property named
     * isCompleteHomeWork, the same as the field.
     */
    public boolean getIsCompleteHomeWork() {
        return isCompleteHomeWork;
    }

    public void setSigninCount(int signinCount) {
        SigninCount = signinCount;
    }

    public int getSigninCount() {
        return SigninCount;
    }

    public void setLeaveCount(int leaveCount) {
        LeaveCount = leaveCount;
    }

    public int getLeaveCount() {
        return LeaveCount;
    }

    public void setNotInStudentId(String notInStudentId) {
        NotInStudentId = notInStudentId;
    }

    public String getNotInStudentId() {
        return NotInStudentId;
    }

    public void setStudent(String student) {
        Student = student;
    }

    public String getStudent() {
        return Student;
    }

    public void setHomeworkcount(int homeworkcount) {
        this.homeworkcount = homeworkcount;
    }

    public int getHomeworkcount() {
        return homeworkcount;
    }


    public void setProject_ids(String project_ids) {
        this.project_ids = project_ids;
    }

    public String getProject_ids() {
        return project_ids;
    }

    public void setStudent_ids(String student_ids) {
        this.student_ids = student_ids;
    }

    public String getStudent_ids() {
        return student_ids;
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
     * Package-private with no initializer, so it stays null until the first getInsertGroupStudent
     * call creates it. After that, every call on this instance reuses the same object.
     */
    ReqGetInsertGroupStudentsList reqGetInsertGroupStudentsList;
    /**
     * Parameter order is proId, pageSize, pageNo, while the body sets page number before page
     * size, so callers must pass size before number. The method returns nothing; the outcome
     * reaches the caller only through onBaseResp.
     */
    public void getInsertGroupStudent(int proId,int pageSize,int pageNo,BaseEntity.OnBaseResp onBaseResp){
        // Created once and then reused, so later calls overwrite pro_id, pageNo and pageSize on
        // the same object instead of allocating a new request.
        if (reqGetInsertGroupStudentsList == null){
            reqGetInsertGroupStudentsList = new ReqGetInsertGroupStudentsList();
        }
        // All three values are written on every call, so nothing from an earlier call carries
        // over. For example, a call with (12, 20, 3) leaves pro_id 12, pageNo 3 and pageSize 20.
        reqGetInsertGroupStudentsList.setPro_id(proId);
        reqGetInsertGroupStudentsList.setPageNo(pageNo);
        reqGetInsertGroupStudentsList.setPageSize(pageSize);
        // The anonymous OnResp captures onBaseResp, which the language allows because that
        // parameter is never reassigned.
        AdminHEPMSProxy.GetInsertGroupStudentsList(reqGetInsertGroupStudentsList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Passes the raw RespBase along with the caller's callback; this class does no
                // parsing or error checking of the response itself.
                resp(onBaseResp,respBase);
            }
        });
    }

}
