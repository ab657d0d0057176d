/*
 * Builds the argument list for posting a theme: a course id, title, content, image path, author id
 * and type go into a SoapObject as six properties. Callers set fields first and then call
 * addProperty, which reads them as they stand. The three strings stay null and the ints stay 0
 * when their setters are skipped.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 发表主题
 */

public class ReqInsertTheme extends ReqBase {
    private int courseId;
    private String title;
    /**
     * Content and Img_path start with capitals, and their keys keep that casing, so the sent names
     * are Content and Img_path.
     */
    private String Content;
    private String Img_path;
    private int input_user_id;
    private int type;

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        // No this is needed because the parameter is lowercase and the field is capitalized.
        Content = content;
    }

    public void setImg_path(String img_path) {
        Img_path = img_path;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("courseId", courseId);
        soapObject.addProperty("title", title);
        soapObject.addProperty("Content", Content);
        soapObject.addProperty("Img_path", Img_path);
        soapObject.addProperty("input_user_id", input_user_id);
        soapObject.addProperty("type", type);
    }

    @Override
    public String toString() {
        return "ReqInsertTheme{" +
                "courseId=" + courseId +
                ", title=" + title +
                ", Content=" + Content +
                ", Img_path=" + Img_path +
                ", input_user_id=" + input_user_id +
                ", type=" + type +
                '}';
    }

    @Override
    public String getMethodName() {
        return "InsertTheme";
    }
}
