/*
 * Sends a pro_id and a stu_id to GetLearningProgress: the two setters store the ints, and
 * addProperty adds them to the SoapObject under the same underscore names. An id that was never
 * set goes out as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

public class ReqGetLearningProgress extends ReqBase {
    private int pro_id;
    private int stu_id;

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public void setStu_id(int stu_id) {
        this.stu_id = stu_id;
    }

    @Override
    public void addProperty(SoapObject req) {
        req.addProperty("pro_id", pro_id);
        req.addProperty("stu_id", stu_id);
    }

    @Override
    public String toString() {
        // pro_id 1 and stu_id 9 print as ReqGetLearningProgress{pro_id=1, stu_id=9}.
        return "ReqGetLearningProgress{" +
                "pro_id=" + pro_id +
                ", stu_id=" + stu_id +
                '}';
    }

    @Override
    public String getMethodName() {
        return "GetLearningProgress";
    }
}
