/*
 * Queries homework one page at a time, filtered by project, course, group and homework type.
 * Callers fill the six fields through setters, addProperty copies them onto the ksoap2 SoapObject,
 * and getMethodName returns "AdminQueryHomeWorkList".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 作业查询
 */
public class ReqAdminQueryHomeWorkList extends ReqBase {

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    /**
     * homework_type is a String here, while ReqAdminHomeWorkApproved takes it as an int. If it is
     * never set it stays null and is handed to addProperty as null.
     */
    public void setHomework_type(String homework_type) {
        this.homework_type = homework_type;
    }

    /**
     * pageSize and pageNo are sent as given. If neither is set, both go out as 0.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    private int project_id;
    private int course_id;
    private int group_id;
    private String homework_type;
    private int pageSize;
    private int pageNo;


    @Override
    public String getMethodName() {
        return "AdminQueryHomeWorkList";
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("project_id", project_id);
        request.addProperty("course_id", course_id);
        request.addProperty("group_id", group_id);
        request.addProperty("homework_type", homework_type);
        request.addProperty("pageSize", pageSize);
        request.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqAdminQueryHomeWorkList{" +
                "project_id=" + project_id +
                ", course_id=" + course_id +
                ", group_id=" + group_id +
                ", homework_type='" + homework_type + '\'' +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }
}
