/*
 * Carries a training project's descriptive and administrative fields: subject, region, responsible
 * people, time span, progress and contact details. It also sends one admin-side request that adds
 * a user to a project. That request method fills a cached ReqAddUserAndProject from its arguments
 * and passes it to AdminHEPMSProxy. The proxy callback is forwarded with the caller's OnBaseResp
 * to the inherited resp method. Most getters return fields as stored, but getName and the four
 * contact getters substitute text for null, and the substitutes differ.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAddUserAndProject;

/*
*
*   管理端
*
* */
public class ProjectEntityByDetails extends BaseEntityImpl {
    //id
    private int id;
    //项目名字
    private String name;
    //域名
    private String dnsurl;
    //图片
    private String image;
    //详情
    private String description;
    //学科
    private String subject_ids;
    //学科名字
    private String subject_name;
    //省id
    private String province_ids;
    //省名字
    private String province_name;
    //地市id
    private String districtcounty_ids;
    //地市名字
    private String districtcounty_names;
    //项目负责人id
    private String mainnum_ids;
    //项目负责人姓名
    private String mainnum_names;
    //管理员id
    private String admin_ids;
    //管理员名字
    private String admin_names;
    //项目类型
    private int project_type;
    //是否学习任务
    private String is_learning_tasks;
    //是否选课人数配置
    private String is_select_mainnum;
    //完成要求
    private String finish_demand;
    //开始时间
    private String start_time;
    //结束时间
    private String end_time;
    //开始年
    private int start_year;

    /**
     * The getters for these four contact fields replace null with the four-letter text "null", not
     * with an empty string.
     */
    private String teacher_name;
    private String teacher_tel;
    private String course_research_name;
    private String course_research_tel;

    //项目id
    private String ids;
    //排序字段
    private String orderName;
    //排序类型
    private String orderType;
    /**
     * Only stored and returned. The request method in this class never reads them.
     */
    private String names;
    private String exportFile;

    //是否关闭
    private String is_close;
    //是否显示必修课
    private String required_course;

    /**
     * Five strings with the suffixes 1, 8, 6, 7 and 5. They are only stored and returned through
     * their accessors.
     */
    private String usertype1;
    private String usertype8;
    private String usertype6;
    private String usertype7;
    private String usertype5;


    //创建者
    private int input_user_id;
    //更新者
    private int update_user_id;
    //创建时间
    private String input_time;
    //更新时间
    private String update_time;
    //进度
    private int progress;
    //培训天数
    private int trainingDay;

    /**
     * Package-private, unlike the other fields, so classes in the same package can reach it
     * directly. addUserAddproject creates it on its first call and reuses it afterwards.
     */
    ReqAddUserAndProject reqAddUserAndProject;

    /*
    *  get/set
    * */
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
        // An unset name reads as "", matching ProjectEntity.getProject_name.
        return name==null?"":name;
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

        // Returns the text "null" when unset, so a caller testing the result against null never
        // gets true. It also differs from getName, which yields "".
        return teacher_name==null?"null":teacher_name;
    }

    public void setTeacher_tel(String teacher_tel) {
        this.teacher_tel = teacher_tel;
    }

    public String getTeacher_tel() {

        // Same substitution as getTeacher_name: an unset phone reads as the text "null".
        return teacher_tel==null?"null":teacher_tel;
    }

    public void setCourse_research_name(String course_research_name) {
        this.course_research_name = course_research_name;
    }

    public String getCourse_research_name() {

        // Same "null" text substitution for the course research name.
        return course_research_name==null?"null":course_research_name;
    }

    public void setCourse_research_tel(String course_research_tel) {
        this.course_research_tel = course_research_tel;
    }

    public String getCourse_research_tel() {

        // Same "null" text substitution for the course research phone.
        return course_research_tel==null?"null":course_research_tel;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        // Reads 0 until set. The setter accepts any int, so no range is enforced here.
        return progress;
    }

    public void setTrainingDay(int trainingDay) {
        this.trainingDay = trainingDay;
    }

    public int getTrainingDay() {
        // Also reads 0 until set, with no check on the value.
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


    /*
    *
    *   请求
    *
    * */
    public void addUserAddproject(String loginName,String userName,String sex, String phone,  String cardNum, String province, String city, String district, int projectId,BaseEntity.OnBaseResp onBaseResp){

        // Reused on later calls, so each call overwrites the fields it sets on the same object.
        if (reqAddUserAndProject == null)
            reqAddUserAndProject = new ReqAddUserAndProject();
        reqAddUserAndProject.setLoginName(loginName);
        reqAddUserAndProject.setUserName(userName);
        reqAddUserAndProject.setSex(sex);
        reqAddUserAndProject.setPhone(phone);
        reqAddUserAndProject.setCardNum(cardNum);
        reqAddUserAndProject.setProvince(province);
        reqAddUserAndProject.setCity(city);
        reqAddUserAndProject.setDistrict(district);
        // The project id comes only from the argument. This entity's own id field is not used.
        reqAddUserAndProject.setProjectId(projectId);
        // Business, subject and student post are sent as empty strings. qq, tel, academy and email
        // are not set by this method at all.
        reqAddUserAndProject.setBusiness("");
        reqAddUserAndProject.setSubject("");
        reqAddUserAndProject.setStudentpost("");

        // Always goes through the admin proxy, whatever the user type, unlike
        // ProjectEntity.getProjectManageDetails, which chooses its proxy at runtime.
        AdminHEPMSProxy.AddUserAndProject(reqAddUserAndProject, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });

    }

}
