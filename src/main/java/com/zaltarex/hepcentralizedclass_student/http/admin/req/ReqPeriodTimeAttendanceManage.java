/*
 * Sends a project id and a date text to PeriodTimeAttendanceManage as two SoapObject properties.
 * The fields are read when addProperty runs, so setters come first; an unset id goes out as 0 and
 * an unset date as null.
 */
package com.zaltarex.hepcentralizedclass_student.http.admin.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

/**
 * YYYY-MM-dd
 */

public class ReqPeriodTimeAttendanceManage extends ReqBase {

    private int project_id;
    private String time_stemp;

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    /**
     * Stored as given; nothing here checks it against the date pattern in the class comment.
     */
    public void setTime_stemp(String time_stemp) {
        this.time_stemp = time_stemp;
    }

    @Override
    public void addProperty(SoapObject soapObject) {
        soapObject.addProperty("project_id", project_id);
        soapObject.addProperty("time_stemp", time_stemp);
    }

    @Override
    public String toString() {
        return "ReqPeriodTimeAttendanceManage{" +
                "project_id=" + project_id +
                ", time_stemp='" + time_stemp + '\'' +
                '}';
    }

    @Override
    public String getMethodName() {
        return "PeriodTimeAttendanceManage";
    }
}
