/*
 * Holds the search and paging parameters for a LikeMessage call and copies them into a ksoap2
 * SoapObject when addProperty is invoked. Setters fill the fields in any order, and only
 * addProperty fixes the property sequence.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqLikeMessage extends ReqBase {

    private int project_id;
    private int group_id;
    private int user_id;
    /**
     * keywords is the only free-text filter, and this class passes it on unchanged.
     */
    private String keywords;
    private String message_type;
    private int pageSize;
    private int pageNo;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * The property sequence differs from the setter layout: keywords goes in right after user_id,
     * and the paging pair comes last. Unset values go out as defaults, for example pageNo 0, or
     * keywords null if setKeywords was never called.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("project_id", project_id);
        rpc.addProperty("group_id", group_id);
        rpc.addProperty("user_id", user_id);
        rpc.addProperty("keywords", keywords);
        rpc.addProperty("message_type", message_type);
        rpc.addProperty("pageSize", pageSize);
        rpc.addProperty("pageNo", pageNo);
    }

    @Override
    public String getMethodName() {
        return "LikeMessage";
    }

    @Override
    public String toString() {
        return "ReqLikeMessage{" +
                "project_id=" + project_id +
                ", group_id=" + group_id +
                ", user_id=" + user_id +
                ", keywords='" + keywords + '\'' +
                ", message_type='" + message_type + '\'' +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }
}
