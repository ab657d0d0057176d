/*
 * Holds one teacher account record as a plain serializable bean: a flat set of private int and
 * String fields, each exposed through a public getter and setter with no checks, parsing or
 * cross-field logic. Callers fill an instance through setters and read it back through getters,
 * and no method reads any field but its own. The class declares no constructor, so the implicit
 * no-arg one leaves every int at 0 and every String at null until set. Only getCellphone, getName
 * and getHead_img_url change what they return, replacing null with a fixed string.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import java.io.Serializable;

/**
 * Every field is an int or a String, so default Java serialization can write the whole object;
 * adding a field whose type is not Serializable would make serializing an instance throw
 * NotSerializableException.
 */
public class Teacher implements Serializable{
	/**
	 * Int ids default to 0 when never set, so 0 is what a reader gets for an unassigned id,
	 * workshop id or teaching group id.
	 */
	private int id;
    /**
     * teachinggroupID and workshopID are separate from the String fields teachinggroup and
     * workshop further down; setting one of a pair never updates the other.
     */
    private int teachinggroupID;
    private int workshopID;
    
    /**
     * ids and names are opaque Strings here; nothing in the class splits, counts or matches them
     * against each other, so any format they carry is decided by whoever writes them.
     */
    private String ids;
    private String names;
    /**
     * orderName and orderType are distinct from the order_type field declared lower down;
     * getOrderType and getOrder_type read different fields, so writing through one setter leaves
     * the other getter unchanged.
     */
    private String orderName;
    private String orderType;
    private String exportFile;
    
    
    
    public String getOrderName() {
		return orderName;
	}
	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
	public String getOrderType() {
		return orderType;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public String getIds() {
		return ids;
	}
	public void setIds(String ids) {
		this.ids = ids;
	}
	public String getNames() {
		return names;
	}
	public void setNames(String names) {
		this.names = names;
	}
	/**
	 * Java allows fields to be declared after methods, so name, login_name and cellphone can sit
	 * here between accessors; their position has no effect because no field in the class has an
	 * initializer.
	 */
	private String name;
    private String login_name;
    private String cellphone;

    /**
     * Returns "" instead of null when cellphone was never set or was set to null, so a caller
     * cannot tell an unset number from an empty one: after setCellphone(null) the result has
     * length 0. cellphone_jp, cellphone_school and zgks_cellphone get no such default.
     */
    public String getCellphone() {
        return cellphone==null?"":cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * When name is null this returns the four-character text "null", not a null reference, so a
     * result == null test never succeeds and an isEmpty check sees a non-empty name; setName(null)
     * followed by getName() yields "null".
     */
    public String getName() {
        return name==null?"null":name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getLogin_name() {
        return login_name;
    }

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    private String user_type;

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_type() {
        return user_type;
    }

    /**
     * type_flag and user_type are independent Strings; neither setter constrains or derives the
     * other.
     */
    private String type_flag;

    public void setType_flag(String type_flag) {
        this.type_flag = type_flag;
    }

    public String getType_flag() {
        return type_flag;
    }

    private String  last_login_ip;

    public void setLast_login_ip(String last_login_ip) {
        this.last_login_ip = last_login_ip;
    }

    public String getLast_login_ip() {
        return last_login_ip;
    }

    /**
     * Times are kept as Strings, here and in input_time and addglorytime, so nothing parses or
     * checks their format on set, and any comparison of them is a String comparison.
     */
    private String last_login_time;

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    /**
     * login_times is only ever replaced by the setter; the class has no increment, so counting a
     * login means reading the value, adding one and setting it back.
     */
    private int login_times;

    public void setLogin_times(int login_times) {
        this.login_times = login_times;
    }

    public int getLogin_times() {
        return login_times;
    }

    /**
     * The token is stored and returned exactly as given, with no expiry or check in this class.
     */
    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    private String input_time;

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        return input_time;
    }

    /**
     * getCorrmodel, getStucoursewarelist and getActionsList read fields declared near the end of
     * the class; Java resolves fields wherever they appear in the class body.
     */
    public String getCorrmodel() {
        return corrmodel;
    }

    public void setCorrmodel(String corrmodel) {
        this.corrmodel = corrmodel;
    }

    public String getStucoursewarelist() {
        return stucoursewarelist;
    }

    public void setStucoursewarelist(String stucoursewarelist) {
        this.stucoursewarelist = stucoursewarelist;
    }

    public String getActionsList() {
        return actionsList;
    }

    public void setActionsList(String actionsList) {
        this.actionsList = actionsList;
    }

    /**
     * input_user_id is an int and reads as 0 when never set.
     */
    private int input_user_id;

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public int getInput_user_id() {
        return input_user_id;
    }
    private String signature;

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    private String head_img_url;

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    /**
     * Like getCellphone, substitutes "" for a null head_img_url, so an unset image URL reads as
     * empty text rather than null.
     */
    public String getHead_img_url() {
        return head_img_url==null?"":head_img_url;
    }

    /**
     * number_of_posts, resourcecount, homeworkcount, topic_count and the friend, active and
     * members counts are plain ints that their setters overwrite; nothing here adds to them or
     * rejects negative values.
     */
    private int number_of_posts;

    public void setNumber_of_posts(int number_of_posts) {
        this.number_of_posts = number_of_posts;
    }

    public int getNumber_of_posts() {
        return number_of_posts;
    }

    private String nick_name;

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    /**
     * province, city, district, districtcounty and address are separate free-text fields; the
     * class does not derive any one from another.
     */
    private String province;

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    private String city;

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    private String district;

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return district;
    }

    private String address;

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    private String projectname;

    /**
     * getProject_id reads project_id, declared just below, which is a different field from
     * projectid further down; getProject_id and getProjectid can return different values.
     */
    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getProjectname() {
        return projectname;
    }

    private int project_id;

    private String discipline;

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
    }

