/*
 * Fetches the subject list through HEPMSProxy and passes the reply to the caller's OnBaseResp
 * through the inherited resp helper.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzUser_Subjects;

/**
 * One subject (学科) of the user_subjects list; the reply's data is an ArrayList of these.
 */
public class SubjectEntity extends BaseEntityImpl {
    private String value;
    /**
     * Created on first use and then reused, so repeated calls send the same request object.
     */
    private ReqGetJzUser_Subjects reqGetJzUser_subjects;

    public String getValue() {
        return value;
    }

    public void getSubjects(final BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetJzUser_subjects == null)
            reqGetJzUser_subjects = new ReqGetJzUser_Subjects();
        // The reply comes back through IHEPMSProxy.OnResp, and resp(onBaseResp, respBase) in
        // BaseEntityImpl hands it to the caller's callback.
        HEPMSProxy.GetJzUser_Subjects(reqGetJzUser_subjects, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }
}
