/*
 * Carries one class-record entry as a flat set of get/set pairs, and also issues the paged server
 * call that fetches such entries for a user. getClaaaRecordList writes a user id, page size and
 * page number into a request object kept on the instance. It passes that request to
 * AdminHEPMSProxy.class_Record and forwards the reply, with the caller's OnBaseResp, to the
 * inherited resp method. The call leaves the entry fields untouched; none of the reply is copied
 * into this object here.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.Reqclass_Record;

/**
 * Inherits resp from BaseEntityImpl, which getClaaaRecordList relies on to route each reply to the
 * caller's listener.
 */
public class ClassRecordEntity extends BaseEntityImpl {
    private int id;
    private String name;
    /**
     * dnsurl and image are stored as given, with no format checks.
     */
    private String dnsurl;
    private String image;
    private String description;
    /**
     * Ids and names are held in separate parallel strings, here and for province, districtcounty,
     * mainnum, admin, teacher and course_research. Each is set on its own, so nothing checks that
     * an id list and its name list line up in count or order.
     */
    private String subject_ids;
    private String subject_name;
    private String province_ids;
    private String province_name;
    private String districtcounty_ids;
    private String districtcounty_names;
    private String mainnum_ids;
    private String mainnum_names;
    private String admin_ids;
    private String admin_names;
    private int input_user_id;
    private int update_user_id;
    private String input_time;
    private String update_time;
    /**
     * The usertype fields are independent strings distinguished only by their numeric suffix; none
     * is derived from another.
     */
    private String usertype1;
    private String usertype8;
    private String usertype6;
    private String usertype7;
    private String usertype5;
    /**
     * Int fields such as project_type, start_year, progress and trainingDay default to 0, and
     * their setters take any int unchecked.
     */
    private int project_type;
    /**
     * Flag-like fields (is_select_mainnum, is_learning_tasks, is_close) are Strings, so any truth
     * test on them is a text comparison.
     */
    private String is_select_mainnum;
    private String is_learning_tasks;
    private String finish_demand;
    /**
     * start_time and end_time are unparsed Strings while start_year is an int; nothing here keeps
     * the year consistent with start_time.
     */
    private String start_time;
    private String end_time;
    private int start_year;
    private String is_close;
    private String required_course;
    private String teacher_name;
    private String teacher_ids;
    private String course_research_name;
    private String course_research_ids;
    /**
     * No range is enforced, so a progress value above 100 or below 0 is stored as given.
     */
    private int progress;
    private int trainingDay;
    /**
     * These five trailing fields recur in AdminTopicCountEntity and AdminUnSigninInfo; nothing in
     * this class reads them.
     */
    private String   ids;
    private String   names;
    private String   orderName;
    private String   orderType;
    private String   exportFile;
    /**
     * Package-private request reused across calls: it is created on the first getClaaaRecordList
     * call and overwritten on each later one, so it only reflects the latest arguments.
     */
    Reqclass_Record reqclass_record;

