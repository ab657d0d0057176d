/*
 * Gathers filter and paging values for a StudentMessageList call and appends them to a ksoap2
 * SoapObject when addProperty runs. The ids use snake_case names and the paging values camelCase.
 * The setters only store values, and nothing is checked before the request object is built.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqStudentMessageList extends ReqBase {

    private int user_id;
    private int project_id;
    private int group_id;
    private String message_type;
    private int pageSize;
    private int pageNo;

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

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

    /**
     * Six properties are added in a fixed order: the three ids, then message_type, then pageSize
     * and pageNo. message_type is a string, so leaving it unset passes null, while any int left
     * alone passes 0, for example pageNo 0.
     */
    @Override
    public void addProperty(SoapObject rpc) {
        rpc.addProperty("user_id", user_id);
        rpc.addProperty("project_id", project_id);
        rpc.addProperty("group_id", group_id);
        rpc.addProperty("message_type", message_type);
        rpc.addProperty("pageSize", pageSize);
        rpc.addProperty("pageNo", pageNo);
    }

    @Override
    public String getMethodName() {
        return "StudentMessageList";
    }

    @Override

    public String toString() {
        return "ReqStudentMessageList{" +
                "user_id=" + user_id +
                ", project_id=" + project_id +
                ", group_id=" + group_id +
                ", message_type='" + message_type + '\'' +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }
}