    public String getDiscipline() {
        return discipline;
    }
    private String districtcounty;

    public void setDistrictcounty(String districtcounty) {
        this.districtcounty = districtcounty;
    }

    public String getDistrictcounty() {
        return districtcounty;
    }

    /**
     * workshop, school and teachinggroup hold text alongside the numeric workshopID, school_id and
     * teachinggroupID; keeping each pair consistent is left to the caller.
     */
    private String workshop;

    public void setWorkshop(String workshop) {
        this.workshop = workshop;
    }

    public String getWorkshop() {
        return workshop;
    }

    private String school;


    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchool() {
        return school;
    }

    private String teachinggroup;

    public void setTeachinggroup(String teachinggroup) {
        this.teachinggroup = teachinggroup;
    }

    public String getTeachinggroup() {
        return teachinggroup;
    }

    /**
     * isglory, like addgloryid, is an int with no range check, so whatever int the setter receives
     * is stored.
     */
    private int  isglory;

    public void setIsglory(int isglory) {
        this.isglory = isglory;
    }

    public int getIsglory() {
        return isglory;
    }

    private String  addglorytime;

    public void setAddglorytime(String addglorytime) {
        this.addglorytime = addglorytime;
    }

    public String getAddglorytime() {
        return addglorytime;
    }
    private String  addgloryname;

    public void setAddgloryname(String addgloryname) {
        this.addgloryname = addgloryname;
    }

    public String getAddgloryname() {
        return addgloryname;
    }
    private int  addgloryid;

    public void setAddgloryid(int addgloryid) {
        this.addgloryid = addgloryid;
    }

    public int getAddgloryid() {
        return addgloryid;
    }
    private int  resourcecount;

    public void setResourcecount(int resourcecount) {
        this.resourcecount = resourcecount;
    }

    public int getResourcecount() {
        return resourcecount;
    }
    private int  homeworkcount;

