/*
 * Paged request for the "GetJzHomeWorkDetail" operation that selects homework by requirement,
 * project and course id. The five int fields start at 0 and are set independently. addProperty
 * sends them in the order homeworkRequireId, projectId, courseId, pageSize, pageNo.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 查询现场课程作业
 */

public class ReqGetJzHomeWorkDetail extends ReqBase {
    private int homeworkRequireId;//作业要求 id
    private int projectId;//项目 id
    private int courseId;//课程 id
    private int pageSize;//页大小
    private int pageNo;//页码


    /**
     * Setter order does not matter: each setter only overwrites its own field, and nothing is sent
     * until addProperty is called.
     */
    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setHomeworkRequireId(int homeworkRequireId) {
        this.homeworkRequireId = homeworkRequireId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("homeworkRequireId", homeworkRequireId);
        soapObject.addProperty("projectId", projectId);
        soapObject.addProperty("courseId", courseId);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    /**
     * toString lists the fields in the same order as addProperty, so the printed text reads like
     * the property sequence that was sent.
     */
    @Override
    public String toString() {
        return "ReqGetJzHomeWorkDetail{" +
                "homeworkRequireId=" + homeworkRequireId +
                ", projectId=" + projectId +
                ", courseId=" + courseId +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzHomeWorkDetail";
    }
}
