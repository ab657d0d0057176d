/*
 * Holds one user record as a flat, mutable bean whose private fields are read and written only
 * through paired getters and setters, with no validation, no constructor logic and no cross-field
 * checks. Account data, contact details, project membership, counters and request-style values
 * such as ordering, export and confirmation inputs all sit in the same object, so callers fill
 * only the fields a given use needs. Three getters replace a null field with a fixed string; every
 * other getter returns the stored value as is. All fields are non-transient, so each takes part in
 * Java serialization.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every int field at 0 and
 * every String field at null until a setter runs; callers cannot tell an unset int from an
 * explicit 0.
 */
public class Course_research implements Serializable {

	/**
	 * Stores any int, including 0 or a negative value; nothing ties this id to the other id fields
	 * such as school_id, projectid or studentproject_id.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * Accepts null and stores it as given; the null is only masked later, on read, by getName.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		// Returns the four-letter text "null" instead of a null reference when no name is set, so
		// getName() == null is never true; a caller testing for a missing name must compare
		// against that text, and display code will show the word itself.
		return name==null?"null":name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

	public String getLogin_name() {
		return login_name;
	}

	/**
	 * Stores the value exactly as passed, with no hashing or trimming; password_md5 and
	 * password_confirm are separate fields that this setter leaves unchanged.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

	public String getUser_type() {
		return user_type;
	}

	public void setType_flag(String type_flag) {
		this.type_flag = type_flag;
	}

	public String getType_flag() {
		return type_flag;
	}

	public void setLast_login_ip(String last_login_ip) {
		this.last_login_ip = last_login_ip;
	}

	public String getLast_login_ip() {
		return last_login_ip;
	}

	public void setLast_login_time(String last_login_time) {
		this.last_login_time = last_login_time;
	}

	public String getLast_login_time() {
		return last_login_time;
	}

	/**
	 * Plain assignment; the bean never increments the count itself, so a login counter must be
	 * read, raised and written back by the caller.
	 */
	public void setLogin_times(int login_times) {
		this.login_times = login_times;
	}