    public void setHomeworkcount(int homeworkcount) {
        this.homeworkcount = homeworkcount;
    }

    public int getHomeworkcount() {
        return homeworkcount;
    }
    private int  mainnum;

    public void setMainnum(int mainnum) {
        this.mainnum = mainnum;
    }

    public int getMainnum() {
        return mainnum;
    }
    /**
     * The three cert fields are plain Strings, each with its own accessor pair; none is filled
     * from another.
     */
    private String completion_cert;

    public void setCompletion_cert(String completion_cert) { this.completion_cert = completion_cert;}

    public String getCompletion_cert() { return completion_cert; }

    private String excellent_cert;

    public void setExcellent_cert(String excellent_cert) { this.excellent_cert = excellent_cert;}

    public String getExcellent_cert() { return excellent_cert; }

    private String excellent_admin_cert;

    public void setExcellent_admin_cert(String excellent_admin_cert) { this.excellent_admin_cert = excellent_admin_cert;}

    public String getExcellent_admin_cert() { return excellent_admin_cert; }

    /**
     * score accepts any int, negative values included; nothing in the class bounds it.
     */
    private int score;

    public void setScore(int score) { this.score = score;}

    public int getScore() { return score; }

    /**
     * is_gpjh and is_zgks are ints that start at 0, while is_school_admin below is a String, so
     * the flag-like fields do not share one type.
     */
    private int is_gpjh;

    public void setIs_gpjh(int is_gpjh) { this.is_gpjh = is_gpjh;}

    public int getIs_gpjh() { return is_gpjh; }

    private int is_zgks;

    public void setIs_zgks(int is_zgks) { this.is_zgks = is_zgks;}

    public int getIs_zgks() { return is_zgks; }

    private int school_id;

    public void setSchool_id(int school_id) { this.school_id = school_id;}

    public int getSchool_id() { return school_id; }

    /**
     * is_school_admin stays null until set, unlike the int flags, which start at 0.
     */
    private String is_school_admin;

    public void setIs_school_admin(String is_school_admin) { this.is_school_admin = is_school_admin;}

    public String getIs_school_admin() { return is_school_admin; }

    private String email;

    public void setEmail(String email) { this.email = email;}

    public String getEmail() { return email; }

    private String sex;

    public void setSex(String sex) { this.sex = sex;}

    public String getSex() { return sex; }

    private String telephone;

    public void setTelephone(String telephone) { this.telephone = telephone;}

    public String getTelephone() { return telephone; }

    private String qq;

    public void setQq(String qq) { this.qq = qq;}

    public String getQq() { return qq; }

    private String cardnum;

    public void setCardnum(String cardnum) { this.cardnum = cardnum;}

    public String getCardnum() { return cardnum; }

    private String post_code;

    public void setPost_code(String post_code) { this.post_code = post_code;}

    public String getPost_code() { return post_code; }

    /**
     * beizhuone, beizhutwo and beizhuthree are three independent String slots with identical
     * accessors.
     */
    private String beizhuone;

    public void setBeizhuone(String beizhuone) { this.beizhuone = beizhuone;}

    public String getBeizhuone() { return beizhuone; }

    private String beizhutwo;

    public void setBeizhutwo(String beizhutwo) { this.beizhutwo = beizhutwo;}

    public String getBeizhutwo() { return beizhutwo; }

    private String beizhuthree;

    public void setBeizhuthree(String beizhuthree) { this.beizhuthree = beizhuthree;}

    public String getBeizhuthree() { return beizhuthree; }

    private String business;

    public void setBusiness(String business) { this.business = business;}

    public String getBusiness() { return business; }

    private String studentpost;

    public void setStudentpost(String studentpost) { this.studentpost = studentpost;}

    public String getStudentpost() { return studentpost; }
    private String company;

    public void setCompany(String company) { this.company = company;}

    public String getCompany() { return company; }

    private String academy;

