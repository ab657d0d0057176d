/*
 * Carries a test id, a course id, a project id and paging values for the GetJztestChart call. The
 * setters fill the int fields, addProperty copies all five into the given SoapObject under fixed
 * keys, and getMethodName returns the name. Fields that are never set go out as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetJztestChart extends ReqBase {
    private int testId;
    private int courseId;
    private int projectid;
    private int pageSize;
    private int pageNo;

    public void setTestId(int testId) {
        this.testId = testId;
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
        req.addProperty("testId", testId);
        req.addProperty("courseId", courseId);
        // The key is spelled projectid in lowercase, matching the field, not the projectId form
        // some other requests here use.
        req.addProperty("projectid", projectid);
        req.addProperty("pageSize", pageSize);
        req.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetJztestChart{" +
                "testId=" + testId +
                ", courseId=" + courseId +
                ", projectid=" + projectid +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJztestChart";
    }
}
