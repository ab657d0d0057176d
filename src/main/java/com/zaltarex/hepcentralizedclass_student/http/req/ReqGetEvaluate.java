/*
 * Request for the "GetEvaluate" operation built from six values: a module id, a type string, and
 * project, expertid, course and user ids. The setters store each value with no checks. addProperty
 * writes all six in a fixed order, so any left unset arrive as 0, or as null for type.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 获取考核总分和子项成绩
 */

public class ReqGetEvaluate extends ReqBase {
    private int id;//考核模块id
    private String type;//类型
    private int project_id;
    private int expertid;//查询组别
    private int courseid;
    private int userid;


    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setExpertid(int expertid) {
        this.expertid = expertid;
    }

    public void setCourseid(int courseid) {
        this.courseid = courseid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    /**
     * Keys mix styles, with project_id underscored but expertid, courseid and userid run together;
     * each key goes out exactly as the string literal, whatever the field is called.
     */
    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("id", id);
        soapObject.addProperty("type", type);
        soapObject.addProperty("project_id", project_id);
        soapObject.addProperty("expertid", expertid);
        soapObject.addProperty("courseid", courseid);
        soapObject.addProperty("userid", userid);

    }

    @Override
    public String toString() {
        return "ReqGetEvaluate{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", project_id=" + project_id +
                ", expertid=" + expertid +
                ", courseid=" + courseid +
                ", userid=" + userid +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetEvaluate";
    }
}
