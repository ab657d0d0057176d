/*
 * Holds one student's membership row in a study group (project, group and user ids, name and head
 * image, leader flag, homework, like, leave and sign-in counts) and issues three admin calls: a
 * paged roster query, setting a leader, and removing a member. The roster query takes its ids as
 * parameters. setGroupLeader and deleteGroupStudent instead read project_id, group_id and user_id
 * from this entity, so they act on the member this object already describes. Each call lazily
 * creates its own request field, reuses it afterwards, and forwards the response with the caller's
 * OnBaseResp to the inherited resp.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqDeleteJzGroupsRoster;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqSetStudyGroupLeader;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGroupsStudentsManage;

/**
 * 小组学生管理
 * @类名：GroupStudentManageEntity
 * @包名：com.zaltarex.hepcentralizedclass_student.entity.admin
 */
public class GroupStudentManageEntity extends BaseEntityImpl{

    /**
     * Id : 1
     * title : 添加前学习资料实证
     * content : 内容111
     * Project_id : 1
     * Group_id : 1
     * User_id : 2
     * User_name :
     * User_head_img :
     * Is_group_leader : 组长
     * Input_user_id : 1
     * Input_time :
     * Update_user_id : 0
     * Update_time :
     * Group_type : 1
     * Student :
     * HomeWorkTypeOneCount : 1
     * HomeWorkTypeTwoCount : 1
     * LikesCount : 3
     * LeaveCount : 4
     * GroupModel :
     * Grouptypes :
     */

    private int id;
    private String title;
    private String content;
    private int project_id;
    private int group_id;
    private int user_id;
    private String user_name;
    private String user_head_img;
    /**
     * is_group_leader is a String (the sample holds text), while setGroupLeader sends an int
     * isLeader. The class converts between the two nowhere, and setGroupLeader does not update
     * this field.
     */
    private String is_group_leader;
    private int input_user_id;
    private String input_time;
    private int update_user_id;
    private String update_time;
    private int group_type;
    private String student;
    /**
     * The capitalised fields keep their sample-record spelling. The setters for HomeWorkTypeOne
     * and HomeWorkTypeTwo use this. because their parameter has the same name as the field.
     */
    private int HomeWorkTypeOneCount;
    private int HomeWorkTypeTwoCount;
    private int LikesCount;
    private int LeaveCount;
    private String GroupModel;
    private String grouptypes;
    private String user_ids;
    /**
     * These sign-in and leave counts are primitives and read 0 until set.
     */
    private int signin_count;
    private int unsignin_count;
    private int ask_leave_count;
    private String ids;
    private String names;
    private String orderName;
    private String orderType;
    private String exportFile;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    public String getUser_head_img() {
        return user_head_img;
    }

    public void setIs_group_leader(String is_group_leader) {
        this.is_group_leader = is_group_leader;
    }

