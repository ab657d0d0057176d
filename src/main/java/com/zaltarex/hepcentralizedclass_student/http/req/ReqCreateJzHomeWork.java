/*
 * Collects a homework entry with its ids and text and writes it into a ksoap2 SoapObject, with
 * getMethodName returning CreateJzHomeWork. Callers set the title, the answer type, the content, a
 * description, the student, class, course, event and homework ids, and the attachment id string.
 * addProperty then sends all ten fields. Every id is an int and is sent as 0 when its setter is
 * not called.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqCreateJzHomeWork extends ReqBase {
    private int studentId;//学生id
    private int projectId;//班级id
    private int courseId;//课程ID
    /**
     * Always sent under the key homeworkId, so leaving it unset sends 0.
     */
    private int homeworkId;
    private String homeWorkTitle;//作业标题
    /**
     * Only a string is stored; nothing here checks that it is file or text, so any value that is
     * set gets sent.
     */
    private String homeWorkType;//作答方式。file-文件提交,text-文本提交，通过传值区分
    private String homeWork;//作业内容
    private String description;//描述
    /**
     * A single string, so several ids must already be joined by the caller; this class passes it
     * through without splitting or counting.
     */
    private String attachment_ids;//作业附件id，最多两位
    private int eventId;

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setAttachment_ids(String attachment_ids) {
        this.attachment_ids = attachment_ids;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setHomeWorkTitle(String homeWorkTitle) {
        this.homeWorkTitle = homeWorkTitle;
    }

    public void setHomeWorkType(String homeWorkType) {
        this.homeWorkType = homeWorkType;
    }

    public void setHomeWork(String homeWork) {
        this.homeWork = homeWork;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    @Override
    public void addProperty(SoapObject request) {
        // Sends the text fields first and the ids after, ending with eventId, homeworkId and
        // attachment_ids; this order differs from both the field order and the toString order.
        request.addProperty("homeWorkTitle", homeWorkTitle);
        request.addProperty("homeWorkType", homeWorkType);
        request.addProperty("homeWork", homeWork);
        request.addProperty("description", description);
        request.addProperty("studentId", studentId);
        request.addProperty("projectId", projectId);
        request.addProperty("courseId", courseId);
        request.addProperty("eventId", eventId);
        request.addProperty("homeworkId", homeworkId);
        request.addProperty("attachment_ids", attachment_ids);
    }

    @Override
    public String toString() {
        return "ReqCreateJzHomeWork{" +
                "studentId=" + studentId +
                ", projectId=" + projectId +
                ", courseId=" + courseId +
                ", homeworkId=" + homeworkId +
                ", homeWorkTitle='" + homeWorkTitle + '\'' +
                ", homeWorkType='" + homeWorkType + '\'' +
                ", homeWork='" + homeWork + '\'' +
                ", description='" + description + '\'' +
                ", attachment_ids='" + attachment_ids + '\'' +
                ", eventId=" + eventId +
                '}';
    }

    @Override
    public String getMethodName() {
        return "CreateJzHomeWork";
    }
}