	public int getLogin_times() {
		return login_times;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	/**
	 * Times are kept as Strings with no parsing or format check, so the caller chooses the format,
	 * and ordering by string comparison only works if that format sorts lexically.
	 */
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

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getSignature() {
		return signature;
	}

	public void setHead_img_url(String head_img_url) {
		this.head_img_url = head_img_url;
	}

	public String getHead_img_url() {
		// Returns an empty string when the URL is null, so callers can concatenate or check length
		// without a null test; an empty string stored through the setter reads back the same way,
		// so the two cases cannot be told apart.
		return head_img_url==null?"":head_img_url;
	}

	public void setNumber_of_posts(int number_of_posts) {
		this.number_of_posts = number_of_posts;
	}

	public int getNumber_of_posts() {
		return number_of_posts;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getProvince() {
		return province;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCity() {
		return city;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getDistrict() {
		return district;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * Independent of projectid: setting one never updates the other, so code must read the same
	 * field it wrote.
	 */
	public void setProject_id(int project_id) {
		this.project_id = project_id;
	}

	public int getProject_id() {
		return project_id;
	}

	public void setDiscipline(String discipline) {
		this.discipline = discipline;
	}

	public String getDiscipline() {
		return discipline;
	}

	/**
	 * Separate from district; a value written to one is not visible through the other's getter.
	 */
	public void setDistrictcounty(String districtcounty) {
		this.districtcounty = districtcounty;
	}

	public String getDistrictcounty() {
		return districtcounty;
	}

	public void setWorkshop(String workshop) {
		this.workshop = workshop;
	}

	public String getWorkshop() {
		return workshop;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public String getSchool() {
		return school;
	}

	public void setTeachinggroup(String teachinggroup) {
		this.teachinggroup = teachinggroup;
	}

	public String getTeachinggroup() {
		return teachinggroup;
	}

	/**
	 * Stored as an int with no range check, so the bean does not limit it to 0 or 1; 0 is also the
	 * unset default.
	 */
	public void setIsglory(int isglory) {
		this.isglory = isglory;
	}

	public int getIsglory() {
		return isglory;
	}

	public void setAddglorytime(String addglorytime) {
		this.addglorytime = addglorytime;
	}

	public String getAddglorytime() {
		return addglorytime;
	}

	public void setAddgloryname(String addgloryname) {
		this.addgloryname = addgloryname;
	}

	public String getAddgloryname() {
		return addgloryname;
	}

	public void setAddgloryid(int addgloryid) {
		this.addgloryid = addgloryid;
	}

	public int getAddgloryid() {
		return addgloryid;
	}

	public void setResourcecount(int resourcecount) {
		this.resourcecount = resourcecount;
	}

	public int getResourcecount() {
		return resourcecount;
	}

	public void setHomeworkcount(int homeworkcount) {
		this.homeworkcount = homeworkcount;
	}

	public int getHomeworkcount() {
		return homeworkcount;
	}

	public void setMainnum(int mainnum) {
		this.mainnum = mainnum;
	}

	public int getMainnum() {
		return mainnum;
	}

	/**
	 * Held as a String, unlike resourcecount and homeworkcount, which are int; any arithmetic
	 * needs the caller to parse it first. The same applies to the two other certificate fields
	 * below.
	 */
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

	/**
	 * Plain assignment with no accumulation, so any running total is worked out by the caller
	 * before it is set.
	 */
	public void setScore(int score) {
		this.score = score;
	}

	public int getScore() {
		return score;
	}

	public void setIs_gpjh(int is_gpjh) {
		this.is_gpjh = is_gpjh;
	}

	public int getIs_gpjh() {
		return is_gpjh;
	}

	public void setIs_zgks(int is_zgks) {
		this.is_zgks = is_zgks;
	}

	public int getIs_zgks() {
		return is_zgks;
	}

	public void setSchool_id(int school_id) {
		this.school_id = school_id;
	}

	public int getSchool_id() {
		return school_id;
	}

	/**
	 * Unlike the int is_ flags, this one is a String, so it must be compared as text and its unset
	 * value is null rather than 0.
	 */
	public void setIs_school_admin(String is_school_admin) {
		this.is_school_admin = is_school_admin;
	}

	public String getIs_school_admin() {
		return is_school_admin;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getSex() {
		return sex;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	public String getCellphone() {
		// Returns an empty string when null, as getHead_img_url does; the getters for
		// cellphone_jp, cellphone_school and zgks_cellphone have no such default and may return
		// null.
		return cellphone==null?"":cellphone;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getQq() {
		return qq;
	}

	public void setCardnum(String cardnum) {
		this.cardnum = cardnum;
	}

	public String getCardnum() {
		return cardnum;
	}

	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}

	public String getPost_code() {
		return post_code;
	}

	public void setBeizhuone(String beizhuone) {
		this.beizhuone = beizhuone;
	}

	public String getBeizhuone() {
		return beizhuone;
	}

	public void setBeizhutwo(String beizhutwo) {
		this.beizhutwo = beizhutwo;
	}

	public String getBeizhutwo() {
		return beizhutwo;
	}

	public void setBeizhuthree(String beizhuthree) {
		this.beizhuthree = beizhuthree;
	}

	public String getBeizhuthree() {
		return beizhuthree;
	}

	public void setBusiness(String business) {
		this.business = business;
	}

	public String getBusiness() {
		return business;
	}

	public void setStudentpost(String studentpost) {
		this.studentpost = studentpost;
	}

	public String getStudentpost() {
		return studentpost;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getCompany() {
		return company;
	}

	public void setAcademy(String academy) {
		this.academy = academy;
	}

	public String getAcademy() {
		return academy;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getSubject() {
		return subject;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getNationality() {
		return nationality;
	}

	/**
	 * Each of the three cellphone verification flags is stored apart from its number; changing a
	 * number through its setter leaves the matching flag as it was, so a caller that replaces a
	 * number must also reset the flag.
	 */
	public void setIs_cellphone_verified(int is_cellphone_verified) {
		this.is_cellphone_verified = is_cellphone_verified;
	}

	public int getIs_cellphone_verified() {
		return is_cellphone_verified;
	}

	public void setCellphone_jp(String cellphone_jp) {
		this.cellphone_jp = cellphone_jp;
	}

	public String getCellphone_jp() {
		return cellphone_jp;
	}

	public void setIs_cellphone_jp_verified(int is_cellphone_jp_verified) {
		this.is_cellphone_jp_verified = is_cellphone_jp_verified;
	}

	public int getIs_cellphone_jp_verified() {
		return is_cellphone_jp_verified;
	}

	public void setCellphone_school(String cellphone_school) {
		this.cellphone_school = cellphone_school;
	}

	public String getCellphone_school() {
		return cellphone_school;
	}

	public void setIs_cellphone_school_verified(int is_cellphone_school_verified) {
		this.is_cellphone_school_verified = is_cellphone_school_verified;
	}

	public int getIs_cellphone_school_verified() {
		return is_cellphone_school_verified;
	}

	public void setTopic_count(int topic_count) {
		this.topic_count = topic_count;
	}

	public int getTopic_count() {
		return topic_count;
	}

	public void setZgks_cellphone(String zgks_cellphone) {
		this.zgks_cellphone = zgks_cellphone;
	}

	public String getZgks_cellphone() {
		return zgks_cellphone;
	}

	/**
	 * Holds an int, not a login name string, and 0 is both the unset default and whatever the
	 * caller uses for "no".
	 */
	public void setLink_login_name(int link_login_name) {
		this.link_login_name = link_login_name;
	}

	public int getLink_login_name() {
		return link_login_name;
	}

	public void setSource_account(int source_account) {
		this.source_account = source_account;
	}

	public int getSource_account() {
		return source_account;
	}

	public void setIs_approvaled(int is_approvaled) {
		this.is_approvaled = is_approvaled;
	}

	public int getIs_approvaled() {
		return is_approvaled;
	}

	/**
	 * Kept apart from province; both ids and names are single Strings, and the bean neither splits
	 * nor joins any list held inside them.
	 */
	public void setProvince_ids(String province_ids) {
		this.province_ids = province_ids;
	}

	public String getProvince_ids() {
		return province_ids;
	}

	public void setProvince_names(String province_names) {
		this.province_names = province_names;
	}

	public String getProvince_names() {
		return province_names;
	}

	/**
	 * Stored verbatim, with no hashing in the setter; the content is whatever format the caller
	 * supplies.
	 */
	public void setPassword_md5(String password_md5) {
		this.password_md5 = password_md5;
	}

	public String getPassword_md5() {
		return password_md5;
	}

	/**
	 * The bean never compares this with password, so any match check belongs to the caller before
	 * the values are used.
	 */
	public void setPassword_confirm(String password_confirm) {
		this.password_confirm = password_confirm;
	}

	public String getPassword_confirm() {
		return password_confirm;
	}

	public void setProjectid(int projectid) {
		this.projectid = projectid;
	}

	public int getProjectid() {
		return projectid;
	}

	public void setProjectname(String projectname) {
		this.projectname = projectname;
	}

	public String getProjectname() {
		return projectname;
	}

	public void setProjectimage(String projectimage) {
		this.projectimage = projectimage;
	}

	public String getProjectimage() {
		return projectimage;
	}

	/**
	 * The underscore is part of the accessor names, so JavaBeans introspection reports a property
	 * named _stuproject; the same holds for _jzstuproject below.
	 */
	public void set_stuproject(String _stuproject) {
		this._stuproject = _stuproject;
	}

	public String get_stuproject() {
		return _stuproject;
	}

	public void set_jzstuproject(String _jzstuproject) {
		this._jzstuproject = _jzstuproject;
	}

	public String get_jzstuproject() {
		return _jzstuproject;
	}

	public void setCorrmodel(String corrmodel) {
		this.corrmodel = corrmodel;
	}

	public String getCorrmodel() {
		return corrmodel;
	}

	public void setStucoursewarelist(String stucoursewarelist) {
		this.stucoursewarelist = stucoursewarelist;
	}

	public String getStucoursewarelist() {
		return stucoursewarelist;
	}

	public void setActionsList(String actionsList) {
		this.actionsList = actionsList;
	}

	public String getActionsList() {
		return actionsList;
	}

	/**
	 * Independent of orderType, so code that sets one and reads the other gets the unset value.
	 */
	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}

	public String getOrder_type() {
		return order_type;
	}

	/**
	 * Neither this nor vali_code_confirm is checked against the other here; comparing them is left
	 * to the caller.
	 */
	public void setVali_code(String vali_code) {
		this.vali_code = vali_code;
	}

	public String getVali_code() {
		return vali_code;
	}

	public void setVali_code_confirm(String vali_code_confirm) {
		this.vali_code_confirm = vali_code_confirm;
	}

	public String getVali_code_confirm() {
		return vali_code_confirm;
	}

	/**
	 * The numeric id and the teachinggroup String are separate fields, and nothing keeps them
	 * consistent; the same is true of workshopID and workshop.
	 */
	public void setTeachinggroupID(int teachinggroupID) {
		this.teachinggroupID = teachinggroupID;
	}

	public int getTeachinggroupID() {
		return teachinggroupID;
	}

	public void setWorkshopID(int workshopID) {
		this.workshopID = workshopID;
	}

	public int getWorkshopID() {
		return workshopID;
	}

	public void setStudentproject_id(int studentproject_id) {
		this.studentproject_id = studentproject_id;
	}

	public int getStudentproject_id() {
		return studentproject_id;
	}

	public void setProject_type(int project_type) {
		this.project_type = project_type;
	}

	public int getProject_type() {
		return project_type;
	}

	public void setFriend_count(int friend_count) {
		this.friend_count = friend_count;
	}

	public int getFriend_count() {
		return friend_count;
	}

	public void setActive_count(int active_count) {
		this.active_count = active_count;
	}

	public int getActive_count() {
		return active_count;
	}

	public void setMembers_count(int members_count) {
		this.members_count = members_count;
	}

	public int getMembers_count() {
		return members_count;
	}

	public void setDisciplineids(String disciplineids) {
		this.disciplineids = disciplineids;
	}

	public String getDisciplineids() {
		return disciplineids;
	}

	public void setCourseCount(int courseCount) {
		this.courseCount = courseCount;
	}

	public int getCourseCount() {
		return courseCount;
	}

	/**
	 * The field name starts with a capital letter, while JavaBeans introspection derives
	 * studentProjectUserType from these accessor names, so frameworks that bind by field name and
	 * those that bind by property name see different spellings.
	 */
	public void setStudentProjectUserType(String StudentProjectUserType) {
		this.StudentProjectUserType = StudentProjectUserType;
	}

	public String getStudentProjectUserType() {
		return StudentProjectUserType;
	}

	/**
	 * As with StudentProjectUserType, the field is capitalised, but introspection reports the
	 * property as jzleave.
	 */
	public void setJzleave(String Jzleave) {
		this.Jzleave = Jzleave;
	}

	public String getJzleave() {
		return Jzleave;
	}

	/**
	 * A single String; any separator format inside it is the caller's concern, because the bean
	 * does not split it or check it against names.
	 */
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

	/**
	 * A second ordering field beside order_type, with no link between them.
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderType() {
		return orderType;
	}

	/**
	 * Plain String with no path or format check; the caller decides what it names.
	 */
	public void setExportFile(String exportFile) {
		this.exportFile = exportFile;
	}

	public String getExportFile() {
		return exportFile;
	}

	/**
	 * 用户id id
	 */
	private int id;
	/**
	 * 姓名
	 */
	private String name;
	/**
	 * 登录账号login_name
	 */
	private String login_name;
	/**
	 * 密码 password
	 */
	private String password;
	/**
	 * 用户类型 user_type
	 */
	private String user_type;
	/**
	 * 类别标记  type_flag
	 */
	private String type_flag;
	/**
	 * 上次登录地址   last_login_ip
	 */
	private String last_login_ip;
	/**
	 * 上次登录时间 last_login_time
	 */
	private String last_login_time;
	/**
	 * 登陆次数   login_times
	 */
	private int login_times;
	/**
	 * 蓝城token   token
	 */
	private String token;
	/**
	 * 记录时间   input_time
	 */
	private String input_time;
	/**
	 * 添加人   input_user_id
	 */
	private int input_user_id;
	/**
	 * 签名   signature
	 */
	private String signature;
	/**
	 * 头像链接   head_img_url
	 */
	private String head_img_url;
	/**
	 * 帖子数量  number_of_posts
	 */
	private int number_of_posts;
	/**
	 * 主题数量  topic_count
	 */
	private int topic_count;
	/**
	 * 昵称  nick_name
	 */
	private String nick_name;
	/**
	 * 省 province
	 */
	private String province;
	/**
	 * 市  city
	 */
	private String city;
	/**
	 * 县区	district  ----学科辅导
	 */
	private String district;
	/**
	 * 详细地址  address
	 */
	private String address;
	/**
	 * 项目id project_id
	 */
	private int project_id;
	/**
	 * 学科discipline学科
	 */
	private String discipline;
	/**
	 * 县区  districtcounty
	 */
	private String districtcounty;
	/**
	 * 教研基地  workshop
	 */
	private String workshop;
	/**
	 * 学校 school
	 */
	private String school;
	/**
	 * 教研组  teachinggroup
	 */
	private String teachinggroup;
	/**
	 * 是否辅导员 isglory
	 */
	private int isglory;
	/**
	 * 添加时间 addglorytime
	 */
	private String addglorytime;
	/**
	 * 添加人name addgloryname
	 */
	private String addgloryname;
	/**
	 * 创建用户id addgloryid
	 */
	private int addgloryid;
	/**
	 * 系统资源数量 resourcecount
	 */
	private int resourcecount;
	/**
	 * 系统作业数量 homeworkcount
	 */
	private int homeworkcount;
	/**
	 * 主讲次数 mainnum
	 */
	private int mainnum;
	/**
	 * 结业证书数量 completion_cert
	 */
	private String completion_cert;
	/**
	 * 优秀学员证书数量 excellent_cert
	 */
	private String excellent_cert;
	/**
	 * 优秀管理人员证书数量  excellent_admin_cert
	 */
	private String excellent_admin_cert;
	/**
	 * 积分 score
	 */
	private int score;
	/**
	 * 跟培计划 is_gpjh
	 */
	private int is_gpjh;
	/**
	 * 主管考试 is_zgks
	 */
	private int is_zgks;
	/**
	 * 管理员学校id  school_id
	 */
	private int school_id;
	/**
	 * 是否为学校管理员
	 */
	private String is_school_admin;
	/**
	 * 邮箱 email
	 */
	private String email;
	/**
	 * 性别 sex
	 */
	private String sex;
	/**
	 * 电话 telephone
	 */
	private String telephone;
	/**
	 * 手机号码  cellphone
	 */
	private String cellphone;
	/**
	 * qq  qq
	 */
	private String qq;
	/**
	 * 身份证号码 cardnum
	 */
	private String cardnum;
	/**
	 * 邮编 post_code
	 */
	private String post_code;
	/**
	 * 备注1 beizhuone
	 */
	private String beizhuone;
	/**
	 * 备注2 beizhutwo
	 */
	private String beizhutwo;
	/**
	 * 备注3 beizhuthree
	 */
	private String beizhuthree;
	/**
	 * 从事行业 business
	 */
	private String business;
	/**
	 * 职务 studentpost
	 */
	private String studentpost;
	/**
	 * 单位 company
	 */
	private String company;
	/**
	 * 所属学院 academy
	 */
	private String academy;
	/**
	 * 学习方向 subject
	 */
	private String subject;
	/**
	 * 名族nationality
	 */
	private String nationality;
	/**
	 * 手机号验证状态 is_cellphone_verified
	 */
	private int is_cellphone_verified;
	/**
	 * 技培手机号码 cellphone_jp
	 */
	private String cellphone_jp;
	/**
	 * 技培手机号验证状态 is_cellphone_jp_verified
	 */
	private int is_cellphone_jp_verified;
	/**
	 * 教育手机号码 cellphone_school
	 */
	private String cellphone_school;
	/**
	 * 教育手机号验证状态 is_cellphone_school_verified
	 */
	private int is_cellphone_school_verified;
	/**
	 * 主管考试手机号码 zgks_cellphone
	 */
	private String zgks_cellphone;
	/**
	 * 是否创建过关联账号 link_login_name
	 */
	private int link_login_name;
	/**
	 * 被哪个关联账号创建 source_account
	 */
	private int source_account;
	/**
	 * 是否审核通过 is_approvaled
	 */
	private int is_approvaled;
	/**
	 * 关联角色选择id province_ids
	 */
	private String province_ids;
	/**
	 * 角色名称 province_names
	 */
	private String province_names;
	/**
	 * 上一次密码   password_md5
	 */
	private String password_md5;
	/**
	 * 密码1   password_confirm
	 */
	private String password_confirm;
	/**
	 * 项目id  projectid
	 */
	private int projectid;
	/**
	 * 项目名称 projectname
	 */
	private String projectname;
	/**
	 * 项目图标 projectimage
	 */
	private String projectimage;
	/**
	 * 教研项目stuproject
	 */
	private String _stuproject;
	/**
	 * 技研项目jzstuproject
	 */
	private String _jzstuproject;
	/**
	 * 批改模式 corrmodel
	 */
	private String corrmodel;
	/**
	 * 课程资料列表 stucoursewarelist
	 */
	private String stucoursewarelist;
	/**
	 * 未读完作业  actionsList
	 */
	private String actionsList;
	/**
	 * 加入项目编码 order_type
	 */
	private String order_type;
	/**
	 * 验证码 vali_code
	 */
	private String vali_code;
	/**
	 * 确认验证码 vali_code_confirm
	 */
	private String vali_code_confirm;
	/**
	 * teachinggroupID
	 */
	private int teachinggroupID;
	/**
	 * workshopID
	 */
	private int workshopID;
	/**
	 * 学员项目编码 studentproject_id
	 */
	private int studentproject_id;
	/**
	 * 学员项目分类 project_type
	 */
	private int project_type;
	/**
	 * These three counters default to 0 and have no range check, so a negative value passed to a
	 * setter is kept as is.
	 */
	private int friend_count;
	private int active_count;
	private int members_count;

	/**
	 * Capitalised field name; the accessors above map it to the property studentProjectUserType.
	 */
	private String StudentProjectUserType;
	/**
	 * A single String, like province_ids; the bean does not parse it into separate discipline ids.
	 */
	private String disciplineids;
	private int courseCount;
	/**
	 * Capitalised field name, mapped by its accessors to the property jzleave.
	 */
	private String Jzleave;

	/**
	 * ids and names are stored independently, so nothing enforces that they hold the same number
	 * of entries or line up in order.
	 */
	private String ids;
	private String names;
	/**
	 * Separate from order_type; a caller may fill either field, so readers must use the same one
	 * that was written.
	 */
	private String orderName;
	private String orderType;
	/**
	 * Null until set, with no default substituted on read, unlike name, head_img_url and
	 * cellphone.
	 */
	private String exportFile;
}
