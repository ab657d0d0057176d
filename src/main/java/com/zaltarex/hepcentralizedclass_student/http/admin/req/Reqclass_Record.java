/*
 * Paged class_Record request; addProperty adds its three int fields under the same names.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class Reqclass_Record extends ReqBase {


    private int userid;
    /**
     * Neither paging value is checked here. For example, pageSize 20 with pageNo 3 is added
     * exactly as 20 and 3, and unset values as 0, so the page numbering base is whatever the
     * caller uses.
     */
    private int pageSize;
    private int pageNo;

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void addProperty(SoapObject soapObj) {
        soapObj.addProperty("userid" , userid);
        soapObj.addProperty("pageSize" , pageSize);
        soapObj.addProperty("pageNo" , pageNo);
    }

    @Override
    public String getMethodName() {
        return "class_Record";
    }


    @Override
    public String toString() {
        return "Reqclass_Record{" +
                "userid=" + userid +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }
}
