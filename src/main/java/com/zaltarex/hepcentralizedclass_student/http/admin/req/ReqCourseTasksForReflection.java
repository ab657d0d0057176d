/*
 * Fetches one page of reflection entries for a lesson in a project, using the parameters listed in
 * the class comment. The setters fill five ints, addProperty writes them in declared order onto
 * the SoapObject, and getMethodName returns "CourseTasksForReflection".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 管理员&教师用-根据课堂返回反思列表信息
 * <p>
 * 参数说明：
 * 名称             类型   必填        说明
 * pro_id           int     Y           项目id
 * course_id        int     Y           课堂id
 * stu_id           int     Y           小组id
 * pageSize         int     Y           每页显示多少项目
 * pageNo           int     Y           第几页
 */
public class ReqCourseTasksForReflection extends ReqBase {
    /**
     * All five parameters are marked required, yet an int field that is never set is still sent,
     * as 0. Nothing here tells a deliberate 0 apart from a missed setter call.
     */
    private int pro_id;
    private int course_id;
    private int stu_id;
    private int pageSize;
    private int pageNo;

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    /**
     * The key sent is "stu_id", whatever this value stands for on the receiving side.
     */
    public void setStu_id(int stu_id) {
        this.stu_id = stu_id;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public String getMethodName() {
        return "CourseTasksForReflection";
    }


    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("pro_id", pro_id);
        request.addProperty("course_id", course_id);
        request.addProperty("stu_id", stu_id);
        request.addProperty("pageSize", pageSize);
        request.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqCourseTasksForReflection{" +
                "pro_id=" + pro_id +
                ", course_id=" + course_id +
                ", stu_id=" + stu_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }
}
