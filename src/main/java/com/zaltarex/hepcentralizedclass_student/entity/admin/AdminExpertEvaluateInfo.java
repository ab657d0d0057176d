/*
 * A mutable, serializable bean that carries one user record as plain String and int fields: login
 * and contact details, location, project links, certificates, counters, verification flags, and
 * paging, sort and export strings. Each value is reached only through its own setter and getter,
 * which store and return it unchanged, with no validation, conversion or cross-field checks. No
 * method reads or writes more than one field, so calls can come in any order. A field that is
 * never set stays at its Java default: 0 for int, null for String. Java serialization writes all
 * of these non-transient fields, and since no serial version is declared, the runtime derives one
 * from the class's shape.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import java.io.Serializable;

/**
 * Adding, removing, renaming or retyping any field changes that derived serial version, so
 * instances serialized before such a change fail to deserialize afterward with an
 * InvalidClassException.
 */
public class AdminExpertEvaluateInfo implements Serializable {
    /**
     * Primitive ints cannot be null, so once a value lands here, a source that had nothing for an
     * int field looks the same as one that sent an explicit 0.
     */
    private int id;
    private String name;
    private String login_name;
    /**
     * Held as the exact string passed to setPassword and included in serialization like every
     * other field; nothing in this class transforms it.
     */
    private String password;
    private String user_type;
    private String type_flag;
    private String last_login_ip;
    /**
     * Times are kept as Strings, not date types, so no parsing or format check happens here;
     * sorting or comparing them works only as well as the format the caller supplies.
     */
    private String last_login_time;
    /**
     * A counter that is only stored and returned; nothing in this class increments it, so it
     * changes only when setLogin_times is called.
     */
    private int login_times;
    private String token;
    private String input_time;
    private int input_user_id;
    private String signature;
    private String head_img_url;
    private int number_of_posts;
    private String nick_name;
    private String province;
    private String city;
    private String district;

    private String address;
    /**
     * Separate from projectid further down: setProject_id and setProjectid write different fields,
     * so a value must be read back through the same pair of accessors that wrote it.
     */
    private int project_id;
    private String discipline;
    private String districtcounty;
    private String workshop;
    private String school;
    private String teachinggroup;
    /**
     * Flag-like ints such as this one, is_gpjh and is_zgks accept any int with no range check, and
     * read 0 when never set.
     */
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
     * Declared as String, unlike the int is_ fields around it, so its unset value is null rather
     * than 0 and callers must compare it as text.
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
    private String business;
    private String studentpost;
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
    /**
     * Typed int while login_name is a String; the two are independent fields and neither setter
     * touches the other.
     */
    private int link_login_name;
    private int source_account;
    private int is_approvaled;
    /**
     * Multi-valued data is kept as one String per field, here and in disciplineids and ids/names
     * below. The class does no splitting, so the separator and the pairing of ids with names rest
     * with whoever builds and reads them.
     */
    private String province_ids;
    private String province_names;
    /**
     * password, password_md5 and password_confirm are three independent strings; no method
     * computes one from another or checks that they agree.
     */
    private String password_md5;
    private String password_confirm;
    /**
     * validate_code and validate_code_confirm are likewise independent; any comparison between
     * them has to happen outside this class.
     */
    private String validate_code;
    private String validate_code_confirm;
    /**
     * Distinct from the orderType field further down; setting one leaves the other unchanged.
     */
    private String order_type;
    /**
     * The int teachinggroupID and workshopID are kept apart from the String teachinggroup and
     * workshop; nothing links a name to its id.
     */
    private int teachinggroupID;
    private int workshopID;

    private int projectid;
    private String projectname;
    private String projectimage;

    private int studentproject_id;
    private int project_type;
    /**
     * The accessors are named set_stuproject and get_stuproject, so bean introspection reports the
     * property as _stuproject. The same holds for _jzstuproject.
     */
    private String _stuproject;
    private String _jzstuproject;
    private String corrmodel;
    /**
     * Despite their names, stucoursewarelist and actionsList are single Strings, not collections;
     * any list structure inside them is left to the caller.
     */
    private String stucoursewarelist;
    private String actionsList;
    private int friend_count;
    private int active_count;
    private int members_count;
    private String disciplineids;

