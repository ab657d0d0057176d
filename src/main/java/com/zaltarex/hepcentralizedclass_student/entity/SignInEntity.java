/*
 * Holds one sign-in record with a time, a description and a sign flag. getSignInList asks the
 * server for the sign-in records of a project and student and passes the reply to the inherited
 * resp method with the caller's callback.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetSignInList;

public class SignInEntity extends BaseEntityImpl {
    private String time;

    private String describe;

    private String is_sign;

    private ReqGetSignInList reqGetSignInList;

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Null becomes an empty string, so callers can use the time without a null check; getIs_sign
     * does the same, but getDescribe returns null as it is.
     */
    public String getTime() {
        return time == null ? "" : time;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDescribe() {
        return describe;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getIs_sign() {
        return is_sign == null ? "" : is_sign;
    }

    /**
     * Reuses one lazily created request, overwriting pro_id and stu_id on each call before sending
     * it through HEPMSProxy.GetSignInList.
     */
    public void getSignInList(int pro_id, int stu_id, BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetSignInList == null) reqGetSignInList = new ReqGetSignInList();
        reqGetSignInList.setPro_id(pro_id);
        reqGetSignInList.setStu_id(stu_id);
        HEPMSProxy.GetSignInList(reqGetSignInList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                SignInEntity.this.resp(onBaseResp, resp);
            }
        });
    }
}
