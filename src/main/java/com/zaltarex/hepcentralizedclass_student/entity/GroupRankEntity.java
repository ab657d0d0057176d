/*
 * Holds one group's row in a project's group ranking: ids, the group name, a type, a set of
 * integer tallies and rates, a total score, a user count, and string fields for id lists, names,
 * ordering and an export file, each with a plain setter and getter. getGroupRanks fills one lazily
 * created, reused request with the project and paging values. Depending on the signed-in user's
 * type code in Config, it sends that request through either AdminHEPMSProxy or HEPMSProxy. Either
 * way the reply comes back in an IHEPMSProxy.OnResp callback and is passed, with the caller's
 * OnBaseResp, to the inherited resp method; getGroupRanks itself sets no field but the request.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetGroupRanking;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;

public class GroupRankEntity extends BaseEntityImpl{

    /**
     * Package-private and null until the first getGroupRanks call. After that the same request
     * object is kept, and its project and paging values are overwritten on every call rather than
     * a new request being built.
     */
    ReqGetGroupRanking reqGetGroupRanking;

    private int id;
    private int project_id;
    private int group_id;
    private String group_name;
    private int type;
    private int signup;
    private int reflection;
    private int eva_experts;
    private int eva_project;
    private int questionnaire;
    private int homework;
    private int jianbao_leader;
    private int qualified_count;
    /**
     * Both rates are ints, so they hold whole numbers only. Nothing here converts or bounds them,
     * so 87 and 870 are stored alike.
     */
    private int qualified_rate;
    private int attendance_rate;
    private int total_score;

    public void setId( int id ) {
        this.id = id;
    }
    public int getId(){
        return this.id;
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

    public void setGroup_name( String group_name ) {
        this.group_name = group_name;
    }
    /**
     * This is the only getter in the class that filters its field: the name goes through
     * StringUtil.CheckNull instead of being returned raw, while toString prints the raw field.
     */
    public String getGroup_name(){
        return StringUtil.CheckNull(this.group_name);
    }

    public void setType( int type ) {
        this.type = type;
    }
    public int getType(){
        return this.type;
    }

    public void setSignup( int signup ) {
        this.signup = signup;
    }
    public int getSignup(){
        return this.signup;
    }

    public void setReflection( int reflection ) {
        this.reflection = reflection;
    }
    public int getReflection(){
        return this.reflection;
    }

    public void setEva_experts( int eva_experts ) {
        this.eva_experts = eva_experts;
    }
    public int getEva_experts(){
        return this.eva_experts;
    }

    public void setEva_project( int eva_project ) {
        this.eva_project = eva_project;
    }
    public int getEva_project(){
        return this.eva_project;
    }

    public void setQuestionnaire( int questionnaire ) {
        this.questionnaire = questionnaire;
    }
    public int getQuestionnaire(){
        return this.questionnaire;
    }

    public void setHomework( int homework ) {
        this.homework = homework;
    }
    public int getHomework(){
        return this.homework;
    }

    public void setJianbao_leader( int jianbao_leader ) {
        this.jianbao_leader = jianbao_leader;
    }
    public int getJianbao_leader(){
        return this.jianbao_leader;
    }

    public void setQualified_count( int qualified_count ) {
        this.qualified_count = qualified_count;
    }
    public int getQualified_count(){
        return this.qualified_count;
    }

    public void setQualified_rate( int qualified_rate ) {
        this.qualified_rate = qualified_rate;
    }
    public int getQualified_rate(){
        return this.qualified_rate;
    }

    public void setAttendance_rate( int attendance_rate ) {
        this.attendance_rate = attendance_rate;
    }
    public int getAttendance_rate(){
        return this.attendance_rate;
    }

    public void setTotal_score( int total_score ) {
        this.total_score = total_score;
    }
    public int getTotal_score(){
        return this.total_score;
    }

    /**
     * These fields start null or zero, and within this class only their setters change them. None
     * of them is copied into the ranking request, which carries just the project id and paging
     * values.
     */
    private int users_count;
    private String ids;
    private String names;
    private String orderName;
    private String orderType;
    private String exportFile;

    public void setUsers_count( int users_count ) {
        this.users_count = users_count;
    }
    public int getUsers_count(){
        return this.users_count;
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
     * Prints every data field from its raw value, so an unset group_name shows as null here even
     * though getGroup_name filters it. The request object is left out.
     */
    @Override
    public String toString() {
        return "GroupRankEntity{" +
                "id=" + id +
                ", project_id=" + project_id +
                ", group_id=" + group_id +
                ", group_name='" + group_name + '\'' +
                ", type=" + type +
                ", signup=" + signup +
                ", reflection=" + reflection +
                ", eva_experts=" + eva_experts +
                ", eva_project=" + eva_project +
                ", questionnaire=" + questionnaire +
                ", homework=" + homework +
                ", jianbao_leader=" + jianbao_leader +
                ", qualified_count=" + qualified_count +
                ", qualified_rate=" + qualified_rate +
                ", attendance_rate=" + attendance_rate +
                ", total_score=" + total_score +
                ", users_count=" + users_count +
                ", ids='" + ids + '\'' +
                ", names='" + names + '\'' +
                ", orderName='" + orderName + '\'' +
                ", orderType='" + orderType + '\'' +
                ", exportFile='" + exportFile + '\'' +
                '}';
    }

    /**
     * Argument order is project id, then page size, then page number. Swapping the two ints still
     * compiles but asks for the wrong page: (12, 1, 20) requests page 20 of one-row pages instead
     * of page 1 of twenty rows. Nothing is returned; the reply reaches the caller through
     * onBaseResp.
     */
    public void getGroupRanks( int project_id, int pageSize, int pageNo, BaseEntity.OnBaseResp onBaseResp ){
        // Lazy creation means the first call builds the request and later calls reuse it, so all
        // three values below are set again on every call.
        if ( reqGetGroupRanking == null ) {
            reqGetGroupRanking = new ReqGetGroupRanking();
        }
        reqGetGroupRanking.setProject_id(project_id);
        reqGetGroupRanking.setPageSize(pageSize);
        reqGetGroupRanking.setPageNo(pageNo);
        // Config must hold a user entity whose type string is non-null, or this line throws
        // NullPointerException. Only the exact string "9" selects AdminHEPMSProxy; any other value
        // goes to HEPMSProxy.
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9")){
            AdminHEPMSProxy.GetGroupRanking(reqGetGroupRanking, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase respBase) {
                    // Both branches forward the reply the same way, passing the caller's callback
                    // and the raw RespBase to the inherited resp.
                    resp(onBaseResp, respBase);
                }
            });
        }else {
            HEPMSProxy.GetGroupRanking(reqGetGroupRanking, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase respBase) {
                    resp(onBaseResp, respBase);
                }
            });
        }
    }
}
