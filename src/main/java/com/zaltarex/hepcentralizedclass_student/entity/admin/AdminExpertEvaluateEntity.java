/*
 * Holds two int counts, CourseCount and Evaluate, plus an AdminExpertEvaluateInfo object, and
 * requests a list from the server for a project and a key_name. getEvaluateList fills a request
 * object kept on the instance and sends it through AdminHEPMSProxy.AdminUserJoinCourseList. The
 * proxy's response is forwarded, with the caller's listener, to the inherited resp method.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqAdminUserJoinCourseList;

public class AdminExpertEvaluateEntity  extends BaseEntityImpl {
    private int CourseCount ;
    private int Evaluate;
    private AdminExpertEvaluateInfo Expert;

    public void setCourseCount(int CourseCount) {
        this.CourseCount = CourseCount;
    }
    public int getCourseCount() {
        return CourseCount;
    }

    public void setEvaluate(int Evaluate) {
        this.Evaluate = Evaluate;
    }
    public int getEvaluate() {
        return Evaluate;
    }

    public void setExpert(AdminExpertEvaluateInfo Expert) {
        this.Expert = Expert;
    }
    public AdminExpertEvaluateInfo getExpert() {
        return Expert;
    }
    /**
     * Created on the first getEvaluateList call and reused after that; both fields are overwritten
     * each time, and key_name is passed on as given, null included.
     */
    ReqAdminUserJoinCourseList reqAdminUserJoinCourseList;
    public void getEvaluateList(int project_id,String key_name,BaseEntity.OnBaseResp onBaseResp) {
        if (reqAdminUserJoinCourseList == null) {
            reqAdminUserJoinCourseList = new ReqAdminUserJoinCourseList();
        }
        reqAdminUserJoinCourseList.setProject_id(project_id);
        reqAdminUserJoinCourseList.setKey_name(key_name);

        AdminHEPMSProxy.AdminUserJoinCourseList(reqAdminUserJoinCourseList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp, resp);
            }
        });
    }
}
