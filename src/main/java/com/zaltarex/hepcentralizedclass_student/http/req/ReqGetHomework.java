/*
 * Paged homework query for the "GetHomework" operation, keyed by project and student id. The class
 * holds five values, but addProperty sends only four of them. homework_type is kept on the object
 * and printed by toString, but it never reaches the SoapObject.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetHomework extends ReqBase {
    private int project_id;
    private int student_id;//学生id
    private String homework_type;//作业种类（不随请求发送）
    private int pageSize;//页大小
    private int pageNo;//页码

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public void setHomework_type(String homework_type) {
        this.homework_type = homework_type;
    }

    /**
     * The sent order is project_id, student_id, pageSize, pageNo; setting homework_type has no
     * effect on what this method writes, whatever value it holds.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("project_id", project_id);
        soapObject.addProperty("student_id", student_id);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetHomework{" +
                "project_id=" + project_id +
                ", student_id=" + student_id +
                ", homework_type='" + homework_type + '\'' +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetHomework";
    }
}
