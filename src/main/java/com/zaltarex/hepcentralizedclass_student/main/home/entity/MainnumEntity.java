/*
 * Holds one topic record as a plain bean of ids, names, times, counts and linked-column details.
 * It implements BaseEntity directly and, unlike ExpertTopicEntity, has no request methods. It only
 * carries data that other code fills through the setters and reads back through the getters. No
 * setter checks or converts its input, and getAddress is the only getter that turns null into an
 * empty string.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;

//主题相关实体类
public class MainnumEntity implements BaseEntity{
    /**
     * Every int field is 0 and every String field null until set, so an id of 0 cannot be told
     * apart from one that was never set.
     */
    private int id	;
    private String  mainname	;//主题名称
    private String discipline	;//学科
    private String  lecturer	;//主讲（或承办）
    private String  address	;//地点
    /**
     * input_user_id and up_user_id are stored apart from the matching name fields, and nothing
     * here keeps each id in step with its name.
     */
    private int	input_user_id	;
    private String  input_user_name	;//录入人
    private String  input_time	;//录入时间
    private int	up_user_id	;
    private String  up_user_name	;//立项人
    private String  up_time	;//立项时间
    private int fid	;//关联链接参数ID
    private String  linkname	;//关联栏目
    private String  joinevent	;//参与内容
    private String  linkstarttime	;//关联起始时间
    private String  linkendtime	;//关联截止时间
    private String  linkdecription;	//栏目说明
    private String  joineventids	;//参与内容id s
    private String  joineventtypes	;//参与内容类型s
    /**
     * The counts take any int through their setters, negative values included, and nothing in this
     * class increments them.
     */
    private int top_count	;//置顶数
    private int step_count	;//踩数
    private String  requirement	;//要求
    private int is_copy	;//是否抄录主题
    private int project_id	;//专家Id
    /**
     * These five fields match the same five in ExpertTopicEntity and have only plain accessors.
     */
    private String  ids ;
    private String  names  ;
    private String  orderName  ;
    private String  orderType ;
    private String  exportFile;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setMainname(String mainname) {
        this.mainname = mainname;
    }

    public String getMainname() {
        return mainname;
    }

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
    }

    public String getDiscipline() {
        return discipline;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public int getInput_user_id() {
        return input_user_id;
    }

    public void setUp_user_id(int up_user_id) {
        this.up_user_id = up_user_id;
    }

    public int getUp_user_id() {
        return up_user_id;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        // Returns the stored text unchanged, possibly null; no date parsing happens here, so the
        // format is whatever the setter received.
        return input_time;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }

    public String getUp_time() {
        return up_time;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getFid() {
        return fid;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public String getLinkname() {
        return linkname;
    }

    public void setJoinevent(String joinevent) {
        this.joinevent = joinevent;
    }

    public String getJoinevent() {
        return joinevent;
    }

    public void setLinkstarttime(String linkstarttime) {
        this.linkstarttime = linkstarttime;
    }

    public String getLinkstarttime() {
        // linkstarttime and linkendtime are independent strings, and nothing here compares them or
        // requires the start to come first.
        return linkstarttime;
    }

    public void setLinkendtime(String linkendtime) {
        this.linkendtime = linkendtime;
    }

    public String getLinkendtime() {
        return linkendtime;
    }

    public void setLinkdecription(String linkdecription) {
        this.linkdecription = linkdecription;
    }

    public String getLinkdecription() {
        return linkdecription;
    }

    public void setJoineventids(String joineventids) {
        this.joineventids = joineventids;
    }

    public String getJoineventids() {
        return joineventids;
    }

    public void setJoineventtypes(String joineventtypes) {
        this.joineventtypes = joineventtypes;
    }

    public String getJoineventtypes() {
        // joineventids and joineventtypes are held as single strings, and nothing here keeps them
        // consistent with each other or with joinevent.
        return joineventtypes;
    }

    public void setTop_count(int top_count) {
        this.top_count = top_count;
    }

    public int getTop_count() {
        return top_count;
    }

    public void setStep_count(int step_count) {
        this.step_count = step_count;
    }

    public int getStep_count() {
        return step_count;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setIs_copy(int is_copy) {
        this.is_copy = is_copy;
    }

    public int getIs_copy() {
        // Returned exactly as stored, with no range enforced on the value.
        return is_copy;
    }

    public void setInput_user_name(String input_user_name) {
        this.input_user_name = input_user_name;
    }

    public String getInput_user_name() {
        return input_user_name;
    }

    public void setUp_user_name(String up_user_name) {
        this.up_user_name = up_user_name;
    }

    public String getUp_user_name() {
        return up_user_name;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        // For a record whose address was never set, this returns "" while getLecturer returns
        // null.
        return address==null?"":address;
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
        // Returned as given, null when never set.
        return exportFile;
    }
}
