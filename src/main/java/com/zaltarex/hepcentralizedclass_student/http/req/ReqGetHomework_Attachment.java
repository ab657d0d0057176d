/*
 * Paged request for the "GetHomework_Attachment" operation that sends one ids string plus pageSize
 * and pageNo.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetHomework_Attachment extends ReqBase {

    private String ids;//附件id，多个用英文逗号分割
    private int pageSize;//页大小
    private int pageNo;//页码

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * The string is passed through unchanged, with no splitting, trimming or validation here. A
     * value like "3,7,12" goes out exactly as given, and a null one is added as null.
     */
    public void setIds(String ids) {
        this.ids = ids;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("ids", ids);
        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);

    }

    @Override
    public String toString() {
        return "ReqGetHomework_Attachment{" +
                "ids='" + ids + '\'' +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetHomework_Attachment";
    }
}
