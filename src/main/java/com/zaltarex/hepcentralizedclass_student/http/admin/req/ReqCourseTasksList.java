/*
 * Requests a project's list of personal tasks, either homework or self-recorded entries depending
 * on task_type, as the class comment describes. addProperty sends both ints, and getMethodName
 * returns "CourseTasksList".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 根据项目信息显示个人上次作业 or 自记自评列表
 * <p>
 * 参数说明：
 * 名称         类型   必填     说明                               值
 * pro_id       int     Y       项目id
 * task_type    int     Y       1 表注作业  2表示自记自评
 */
public class ReqCourseTasksList extends ReqBase {

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    /**
     * The setter accepts any int. Only 1 and 2 are documented, and an unset field sends 0.
     */
    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    private int pro_id;
    private int task_type;

    @Override
    public String getMethodName() {
        return "CourseTasksList";
    }


    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("pro_id", pro_id);
        request.addProperty("task_type", task_type);
    }

    @Override
    public String toString() {
        return "ReqCourseTasksList{" +
                "pro_id=" + pro_id +
                ", task_type=" + task_type +
                '}';
    }
}
