/*
 * Holds the data for an admin homework-approval list and sends the request that fetches it. The
 * data is four integer approval fields and a list of homework entries, each with plain getters and
 * setters. getTaskApprovedList copies its filter arguments into one reused request object and
 * passes that object to AdminHEPMSProxy. The reply is handed to the inherited resp method together
 * with the caller's callback.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqAdminHomeWorkApproved;

import java.util.ArrayList;

public class TaskApprovedListEntity extends BaseEntityImpl {
    /**
     * The request object is created on the first call and reused after that, so each call
     * overwrites the filters set by the call before it.
     */
    ReqAdminHomeWorkApproved reqAdminHomeWorkApproved;

    private int is_approved_A;
    private int is_approved_B;
    private int is_approved_C;
    private int is_approved_D;

    private ArrayList<AdminHomeWorkEntity> hwList;

    public void setIs_approved_A(int is_approved_A) {
        this.is_approved_A = is_approved_A;
    }

    public int getIs_approved_A() {
        return is_approved_A;
    }

    public void setIs_approved_B(int is_approved_B) {
        this.is_approved_B = is_approved_B;
    }

    public int getIs_approved_B() {
        return is_approved_B;
    }

    public void setIs_approved_C(int is_approved_C) {
        this.is_approved_C = is_approved_C;
    }

    public int getIs_approved_C() {
        return is_approved_C;
    }

    public void setIs_approved_D(int is_approved_D) {
        this.is_approved_D = is_approved_D;
    }

    public int getIs_approved_D() {
        return is_approved_D;
    }

    public void setHwList(ArrayList<AdminHomeWorkEntity> hwList) {
        this.hwList = hwList;
    }

    public ArrayList<AdminHomeWorkEntity> getHwList() {
        return hwList;
    }

    /**
     * 获取作业审批列表
     */
    public void getTaskApprovedList(int project_id, int course_id, int group_id, int homework_type, int approvedState, BaseEntity.OnBaseResp onBaseResp) {
        // The request object is created only once, and later calls keep the same instance.
        if (null == reqAdminHomeWorkApproved) {
            reqAdminHomeWorkApproved = new ReqAdminHomeWorkApproved();
        }
        reqAdminHomeWorkApproved.setProject_id(project_id);
        reqAdminHomeWorkApproved.setCourse_id(course_id);
        reqAdminHomeWorkApproved.setGroup_id(group_id);
        reqAdminHomeWorkApproved.setHomework_type(homework_type);
        reqAdminHomeWorkApproved.setApprovedState(approvedState);
        // The callback runs when the proxy answers. It has to call back into this entity so that
        // the base class can process the reply before the caller's OnBaseResp sees it.
        AdminHEPMSProxy.AdminHomeWorkApproved(reqAdminHomeWorkApproved, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // The qualified this is needed because a bare this here would be the anonymous
                // OnResp.
                TaskApprovedListEntity.this.resp(onBaseResp, respBase);
            }
        });
    }
}
