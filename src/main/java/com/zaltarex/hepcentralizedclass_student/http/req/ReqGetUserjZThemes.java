/*
 * Builds the GetUserjZThemes request from an id, a course id, a user id and paging values. The
 * setters store the ints, and addProperty puts all five into the SoapObject in a fixed order.
 * getMethodName returns the name with its mixed-case jZ spelled exactly as written.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetUserjZThemes extends ReqBase {

    private int id;
    private int courseId;
    private int userId;
    private int pageSize;
    private int pageNo;

    public void setId(int id) {
        this.id = id;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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
        // userId is camelCase here, while other requests in this package send user_id; each key is
        // copied verbatim.
        req.addProperty("userId", userId);
        req.addProperty("pageSize", pageSize);
        req.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetUserjZThemes{" +
                "id=" + id +
                ", courseId=" + courseId +
                ", userId=" + userId +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetUserjZThemes";
    }
}
