/*
 * Request for the "GetJzLive" operation that takes no filter, only pageSize and pageNo.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 最新直播场次
 */

public class ReqGetJzLive extends ReqBase {

    private int pageSize;//页大小
    private int pageNo;//页码

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Only the two paging values are added. For example, pageNo 1 with pageSize 10 always produces
     * the same two properties, whoever builds the request.
     */
    @Override
    public void addProperty(SoapObject soapObject) {

        soapObject.addProperty("pageSize", pageSize);
        soapObject.addProperty("pageNo", pageNo);
    }

    @Override
    public String toString() {
        return "ReqGetJzLive{" +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetJzLive";
    }
}
