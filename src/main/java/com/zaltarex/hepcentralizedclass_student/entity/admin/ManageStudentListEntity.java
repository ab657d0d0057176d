/*
 * Holds the list of ManageStudentEntity records for a project and fetches them through
 * AdminHEPMSProxy.GroupReportsList, handing the reply with the caller's callback to the inherited
 * resp helper.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGroupReportsList;

import java.util.ArrayList;

public class ManageStudentListEntity extends BaseEntityImpl {
    /**
     * Null until setList is called; getList returns the stored list itself.
     */
    private ArrayList<ManageStudentEntity> list;
    public ArrayList<ManageStudentEntity> getList(){return list;}
    public void setList(ArrayList<ManageStudentEntity> list){this.list=list;}

    /**
     * Created on the first request and reused; only pro_id is set on each call.
     */
    ReqGroupReportsList reqGroupReportsList;
    public void getManageStudentList(int projectId , BaseEntity.OnBaseResp onBaseResp){
        if(reqGroupReportsList==null){
            reqGroupReportsList=new ReqGroupReportsList();
        }
        reqGroupReportsList.setPro_id(projectId);
        AdminHEPMSProxy.GroupReportsList(reqGroupReportsList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });
    }
}