    private int courseCount;

    /**
     * This field and Jzleave begin with a capital letter. A mapper that binds by field name sees
     * StudentProjectUserType, while one that binds through getters sees studentProjectUserType, so
     * the right spelling depends on which kind of binding is in use.
     */
    private String StudentProjectUserType;

    private String Jzleave;

    /**
     * These five trailing String fields also appear, with the same names and types, in
     * AdminGroupStudentEntity. The two classes share no code, so each copy is set separately.
     */
    private String ids;
    private String names;
    private String orderName;
    private String orderType;
    private String exportFile;
    /**
     * Setters here are plain assignments that return void. They accept null for any String field
     * and any int value, and cannot be chained.
     */
    public void setId(int id){
        this.id = id;
    }
    /**
     * Getters return the stored value directly. A String getter returns null when its setter was
     * never called; this class has no empty-string fallback like
     * AdminGroupStudentEntity.getStudent_name.
     */
    public int getId(){
        return id;
    }
    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return name;
    }
    public void setLogin_name(String login_name){
        this.login_name = login_name;
    }
    public String getLogin_name(){
        return login_name;
    }
    /**
     * Overwrites the previous password string without touching password_md5 or password_confirm.
     */
    public void setPassword(String password){
        this.password = password;
    }
    public String getPassword(){
        return password;
    }
    public void setUser_type(String user_type){
        this.user_type = user_type;
    }
    public String getUser_type(){
        return user_type;
    }
    public void setType_flag(String type_flag){
        this.type_flag = type_flag;
    }
    public String getType_flag(){
        return type_flag;
    }
    public void setLast_login_ip(String last_login_ip){
        this.last_login_ip = last_login_ip;
    }
    public String getLast_login_ip(){
        return last_login_ip;
    }
    public void setLast_login_time(String last_login_time){
        this.last_login_time = last_login_time;
    }
    public String getLast_login_time(){
        return last_login_time;
    }
    /**
     * Stores whatever count is passed, including negative values; the class does not check it.
     */
    public void setLogin_times(int login_times){
        this.login_times = login_times;
    }
    public int getLogin_times(){
        return login_times;
    }
    public void setToken(String token){
        this.token = token;
    }
    public String getToken(){
        return token;
    }
    public void setInput_time(String input_time){
        this.input_time = input_time;
    }
    public String getInput_time(){
        return input_time;
    }
    public void setInput_user_id(int input_user_id){
        this.input_user_id = input_user_id;
    }
    public int getInput_user_id(){
        return input_user_id;
    }
    public void setSignature(String signature){
        this.signature = signature;
    }
    public String getSignature(){
        return signature;
    }
    public void setHead_img_url(String head_img_url){
        this.head_img_url = head_img_url;
    }
    public String getHead_img_url(){
        return head_img_url;
    }
    public void setNumber_of_posts(int number_of_posts){
        this.number_of_posts = number_of_posts;
    }
    public int getNumber_of_posts(){
        return number_of_posts;
    }
    public void setNick_name(String nick_name){
        this.nick_name = nick_name;
    }
    public String getNick_name(){
        return nick_name;
    }
    public void setProvince(String province){
        this.province = province;
    }
    public String getProvince(){
        return province;
    }
    public void setCity(String city){
        this.city = city;
    }
    public String getCity(){
        return city;
    }
    public void setDistrict(String district){
        this.district = district;
    }
    public String getDistrict(){
        return district;
    }
    public void setAddress(String address){
        this.address = address;
    }
    public String getAddress(){
        return address;
    }
    public void setProject_id(int project_id){
        this.project_id = project_id;
    }
    public int getProject_id(){
        return project_id;
    }
    public void setDiscipline(String discipline){
        this.discipline = discipline;
    }
    public String getDiscipline(){
        return discipline;
    }
    public void setDistrictcounty(String districtcounty){
        this.districtcounty = districtcounty;
    }
    public String getDistrictcounty(){
        return districtcounty;
    }
    public void setWorkshop(String workshop){
        this.workshop = workshop;
    }
    public String getWorkshop(){
        return workshop;
    }
    public void setSchool(String school){
        this.school = school;
    }
    public String getSchool(){
        return school;
    }
    public void setTeachinggroup(String teachinggroup){
        this.teachinggroup = teachinggroup;
    }
    public String getTeachinggroup(){
        return teachinggroup;
    }
    public void setIsglory(int isglory){
        this.isglory = isglory;
    }
    public int getIsglory(){
        return isglory;
    }
    public void setAddglorytime(String addglorytime){
        this.addglorytime = addglorytime;
    }
    public String getAddglorytime(){
        return addglorytime;
    }
    public void setAddgloryname(String addgloryname){
        this.addgloryname = addgloryname;
    }
    public String getAddgloryname(){
        return addgloryname;
    }
    public void setAddgloryid(int addgloryid){
        this.addgloryid = addgloryid;
    }
    public int getAddgloryid(){
        return addgloryid;
    }
    public void setResourcecount(int resourcecount){
        this.resourcecount = resourcecount;
    }
    public int getResourcecount(){
        return resourcecount;
    }
    public void setHomeworkcount(int homeworkcount){
        this.homeworkcount = homeworkcount;
    }
    public int getHomeworkcount(){
        return homeworkcount;
    }
    public void setMainnum(int mainnum){
        this.mainnum = mainnum;
    }
    public int getMainnum(){
        return mainnum;
    }
    public void setCompletion_cert(String completion_cert){
        this.completion_cert = completion_cert;
    }
    public String getCompletion_cert(){
        return completion_cert;
    }
    public void setExcellent_cert(String excellent_cert){
        this.excellent_cert = excellent_cert;
    }
    public String getExcellent_cert(){
        return excellent_cert;
    }
    public void setExcellent_admin_cert(String excellent_admin_cert){
        this.excellent_admin_cert = excellent_admin_cert;
    }
    public String getExcellent_admin_cert(){
        return excellent_admin_cert;
    }
    public void setScore(int score){
        this.score = score;
    }
    public int getScore(){
        return score;
    }
    public void setIs_gpjh(int is_gpjh){
        this.is_gpjh = is_gpjh;
    }
    public int getIs_gpjh(){
        return is_gpjh;
    }
    public void setIs_zgks(int is_zgks){
        this.is_zgks = is_zgks;
    }
    public int getIs_zgks(){
        return is_zgks;
    }
    public void setSchool_id(int school_id){
        this.school_id = school_id;
    }
    public int getSchool_id(){
        return school_id;
    }
    /**
     * Takes a String, so callers that hold a numeric flag must convert it before calling, unlike
     * setIs_gpjh and setIs_zgks.
     */
    public void setIs_school_admin(String is_school_admin){
        this.is_school_admin = is_school_admin;
    }
    public String getIs_school_admin(){
        return is_school_admin;
    }
    public void setEmail(String email){
        this.email = email;
    }
    public String getEmail(){
        return email;
    }
    public void setSex(String sex){
        this.sex = sex;
    }
    public String getSex(){
        return sex;
    }
    public void setTelephone(String telephone){
        this.telephone = telephone;
    }
    public String getTelephone(){
        return telephone;
    }
    public void setCellphone(String cellphone){
        this.cellphone = cellphone;
    }
    public String getCellphone(){
        return cellphone;
    }
    public void setQq(String qq){
        this.qq = qq;
    }
    public String getQq(){
        return qq;
    }
    public void setCardnum(String cardnum){
        this.cardnum = cardnum;
    }
    public String getCardnum(){
        return cardnum;
    }
    public void setPost_code(String post_code){
        this.post_code = post_code;
    }
    public String getPost_code(){
        return post_code;
    }
    public void setBeizhuone(String beizhuone){
        this.beizhuone = beizhuone;
    }
    public String getBeizhuone(){
        return beizhuone;
    }
    public void setBeizhutwo(String beizhutwo){
        this.beizhutwo = beizhutwo;
    }
    public String getBeizhutwo(){
        return beizhutwo;
    }
    public void setBeizhuthree(String beizhuthree){
        this.beizhuthree = beizhuthree;
    }
    public String getBeizhuthree(){
        return beizhuthree;
    }
    public void setBusiness(String business){
        this.business = business;
    }
    public String getBusiness(){
        return business;
    }
    public void setStudentpost(String studentpost){
        this.studentpost = studentpost;
    }
    public String getStudentpost(){
        return studentpost;
    }
    public void setCompany(String company){
        this.company = company;
    }
    public String getCompany(){
        return company;
    }
    public void setAcademy(String academy){
        this.academy = academy;
    }
    public String getAcademy(){
        return academy;
    }
    public void setSubject(String subject){
        this.subject = subject;
    }
    public String getSubject(){
        return subject;
    }
    public void setNationality(String nationality){
        this.nationality = nationality;
    }
    public String getNationality(){
        return nationality;
    }
    public void setIs_cellphone_verified(int is_cellphone_verified){
        this.is_cellphone_verified = is_cellphone_verified;
    }
    public int getIs_cellphone_verified(){
        return is_cellphone_verified;
    }
    public void setCellphone_jp(String cellphone_jp){
        this.cellphone_jp = cellphone_jp;
    }
    public String getCellphone_jp(){
        return cellphone_jp;
    }
    public void setIs_cellphone_jp_verified(int is_cellphone_jp_verified){
        this.is_cellphone_jp_verified = is_cellphone_jp_verified;
    }
    public int getIs_cellphone_jp_verified(){
        return is_cellphone_jp_verified;
    }
    public void setCellphone_school(String cellphone_school){
        this.cellphone_school = cellphone_school;
    }
    public String getCellphone_school(){
        return cellphone_school;
    }
    public void setIs_cellphone_school_verified(int is_cellphone_school_verified){
        this.is_cellphone_school_verified = is_cellphone_school_verified;
    }
    public int getIs_cellphone_school_verified(){
        return is_cellphone_school_verified;
    }
    public void setTopic_count(int topic_count){
        this.topic_count = topic_count;
    }
    public int getTopic_count(){
        return topic_count;
    }
    public void setZgks_cellphone(String zgks_cellphone){
        this.zgks_cellphone = zgks_cellphone;
    }
    public String getZgks_cellphone(){
        return zgks_cellphone;
    }
    public void setLink_login_name(int link_login_name){
        this.link_login_name = link_login_name;
    }
    public int getLink_login_name(){
        return link_login_name;
    }
    public void setSource_account(int source_account){
        this.source_account = source_account;
    }
    public int getSource_account(){
        return source_account;
    }
    public void setIs_approvaled(int is_approvaled){
        this.is_approvaled = is_approvaled;
    }
    public int getIs_approvaled(){
        return is_approvaled;
    }
    public void setProvince_ids(String province_ids){
        this.province_ids = province_ids;
    }
    public String getProvince_ids(){
        return province_ids;
    }
    public void setProvince_names(String province_names){
        this.province_names = province_names;
    }
    public String getProvince_names(){
        return province_names;
    }
    /**
     * Stores the string exactly as given; this class computes nothing from it and does not check
     * it against password.
     */
    public void setPassword_md5(String password_md5){
        this.password_md5 = password_md5;
    }
    public String getPassword_md5(){
        return password_md5;
    }
    /**
     * Writes only password_confirm; password and password_md5 keep their current values.
     */
    public void setPassword_confirm(String password_confirm){
        this.password_confirm = password_confirm;
    }
    public String getPassword_confirm(){
        return password_confirm;
    }
    /**
     * Writes projectid only; getProject_id still returns whatever setProject_id stored, or 0.
     */
    public void setProjectid(int projectid){
        this.projectid = projectid;
    }
    public int getProjectid(){
        return projectid;
    }
    public void setProjectname(String projectname){
        this.projectname = projectname;
    }
    public String getProjectname(){
        return projectname;
    }
    public void setProjectimage(String projectimage){
        this.projectimage = projectimage;
    }
    public String getProjectimage(){
        return projectimage;
    }
    /**
     * The parameter name drops the leading underscore, but the value is stored in _stuproject
     * unchanged.
     */
    public void set_stuproject(String stuproject){
        this._stuproject = stuproject;
    }
    public String get_stuproject(){
        return _stuproject;
    }
    public void set_jzstuproject(String jzstuproject){
        this._jzstuproject = jzstuproject;
    }
    public String get_jzstuproject(){
        return _jzstuproject;
    }
    public void setCorrmodel(String corrmodel){
        this.corrmodel = corrmodel;
    }
    public String getCorrmodel(){
        return corrmodel;
    }
    public void setStucoursewarelist(String stucoursewarelist){
        this.stucoursewarelist = stucoursewarelist;
    }
    public String getStucoursewarelist(){
        return stucoursewarelist;
    }
    public void setActionsList(String actionsList){
        this.actionsList = actionsList;
    }
    public String getActionsList(){
        return actionsList;
    }
    /**
     * Writes order_type only; setOrderType further down writes a different field, so the two can
     * hold conflicting values.
     */
    public void setOrder_type(String order_type){
        this.order_type = order_type;
    }
    public String getOrder_type(){
        return order_type;
    }
    public void setValidate_code(String validate_code){
        this.validate_code = validate_code;
    }
    public String getValidate_code(){
        return validate_code;
    }
    public void setValidate_code_confirm(String validate_code_confirm){
        this.validate_code_confirm = validate_code_confirm;
    }
    public String getValidate_code_confirm(){
        return validate_code_confirm;
    }
    /**
     * Stores the numeric id alone; teachinggroup keeps its own value.
     */
    public void setTeachinggroupID(int teachinggroupID){
        this.teachinggroupID = teachinggroupID;
    }
    public int getTeachinggroupID(){
        return teachinggroupID;
    }
    public void setWorkshopID(int workshopID){
        this.workshopID = workshopID;
    }
    public int getWorkshopID(){
        return workshopID;
    }
    public void setStudentproject_id(int studentproject_id){
        this.studentproject_id = studentproject_id;
    }
    public int getStudentproject_id(){
        return studentproject_id;
    }
    public void setProject_type(int project_type){
        this.project_type = project_type;
    }
    public int getProject_type(){
        return project_type;
    }
    public void setFriend_count(int friend_count){
        this.friend_count = friend_count;
    }
    public int getFriend_count(){
        return friend_count;
    }
    public void setActive_count(int active_count){
        this.active_count = active_count;
    }
    public int getActive_count(){
        return active_count;
    }
    public void setMembers_count(int members_count){
        this.members_count = members_count;
    }
    public int getMembers_count(){
        return members_count;
    }
    public void setDisciplineids(String disciplineids){
        this.disciplineids = disciplineids;
    }
    public String getDisciplineids(){
        return disciplineids;
    }
    public void setCourseCount(int courseCount){
        this.courseCount = courseCount;
    }
    public int getCourseCount(){
        return courseCount;
    }
    /**
     * Parameter and field differ only in their first letter's case, so the right-hand side refers
     * to the parameter and the left-hand side to the field, as in setJzleave.
     */
    public void setStudentProjectUserType(String studentProjectUserType){
        this.StudentProjectUserType = studentProjectUserType;
    }
    public String getStudentProjectUserType(){
        return StudentProjectUserType;
    }
    /**
     * Same case-split naming as setStudentProjectUserType; the value goes into the capitalized
     * Jzleave field.
     */
    public void setJzleave(String jzleave){
        this.Jzleave = jzleave;
    }
    public String getJzleave(){
        return Jzleave;
    }
    public void setIds(String ids){
        this.ids = ids;
    }
    public String getIds(){
        return ids;
    }
    public void setNames(String names){
        this.names = names;
    }
    public String getNames(){
        return names;
    }
    public void setOrderName(String orderName){
        this.orderName = orderName;
    }
    public String getOrderName(){
        return orderName;
    }
    /**
     * Writes orderType only; order_type set through setOrder_type is unaffected.
     */
    public void setOrderType(String orderType){
        this.orderType = orderType;
    }
    public String getOrderType(){
        return orderType;
    }
    /**
     * Stores the string as given; nothing in this class creates, opens or checks a file.
     */
    public void setExportFile(String exportFile){
        this.exportFile = exportFile;
    }
    /**
     * Returns null until setExportFile has been called.
     */
    public String getExportFile(){
        return exportFile;
    }
}
