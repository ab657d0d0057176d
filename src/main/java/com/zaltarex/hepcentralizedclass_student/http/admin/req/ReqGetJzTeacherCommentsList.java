/*
 * Holds a teacher id, a project id and paging values for a teacher comment list, and copies them
 * into a SoapObject when addProperty runs. Setters must come first because the copy reads the
 * fields at call time; unset ints go out as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 项目评论
 */

public class ReqGetJzTeacherCommentsList extends ReqBase {
    private int teacher_id;
    private int projectid;
    private int pageSize;
    private int pageNo;

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        // projectid is added before teacher_id, the reverse of the field order above.
        soapObject.addProperty("projectid", projectid);
        soapObject.addProperty("teacher_id", teacher_id);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        // The text covers projectid, pageSize and pageNo only; teacher_id is not printed.
        return "ReqGetJzTeacherCommentsList{" +
                "projectid=" + projectid +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzTeacherCommentsList";
    }
}
