/*
 * Models one member of a group roster: project, group and user ids, name, head image, a leader
 * flag kept as text, input and update ids and times, four per-member counters, group model and
 * type, an optional nested UserEntity, and string fields for id lists, names, ordering and export.
 * loadRosters copies its filter and paging arguments into one lazily created request that is
 * reused across calls. It sends that request through HEPMSProxy with no branch on the user's type.
 * The proxy answers in an IHEPMSProxy.OnResp callback, which hands the RespBase and the caller's
 * OnBaseResp to the inherited resp method.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzGroupsRosterList;

public class GroupRosterEntity extends BaseEntityImpl {

    /**
     * Package-private and null until loadRosters first runs. The one instance is then reused, and
     * all seven of its values are overwritten on each call.
     */
    ReqGetJzGroupsRosterList reqGetJzGroupsRosterList;

    private int id;
    private String title;
    private String content;
    private int project_id;
    private int group_id;
    private int user_id;
    private String user_name;
    private String user_head_img;
    /**
     * Held as a String rather than a boolean, so callers compare text. Its getter returns it raw,
     * so it may be null.
     */
    private String is_group_leader;
    private int input_user_id;
    private String input_time;
    private int update_user_id;
    private String update_time;
    private int HomeWorkTypeOneCount;
    private int HomeWorkTypeTwoCount;
    private int LikesCount;
    private int LeaveCount;
    private String GroupModel;
    private int group_type;
    private String grouptypes;
    private String user_ids;
    private String ids;
    private String names;
    private String orderName;
    private String orderType;
    private String exportFile;


    /**
     * A nested user record kept beside the flat user_id, user_name and user_head_img fields.
     * Nothing in this class fills it from them or keeps the two in step.
     */
    private UserEntity student;

    public void setId( int id ) {
        this.id = id;
    }
    public int getId(){
        return this.id;
    }

    public void setTitle( String title ) {
        this.title = title;
    }
    public String getTitle(){
        return this.title;
    }

    public void setContent( String content ) {
        this.content = content;
    }
    public String getContent(){
        return this.content;
    }

    public void setProject_id( int project_id ) {
        this.project_id = project_id;
    }
    public int getProject_id(){
        return this.project_id;
    }

    public void setGroup_id( int group_id ) {
        this.group_id = group_id;
    }
    public int getGroup_id(){
        return this.group_id;
    }

    public void setUser_id( int user_id ) {
        this.user_id = user_id;
    }
    public int getUser_id(){
        return this.user_id;
    }

    public void setUser_name( String user_name ) {
        this.user_name = user_name;
    }
    /**
     * Returns the literal four-character text "null" for an unset name, not an empty string, so a
     * screen binding it shows that word. GroupUserEntity's getter of the same name returns ""
     * instead.
     */
    public String getUser_name(){
        return this.user_name == null ? "null" : this.user_name;
    }

    public void setUser_head_img( String user_head_img ) {
        this.user_head_img = user_head_img;
    }
    /**
     * An unset head image comes back as an empty string, so callers always get a non-null value to
     * test or load.
     */
    public String getUser_head_img(){
        return this.user_head_img == null ? "" : this.user_head_img;
    }

    public void setIs_group_leader( String is_group_leader ) {
        this.is_group_leader = is_group_leader;
    }
    public String getIs_group_leader(){
        return this.is_group_leader;
    }

    public void setInput_user_id( int input_user_id ) {
        this.input_user_id = input_user_id;
    }
    public int getInput_user_id(){
        return this.input_user_id;
    }

    public void setInput_time( String input_time ) {
        this.input_time = input_time;
    }
    public String getInput_time(){
        return this.input_time;
    }

    public void setUpdate_user_id( int update_user_id ) {
        this.update_user_id = update_user_id;
    }
    public int getUpdate_user_id(){
        return this.update_user_id;
    }

    public void setUpdate_time( String update_time ) {
        this.update_time = update_time;
    }
    public String getUpdate_time(){
        return this.update_time;
    }

    public void setStudent( UserEntity student ) {
        this.student = student;
    }
    public UserEntity getStudent(){
        return this.student;
    }

    public void setHomeWorkTypeOneCount( int HomeWorkTypeOneCount ) {
        this.HomeWorkTypeOneCount = HomeWorkTypeOneCount;
    }
    public int getHomeWorkTypeOneCount(){
        return this.HomeWorkTypeOneCount;
    }

    public void setHomeWorkTypeTwoCount( int HomeWorkTypeTwoCount ) {
        this.HomeWorkTypeTwoCount = HomeWorkTypeTwoCount;
    }
    public int getHomeWorkTypeTwoCount(){
        return this.HomeWorkTypeTwoCount;
    }

    public void setLikesCount( int LikesCount ) {
        this.LikesCount = LikesCount;
    }
    public int getLikesCount(){
        return this.LikesCount;
    }

    public void setLeaveCount( int LeaveCount ) {
        this.LeaveCount = LeaveCount;
    }
    public int getLeaveCount(){
        return this.LeaveCount;
    }

    public void setGroupModel( String GroupModel ) {
        this.GroupModel = GroupModel;
    }
    public String getGroupModel(){
        return this.GroupModel;
    }

    public void setGroup_type( int group_type ) {
        this.group_type = group_type;
    }
    public int getGroup_type(){
        return this.group_type;
    }

    public void setGrouptypes( String grouptypes ) {
        this.grouptypes = grouptypes;
    }
    public String getGrouptypes(){
        return this.grouptypes;
    }

    public void setUser_ids( String user_ids ) {
        this.user_ids = user_ids;
    }
    public String getUser_ids(){
        return this.user_ids;
    }

    public void setIds( String ids ) {
        this.ids = ids;
    }
    public String getIds(){
        return this.ids;
    }

    public void setNames( String names ) {
        this.names = names;
    }
    public String getNames(){
        return this.names;
    }

    public void setOrderName( String orderName ) {
        this.orderName = orderName;
    }
    public String getOrderName(){
        return this.orderName;
    }

    public void setOrderType( String orderType ) {
        this.orderType = orderType;
    }
    public String getOrderType(){
        return this.orderType;
    }

    public void setExportFile( String exportFile ) {
        this.exportFile = exportFile;
    }
    public String getExportFile(){
        return this.exportFile;
    }

    /**
     * The paging order here is page number then page size, the reverse of getGroupRanks and
     * getGroupList. A call ending (..., 1, 20, cb) therefore asks for page 1 with 20 rows. The
     * is_group_leader text is passed through without any check.
     */
    public void loadRosters( int id, int projectId,
                             int groupId, int userId,
                             final String is_group_leader, int PageNo,
                             int PageSize, BaseEntity.OnBaseResp onBaseResp ){
        // Later calls reuse this request, so every field is set again below instead of relying on
        // defaults left by an earlier call.
        if ( reqGetJzGroupsRosterList == null ) {
            reqGetJzGroupsRosterList = new ReqGetJzGroupsRosterList();
        }

        // The request's setters use camelCase names such as projectId, groupId and userId, while
        // the entity fields use underscores. The values sent are the method arguments, not this
        // entity's own fields.
        reqGetJzGroupsRosterList.setId(id);
        reqGetJzGroupsRosterList.setProjectId(projectId);
        reqGetJzGroupsRosterList.setGroupId(groupId);
        reqGetJzGroupsRosterList.setUserId(userId);
        reqGetJzGroupsRosterList.setIs_group_leader(is_group_leader);
        reqGetJzGroupsRosterList.setPageNo(PageNo);
        reqGetJzGroupsRosterList.setPageSize(PageSize);
        // This always goes to HEPMSProxy, whatever the user type that switches the ranking and
        // progress lookups over to AdminHEPMSProxy.
        HEPMSProxy.GetJzGroupsRosterList(reqGetJzGroupsRosterList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // The reply is forwarded unchanged, together with the caller's callback, to the
                // inherited resp.
                resp(onBaseResp,respBase);
            }
        });
    }
}
