/*
 * Creates one private message from one user to another within a project and group. Both sides are
 * identified twice, by int id and by display name, and nothing here checks that an id and its name
 * agree. The setters fill eight fields, addProperty writes them all onto the SoapObject, and
 * getMethodName returns "CreateJzPrivateMessage".
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 创建一条私信
 */
public class ReqCreateJzPrivateMessage extends ReqBase {



    public void setFrom_users_id(int from_users_id) {
        this.from_users_id = from_users_id;
    }

    public void setTo_users_id(int to_users_id) {
        this.to_users_id = to_users_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * message_type is a free String, and no set of allowed values is enforced here.
     */
    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setFrom_users_name(String from_users_name) {
        this.from_users_name = from_users_name;
    }

    public void setTo_users_name(String to_users_name) {
        this.to_users_name = to_users_name;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    /**
     * Four fields are ints and four are Strings. If their setters are not called, the ints default
     * to 0 and the Strings to null.
     */
    private int     from_users_id;
    private int     to_users_id;
    private String content;
    private String message_type;
    private String from_users_name;
    private String to_users_name;
    private int     project_id;
    private int     group_id;

    @Override
    public String getMethodName() {
        return "CreateJzPrivateMessage";
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("from_users_id",from_users_id);
        request.addProperty("to_users_id",to_users_id);
        request.addProperty("content",content);
        request.addProperty("message_type",message_type);
        request.addProperty("from_users_name",from_users_name);
        request.addProperty("to_users_name",to_users_name);
        request.addProperty("project_id",project_id);
        request.addProperty("group_id",group_id);
    }

    @Override
    public String toString() {
        return "ReqCreateJzPrivateMessage{" +
                "from_users_id=" + from_users_id +
                ", to_users_id=" + to_users_id +
                ", content='" + content + '\'' +
                ", message_type='" + message_type + '\'' +
                ", from_users_name='" + from_users_name + '\'' +
                ", to_users_name='" + to_users_name + '\'' +
                ", project_id=" + project_id +
                ", group_id=" + group_id +
                '}';
    }
}