    /**
     * Accessors store and return values unchanged with no null handling; String getters return
     * null for unset fields.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDnsurl(String dnsurl) {
        this.dnsurl = dnsurl;
    }

    public String getDnsurl() {
        return dnsurl;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setSubject_ids(String subject_ids) {
        this.subject_ids = subject_ids;
    }

    public String getSubject_ids() {
        return subject_ids;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setProvince_ids(String province_ids) {
        this.province_ids = province_ids;
    }

    public String getProvince_ids() {
        return province_ids;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setDistrictcounty_ids(String districtcounty_ids) {
        this.districtcounty_ids = districtcounty_ids;
    }

    public String getDistrictcounty_ids() {
        return districtcounty_ids;
    }

    public void setDistrictcounty_names(String districtcounty_names) {
        this.districtcounty_names = districtcounty_names;
    }

    public String getDistrictcounty_names() {
        return districtcounty_names;
    }

    public void setMainnum_ids(String mainnum_ids) {
        this.mainnum_ids = mainnum_ids;
    }

    public String getMainnum_ids() {
        return mainnum_ids;
    }

    public void setMainnum_names(String mainnum_names) {
        this.mainnum_names = mainnum_names;
    }

    public String getMainnum_names() {
        return mainnum_names;
    }

    public void setAdmin_ids(String admin_ids) {
        this.admin_ids = admin_ids;
    }

    public String getAdmin_ids() {
        return admin_ids;
    }

    public void setAdmin_names(String admin_names) {
        this.admin_names = admin_names;
    }

    public String getAdmin_names() {
        return admin_names;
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

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        return input_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUsertype1(String usertype1) {
        this.usertype1 = usertype1;
    }

    public String getUsertype1() {
        return usertype1;
    }

    public void setUsertype8(String usertype8) {
        this.usertype8 = usertype8;
    }

    public String getUsertype8() {
        return usertype8;
    }

    public void setUsertype6(String usertype6) {
        this.usertype6 = usertype6;
    }

    public String getUsertype6() {
        return usertype6;
    }

    public void setUsertype7(String usertype7) {
        this.usertype7 = usertype7;
    }

    public String getUsertype7() {
        return usertype7;
    }

    public void setUsertype5(String usertype5) {
        this.usertype5 = usertype5;
    }

    public String getUsertype5() {
        return usertype5;
    }

    public void setProject_type(int project_type) {
        this.project_type = project_type;
    }

    public int getProject_type() {
        return project_type;
    }

    public void setIs_select_mainnum(String is_select_mainnum) {
        this.is_select_mainnum = is_select_mainnum;
    }

    public String getIs_select_mainnum() {
        return is_select_mainnum;
    }

    public void setIs_learning_tasks(String is_learning_tasks) {
        this.is_learning_tasks = is_learning_tasks;
    }

    public String getIs_learning_tasks() {
        return is_learning_tasks;
    }

    public void setFinish_demand(String finish_demand) {
        this.finish_demand = finish_demand;
    }

    public String getFinish_demand() {
        return finish_demand;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setStart_year(int start_year) {
        this.start_year = start_year;
    }

    public int getStart_year() {
        return start_year;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public String getIs_close() {
        return is_close;
    }

    public void setRequired_course(String required_course) {
        this.required_course = required_course;
    }

    public String getRequired_course() {
        return required_course;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_ids(String teacher_ids) {
        this.teacher_ids = teacher_ids;
    }

    public String getTeacher_ids() {
        return teacher_ids;
    }

    public void setCourse_research_name(String course_research_name) {
        this.course_research_name = course_research_name;
    }

    public String getCourse_research_name() {
        return course_research_name;
    }

    public void setCourse_research_ids(String course_research_ids) {
        this.course_research_ids = course_research_ids;
    }

    public String getCourse_research_ids() {
        return course_research_ids;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public void setTrainingDay(int trainingDay) {
        this.trainingDay = trainingDay;
    }

    public int getTrainingDay() {
        return trainingDay;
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
     * Returns nothing; results come back only through onBaseResp, which is final so the anonymous
     * callback can capture it. No argument is validated: a pageSize of 0 or a negative pageNo is
     * sent exactly as passed.
     */
    public void getClaaaRecordList(int userid, int pageSize, int pageNo, final BaseEntity.OnBaseResp onBaseResp) {
        // The first call allocates the request, and every later call on the same instance reuses
        // it.
        if (reqclass_record == null) {
            reqclass_record = new Reqclass_Record();
        }
        // All three fields are rewritten before each send, so nothing from an earlier call leaks
        // in; for example a call with userid 7, pageSize 20 and pageNo 2 sends exactly those three
        // numbers.
        reqclass_record.setUserid(userid);
        reqclass_record.setPageSize(pageSize);
        reqclass_record.setPageNo(pageNo);
        // The proxy gets the shared request and a new OnResp for this call; the reply is processed
        // only when the proxy invokes that callback.
        AdminHEPMSProxy.class_Record(reqclass_record, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Hands the reply and the caller's listener to the inherited resp, which decides
                // how the outcome is reported.
                resp(onBaseResp, respBase);
            }
        });
    }
}
