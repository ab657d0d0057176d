/*
 * Holds one user's profile as a flat bean and sends user-account requests to a remote service.
 * Each request method fills a request object that this entity creates on first use and then
 * reuses, and passes it to a static call on HEPMSProxy. The one exception is manageProjectCount,
 * which calls AdminHEPMSProxy. When that call's OnResp callback fires, the method hands the
 * RespBase, together with the caller's OnBaseResp, to the inherited resp method. Only the
 * type-based updateUser reads this entity's own profile fields; every other request takes all of
 * its values from its arguments. The cached request objects are the only state shared between
 * calls, and each call overwrites every request value it sets.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqProManageIndex;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAiTeacherGetUser;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAiTeacherUpdateUser;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAiTeacherUserLogin;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqSweepLoginCode;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUpdateJzUserPassword;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserCheckCode_PWD;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserCheckCode_Phone;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserRegistered;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserSendMsg;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;

/**
 * Serves two roles: a data holder with one getter and one setter per field, and a caller of the
 * remote service. The resp helper used by every request method comes from BaseEntityImpl.
 */
public class UserEntity extends BaseEntityImpl {
    /**********
     * * response
     * ********/
    private int id;
    /**
     * name, head_img_url, nick_name, signature, sex, province, city, district, academy, business,
     * discipline, is_zgks, company and id are read directly by updateUser(String, String, int,
     * ...). They must therefore hold the current profile before that method is called, or the
     * request will carry stale or null values.
     */
    private String name;
    private String login_name;
    private String password;
    private String user_type;
    private String type_flag;
    private String last_login_ip;
    private String last_login_time;
    private int login_times;
    private String token;
    private String input_time;
    private int input_user_id;
    private String signature;
    private String head_img_url;
    private int number_of_posts;//发帖数
    private String nick_name;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * project_id and projectid are separate fields with separate accessors, so setting one leaves
     * the other unchanged.
     */
    private int project_id;
    private String discipline;
    private String districtcounty;
    private String workshop;
    private String school;
    private String teachinggroup;
    private int isglory;
    private String addglorytime;
    private String addgloryname;
    private int addgloryid;
    private int resourcecount;
    private int homeworkcount;
    private int mainnum;
    private String completion_cert;
    private String excellent_cert;
    private String excellent_admin_cert;
    private int score;
    private int is_gpjh;
    private int is_zgks;
    private int school_id;
    /**
     * is_school_admin is stored as a String, while the other is_ flags such as is_gpjh and is_zgks
     * are ints, so each flag must be read with its own getter type.
     */
    private String is_school_admin;
    private String email;
    private String sex;
    private String telephone;
    private String cellphone;
    private String qq;
    private String cardnum;
    private String post_code;
    private String beizhuone;
    private String beizhutwo;
    private String beizhuthree;
    private String business;//行业
    private String studentpost;//职务
    private String company;
    private String academy;
    private String subject;
    private String nationality;
    private int is_cellphone_verified;
    private String cellphone_jp;
    private int is_cellphone_jp_verified;
    private String cellphone_school;
    private int is_cellphone_school_verified;
    private int topic_count;
    private String zgks_cellphone;
    private int link_login_name;
    private int source_account;
    private int is_approvaled;
    private String province_ids;
    private String province_names;
    /**
     * None of the request methods below read password, password_md5 or password_confirm. updatePwd
     * and checkPwd take the passwords they send as arguments.
     */
    private String password_md5;
    private String password_confirm;
    private int projectid;
    private String projectname;
    private String projectimage;
    private String _stuproject;//学生项目
    private String _jzstuproject;
    private String corrmodel;
    private String stucoursewarelist;
    private String actionsList;
    private String order_type;
    /**
     * validate_code and validate_code_confirm are plain holders. checkPhone and checkPwd send the
     * code passed as an argument, not these fields.
     */
    private String validate_code;
    private String validate_code_confirm;
    private int teachinggroupID;
    private int workshopID;
    private int studentproject_id;
    private int project_type;
    private int friend_count;
    private int active_count;
    private int members_count;
    private String disciplineids;
    private int courseCount;
    /**
     * Unlike the other String fields, its getter routes the value through StringUtil.CheckNull
     * instead of an inline null check.
     */
    private String StudentProjectUserType;
    private String Jzleave;
    private String ids;
    private String names;
    private String orderName;
    private String orderType;
    private String exportFile;

    /**
     * Created by login on its first call and then reused by later login calls on the same entity.
     * It is also the only request object that toString prints.
     */
    private ReqAiTeacherUserLogin reqAiTeacherUserLogin;//登录|
    private ReqUserCheckCode_Phone reqUserCheckCode_phone;//手机验证码|
    private ReqUserSendMsg reqUserSendMsg;//手机验证|
    /**
     * Unlike the other request holders these two have package access. The type-based updateUser
     * and the parameter-based updateUser both fill the same reqAiTeacherUpdateUser instance.
     */
    ReqUpdateJzUserPassword reqUpdateJzUserPassword;//修改密码|
    ReqAiTeacherUpdateUser reqAiTeacherUpdateUser;//更新用户信息|
    private ReqUserRegistered reqUserRegistered;//注册|
    private ReqUserCheckCode_PWD reqUserCheckCode_pwd;
    private ReqSweepLoginCode reqSweepLoginCode;//扫码登录|
    private ReqProManageIndex reqProManageIndex;//项目数量|
    private ReqAiTeacherGetUser reqAiTeacherGetUser;//获取用户信息|

