/*
 * Holds one teacher account record as a flat, mutable set of fields: identity and login data,
 * profile and contact details, school and project placement, certificates, counters, and a few
 * list or sort values kept as strings. Each private field is reached only through its own getter
 * and setter. Each accessor just reads or writes its field, with no checks, conversion or side
 * effects. Values can therefore be set in any order, and no field depends on another. Unset int
 * fields read as 0 and unset String fields read as null.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import java.io.Serializable;

/**
 * The class has no public modifier, so only classes in the entity package can name it or create
 * it, through the implicit no-argument constructor. It implements Serializable without declaring
 * serialVersionUID, so Java derives that value from the class shape. Adding, removing or retyping
 * any field changes the value, and serialized copies written before the change will then fail to
 * load.
 */
class TeacherEntity implements Serializable{
    
    /**
     * Like every int field here, id starts at 0, so a new object can't be told apart from one
     * whose id was explicitly set to 0.
     */
    private int id;
    /**
     * teachinggroupID and workshopID are numbers kept apart from the teachinggroup and workshop
     * text fields below. Setting one never updates the other, so callers must keep the pairs
     * consistent themselves.
     */
    private int teachinggroupID;
    private int workshopID;
    private String name;
    private String login_name;
    private String password;
    /**
     * Jzleave, stucoursewarelist and StudentProjectUserType are declared here, but their accessors
     * sit near the end of the class. The accessor names keep the capital letters of these field
     * names exactly as written.
     */
    private String Jzleave;
    private String stucoursewarelist;
    private String user_type;
    private String StudentProjectUserType;
    private String type_flag;
    /**
     * last_login_ip, last_login_time and input_time are held as text. No date or address format is
     * parsed or enforced, so any string, including an empty one or null, is stored.
     */
    private String last_login_ip;
    private String last_login_time;
    /**
     * There is no increment helper, so callers replace the whole count. Nothing stops it from
     * going negative, or from wrapping past Integer.MAX_VALUE if a caller adds to it.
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
     * project_id and projectid (declared further down) are two independent ints with their own
     * accessor pairs. Writing one leaves the other at its old value, which is 0 if it was never
     * set.
     */
    private int project_id;
    private String discipline;
    private String districtcounty;
    private String workshop;
    private String school;
    private String teachinggroup;
    /**
     * isglory is an int, unlike is_school_admin, which is a String. No allowed range is checked,
     * so any int value is kept.
     */
    private int isglory;
    private String addglorytime;
    private String addgloryname;
    private int addgloryid;
    /**
     * resourcecount, homeworkcount and mainnum start at 0 and accept any int, negatives included.
     */
    private int resourcecount;
    private int homeworkcount;
    private int mainnum;
    /**
     * The three certificate fields are independent strings. Setting one has no effect on the
     * others or on score.
     */
    private String completion_cert;
    private String excellent_cert;
    private String excellent_admin_cert;
    private int score;
    /**
     * is_gpjh and is_zgks are plain ints with no range check. zgks_cellphone further down is a
     * separate string, and nothing links it to is_zgks.
     */
    private int is_gpjh;
    private int is_zgks;
    private int school_id;
    /**
     * This flag-like field is a String, so it is null until set. Callers that compare it should
     * handle null before calling methods on it.
     */
    private String is_school_admin;
    private String email;
    private String sex;
    private String telephone;
    private String cellphone;
    private String qq;
    private String cardnum;
    private String post_code;
    /**
     * beizhuone, beizhutwo and beizhuthree are three unrelated string slots with identical
     * accessor shapes. Writing one never touches the other two.
     */
    private String beizhuone;
    private String beizhutwo;
    private String beizhuthree;
    private String business;
    private String studentpost;
    private String company;
    private String academy;
    private String subject;
    private String nationality;
    /**
     * Each verification int is held separately from its phone string (cellphone, cellphone_jp,
     * cellphone_school). Changing a number through its setter does not reset the matching
     * verification value.
     */
    private int is_cellphone_verified;
    private String cellphone_jp;
    private int is_cellphone_jp_verified;
    private String cellphone_school;
    private int is_cellphone_school_verified;
    private int topic_count;
    private String zgks_cellphone;
    /**
     * link_login_name is an int, so its accessors take and return int values, not text.
     */
    private int link_login_name;
    private int source_account;
    private int is_approvaled;
    /**
     * province_ids and province_names are two separate strings. Nothing here splits them or checks
     * that they line up entry by entry.
     */
    private String province_ids;
    private String province_names;
    /**
     * password_md5 and password_confirm are stored exactly as given. This class computes no digest
     * and compares neither field with password.
     */
    private String password_md5;
    private String password_confirm;
    private int projectid;
    private String projectname;
    private String projectimage;
    /**
     * The accessors for these two fields are named set_stuproject/get_stuproject and
     * set_jzstuproject/get_jzstuproject. Their setter parameters drop the leading underscore.
     */
    private String _stuproject;
    private String _jzstuproject;

