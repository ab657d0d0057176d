package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzUser_Business;

/**
 * One job title (职称) of the user_business list; the reply's data is an ArrayList of these.
 */
public class BusinesEntity extends BaseEntityImpl {
    private String value;
    private ReqGetJzUser_Business reqGetJzUser_business;

    public String getValue() {
        return value;
    }

    /**
     * The whole list: the request's projectId, pageSize and pageNo go out as 0.
     */
    public void getBusiness(final BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetJzUser_business == null)
            reqGetJzUser_business = new ReqGetJzUser_Business();
        HEPMSProxy.GetJzUser_Business(reqGetJzUser_business, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }
}
