/*
 * Carries an id, a course, a user and paging values for the theme list, and copies them into a
 * SoapObject as five camelCase properties. Setters must come before addProperty because it reads
 * the fields at call time; since all five are ints, any one left unset is sent as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取主题列表
 */

public class ReqGetThemes extends ReqBase {
    /**
     * Sent under the plain key id, separate from courseId and userId.
     */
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
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("id", id);
        soapObject.addProperty("courseId", courseId);
        soapObject.addProperty("userId", userId);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        // Prints all five values in the order they are sent.
        return "ReqGetThemes{" +
                "id=" + id +
                ", courseId=" + courseId +
                ", userId=" + userId +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetThemes";
    }
}
