/*
 * Carries a course id, a project id and paging values for GetJztestList. The setters store the
 * four ints, addProperty puts them into the SoapObject, and getMethodName gives the name. Fields
 * left unset are sent as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetJztestList extends ReqBase {
    private int courseId;
    private int projectid;
    private int pageSize;
    private int pageNo;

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
        req.addProperty("courseId", courseId);
        req.addProperty("projectid", projectid);
        req.addProperty("pageSize", pageSize);
        req.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        // With courseId 3, projectid 5, pageSize 20 and pageNo 2 this returns
        // ReqGetJztestList{courseId=3, projectid=5, pageSize=20, pageNo=2}.
        return "ReqGetJztestList{" +
                "courseId=" + courseId +
                ", projectid=" + projectid +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJztestList";
    }
}
