/*
 * Builds the GetJztestDetails request from an id, a course id, a project id and paging values.
 * Each setter stores one int, and addProperty later writes all five into the SoapObject in a fixed
 * order. No field is validated, so 0 is sent for any value that was never set.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetJztestDetails extends ReqBase {
    private int id;
    private int courseId;
    private int projectid;
    private int pageSize;
    private int pageNo;

    public void setId(int id) {
        this.id = id;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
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
    public void addProperty(SoapObject req) {
        req.addProperty("id", id);
        req.addProperty("courseId", courseId);
        req.addProperty("projectid", projectid);
        req.addProperty("pageSize", pageSize);
        req.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        // For example, id 7, courseId 2, projectid 4, pageSize 10 and pageNo 1 give
        // ReqGetJztestDetails{id=7, courseId=2, projectid=4, pageSize=10, pageNo=1}.
        return "ReqGetJztestDetails{" +
                "id=" + id +
                ", courseId=" + courseId +
                ", projectid=" + projectid +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJztestDetails";
    }
}
