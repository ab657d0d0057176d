/*
 * Sends a homework or self-record requirement set from the teacher side. It carries a title and
 * content text, tied to a lesson, a project and a user, plus homeworkRequireId. The setters fill
 * the fields, and addProperty writes all six for the "CreateJzHomeWorkRequire" operation.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 教师端作业与自记自行布置
 */
public class ReqCreateJzHomeWorkRequire extends ReqBase {


    public void setHomeworkRequireId(int homeworkRequireId) {
        this.homeworkRequireId = homeworkRequireId;
    }

    /**
     * title and content start as null. If a caller skips these setters, null values reach
     * addProperty, and toString prints them as 'null' in quotes.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    private int     homeworkRequireId;
    private String title;
    private String content;
    private int    courseId;//课时ID
    private int    projectId;
    private int    userId;
    @Override
    public String getMethodName() {
        return "CreateJzHomeWorkRequire";
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("homeworkRequireId",homeworkRequireId);
        request.addProperty("title",title);
        request.addProperty("content",content);
        request.addProperty("courseId",courseId);
        request.addProperty("projectId",projectId);
        request.addProperty("userId",userId);
    }

    @Override
    public String toString() {
        return "ReqCreateJzHomeWorkRequire{" +
                "homeworkRequireId=" + homeworkRequireId +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", courseId=" + courseId +
                ", projectId=" + projectId +
                ", userId=" + userId +
                '}';
    }
}