    public String getIs_group_leader() {
        return is_group_leader;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public int getInput_user_id() {
        return input_user_id;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        return input_time;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setStudent(String student) {
        this.student = student;
    }

    public String getStudent() {
        return student;
    }

    public void setHomeWorkTypeOneCount(int HomeWorkTypeOneCount) {
        this.HomeWorkTypeOneCount = HomeWorkTypeOneCount;
    }

    public int getHomeWorkTypeOneCount() {
        return HomeWorkTypeOneCount;
    }

    public void setHomeWorkTypeTwoCount(int HomeWorkTypeTwoCount) {
        this.HomeWorkTypeTwoCount = HomeWorkTypeTwoCount;
    }

    public int getHomeWorkTypeTwoCount() {
        return HomeWorkTypeTwoCount;
    }

    /**
     * The parameter likesCount differs from the field LikesCount only in case, so the plain
     * assignment writes the field. Renaming the parameter to LikesCount would shadow the field and
     * turn this into a self-assignment. The same holds for setLeaveCount and setGroupModel.
     */
    public void setLikesCount(int likesCount) {
        LikesCount = likesCount;
    }

    public int getLikesCount() {
        return LikesCount;
    }

    public void setLeaveCount(int leaveCount) {
        LeaveCount = leaveCount;
    }

    public int getLeaveCount() {
        return LeaveCount;
    }

    public void setGroupModel(String groupModel) {
        GroupModel = groupModel;
    }

    public String getGroupModel() {
        return GroupModel;
    }

    public void setGrouptypes(String grouptypes) {
        this.grouptypes = grouptypes;
    }

    public String getGrouptypes() {
        return grouptypes;
    }

    public void setUser_ids(String user_ids) {
        this.user_ids = user_ids;
    }

    public String getUser_ids() {
        return user_ids;
    }

    public void setSignin_count(int signin_count) {
        this.signin_count = signin_count;
    }

    public int getSignin_count() {
        return signin_count;
    }

    public void setUnsignin_count(int unsignin_count) {
        this.unsignin_count = unsignin_count;
    }

    public int getUnsignin_count() {
        return unsignin_count;
    }

    public void setAsk_leave_count(int ask_leave_count) {
        this.ask_leave_count = ask_leave_count;
    }

    public int getAsk_leave_count() {
        return ask_leave_count;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIds() {
        return ids;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getNames() {
        return names;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setExportFile(String exportFile) {
        this.exportFile = exportFile;
    }

    public String getExportFile() {
        return exportFile;
    }

    /**
     * pageSize comes before pageNo here, the reverse of the comment queries. For example, (5, 2,
     * 20, 1) asks for page 1 with 20 rows of group 2 in project 5.
     */
    public void getGroupsStudentsManage(int proId, int groupId,int pageSize,int pageNo,final BaseEntity.OnBaseResp onBaseResp){
        if (reqGroupsStudentsManage==null){
            reqGroupsStudentsManage=new ReqGroupsStudentsManage();
        }
        // All four fields are overwritten on each call, so a reused request never carries a value
        // from an earlier page.
        reqGroupsStudentsManage.setPro_id(proId);
        reqGroupsStudentsManage.setGroup_id(groupId);
        reqGroupsStudentsManage.setPageSize(pageSize);
        reqGroupsStudentsManage.setPageNo(pageNo);
        AdminHEPMSProxy.GroupsStudentsManage(reqGroupsStudentsManage, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp,resp);
            }
        });
    }

    /**
     * The student, group and project are read from this entity's fields, and only isLeader is a
     * parameter. On an entity that was never populated, all three ids are sent as 0.
     */
    public void setGroupLeader(int isLeader,final BaseEntity.OnBaseResp onBaseResp){
        if (reqSetStudyGroupLeader==null){
            reqSetStudyGroupLeader=new ReqSetStudyGroupLeader();
        }
        // The setter order does not matter because every field is filled before the proxy call
        // reads the request.
        reqSetStudyGroupLeader.setPro_id(project_id);
        reqSetStudyGroupLeader.setGroup_id(group_id);
        reqSetStudyGroupLeader.setStu_id(user_id);
        reqSetStudyGroupLeader.setIs_leader(isLeader);
        AdminHEPMSProxy.SetStudyGroupLeader(reqSetStudyGroupLeader, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp,resp);
            }
        });
    }

    /**
     * Removes the member described by user_id from group_id in project_id. deleteUserId, the only
     * id passed in, is written last before the proxy call.
     */
    public void deleteGroupStudent(int deleteUserId,final BaseEntity.OnBaseResp onBaseResp){
        if (reqDeleteJzGroupsRoster==null){
            reqDeleteJzGroupsRoster=new ReqDeleteJzGroupsRoster();
        }
        reqDeleteJzGroupsRoster.setProjectId(project_id);
        reqDeleteJzGroupsRoster.setGroupId(group_id);
        reqDeleteJzGroupsRoster.setUserId(user_id);
        reqDeleteJzGroupsRoster.setDeleteUserId(deleteUserId);
        AdminHEPMSProxy.DeleteJzGroupsRoster(reqDeleteJzGroupsRoster, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                resp(onBaseResp,resp);
            }
        });
    }

    /**
     * These request fields start null and are built on first use. They belong to this instance, so
     * two entities describing different members never share a request.
     */
    private ReqGroupsStudentsManage reqGroupsStudentsManage;
    private ReqSetStudyGroupLeader reqSetStudyGroupLeader;
    private ReqDeleteJzGroupsRoster reqDeleteJzGroupsRoster;
}