    private String corrmodel;

    /**
     * actionsList is a single String despite its name. Any structure inside it is left to the
     * callers.
     */
    private String actionsList;
    /**
     * order_type, orderName and orderType are three distinct fields. Setting orderType does not
     * change order_type, and setting order_type does not change orderType.
     */
    private String order_type;
    /**
     * vali_code and vali_code_confirm are only stored. No comparison between them happens in this
     * class.
     */
    private String vali_code;
    private String vali_code_confirm;
    private String orderName;
    private String orderType;
    private String exportFile;
    private int studentproject_id;
    private int project_type;
    /**
     * These counters start at 0 and are set wholesale by callers. Nothing keeps active_count at or
     * below members_count.
     */
    private int friend_count;
    private int active_count;
    private int members_count;
    /**
     * disciplineids, names and ids are plain strings. Nothing here parses them into lists or keeps
     * names aligned with ids.
     */
    private String disciplineids;
    private String names;
    private String ids;
    private int courseCount;

    /**
     * Every setter in this class assigns its argument directly and replaces the previous value,
     * with no validation. The parameters share their fields' names, so the this. qualifier is what
     * makes each assignment reach the field; without it, the parameter would just be assigned to
     * itself.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Every getter returns the stored value unchanged. For String fields this is the same
     * reference the setter received, and since String is immutable, callers can't alter the field
     * through it.
     */
    public int getId() {
        return this.id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getLogin_name() {
        return this.login_name;
    }

    /**
     * The password is stored as the exact text passed in. It does not fill password_md5, and it
     * does not check password_confirm.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return this.password;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_type() {
        return this.user_type;
    }

    public void setType_flag(String type_flag) {
        this.type_flag = type_flag;
    }

    public String getType_flag() {
        return this.type_flag;
    }

    public void setLast_login_ip(String last_login_ip) {
        this.last_login_ip = last_login_ip;
    }

    public String getLast_login_ip() {
        return this.last_login_ip;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public String getLast_login_time() {
        return this.last_login_time;
    }

    /**
     * The whole count is overwritten. A caller that wants to add one must read it with
     * getLogin_times first and then write back the sum.
     */
    public void setLogin_times(int login_times) {
        this.login_times = login_times;
    }

    public int getLogin_times() {
        return this.login_times;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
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

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public String getHead_img_url() {
        return this.head_img_url;
    }

    public void setNumber_of_posts(int number_of_posts) {
        this.number_of_posts = number_of_posts;
    }

    public int getNumber_of_posts() {
        return this.number_of_posts;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return this.province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return this.city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return this.address;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return this.project_id;
    }

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
    }

    public String getDiscipline() {
        return this.discipline;
    }

    public void setDistrictcounty(String districtcounty) {
        this.districtcounty = districtcounty;
    }

    public String getDistrictcounty() {
        return this.districtcounty;
    }

    public void setWorkshop(String workshop) {
        this.workshop = workshop;
    }

    public String getWorkshop() {
        return this.workshop;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchool() {
        return this.school;
    }

    public void setTeachinggroup(String teachinggroup) {
        this.teachinggroup = teachinggroup;
    }

    public String getTeachinggroup() {
        return this.teachinggroup;
    }

    /**
     * Any int is accepted, so callers decide which values count as set. The three addglory fields
     * are not updated alongside it.
     */
    public void setIsglory(int isglory) {
        this.isglory = isglory;
    }

    public int getIsglory() {
        return this.isglory;
    }

    public void setAddglorytime(String addglorytime) {
        this.addglorytime = addglorytime;
    }

    public String getAddglorytime() {
        return this.addglorytime;
    }

    public void setAddgloryname(String addgloryname) {
        this.addgloryname = addgloryname;
    }

    public String getAddgloryname() {
        return this.addgloryname;
    }

    public void setAddgloryid(int addgloryid) {
        this.addgloryid = addgloryid;
    }

    public int getAddgloryid() {
        return this.addgloryid;
    }

    public void setResourcecount(int resourcecount) {
        this.resourcecount = resourcecount;
    }

    public int getResourcecount() {
        return this.resourcecount;
    }

    public void setHomeworkcount(int homeworkcount) {
        this.homeworkcount = homeworkcount;
    }

    public int getHomeworkcount() {
        return this.homeworkcount;
    }

    public void setMainnum(int mainnum) {
        this.mainnum = mainnum;
    }

    public int getMainnum() {
        return this.mainnum;
    }

    public void setCompletion_cert(String completion_cert) {
        this.completion_cert = completion_cert;
    }

    public String getCompletion_cert() {
        return this.completion_cert;
    }

    public void setExcellent_cert(String excellent_cert) {
        this.excellent_cert = excellent_cert;
    }

    public String getExcellent_cert() {
        return this.excellent_cert;
    }

    public void setExcellent_admin_cert(String excellent_admin_cert) {
        this.excellent_admin_cert = excellent_admin_cert;
    }

    public String getExcellent_admin_cert() {
        return this.excellent_admin_cert;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return this.score;
    }

    public void setIs_gpjh(int is_gpjh) {
        this.is_gpjh = is_gpjh;
    }

    public int getIs_gpjh() {
        return this.is_gpjh;
    }

    public void setIs_zgks(int is_zgks) {
        this.is_zgks = is_zgks;
    }

    public int getIs_zgks() {
        return this.is_zgks;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public int getSchool_id() {
        return this.school_id;
    }

    public void setIs_school_admin(String is_school_admin) {
        this.is_school_admin = is_school_admin;
    }

    public String getIs_school_admin() {
        return this.is_school_admin;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return this.email;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return this.sex;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return this.telephone;
    }

    /**
     * Changing the number leaves is_cellphone_verified as it was. Callers that need the flag reset
     * must call setIs_cellphone_verified themselves.
     */
    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getCellphone() {
        return this.cellphone;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQq() {
        return this.qq;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public String getCardnum() {
        return this.cardnum;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getPost_code() {
        return this.post_code;
    }

    public void setBeizhuone(String beizhuone) {
        this.beizhuone = beizhuone;
    }

    public String getBeizhuone() {
        return this.beizhuone;
    }

    public void setBeizhutwo(String beizhutwo) {
        this.beizhutwo = beizhutwo;
    }

    public String getBeizhutwo() {
        return this.beizhutwo;
    }

    public void setBeizhuthree(String beizhuthree) {
        this.beizhuthree = beizhuthree;
    }

    public String getBeizhuthree() {
        return this.beizhuthree;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getBusiness() {
        return this.business;
    }

    public void setStudentpost(String studentpost) {
        this.studentpost = studentpost;
    }

    public String getStudentpost() {
        return this.studentpost;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompany() {
        return this.company;
    }

    public void setAcademy(String academy) {
        this.academy = academy;
    }

    public String getAcademy() {
        return this.academy;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNationality() {
        return this.nationality;
    }

    public void setIs_cellphone_verified(int is_cellphone_verified) {
        this.is_cellphone_verified = is_cellphone_verified;
    }

    public int getIs_cellphone_verified() {
        return this.is_cellphone_verified;
    }

    public void setCellphone_jp(String cellphone_jp) {
        this.cellphone_jp = cellphone_jp;
    }

    public String getCellphone_jp() {
        return this.cellphone_jp;
    }

    public void setIs_cellphone_jp_verified(int is_cellphone_jp_verified) {
        this.is_cellphone_jp_verified = is_cellphone_jp_verified;
    }

    public int getIs_cellphone_jp_verified() {
        return this.is_cellphone_jp_verified;
    }

    public void setCellphone_school(String cellphone_school) {
        this.cellphone_school = cellphone_school;
    }

    public String getCellphone_school() {
        return this.cellphone_school;
    }

    public void setIs_cellphone_school_verified(int is_cellphone_school_verified) {
        this.is_cellphone_school_verified = is_cellphone_school_verified;
    }

    public int getIs_cellphone_school_verified() {
        return this.is_cellphone_school_verified;
    }

    public void setTopic_count(int topic_count) {
        this.topic_count = topic_count;
    }

    public int getTopic_count() {
        return this.topic_count;
    }

    public void setZgks_cellphone(String zgks_cellphone) {
        this.zgks_cellphone = zgks_cellphone;
    }

    public String getZgks_cellphone() {
        return this.zgks_cellphone;
    }

    public void setLink_login_name(int link_login_name) {
        this.link_login_name = link_login_name;
    }

    public int getLink_login_name() {
        return this.link_login_name;
    }

    public void setSource_account(int source_account) {
        this.source_account = source_account;
    }

    public int getSource_account() {
        return this.source_account;
    }

    public void setIs_approvaled(int is_approvaled) {
        this.is_approvaled = is_approvaled;
    }

    public int getIs_approvaled() {
        return this.is_approvaled;
    }

    public void setProvince_ids(String province_ids) {
        this.province_ids = province_ids;
    }

    public String getProvince_ids() {
        return this.province_ids;
    }

    public void setProvince_names(String province_names) {
        this.province_names = province_names;
    }

    public String getProvince_names() {
        return this.province_names;
    }

    public void setPassword_md5(String password_md5) {
        this.password_md5 = password_md5;
    }

    public String getPassword_md5() {
        return this.password_md5;
    }

    public void setPassword_confirm(String password_confirm) {
        this.password_confirm = password_confirm;
    }

    public String getPassword_confirm() {
        return this.password_confirm;
    }

    /**
     * This writes only projectid. project_id, read by getProject_id, keeps its own value.
     */
    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    public int getProjectid() {
        return this.projectid;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getProjectname() {
        return this.projectname;
    }

    public void setProjectimage(String projectimage) {
        this.projectimage = projectimage;
    }

    public String getProjectimage() {
        return this.projectimage;
    }

    /**
     * The parameter name drops the underscore, but the value goes to the _stuproject field, which
     * get_stuproject returns.
     */
    public void set_stuproject(String stuproject) {
        this._stuproject = stuproject;
    }

    public String get_stuproject() {
        return this._stuproject;
    }

    public void set_jzstuproject(String jzstuproject) {
        this._jzstuproject = jzstuproject;
    }

    public String get_jzstuproject() {
        return this._jzstuproject;
    }

    public void setCorrmodel(String corrmodel) {
        this.corrmodel = corrmodel;
    }

    public String getCorrmodel() {
        return this.corrmodel;
    }

    public void setStucoursewarelist(String stucoursewarelist) {
        this.stucoursewarelist = stucoursewarelist;
    }

    public String getStucoursewarelist() {
        return this.stucoursewarelist;
    }

    public void setActionsList(String actionsList) {
        this.actionsList = actionsList;
    }

    public String getActionsList() {
        return this.actionsList;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_type() {
        return this.order_type;
    }

    public void setVali_code(String vali_code) {
        this.vali_code = vali_code;
    }

    public String getVali_code() {
        return this.vali_code;
    }

    public void setVali_code_confirm(String vali_code_confirm) {
        this.vali_code_confirm = vali_code_confirm;
    }

    public String getVali_code_confirm() {
        return this.vali_code_confirm;
    }

    /**
     * This updates only the numeric id. The teachinggroup text field keeps whatever was last set
     * through setTeachinggroup.
     */
    public void setTeachinggroupID(int teachinggroupID) {
        this.teachinggroupID = teachinggroupID;
    }

    public int getTeachinggroupID() {
        return this.teachinggroupID;
    }

    public void setWorkshopID(int workshopID) {
        this.workshopID = workshopID;
    }

    public int getWorkshopID() {
        return this.workshopID;
    }

    public void setStudentproject_id(int studentproject_id) {
        this.studentproject_id = studentproject_id;
    }

    public int getStudentproject_id() {
        return this.studentproject_id;
    }

    public void setProject_type(int project_type) {
        this.project_type = project_type;
    }

    public int getProject_type() {
        return this.project_type;
    }

    public void setFriend_count(int friend_count) {
        this.friend_count = friend_count;
    }

    public int getFriend_count() {
        return this.friend_count;
    }

    public void setActive_count(int active_count) {
        this.active_count = active_count;
    }

    public int getActive_count() {
        return this.active_count;
    }

    public void setMembers_count(int members_count) {
        this.members_count = members_count;
    }

    public int getMembers_count() {
        return this.members_count;
    }

    public void setDisciplineids(String disciplineids) {
        this.disciplineids = disciplineids;
    }

    public String getDisciplineids() {
        return this.disciplineids;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public int getCourseCount() {
        return this.courseCount;
    }

    /**
     * The field name begins with a capital letter, and the accessor names keep that spelling after
     * the set/get prefix.
     */
    public void setStudentProjectUserType(String StudentProjectUserType) {
        this.StudentProjectUserType = StudentProjectUserType;
    }

    public String getStudentProjectUserType() {
        return this.StudentProjectUserType;
    }

    /**
     * As with the other accessors, null and empty strings are stored as given, and getJzleave
     * returns them unchanged.
     */
    public void setJzleave(String Jzleave) {
        this.Jzleave = Jzleave;
    }

    public String getJzleave() {
        return this.Jzleave;
    }



    /**
     * ids is one string. Setting it does not touch names, and no count of entries is checked
     * against names.
     */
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



    /**
     * orderName pairs with orderType by name only. Neither setter checks or changes the other.
     */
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

    /**
     * exportFile is stored as given. This class does not open, create or check any file.
     */
    public void setExportFile(String exportFile) {
        this.exportFile = exportFile;
    }

    public String getExportFile() {
        return this.exportFile;
    }

    @Override
    public String toString() {
        // Because the class extends nothing, super here is Object. The result is the class name,
        // "@", and the hex hash code, with no field values, so a logged instance shows none of its
        // data.
        return super.toString();
    }
}
