/*
 * Holds a student's learning progress in a project. Homework, evaluations, questionnaires and
 * sign-ins each have a done count and a required count, and reflections and project evaluation
 * each have a single count. getLearning fills a reused request with the project and student ids.
 * Based on the signed-in user's type code in Config, it sends the request through AdminHEPMSProxy
 * or HEPMSProxy and hands the reply and the caller's callback to the inherited resp.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetLearningProgress;

public class LearningEntity extends BaseEntityImpl{
    /**
     * Each finish_ count pairs with a need_finish_ count, stored as two independent ints. Nothing
     * here checks that finish stays at or below need, so progress of 3 out of 5 is simply
     * finish_HW 3 and need_finish_HW 5.
     */
    private int finish_HW; // 完成作业
    private int need_finish_HW; // 应完成作业
    private int reflection; // 课程反思
    private int finish_ER; // 完成听课评估
    private int need_finish_ER; // 应完成听课评估数量
    private int pro_evaluation; // 项目评价
    private int finish_SS; // 完成问卷调查
    private int need_finish_SS; // 应完成问卷调查
    private int finish_signin; // 完成签到
    private int need_finish_signin; // 应完成签到

    /**
     * Null until getLearning first runs; after that it is kept, and its two ids are overwritten on
     * each call.
     */
    private ReqGetLearningProgress reqGetLearningProgress;

    public void setFinish_HW( int finish_HW ) {
        this.finish_HW = finish_HW;
    }
    public int getFinish_HW(){
        return this.finish_HW;
    }

    public void setNeed_finish_HW( int need_finish_HW ) {
        this.need_finish_HW = need_finish_HW;
    }
    public int getNeed_finish_HW(){
        return this.need_finish_HW;
    }

    public void setReflection( int reflection ) {
        this.reflection = reflection;
    }
    public int getReflection(){
        return this.reflection;
    }

    public void setFinish_ER( int finish_ER ) {
        this.finish_ER = finish_ER;
    }
    public int getFinish_ER(){
        return this.finish_ER;
    }

    public void setNeed_finish_ER( int need_finish_ER ) {
        this.need_finish_ER = need_finish_ER;
    }
    public int getNeed_finish_ER(){
        return this.need_finish_ER;
    }

    public void setPro_evaluation( int pro_evaluation ) {
        this.pro_evaluation = pro_evaluation;
    }
    public int getPro_evaluation(){
        return this.pro_evaluation;
    }

    public void setFinish_SS( int finish_SS ) {
        this.finish_SS = finish_SS;
    }
    public int getFinish_SS(){
        return this.finish_SS;
    }

    public void setNeed_finish_SS( int need_finish_SS ) {
        this.need_finish_SS = need_finish_SS;
    }
    public int getNeed_finish_SS(){
        return this.need_finish_SS;
    }

    public void setFinish_signin( int finish_signin ) {
        this.finish_signin = finish_signin;
    }
    public int getFinish_signin(){
        return this.finish_signin;
    }

    public void setNeed_finish_signin( int need_finish_signin ) {
        this.need_finish_signin = need_finish_signin;
    }
    public int getNeed_finish_signin(){
        return this.need_finish_signin;
    }

    /**
     * Both ids go straight into the request without any check, so a zero id is sent as zero.
     */
    public void getLearning( int pro_id, int stu_id, BaseEntity.OnBaseResp onBaseResp ){
        if ( reqGetLearningProgress == null ) {
            reqGetLearningProgress = new ReqGetLearningProgress();
        }
        reqGetLearningProgress.setPro_id(pro_id);
        reqGetLearningProgress.setStu_id(stu_id);
        // This is the same switch as in GroupRankEntity. Config must hold a user entity with a
        // non-null type, or this line throws NullPointerException. Exactly "9" picks
        // AdminHEPMSProxy, and anything else picks HEPMSProxy.
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9")){
            AdminHEPMSProxy.GetLearningProgress(reqGetLearningProgress, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase respBase) {
                    resp(onBaseResp, respBase);
                }
            });
        }else {
            HEPMSProxy.GetLearningProgress(reqGetLearningProgress, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase respBase) {
                    // Both branches forward the raw reply and the caller's callback to the
                    // inherited resp. getLearning itself sets none of the progress fields.
                    resp(onBaseResp, respBase);
                }
            });
        }
    }
}