    public void setAcademy(String academy) { this.academy = academy;}

    public String getAcademy() { return academy; }

    private String subject;

    public void setSubject(String subject) { this.subject = subject;}

    public String getSubject() { return subject; }

    private String nationality;

    public void setNationality(String nationality) { this.nationality = nationality;}

    public String getNationality() { return nationality; }

    /**
     * setPassword does not touch password_md5, and setPassword_md5 stores its argument as given
     * without computing any digest, so the two fields agree only if the caller sets both.
     */
    private String password_md5;

    public void setPassword_md5(String password_md5) { this.password_md5 = password_md5;}

    public String getPassword_md5() { return password_md5; }

    /**
     * This and the next two verified flags sit beside cellphone, cellphone_jp and
     * cellphone_school; each flag is an int set on its own, so changing a number leaves its flag
     * as it was.
     */
    private int is_cellphone_verified;

    public void setIs_cellphone_verified(int is_cellphone_verified) {  this.is_cellphone_verified = is_cellphone_verified;}

    public int getIs_cellphone_verified() { return is_cellphone_verified; }

    private String cellphone_jp;

    public void setCellphone_jp(String cellphone_jp) { this.cellphone_jp = cellphone_jp;}

    public String getCellphone_jp() { return cellphone_jp; }

    private int is_cellphone_jp_verified;

    public void setIs_cellphone_jp_verified(int is_cellphone_jp_verified) {  this.is_cellphone_jp_verified = is_cellphone_jp_verified;}

    public int getIs_cellphone_jp_verified() { return is_cellphone_jp_verified; }

    private String cellphone_school;

    public void setCellphone_school(String cellphone_school) { this.cellphone_school = cellphone_school;}

    public String getCellphone_school() { return cellphone_school; }

    private int is_cellphone_school_verified;

    public void setIs_cellphone_school_verified(int is_cellphone_school_verified) {  this.is_cellphone_school_verified = is_cellphone_school_verified;}

    public int getIs_cellphone_school_verified() { return is_cellphone_school_verified; }

    private int topic_count;

    public void setTopic_count(int topic_count) { this.topic_count = topic_count; }

    public int getTopic_count() { return topic_count; }

    private String zgks_cellphone;

    public void setZgks_cellphone(String zgks_cellphone) { this.zgks_cellphone = zgks_cellphone; }

    public String getZgks_cellphone() { return zgks_cellphone; }

    /**
     * link_login_name is an int, unlike the String login_name, and reads as 0 when never set.
     */
    private int link_login_name;

    public void setLink_login_name(int link_login_name) { this.link_login_name = link_login_name; }

    public int getLink_login_name() { return link_login_name; }

    private int source_account;
    public void setSource_account(int source_account) {
        this.source_account = source_account;
    }

    public int getSource_account() {
        return source_account;
    }

    private int is_approvaled;
    public void setIs_approvaled(int is_approvaled) {
        this.is_approvaled = is_approvaled;
    }

    public int getIs_approvaled() {
        return is_approvaled;
    }

    /**
     * province_ids and province_names are stored apart from province; nothing here keeps them
     * aligned or splits them.
     */
    private String province_ids;
    public void setProvince_ids(String province_ids) {
        this.province_ids = province_ids;
    }

    public String getProvince_ids() {
        return province_ids;
    }

    private String province_names;
    public void setProvince_names(String province_names) {
        this.province_names = province_names;
    }

    public String getProvince_names() {
        return province_names;
    }

    /**
     * password_confirm and vali_code_confirm are only stored; the class never compares them with
     * password or vali_code, so any match check happens in the caller.
     */
    private String password_confirm;
    public void setPassword_confirm(String password_confirm) {
        this.password_confirm = password_confirm;
    }

    public String getPassword_confirm() {
        return password_confirm;
    }

    private int projectid;
    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    public int getProjectid() {
        return projectid;
    }

