/*
 * Request for UpEditNotice. Callers set a notice's id, title, content, type, project and input
 * user through the setters. addProperty adds all six to the SoapObject and getMethodName returns
 * the operation name. No field is validated, so unset ints are added as 0 and unset strings as
 * null.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqUpEditNotice extends ReqBase {

    private int id;
    private String title;
    private String content;
    private int notice_type;
    private int project_id;
    private int input_user_id;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNotice_type(int notice_type) {
        this.notice_type = notice_type;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    @Override
    public void addProperty(SoapObject soapObj) {
        // Each key matches its field name. Properties are added in the order written here, from id
        // to input_user_id.
        soapObj.addProperty("id" , id);
        soapObj.addProperty("title" , title);
        soapObj.addProperty("content" , content);
        soapObj.addProperty("notice_type" , notice_type);
        soapObj.addProperty("project_id" , project_id);
        soapObj.addProperty("input_user_id" , input_user_id);
    }

    @Override
    public String getMethodName() {
        return "UpEditNotice";
    }

    /**
     * Includes title and content in full, so long notice text makes this string just as long.
     */
    @Override
    public String toString() {
        return "ReqUpEditNotice{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", notice_type=" + notice_type +
                ", project_id=" + project_id +
                ", input_user_id=" + input_user_id +
                '}';
    }
}
