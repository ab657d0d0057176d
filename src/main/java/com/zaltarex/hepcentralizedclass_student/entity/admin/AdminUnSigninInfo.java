/*
 * Serializable holder for one user's record within a project group. It carries identity, group and
 * timing fields alongside counters for sign-ins, missed sign-ins, leave requests, likes and two
 * kinds of homework. Every field has a plain get/set pair with no validation. The only logic is in
 * getUser_name and getUser_head_img, which turn a null into an empty string so callers can use
 * those two values without a null check.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import java.io.Serializable;

/**
 * Implementing Serializable means every field type must stay serializable; all current fields are
 * int or String.
 */
public class AdminUnSigninInfo implements Serializable{
    private int id;
    private String title;
    private String content;
    private int project_id;
    private int group_id;
    private int user_id;
    private String user_name;
    private String user_head_img;
    private String is_group_leader;
    private int input_user_id;
    private String input_time;
    private int up_user_id;
    private String up_time;
    private int group_type;
    private String student;
    /**
     * These capitalized fields are set without this. because each setter's parameter starts
     * lower-case and so differs from the field. Renaming a parameter to exactly the field's name
     * would turn the assignment into a self-assignment, and the setter would stop storing
     * anything.
     */
    private int HomeWorkTypeOneCount;
    private int HomeWorkTypeTwoCount;
    private int LikesCount;//点赞人数
    /**
     * LeaveCount and ask_leave_count are separate fields with separate setters; nothing here keeps
     * them equal.
     */
    private int LeaveCount;//请假人数
    private String GroupModel;
    private String grouptypes;
    private String user_ids;
    /**
     * signin_count and unsignin_count are set independently; no total is derived from them or
     * checked against them.
     */
    private int signin_count;
    private int unsignin_count;
    private int ask_leave_count;
    /**
     * Stored as a raw string with no mapping to fixed values.
     */
    private String leave_state;
    private String   ids;
    private String   names;
    private String   orderName;
    private String   orderType;
    private String   exportFile;

    /**
     * Accessors copy values in and out unchanged; int fields read as 0 until set.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Null becomes an empty string: after setUser_name(null) this returns a zero-length string,
     * while the other String getters would return null.
     */
    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    /**
     * Same null-to-empty rule as getUser_name: an unset value reads as a zero-length string rather
     * than null.
     */
    public String getUser_head_img() {
        return user_head_img == null ? "" : user_head_img;
    }

    public void setIs_group_leader(String is_group_leader) {
        this.is_group_leader = is_group_leader;
    }

    /**
     * Kept as a String, so whatever text is set is returned as is; no boolean conversion happens
     * here.
     */
    public String getIs_group_leader() {
        return is_group_leader;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public int getInput_user_id() {
        return input_user_id;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        return input_time;
    }

    public void setUp_user_id(int up_user_id) {
        this.up_user_id = up_user_id;
    }

    public int getUp_user_id() {
        return up_user_id;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }

    public String getUp_time() {
        return up_time;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setStudent(String student) {
        this.student = student;
    }

    public String getStudent() {
        return student;
    }

    public void setHomeWorkTypeOneCount(int homeWorkTypeOneCount) {
        // Assigns the capitalized field directly; the parameter name must stay different from the
        // field for this to store the value.
        HomeWorkTypeOneCount = homeWorkTypeOneCount;
    }

    public int getHomeWorkTypeOneCount() {
        return HomeWorkTypeOneCount;
    }

    public void setHomeWorkTypeTwoCount(int homeWorkTypeTwoCount) {
        HomeWorkTypeTwoCount = homeWorkTypeTwoCount;
    }

    public int getHomeWorkTypeTwoCount() {
        return HomeWorkTypeTwoCount;
    }

    public void setLikesCount(int likesCount) {
        LikesCount = likesCount;
    }

    public int getLikesCount() {
        return LikesCount;
    }

    public void setLeaveCount(int leaveCount) {
        LeaveCount = leaveCount;
    }

    public int getLeaveCount() {
        return LeaveCount;
    }

    public void setGroupModel(String groupModel) {
        GroupModel = groupModel;
    }

    public String getGroupModel() {
        return GroupModel;
    }

    public void setGrouptypes(String grouptypes) {
        this.grouptypes = grouptypes;
    }

    public String getGrouptypes() {
        return grouptypes;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }

    public String getUser_ids() {
        return user_ids;
    }

    public void setSignin_count(int signin_count) {
        this.signin_count = signin_count;
    }

    public int getSignin_count() {
        return signin_count;
    }

    public void setUnsignin_count(int unsignin_count) {
        this.unsignin_count = unsignin_count;
    }

    public int getUnsignin_count() {
        return unsignin_count;
    }

    public void setAsk_leave_count(int ask_leave_count) {
        this.ask_leave_count = ask_leave_count;
    }

    public int getAsk_leave_count() {
        return ask_leave_count;
    }

    public void setLeave_state(String leave_state) {
        this.leave_state = leave_state;
    }

    public String getLeave_state() {
        return leave_state;
    }

    /**
     * The same five trailing fields and accessors appear in AdminTopicCountEntity and
     * ClassRecordEntity; nothing in this class reads them.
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
}