    /**
     * A getter either returns its raw field, which may be null, or substitutes "" for null. The ""
     * group is name, login_name, signature, head_img_url, nick_name, province, city, district,
     * sex, cellphone, cardnum, business, studentpost, company, academy and subject. Callers of any
     * other getter must be ready for null.
     */
    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        // Example: after setName(null), getName() returns "" while toString still prints
        // name='null', because toString reads the field itself.
        return null == this.name ? "" : this.name;
    }
    public void setLogin_name(String login_name){
        this.login_name = login_name;
    }
    public String getLogin_name(){
        return null == this.login_name ? "" :this.login_name;
    }
    public void setPassword(String password){
        this.password = password;
    }
    public String getPassword(){
        // Returns the stored value as is, so it is null until setPassword has been called.
        return this.password;
    }
    public void setUser_type(String user_type){
        this.user_type = user_type;
    }
    public String getUser_type(){
        return this.user_type;
    }
    public void setType_flag(String type_flag){
        this.type_flag = type_flag;
    }
    public String getType_flag(){
        return this.type_flag;
    }
    public void setLast_login_ip(String last_login_ip){
        this.last_login_ip = last_login_ip;
    }
    public String getLast_login_ip(){
        return this.last_login_ip;
    }
    public void setLast_login_time(String last_login_time){
        this.last_login_time = last_login_time;
    }
    public String getLast_login_time(){
        return this.last_login_time;
    }
    public void setLogin_times(int login_times){
        this.login_times = login_times;
    }
    public int getLogin_times(){
        return this.login_times;
    }
    public void setToken(String token){
        this.token = token;
    }
    /**
     * The token is only stored and returned here. None of the request methods in this class attach
     * it to a request.
     */
    public String getToken(){
        return this.token;
    }
    public void setInput_time(String input_time){
        this.input_time = input_time;
    }
    public String getInput_time(){
        return this.input_time;
    }
    public void setInput_user_id(int input_user_id){
        this.input_user_id = input_user_id;
    }
    public int getInput_user_id(){
        return this.input_user_id;
    }
    public void setSignature(String signature){
        this.signature = signature;
    }
    public String getSignature(){
        return null == this.signature ? "" : this.signature;
    }
    public void setHead_img_url(String head_img_url){
        this.head_img_url = head_img_url;
    }
    public String getHead_img_url(){
        return null == this.head_img_url ? "" : this.head_img_url;
    }
    public void setNumber_of_posts(int number_of_posts){
        this.number_of_posts = number_of_posts;
    }
    public int getNumber_of_posts(){
        return this.number_of_posts;
    }
    public void setNick_name(String nick_name){
        this.nick_name = nick_name;
    }
    public String getNick_name(){
        return null == this.nick_name ? "" : this.nick_name;
    }
    public void setProvince(String province){
        this.province = province;
    }
    public String getProvince(){
        return null == this.province ? "" : this.province;
    }
    public void setCity(String city){
        this.city = city;
    }
    public String getCity(){
        return null == this.city ? "" : this.city;
    }
    public void setDistrict(String district){
        this.district = district;
    }
    public String getDistrict(){
        return null == this.district ? "" : this.district;
    }
    public void setAddress(String address){
        this.address = address;
    }
    public String getAddress(){
        // Unlike getProvince, getCity and getDistrict, this returns the raw field, so a missing
        // address comes back as null.
        return this.address;
    }
    public void setProject_id(int project_id){
        this.project_id = project_id;
    }
    public int getProject_id(){
        return this.project_id;
    }
    public void setDiscipline(String discipline){
        this.discipline = discipline;
    }
    public String getDiscipline(){
        return this.discipline;
    }
    public void setDistrictcounty(String districtcounty){
        this.districtcounty = districtcounty;
    }
    public String getDistrictcounty(){
        return this.districtcounty;
    }
    public void setWorkshop(String workshop){
        this.workshop = workshop;
    }
    public String getWorkshop(){
        return this.workshop;
    }
    public void setSchool(String school){
        this.school = school;
    }
    public String getSchool(){
        return this.school;
    }
    public void setTeachinggroup(String teachinggroup){
        this.teachinggroup = teachinggroup;
    }
    public String getTeachinggroup(){
        return this.teachinggroup;
    }
    public void setIsglory(int isglory){
        this.isglory = isglory;
    }
    public int getIsglory(){
        return this.isglory;
    }
    public void setAddglorytime(String addglorytime){
        this.addglorytime = addglorytime;
    }
    public String getAddglorytime(){
        return this.addglorytime;
    }
    public void setAddgloryname(String addgloryname){
        this.addgloryname = addgloryname;
    }
    public String getAddgloryname(){
        return this.addgloryname;
    }
    public void setAddgloryid(int addgloryid){
        this.addgloryid = addgloryid;
    }
    public int getAddgloryid(){
        return this.addgloryid;
    }
    public void setResourcecount(int resourcecount){
        this.resourcecount = resourcecount;
    }
    public int getResourcecount(){
        return this.resourcecount;
    }
    public void setHomeworkcount(int homeworkcount){
        this.homeworkcount = homeworkcount;
    }
    public int getHomeworkcount(){
        return this.homeworkcount;
    }
    public void setMainnum(int mainnum){
        this.mainnum = mainnum;
    }
    public int getMainnum(){
        return this.mainnum;
    }
    public void setCompletion_cert(String completion_cert){
        this.completion_cert = completion_cert;
    }
    public String getCompletion_cert(){
        return this.completion_cert;
    }
    public void setExcellent_cert(String excellent_cert){
        this.excellent_cert = excellent_cert;
    }
    public String getExcellent_cert(){
        return this.excellent_cert;
    }
    public void setExcellent_admin_cert(String excellent_admin_cert){
        this.excellent_admin_cert = excellent_admin_cert;
    }
    public String getExcellent_admin_cert(){
        return this.excellent_admin_cert;
    }
    public void setScore(int score){
        this.score = score;
    }
    public int getScore(){
        return this.score;
    }
    public void setIs_gpjh(int is_gpjh){
        this.is_gpjh = is_gpjh;
    }
    public int getIs_gpjh(){
        return this.is_gpjh;
    }
    public void setIs_zgks(int is_zgks){
        this.is_zgks = is_zgks;
    }
    public int getIs_zgks(){
        return this.is_zgks;
    }
    public void setSchool_id(int school_id){
        this.school_id = school_id;
    }
    public int getSchool_id(){
        return this.school_id;
    }
    public void setIs_school_admin(String is_school_admin){
        this.is_school_admin = is_school_admin;
    }
    public String getIs_school_admin(){
        return this.is_school_admin;
    }
    public void setEmail(String email){
        this.email = email;
    }
    public String getEmail(){
        return this.email;
    }
    public void setSex(String sex){
        this.sex = sex;
    }
    public String getSex(){
        return null == this.sex ? "" : this.sex;
    }
    public void setTelephone(String telephone){
        this.telephone = telephone;
    }
    public String getTelephone(){
        return this.telephone;
    }
    public void setCellphone(String cellphone){
        this.cellphone = cellphone;
    }
    public String getCellphone(){
        // Only the main cellphone gets the "" default. cellphone_jp, cellphone_school and
        // zgks_cellphone return their raw values.
        return null == this.cellphone ? "" : this.cellphone;
    }
    public void setQq(String qq){
        this.qq = qq;
    }
    public String getQq(){
        return this.qq;
    }
    public void setCardnum(String cardnum){
        this.cardnum = cardnum;
    }
    public String getCardnum(){
        // Returns "" rather than null, the same as getCellphone, even though most other identity
        // fields such as email and qq return raw values.
        return null == this.cardnum ? "" : this.cardnum;
    }
    public void setPost_code(String post_code){
        this.post_code = post_code;
    }
    public String getPost_code(){
        return this.post_code;
    }
    public void setBeizhuone(String beizhuone){
        this.beizhuone = beizhuone;
    }
    public String getBeizhuone(){
        return this.beizhuone;
    }
    public void setBeizhutwo(String beizhutwo){
        this.beizhutwo = beizhutwo;
    }
    public String getBeizhutwo(){
        return this.beizhutwo;
    }
    public void setBeizhuthree(String beizhuthree){
        this.beizhuthree = beizhuthree;
    }
    public String getBeizhuthree(){
        return this.beizhuthree;
    }
    public void setBusiness(String business){
        this.business = business;
    }
    public String getBusiness(){
        return null == this.business ? "" : this.business;
    }
    public void setStudentpost(String studentpost){
        this.studentpost = studentpost;
    }
    public String getStudentpost(){
        return null == this.studentpost ? "" : this.studentpost;
    }
    public void setCompany(String company){
        this.company = company;
    }
    public String getCompany(){
        return null == this.company ? "" : this.company;
    }
    public void setAcademy(String academy){
        this.academy = academy;
    }
    public String getAcademy(){
        return null == this.academy ? "" : this.academy;
    }
    public void setSubject(String subject){
        this.subject = subject;
    }
    public String getSubject(){
        return null == this.subject ? "" : this.subject;
    }
    public void setNationality(String nationality){
        this.nationality = nationality;
    }
    public String getNationality(){
        return this.nationality;
    }
    /**
     * The three is_..._verified values are plain ints, stored and returned without any range
     * check.
     */
    public void setIs_cellphone_verified(int is_cellphone_verified){
        this.is_cellphone_verified = is_cellphone_verified;
    }
    public int getIs_cellphone_verified(){
        return this.is_cellphone_verified;
    }
    public void setCellphone_jp(String cellphone_jp){
        this.cellphone_jp = cellphone_jp;
    }
    public String getCellphone_jp(){
        return this.cellphone_jp;
    }
    public void setIs_cellphone_jp_verified(int is_cellphone_jp_verified){
        this.is_cellphone_jp_verified = is_cellphone_jp_verified;
    }
    public int getIs_cellphone_jp_verified(){
        return this.is_cellphone_jp_verified;
    }
    public void setCellphone_school(String cellphone_school){
        this.cellphone_school = cellphone_school;
    }
    public String getCellphone_school(){
        return this.cellphone_school;
    }
    public void setIs_cellphone_school_verified(int is_cellphone_school_verified){
        this.is_cellphone_school_verified = is_cellphone_school_verified;
    }
    public int getIs_cellphone_school_verified(){
        return this.is_cellphone_school_verified;
    }
    public void setTopic_count(int topic_count){
        this.topic_count = topic_count;
    }
    public int getTopic_count(){
        return this.topic_count;
    }
    public void setZgks_cellphone(String zgks_cellphone){
        this.zgks_cellphone = zgks_cellphone;
    }
    public String getZgks_cellphone(){
        return this.zgks_cellphone;
    }
    public void setLink_login_name(int link_login_name){
        this.link_login_name = link_login_name;
    }
    public int getLink_login_name(){
        return this.link_login_name;
    }
    public void setSource_account(int source_account){
        this.source_account = source_account;
    }
    public int getSource_account(){
        return this.source_account;
    }
    public void setIs_approvaled(int is_approvaled){
        this.is_approvaled = is_approvaled;
    }
    public int getIs_approvaled(){
        return this.is_approvaled;
    }
    public void setProvince_ids(String province_ids){
        this.province_ids = province_ids;
    }
    public String getProvince_ids(){
        return this.province_ids;
    }
    public void setProvince_names(String province_names){
        this.province_names = province_names;
    }
    public String getProvince_names(){
        return this.province_names;
    }
    public void setPassword_md5(String password_md5){
        this.password_md5 = password_md5;
    }
    public String getPassword_md5(){
        return this.password_md5;
    }
    public void setPassword_confirm(String password_confirm){
        this.password_confirm = password_confirm;
    }
    public String getPassword_confirm(){
        return this.password_confirm;
    }
    public void setProjectid(int projectid){
        this.projectid = projectid;
    }
    public int getProjectid(){
        return this.projectid;
    }
    public void setProjectname(String projectname){
        this.projectname = projectname;
    }
    public String getProjectname(){
        return this.projectname;
    }
    public void setProjectimage(String projectimage){
        this.projectimage = projectimage;
    }
    public String getProjectimage(){
        return this.projectimage;
    }
    public void set_stuproject(String _stuproject){
        this._stuproject = _stuproject;
    }
    public String get_stuproject(){
        return this._stuproject;
    }
    public void set_jzstuproject(String _jzstuproject){
        this._jzstuproject = _jzstuproject;
    }
    public String get_jzstuproject(){
        return this._jzstuproject;
    }
    public void setCorrmodel(String corrmodel){
        this.corrmodel = corrmodel;
    }
    public String getCorrmodel(){
        return this.corrmodel;
    }
    public void setStucoursewarelist(String stucoursewarelist){
        this.stucoursewarelist = stucoursewarelist;
    }
    public String getStucoursewarelist(){
        return this.stucoursewarelist;
    }
    public void setActionsList(String actionsList){
        this.actionsList = actionsList;
    }
    public String getActionsList(){
        return this.actionsList;
    }
    public void setOrder_type(String order_type){
        this.order_type = order_type;
    }
    public String getOrder_type(){
        return this.order_type;
    }
    public void setValidate_code(String validate_code){
        this.validate_code = validate_code;
    }
    public String getValidate_code(){
        return this.validate_code;
    }
    public void setValidate_code_confirm(String validate_code_confirm){
        this.validate_code_confirm = validate_code_confirm;
    }
    public String getValidate_code_confirm(){
        return this.validate_code_confirm;
    }
    public void setTeachinggroupID(int teachinggroupID){
        this.teachinggroupID = teachinggroupID;
    }
    public int getTeachinggroupID(){
        return this.teachinggroupID;
    }
    public void setWorkshopID(int workshopID){
        this.workshopID = workshopID;
    }
    public int getWorkshopID(){
        return this.workshopID;
    }
    public void setStudentproject_id(int studentproject_id){
        this.studentproject_id = studentproject_id;
    }
    public int getStudentproject_id(){
        return this.studentproject_id;
    }
    public void setProject_type(int project_type){
        this.project_type = project_type;
    }
    public int getProject_type(){
        return this.project_type;
    }
    public void setFriend_count(int friend_count){
        this.friend_count = friend_count;
    }
    public int getFriend_count(){
        return this.friend_count;
    }
    public void setActive_count(int active_count){
        this.active_count = active_count;
    }
    public int getActive_count(){
        return this.active_count;
    }
    public void setMembers_count(int members_count){
        this.members_count = members_count;
    }
    public int getMembers_count(){
        return this.members_count;
    }
    public void setDisciplineids(String disciplineids){
        this.disciplineids = disciplineids;
    }
    public String getDisciplineids(){
        return this.disciplineids;
    }
    public void setCourseCount(int courseCount){
        this.courseCount = courseCount;
    }
    public int getCourseCount(){
        return this.courseCount;
    }
    public void setStudentProjectUserType(String StudentProjectUserType){
        this.StudentProjectUserType = StudentProjectUserType;
    }
    public String getStudentProjectUserType(){
        // This is the only getter that delegates to StringUtil. Its result therefore depends on
        // CheckNull, not on the inline ternary used by the other defaulting getters.
        return StringUtil.CheckNull(this.StudentProjectUserType);
    }
    public void setJzleave(String Jzleave){
        this.Jzleave = Jzleave;
    }
    public String getJzleave(){
        return this.Jzleave;
    }
    public void setIds(String ids){
        this.ids = ids;
    }
    public String getIds(){
        return this.ids;
    }
    public void setNames(String names){
        this.names = names;
    }
    public String getNames(){
        return this.names;
    }
    public void setOrderName(String orderName){
        this.orderName = orderName;
    }
    public String getOrderName(){
        return this.orderName;
    }
    public void setOrderType(String orderType){
        this.orderType = orderType;
    }
    public String getOrderType(){
        return this.orderType;
    }
    public void setExportFile(String exportFile){
        this.exportFile = exportFile;
    }
    public String getExportFile(){
        return this.exportFile;
    }

    /**
     * Builds the text from the fields themselves, not from the getters. A null String field
     * therefore prints as 'null' inside quotes, and an unset int prints as 0.
     */
    @Override
    public String toString() {
        // Ends with reqAiTeacherUserLogin, which is printed through its own toString. It shows
        // "null" until login has been called once.
        return "UserEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", login_name='" + login_name + '\'' +
                ", password='" + password + '\'' +
                ", user_type='" + user_type + '\'' +
                ", type_flag='" + type_flag + '\'' +
                ", last_login_ip='" + last_login_ip + '\'' +
                ", last_login_time='" + last_login_time + '\'' +
                ", login_times=" + login_times +
                ", token='" + token + '\'' +
                ", input_time='" + input_time + '\'' +
                ", input_user_id=" + input_user_id +
                ", signature='" + signature + '\'' +
                ", head_img_url='" + head_img_url + '\'' +
                ", number_of_posts=" + number_of_posts +
                ", nick_name='" + nick_name + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", address='" + address + '\'' +
                ", project_id=" + project_id +
                ", discipline='" + discipline + '\'' +
                ", districtcounty='" + districtcounty + '\'' +
                ", workshop='" + workshop + '\'' +
                ", school='" + school + '\'' +
                ", teachinggroup='" + teachinggroup + '\'' +
                ", isglory=" + isglory +
                ", addglorytime='" + addglorytime + '\'' +
                ", addgloryname='" + addgloryname + '\'' +
                ", addgloryid=" + addgloryid +
                ", resourcecount=" + resourcecount +
                ", homeworkcount=" + homeworkcount +
                ", mainnum=" + mainnum +
                ", completion_cert='" + completion_cert + '\'' +
                ", excellent_cert='" + excellent_cert + '\'' +
                ", excellent_admin_cert='" + excellent_admin_cert + '\'' +
                ", score=" + score +
                ", is_gpjh=" + is_gpjh +
                ", is_zgks=" + is_zgks +
                ", school_id=" + school_id +
                ", is_school_admin='" + is_school_admin + '\'' +
                ", email='" + email + '\'' +
                ", sex='" + sex + '\'' +
                ", telephone='" + telephone + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", qq='" + qq + '\'' +
                ", cardnum='" + cardnum + '\'' +
                ", post_code='" + post_code + '\'' +
                ", beizhuone='" + beizhuone + '\'' +
                ", beizhutwo='" + beizhutwo + '\'' +
                ", beizhuthree='" + beizhuthree + '\'' +
                ", business='" + business + '\'' +
                ", studentpost='" + studentpost + '\'' +
                ", company='" + company + '\'' +
                ", academy='" + academy + '\'' +
                ", subject='" + subject + '\'' +
                ", nationality='" + nationality + '\'' +
                ", is_cellphone_verified=" + is_cellphone_verified +
                ", cellphone_jp='" + cellphone_jp + '\'' +
                ", is_cellphone_jp_verified=" + is_cellphone_jp_verified +
                ", cellphone_school='" + cellphone_school + '\'' +
                ", is_cellphone_school_verified=" + is_cellphone_school_verified +
                ", topic_count=" + topic_count +
                ", zgks_cellphone='" + zgks_cellphone + '\'' +
                ", link_login_name=" + link_login_name +
                ", source_account=" + source_account +
                ", is_approvaled=" + is_approvaled +
                ", province_ids='" + province_ids + '\'' +
                ", province_names='" + province_names + '\'' +
                ", password_md5='" + password_md5 + '\'' +
                ", password_confirm='" + password_confirm + '\'' +
                ", projectid=" + projectid +
                ", projectname='" + projectname + '\'' +
                ", projectimage='" + projectimage + '\'' +
                ", _stuproject='" + _stuproject + '\'' +
                ", _jzstuproject='" + _jzstuproject + '\'' +
                ", corrmodel='" + corrmodel + '\'' +
                ", stucoursewarelist='" + stucoursewarelist + '\'' +
                ", actionsList='" + actionsList + '\'' +
                ", order_type='" + order_type + '\'' +
                ", validate_code='" + validate_code + '\'' +
                ", validate_code_confirm='" + validate_code_confirm + '\'' +
                ", teachinggroupID=" + teachinggroupID +
                ", workshopID=" + workshopID +
                ", studentproject_id=" + studentproject_id +
                ", project_type=" + project_type +
                ", friend_count=" + friend_count +
                ", active_count=" + active_count +
                ", members_count=" + members_count +
                ", disciplineids='" + disciplineids + '\'' +
                ", courseCount=" + courseCount +
                ", StudentProjectUserType='" + StudentProjectUserType + '\'' +
                ", Jzleave='" + Jzleave + '\'' +
                ", ids='" + ids + '\'' +
                ", names='" + names + '\'' +
                ", orderName='" + orderName + '\'' +
                ", orderType='" + orderType + '\'' +
                ", exportFile='" + exportFile + '\'' +
                ", reqAiTeacherUserLogin=" + reqAiTeacherUserLogin +
                '}';
    }

    /*******************
     * 接口回调
     ******************/
    /**
     * 教师端直播课-用户登录 AiTeacherUserLogin
     */
    public void login(String loginName, String loginPwd, String timestamp, String IP, final BaseEntity.OnBaseResp onBaseResp){
        // Creates the login request only on the first call. Later calls reuse the same object and
        // overwrite all four values below, so nothing from an earlier login attempt is sent again.
        if(null == reqAiTeacherUserLogin) reqAiTeacherUserLogin = new ReqAiTeacherUserLogin();
        reqAiTeacherUserLogin.setLoginName(loginName);
        reqAiTeacherUserLogin.setLoginPwd(loginPwd);
        reqAiTeacherUserLogin.setTimestamp(timestamp);
        // Sets all four login fields on every call, even when a value equals the previous one,
        // because the request object outlives the call.
        reqAiTeacherUserLogin.setIP(IP);
        //net
        HEPMSProxy.AiTeacherUserLogin(reqAiTeacherUserLogin, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Forwards the raw response, together with the caller's callback, to the inherited
                // resp method. This method does not itself change any field of the entity.
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * 教师端完成注册后两手机验证 UserCheckCode_Phone
     */
    public void checkPhone(String Code, String PhoneNum, int SendType, int UserID, final BaseEntity.OnBaseResp onBaseResp){
        // Every one of the four values is reset on each call. Code, PhoneNum, SendType and UserID
        // all come from the arguments, not from this entity's id or cellphone fields.
        if(null == reqUserCheckCode_phone) reqUserCheckCode_phone = new ReqUserCheckCode_Phone();
        reqUserCheckCode_phone.setCode(Code);
        reqUserCheckCode_phone.setPhoneNum(PhoneNum);
        reqUserCheckCode_phone.setSendType(SendType);
        // UserID is an argument rather than this.id, so the entity does not need to be loaded
        // before checking a code.
        reqUserCheckCode_phone.setUserID(UserID);
        //net
        HEPMSProxy.UserCheckCode_Phone(reqUserCheckCode_phone, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // As in the other request methods, the OnResp result goes straight to resp with
                // the caller's OnBaseResp.
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * 教师端类发送手机验证码接口 UserSendMsg
     */
    public void sendMsg(String PhoneNum, int SendType, String Keyword, final BaseEntity.OnBaseResp onBaseResp){
        // Cached like the other request objects. PhoneNum, SendType and Keyword are overwritten on
        // each call, so a send always uses only the current arguments.
        if(null == reqUserSendMsg) reqUserSendMsg = new ReqUserSendMsg();
        reqUserSendMsg.setPhoneNum(PhoneNum);
        reqUserSendMsg.setSendType(SendType);
        reqUserSendMsg.setKeyword(Keyword);
        //net
        HEPMSProxy.UserSendMsg(reqUserSendMsg, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Delivers the outcome of the send request through resp to the caller's callback.
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * 教师端类 修改密码 UpdateJzUserPassword
     */
    public void updatePwd(int UserID, String Oldpassword, String Newpassword, final BaseEntity.OnBaseResp onBaseResp){
        // The password-change request is created once and reused. The user id and both passwords
        // come from the arguments, not from the entity's password fields.
        if(null == reqUpdateJzUserPassword) reqUpdateJzUserPassword = new ReqUpdateJzUserPassword();
        reqUpdateJzUserPassword.setUserID(UserID);
        reqUpdateJzUserPassword.setOldpassword(Oldpassword);
        reqUpdateJzUserPassword.setNewpassword(Newpassword);
        //net
        HEPMSProxy.UpdateJzUserPassword(reqUpdateJzUserPassword, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // The response is handed on unchanged through resp with the caller's OnBaseResp.
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * process AiTeacherUpdateUser - updateUser 更新用户信息
     */
    public void updateUser(String data,String district, int type, final BaseEntity.OnBaseResp onBaseResp) {
        // Builds the update from this entity's current fields and replaces exactly one of them,
        // chosen by type, with data. Any type not matched below, such as 6 or 0, sends the stored
        // profile unchanged. Example: with type 3 and data "Lee", the nick name "Lee" is sent and
        // every other value comes from the fields.
        if(null == reqAiTeacherUpdateUser) reqAiTeacherUpdateUser = new ReqAiTeacherUpdateUser();
        // Always targets this entity's own id. An unset id is sent as 0.
        reqAiTeacherUpdateUser.setUserID(id);
        // Each line picks data only when type equals its case. The fields are read directly, so a
        // null field is sent as null rather than the "" its getter would return.
        reqAiTeacherUpdateUser.setHeadImgUrl(type == 1 ? data : head_img_url);
        reqAiTeacherUpdateUser.setName(type == 2 ? data : name);
        reqAiTeacherUpdateUser.setNickName(type == 3 ? data : nick_name);
        reqAiTeacherUpdateUser.setSignature(type == 4 ? data : signature);
        // Type 5 maps the text: "男" becomes "M" and any other value becomes "F". data must be
        // non-null for type 5, because equals is called on it. For other types the stored sex is
        // sent as is.
        reqAiTeacherUpdateUser.setSex(type == 5 ? (data.equals("男") ? "M" : "F") : sex);
        // Province is never taken from data; the stored province is always sent.
        reqAiTeacherUpdateUser.setProvince(province);
        // Type 7 is the only case that uses the district argument: data becomes the city and
        // district becomes the district. For every other type both values come from the fields and
        // the district argument is ignored.
        reqAiTeacherUpdateUser.setCity(type == 7 ? data : city);
        reqAiTeacherUpdateUser.setDistrict(type == 7 ? district : this.district);
        // Type 8 replaces the academy and type 9 the business. Discipline, is_zgks and company
        // below are always sent from the stored fields.
        reqAiTeacherUpdateUser.setAcademy(type == 8 ? data : academy);
        reqAiTeacherUpdateUser.setBusiness(type == 9 ? data : business);
        reqAiTeacherUpdateUser.setDiscipline(discipline);
        reqAiTeacherUpdateUser.setIs_zgks(is_zgks);
        reqAiTeacherUpdateUser.setCompany(company);
        // Age is always sent as 0 by this overload.
        reqAiTeacherUpdateUser.setAge(0);
        //net
        HEPMSProxy.AiTeacherUpdateUser(reqAiTeacherUpdateUser, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Passes the service response for the update to the caller through resp.
                resp(onBaseResp, respBase);
            }
        });
    }
    /**
     * Sends exactly the values passed in, never reading this entity's fields. It therefore can
     * update any user id, and any argument may be null.
     */
    public void updateUser(int UserID, String HeadImgUrl, String Name, String NickName, String Signature,
                           String Sex, String Age, String Province, String City, String District, String Company,
                           String Business, String Discipline, int Is_zgks, String Academy, int Age1,
                           final BaseEntity.OnBaseResp onBaseResp) {
        // Shares its request object with the other overload. Both set the same fifteen properties,
        // so none of them carries over from a call to the other overload.
        if(null == reqAiTeacherUpdateUser) reqAiTeacherUpdateUser = new ReqAiTeacherUpdateUser();
        reqAiTeacherUpdateUser.setUserID(UserID);
        reqAiTeacherUpdateUser.setHeadImgUrl(HeadImgUrl);
        reqAiTeacherUpdateUser.setName(Name);
        reqAiTeacherUpdateUser.setNickName(NickName);
        reqAiTeacherUpdateUser.setSignature(Signature);
        // Sex is sent as given, with no translation from "男" as the type-based overload does.
        reqAiTeacherUpdateUser.setSex(Sex);
        reqAiTeacherUpdateUser.setProvince(Province);
        reqAiTeacherUpdateUser.setCity(City);
        reqAiTeacherUpdateUser.setDistrict(District);
        reqAiTeacherUpdateUser.setCompany(Company);
        reqAiTeacherUpdateUser.setBusiness(Business);
        reqAiTeacherUpdateUser.setDiscipline(Discipline);
        reqAiTeacherUpdateUser.setIs_zgks(Is_zgks);
        reqAiTeacherUpdateUser.setAcademy(Academy);
        // The int Age1 is the value placed in the request's age.
        reqAiTeacherUpdateUser.setAge(Age1);
        //net
        HEPMSProxy.AiTeacherUpdateUser(reqAiTeacherUpdateUser, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // The response goes to resp with the caller's callback, as in the other overload.
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * process UserRegistered - userReg 注册
     */
    public void userReg(String LoginName, String UserName ,String Sex ,String Phone ,String CardNum ,String QQ , String Tel ,
                        String Province ,String City ,String District ,int ProjectId ,String Business ,String Studentpost ,
                        String Subject ,String Academy , String email , final BaseEntity.OnBaseResp onBaseResp){
        // The registration request is created once and all sixteen values below are overwritten on
        // each call. None of them come from this entity's fields.
        if(null == reqUserRegistered) reqUserRegistered = new ReqUserRegistered();
        reqUserRegistered.setLoginName(LoginName);
        reqUserRegistered.setUserName(UserName);
        reqUserRegistered.setSex(Sex);
        reqUserRegistered.setPhone(Phone);
        reqUserRegistered.setCardNum(CardNum);
        reqUserRegistered.setQq(QQ);
        reqUserRegistered.setTel(Tel);
        reqUserRegistered.setProvince(Province);
        reqUserRegistered.setCity(City);
        reqUserRegistered.setDistrict(District);
        // ProjectId is an int, so a caller without a project sends 0 rather than null.
        reqUserRegistered.setProjectId(ProjectId);
        reqUserRegistered.setBusiness(Business);
        reqUserRegistered.setStudentpost(Studentpost);
        reqUserRegistered.setSubject(Subject);
        reqUserRegistered.setAcademy(Academy);
        // The email argument is the last value set. No password is put into the registration
        // request here.
        reqUserRegistered.setEmail(email);
        //net
        HEPMSProxy.UserRegistered(reqUserRegistered, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Forwards the registration outcome through resp to the caller's callback.
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * process UserCheckCode_PWD 手机验证 设置密码(忘记密码)
     */
    public void checkPwd(String Code, String PhoneNum, int SendType, int UserID, String Newpassword,final  BaseEntity.OnBaseResp onBaseResp) {
        // Request used to set a new password after a phone code check. The code, phone number,
        // send type and user id all come from the arguments.
        if (null == reqUserCheckCode_pwd) reqUserCheckCode_pwd = new ReqUserCheckCode_PWD();
        reqUserCheckCode_pwd.setCode(Code);
        reqUserCheckCode_pwd.setPhoneNum(PhoneNum);
        reqUserCheckCode_pwd.setSendType(SendType);
        reqUserCheckCode_pwd.setUserID(UserID);
        reqUserCheckCode_pwd.setNewPWD(Newpassword);
        // NewPWD and ConfirmPWD both receive Newpassword, so the confirmation sent always matches
        // the new password.
        reqUserCheckCode_pwd.setConfirmPWD(Newpassword);
        //net--
        HEPMSProxy.UserCheckCode_PWD(reqUserCheckCode_pwd, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Delivers the code check and password reset result through resp.
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * SweepLoginCode - sweepLogin
     */
    public void sweepLogin(String uuid ,int userId, final BaseEntity.OnBaseResp onBaseResp){
        // The scan-login request is cached like the others, and its two values are replaced on
        // each call.
        if(null == reqSweepLoginCode) reqSweepLoginCode = new ReqSweepLoginCode();
        // The uuid argument is stored as the request's UserNumber, and userId as its StuID.
        reqSweepLoginCode.setUserNumber(uuid);
        reqSweepLoginCode.setStuID(userId);
        //net
        HEPMSProxy.SweepLoginCode(reqSweepLoginCode, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Returns the scan-login response through resp to the caller's OnBaseResp.
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * process ProManageIndex - manageProjectCount 项目数量
     */
    public void manageProjectCount(int adminId, final  BaseEntity.OnBaseResp onBaseResp){
        // Created on first use. Only the admin id is set, and it is overwritten each call.
        if(null == reqProManageIndex) reqProManageIndex = new ReqProManageIndex();
        reqProManageIndex.setAdmin_id(adminId);
        //net
        AdminHEPMSProxy.ProManageIndex(reqProManageIndex, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // This request goes through AdminHEPMSProxy, but it uses the same
                // IHEPMSProxy.OnResp callback type, so its response travels the same resp path as
                // the other requests.
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * process AiTeacherGetUser - getUserInfo 获取用户信息
     */
    public void getUserInfo(int userId, final BaseEntity.OnBaseResp onBaseResp){
        // Reused between calls. Only the user id is set, taken from the argument rather than this
        // entity's id, so any user can be looked up.
        if(null == reqAiTeacherGetUser) reqAiTeacherGetUser = new ReqAiTeacherGetUser();
        reqAiTeacherGetUser.setUserID(userId);
        //net --
        HEPMSProxy.AiTeacherGetUser(reqAiTeacherGetUser, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Hands the user-info response to resp. The shown code does not copy any of it
                // into this entity's fields.
                resp(onBaseResp, respBase);
            }
        });
    }
}