    private String projectimage;
    public void setProjectimage(String projectimage) {
        this.projectimage = projectimage;
    }

    public String getProjectimage() {
        return projectimage;
    }

    /**
     * For get_stuproject and get_jzstuproject, JavaBeans introspection drops the "get" prefix and
     * keeps the leading underscore, giving the property names _stuproject and _jzstuproject.
     */
    private String _stuproject;
    public void set_stuproject(String _stuproject) {
        this._stuproject = _stuproject;
    }

    public String get_stuproject() {
        return _stuproject;
    }

    private String _jzstuproject;
    public void set_jzstuproject(String _jzstuproject) {
        this._jzstuproject = _jzstuproject;
    }

    public String get_jzstuproject() {
        return _jzstuproject;
    }

    private String corrmodel;


    private String stucoursewarelist;

    private String actionsList;

    private  String order_type;
    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_type() {
        return order_type;
    }

    private String vali_code;
    public void setVali_code(String vali_code) {
        this.vali_code = vali_code;
    }

    public String getVali_code() {
        return vali_code;
    }

    private String vali_code_confirm;
    public void setVali_code_confirm(String vali_code_confirm) {
        this.vali_code_confirm = vali_code_confirm;
    }

    public String getVali_code_confirm() {
        return vali_code_confirm;
    }

    public int getWorkshopID() {return  workshopID;}

    public void setWorkshopID(int workshopID) { this.workshopID = workshopID;   }

    public int getTeachinggroupID() {
        return teachinggroupID;
    }

    public void setTeachinggroupID(int teachinggroupID) {
        this.teachinggroupID = teachinggroupID;
    }


    /**
     * studentproject_id is another int id, independent of both project_id and projectid.
     */
    private int studentproject_id;

    public int getStudentproject_id() { return studentproject_id; }

    public void setStudentproject_id(int studentproject_id) { this.studentproject_id = studentproject_id; }

    private int project_type; //项目类型

    public void setProject_type(int project_type) { this.project_type = project_type; }

    public int getProject_type() { return project_type; }

    private int friend_count;
    public void setFriend_count(int friend_count) {
        this.friend_count = friend_count;
    }

    public int getFriend_count() {
        return friend_count;
    }

    private int active_count;
    public void setActive_count(int active_count) {
        this.active_count = active_count;
    }

    public int getActive_count() {
        return active_count;
    }

    private int members_count;
    public void setMembers_count(int members_count) {
        this.members_count = members_count;
    }

    public int getMembers_count() {
        return members_count;
    }

    /**
     * disciplineids is independent of discipline, so updating one leaves the other as it was.
     */
    private String disciplineids;
    public void setDisciplineids(String disciplineids) {
        this.disciplineids = disciplineids;
    }

    public String getDisciplineids() {
        return disciplineids;
    }

    private int courseCount;
    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public int getCourseCount() {
        return courseCount;
    }

    /**
     * The field name starts with a capital letter, so the setter's parameter
     * studentProjectUserType is a different name and the assignment needs no "this."; bean
     * introspection reports the property as studentProjectUserType, while reflection on fields
     * sees StudentProjectUserType.
     */
    private String StudentProjectUserType;
    public void setStudentProjectUserType(String studentProjectUserType) {
        StudentProjectUserType = studentProjectUserType;
    }

    public String getStudentProjectUserType() {
        return StudentProjectUserType;
    }

    /**
     * Same pattern as above: Jzleave is capitalised, so the lowercase parameter jzleave does not
     * shadow it, and the bean property name jzleave differs from the field name.
     */
    private String Jzleave;
    public void setJzleave(String jzleave) {
        Jzleave = jzleave;
    }

    public String getJzleave() {
        return Jzleave;
    }

    /**
     * Reads the exportFile field declared with the order fields at the top of the class.
     */
    public String getExportFile() {
		return exportFile;
	}
	public void setExportFile(String exportFile) {
		this.exportFile = exportFile;
	}
}
