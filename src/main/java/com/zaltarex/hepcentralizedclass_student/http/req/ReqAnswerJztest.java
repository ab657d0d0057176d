/*
 * Wraps a single string, testStr, and writes it unchanged into a ksoap2 SoapObject under the same
 * key, with getMethodName returning AnswerJztest; the caller builds the string's content and
 * nothing here checks it.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqAnswerJztest extends ReqBase {
    private String testStr;

    public void setTestStr(String testStr) {
        this.testStr = testStr;
    }

    @Override
    public void addProperty(SoapObject request) {
        request.addProperty("testStr", testStr);
    }

    @Override
    public String toString() {
        return "ReqAnswerJztest{" +
                "testStr='" + testStr + '\'' +
                '}';
    }

    @Override
    public String getMethodName() {
        return "AnswerJztest";
    }
}
