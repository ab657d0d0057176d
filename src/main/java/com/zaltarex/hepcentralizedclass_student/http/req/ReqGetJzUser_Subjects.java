/*
 * Field-less request naming the "GetJzUser_Subjects" operation; every instance behaves
 * identically, since there is no state to vary.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * 查询课程-科目接口( user_subjects )
 */

public class ReqGetJzUser_Subjects extends ReqBase {


    @Override
    public void addProperty(SoapObject soapObject) {
        // this request sends no parameters
    }

    @Override
    public String getMethodName() {
        return "GetJzUser_Subjects";
    }

    /**
     * toString returns a fixed string because there are no fields to print.
     */
    @Override
    public String toString() {
        return "ReqGetJzUser_Subjects{}";
    }
}
