/*
 * Collects the seven parameters of a JZInsertComment call through setters and writes them into a
 * ksoap2 SoapObject under the same names. The setters only store values and can be called in any
 * order. addProperty then fills the request object, getMethodName returns the fixed name
 * JZInsertComment, and toString renders every field as text.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqJZInsertComment extends ReqBase {

    private String content;
    private int father_id;
    private int project_id;
    private String users_ip;
    private int owner_type;
    private int owner_id;
    private int user_id;

    public void setContent(String content) {
        this.content = content;
    }

    public void setFather_id(int father_id) {
        this.father_id = father_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setUsers_ip(String users_ip) {
        this.users_ip = users_ip;
    }

    public void setOwner_type(int owner_type) {
        this.owner_type = owner_type;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Adds each field as a named property in declaration order, with the ints boxed. A field never
     * set is sent as its Java default, so a comment whose father_id was never set carries
     * father_id 0, and an unset content carries null.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("content", content);
        rpc.addProperty("father_id", father_id);
        rpc.addProperty("project_id", project_id);
        rpc.addProperty("users_ip", users_ip);
        rpc.addProperty("owner_type", owner_type);
        rpc.addProperty("owner_id", owner_id);
        rpc.addProperty("user_id", user_id);
    }

    @Override
    public String getMethodName() {
        return "JZInsertComment";
    }

    @Override
    public String toString() {
        return "ReqJZInsertComment{" +
                "content='" + content + '\'' +
                ", father_id=" + father_id +
                ", project_id=" + project_id +
                ", users_ip='" + users_ip + '\'' +
                ", owner_type=" + owner_type +
                ", owner_id=" + owner_id +
                ", user_id=" + user_id +
                '}';
    }
}
