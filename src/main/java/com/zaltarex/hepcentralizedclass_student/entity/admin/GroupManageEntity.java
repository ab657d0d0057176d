/*
 * Represents one study group (id, image, name, description, type, member count) and sends the
 * group admin calls through AdminHEPMSProxy: list a project's groups, create, update, delete, and
 * add students. Each call fills its own lazily created request field and forwards the response,
 * with the caller's OnBaseResp, to the inherited resp. Update, delete and add-students take the
 * group id from this entity's team_id, not from a parameter, so they must run on an entity whose
 * team_id is already set. Create and list never read team_id.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqDeleteJzGroups;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGroupsManage;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqSaveInsertGroupStudents;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqUpdateJzGroups;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqCreateJzGroups;

/**
 * 学习小组管理
 * @类名：GroupManageEntity
 * @包名：com.zaltarex.hepcentralizedclass_student.entity.admin
 */
public class GroupManageEntity extends BaseEntityImpl{

    /**
     * Team_id : 1
     * Team_img :
     * Team_name : 学习小组一
     * Team_desc :
     * Team_type : 3
     * Team_nums : 1
     */

    private int team_id;
    private String team_img;
    private String team_name;
    private String team_desc;
    private int team_type;
    private int team_nums;

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_img(String team_img) {
        this.team_img = team_img;
    }

    /**
     * This is the only getter in the class that substitutes a default. A null image becomes "", so
     * a group with no image yields "" here, while setTeam_img(null) still stores null.
     */
    public String getTeam_img() {
        return team_img==null?"":team_img;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_desc(String team_desc) {
        this.team_desc = team_desc;
    }

    public String getTeam_desc() {
        return team_desc;
    }

    public void setTeam_type(int team_type) {
        this.team_type = team_type;
    }

    public int getTeam_type() {
        return team_type;
    }

    public void setTeam_nums(int team_nums) {
        this.team_nums = team_nums;
    }

    public int getTeam_nums() {
        return team_nums;
    }

    /**
     * Sends only proId. The group list arrives through onBaseResp, and nothing on this entity is
     * changed.
     */
    public void getGroupManage(int proId, final BaseEntity.OnBaseResp onBaseResp){
        if (reqGroupsManage==null){
            reqGroupsManage=new ReqGroupsManage();
        }
        reqGroupsManage.setPro_id(proId);
        AdminHEPMSProxy.GroupsManage(reqGroupsManage, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp,resp);
            }
        });
    }

    /**
     * All values go into the request as given, with no checks on title, content or headImg.
     * team_id is not read, so a freshly constructed entity can create a group.
     */
    public void createGroup(int projectId,int inputUserId,int groupType,String title,String content,String headImg,final BaseEntity.OnBaseResp onBaseResp){
        if (reqCreateJzGroups==null){
            reqCreateJzGroups=new ReqCreateJzGroups();
        }
        reqCreateJzGroups.setTitle(title);
        reqCreateJzGroups.setContent(content);
        reqCreateJzGroups.setProjectId(projectId);
        reqCreateJzGroups.setInputUserId(inputUserId);
        reqCreateJzGroups.setGroup_type(groupType);
        reqCreateJzGroups.setHead_img(headImg);

        AdminHEPMSProxy.CreateJzGroups(reqCreateJzGroups, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp,resp);
            }
        });
    }

    /**
     * herdImg is passed to setHerd_img, and the group id comes from team_id. If team_id was never
     * set, the request carries 0.
     */
    public void updateGroup(String title,String content,String herdImg,int updateUserId, final BaseEntity.OnBaseResp onBaseResp) {

        if (reqUpdateJzGroups == null) {
            reqUpdateJzGroups = new ReqUpdateJzGroups();
        }

        reqUpdateJzGroups.setTitle(title);
        reqUpdateJzGroups.setContent(content);
        reqUpdateJzGroups.setHerd_img(herdImg);
        reqUpdateJzGroups.setGroupId(team_id);
        reqUpdateJzGroups.setUpdateUserId(updateUserId);

        AdminHEPMSProxy.UpdateJzGroups(reqUpdateJzGroups, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp,resp);
            }
        });
    }

    /**
     * The group to delete is identified by team_id, while projectId and deleteUserId come from the
     * arguments.
     */
    public void delGroup(int projectId,int deleteUserId,final BaseEntity.OnBaseResp onBaseResp) {

        if (reqDeleteJzGroups == null) {
            reqDeleteJzGroups = new ReqDeleteJzGroups();
        }
        reqDeleteJzGroups.setGroupId(team_id);
        reqDeleteJzGroups.setProjectId(projectId);
        reqDeleteJzGroups.setDeleteUserId(deleteUserId);

        AdminHEPMSProxy.DeleteJzGroups(reqDeleteJzGroups, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp,resp);
            }
        });
    }

    /**
     * studentIds goes through unchanged as one String with no parsing. The target group is this
     * entity's team_id, and operationId is passed through as given.
     */
    public void saveInserGroupStudent(int proId, String studentIds, int operationId, final BaseEntity.OnBaseResp onBaseResp) {

        if (reqSaveInsertGroupStudents == null) {
            reqSaveInsertGroupStudents = new ReqSaveInsertGroupStudents();
        }
        reqSaveInsertGroupStudents.setGroup_id(team_id);
        reqSaveInsertGroupStudents.setPro_id(proId);
        reqSaveInsertGroupStudents.setStudent_ids(studentIds);
        reqSaveInsertGroupStudents.setOperation_id(operationId);

        AdminHEPMSProxy.SaveInsertGroupStudents(reqSaveInsertGroupStudents, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp,resp);
            }
        });
    }

    /**
     * Each request is null until its method first runs, then reused by later calls of that method
     * on this instance, with its fields overwritten each time.
     */
    private ReqGroupsManage reqGroupsManage;
    private ReqCreateJzGroups reqCreateJzGroups;
    private ReqUpdateJzGroups reqUpdateJzGroups;
    private ReqDeleteJzGroups reqDeleteJzGroups;
    private ReqSaveInsertGroupStudents reqSaveInsertGroupStudents;

}
