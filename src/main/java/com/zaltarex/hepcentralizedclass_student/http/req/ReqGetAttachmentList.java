/*
 * Describes one page of a user's attachment list, narrowed by a name keyword, and writes the four
 * values into a ksoap2 SoapObject, with getMethodName returning GetAttachmentList.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetAttachmentList extends ReqBase {
    private String keywords;//附件名称关键字
    private int user_id;//用户id
    /**
     * pageSize and pageNo are sent as given with no check, so a size or page number left unset
     * goes out as 0.
     */
    private int pageSize;//每页显示条数
    private int pageNo;//页数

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

    @Override
    public void addProperty(SoapObject request) {
        // keywords is added as it is, so a null keyword is handed to ksoap2 unchanged.
        request.addProperty("keywords", keywords);
        request.addProperty("user_id", user_id);
        request.addProperty("pageSize", pageSize);
        request.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetAttachmentList{" +
                "keywords='" + keywords + '\'' +
                ", user_id=" + user_id +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetAttachmentList";
    }
}
