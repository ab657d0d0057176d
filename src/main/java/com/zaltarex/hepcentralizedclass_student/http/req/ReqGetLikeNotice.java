/*
 * Collects a project id, a notice type, a keyword string and paging values, and addProperty writes
 * all five into the SoapObject for the GetLikeNotice call. Its fields are those of
 * ReqGetNoticeList plus keywords. keywords stays null until setKeywords is called, and it is
 * passed to addProperty unchanged.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

//注释: 条件查询公告
public class ReqGetLikeNotice extends ReqBase {
    private int project_id;
    private int notice_type;
    private String keywords;
    private int pageSize;
    private int pageNo;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setNotice_type(int notice_type) {
        this.notice_type = notice_type;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject req) {
        req.addProperty("project_id", project_id);
        req.addProperty("notice_type", notice_type);
        // keywords is passed as stored, with no trimming and no null check.
        req.addProperty("keywords", keywords);
        req.addProperty("pageSize", pageSize);
        req.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        // For instance, project_id 2, notice_type 1, keywords exam, pageSize 10 and pageNo 1 give
        // ReqGetLikeNotice{project_id=2, notice_type='1', keywords='exam', pageSize=10, pageNo=1}.
        return "ReqGetLikeNotice{" +
                "project_id=" + project_id +
                ", notice_type='" + notice_type + '\'' +
                ", keywords='" + keywords + '\'' +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetLikeNotice";
    }


}
