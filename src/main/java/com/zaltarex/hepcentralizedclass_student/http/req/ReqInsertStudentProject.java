/*
 * Holds a user id and a project id and writes them into the SoapObject for InsertStudentProject.
 * Both are ints, so an id that was never set is sent as 0.
 */
package com.zaltarex.hepcentralizedclass_student.http.req;

import com.zaltarex.hepcentralizedclass_student.http.ReqBase;

import org.ksoap2.serialization.SoapObject;

//插入到项目中
public class ReqInsertStudentProject extends ReqBase {
    private int userId;
    private int projectid;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    @Override
    public void addProperty(SoapObject req) {
        req.addProperty("userId", userId);
        // The key is the lowercase projectid, as in the Jztest requests.
        req.addProperty("projectid", projectid);
    }

    @Override
    public String toString() {
        return "ReqInsertStudentProject{" +
                "userId=" + userId +
                ", projectid=" + projectid +
                '}';
    }

    @Override
    public String getMethodName() {
        return "InsertStudentProject";
    }
}
