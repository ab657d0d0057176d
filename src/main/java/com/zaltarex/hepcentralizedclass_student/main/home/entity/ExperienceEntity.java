/*
 * Wraps one ExperienceHome record together with its CourseEntity, and sends three asynchronous
 * requests about such records: a paged list for a project and student, creation of a record with
 * attachments, and deletion by id and user. Each method creates one request object on first use
 * and keeps it in a field. On every call it overwrites that object's values with the arguments,
 * passes it to a proxy and forwards the RespBase to the caller's OnBaseResp through the inherited
 * resp method. The list call uses the admin proxy, while create and delete use the regular proxy,
 * and none of them checks the user type.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetHomework_xinde;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqCreateJzHomeWork;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqDelHomeWork;

/**
 * 心得实体类
 */

public class ExperienceEntity extends BaseEntityImpl {

    /**
     * Both fields are plain holders with no defaults; getHomework and getCourse return null until
     * set.
     */
    private ExperienceHome homework;
    private CourseEntity course;

    public void setHomework(ExperienceHome homework) {
        this.homework = homework;
    }

    public ExperienceHome getHomework() {
        return homework;
    }

    public void setCourse(CourseEntity course) {
        this.course = course;
    }

    public CourseEntity getCourse() {
        return course;
    }

    /**
     * Reused across getXindeList calls on this instance; its values are replaced on each call.
     */
    private ReqGetHomework_xinde reqGetHomework_xinde;

    /**
     * 获取心得列表
     *
     * @param projectId
     * @param studentId
     * @param pageSize
     * @param pageNo
     * @param onBaseResp
     */
    public void getXindeList(int projectId, int studentId, int pageSize, int pageNo, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetHomework_xinde == null) {
            reqGetHomework_xinde = new ReqGetHomework_xinde();
        }
        // Note the order pageSize then pageNo, the same as getCourseFileList but the reverse of
        // getAdminResFile.
        reqGetHomework_xinde.setProject_id(projectId);
        reqGetHomework_xinde.setStudent_id(studentId);
        reqGetHomework_xinde.setPageSize(pageSize);
        reqGetHomework_xinde.setPageNo(pageNo);
        // Unlike getCourseFileList, there is no user-type branch: the admin proxy is used for
        // every caller.
        AdminHEPMSProxy.GetHomework_xinde(reqGetHomework_xinde, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }


    /**
     * Request object shared by every createJzTask call on this instance.
     */
    private ReqCreateJzHomeWork reqCreateJzHomeWork;

    /**
     * 学生创建任务
     *
     * @param studentId
     * @param projectId
     * @param courseId
     * @param homeworkId
     * @param homeWorkTitle
     * @param homeWorkType
     * @param homeWork
     * @param description
     * @param attachmentIds
     * @param eventId
     * @param onBaseResp
     */
    public void createJzTask(int studentId, int projectId, int courseId, int homeworkId, String homeWorkTitle, String homeWorkType, String homeWork, String description, String attachmentIds, int eventId, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqCreateJzHomeWork == null) {
            reqCreateJzHomeWork = new ReqCreateJzHomeWork();
        }
        // All ten values are written on each call, so nothing from a previous creation carries
        // over; attachmentIds goes through as one string with no splitting or null check here.
        reqCreateJzHomeWork.setStudentId(studentId);
        reqCreateJzHomeWork.setProjectId(projectId);
        reqCreateJzHomeWork.setCourseId(courseId);
        reqCreateJzHomeWork.setHomeworkId(homeworkId);
        reqCreateJzHomeWork.setHomeWorkTitle(homeWorkTitle);
        reqCreateJzHomeWork.setHomeWorkType(homeWorkType);
        reqCreateJzHomeWork.setHomeWork(homeWork);
        reqCreateJzHomeWork.setDescription(description);
        reqCreateJzHomeWork.setAttachment_ids(attachmentIds);
        reqCreateJzHomeWork.setEventId(eventId);
        // Sent through the regular proxy; the caller learns the outcome only through onBaseResp.
        HEPMSProxy.CreateJzHomeWork(reqCreateJzHomeWork, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });
    }

    /**
     * Request object reused by every delHomeWork call.
     */
    private ReqDelHomeWork reqDelHomeWork;

    /**
     * Sends the record id together with the user id; nothing here compares userId with the
     * record's student_id.
     */
    public void delHomeWork(int id, int userId, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqDelHomeWork == null) {
            reqDelHomeWork = new ReqDelHomeWork();
        }
        reqDelHomeWork.setId(id);
        reqDelHomeWork.setUser_id(userId);
        // Regular proxy again, with the response forwarded unchanged through resp.
        HEPMSProxy.DelHomeWork(reqDelHomeWork, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });

    }

}
