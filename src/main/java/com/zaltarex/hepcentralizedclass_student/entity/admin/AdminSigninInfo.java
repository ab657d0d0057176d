/*
 * Holds one attendance record for a user on a project and course, as a Serializable value object
 * with no server calls of its own. Two getters return an empty string instead of null, and every
 * other getter returns the stored value unchanged.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import java.io.Serializable;

/**
 * Implements Serializable rather than extending BaseEntityImpl, so it has no resp handling and
 * only carries data. AdminSigninListEntity keeps lists of it.
 */
public class AdminSigninInfo implements Serializable {

    private int id;
    private int user_id;
    private int project_id;
    private int course_id;
    /**
     * Unlike update_time, input_time is read through a getter that never returns null.
     */
    private String input_time;
    private int input_user_id;
    private String update_time;
    private int update_user_id;
    private String user_ids;
    private String user_name;
    private String user_head_img;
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

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        // A null input_time comes back as "", so callers can display or concatenate it without a
        // null check. An empty stored value also comes back as "".
        return input_time==null?"":input_time;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public int getInput_user_id() {
        return input_user_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        // No null substitution here: an unset update_time returns null.
        return update_time;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }

    public String getUser_ids() {
        return user_ids;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        // A null user_name comes back as "". user_head_img and user_ids have no such default.
        return user_name==null?"":user_name;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    public String getUser_head_img() {
        return user_head_img;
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
}
