/*
 * Holds one admin-side project record and sends four project queries to the server. The fields are
 * plain values with getters and setters, and toString prints all of them. Each query method fills
 * a request object that belongs to this entity and passes it to a static AdminHEPMSProxy call. It
 * then hands the raw RespBase, together with the caller's OnBaseResp, to the resp method inherited
 * from BaseEntityImpl. No query method returns data directly, so callers get results only through
 * their callback.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqAdminGetProjectManageList;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetProGroupInfo;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetProLearning;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzProjectManageDetails;

/**
 * The same instance serves as a data holder for project fields and as the sender of the query
 * methods below. The query methods never read or write the project fields.
 */
public class AdminProjectEntity extends BaseEntityImpl {
    /**
     * Primitive int fields such as this one read 0 until set, so a 0 cannot be told apart from a
     * value that was never filled.
     */
    private int id;
    private String name;
    private String dnsurl;
    private String image;
    private String description;
    /**
     * Each ids/names pair is kept as one unparsed String, and nothing here splits it or checks
     * that the two stay aligned.
     */
    private String subject_ids;
    private String subject_name;
    private String province_ids;
    private String province_name;
    private String districtcounty_ids;
    private String districtcounty_names;
    private String mainnum_ids;
    private String mainnum_names;
    private String admin_ids;
    private String admin_names;
    private int input_user_id;
    private int update_user_id;
    /**
     * Times are stored as Strings with no parsing or validation in this class, which also holds
     * for start_time and end_time.
     */
    private String input_time;
    private String update_time;
    /**
     * The usertype fields are declared in the order 1, 8, 6, 7, 5, and toString prints them in
     * that same order.
     */
    private String usertype1;
    private String usertype8;
    private String usertype6;
    private String usertype7;
    private String usertype5;
    private int project_type;
    /**
     * This field, is_learning_tasks and is_close are flag-like values held as String, not boolean,
     * so any check on them is a string comparison.
     */
    private String is_select_mainnum;
    private String is_learning_tasks;
    private String finish_demand;
    private String start_time;
    private String end_time;
    private int start_year;
    private String is_close;
    private String required_course;
    /**
     * These trailing fields are stored and printed like the rest, but no method in this class
     * reads them.
     */
    private String ids;
    private String names;
    private String orderName;
    private String orderType;
    private String exportFile;

    public void setId(int id) {
        this.id = id;
    }

    /**
     * None of the getters in this class substitute a default, so an unset String field comes back
     * as null. AdminSigninInfo behaves differently for some of its fields.
     */
    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDnsurl(String dnsurl) {
        this.dnsurl = dnsurl;
    }

    public String getDnsurl() {
        return dnsurl;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setSubject_ids(String subject_ids) {
        this.subject_ids = subject_ids;
    }

    public String getSubject_ids() {
        return subject_ids;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setProvince_ids(String province_ids) {
        this.province_ids = province_ids;
    }

    public String getProvince_ids() {
        return province_ids;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setDistrictcounty_ids(String districtcounty_ids) {
        this.districtcounty_ids = districtcounty_ids;
    }

    public String getDistrictcounty_ids() {
        return districtcounty_ids;
    }

    public void setDistrictcounty_names(String districtcounty_names) {
        this.districtcounty_names = districtcounty_names;
    }

    public String getDistrictcounty_names() {
        return districtcounty_names;
    }

    public void setMainnum_ids(String mainnum_ids) {
        this.mainnum_ids = mainnum_ids;
    }

    public String getMainnum_ids() {
        return mainnum_ids;
    }

    public void setMainnum_names(String mainnum_names) {
        this.mainnum_names = mainnum_names;
    }

    public String getMainnum_names() {
        return mainnum_names;
    }

    public void setAdmin_ids(String admin_ids) {
        this.admin_ids = admin_ids;
    }

    public String getAdmin_ids() {
        return admin_ids;
    }

    public void setAdmin_names(String admin_names) {
        this.admin_names = admin_names;
    }

    public String getAdmin_names() {
        return admin_names;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public int getInput_user_id() {
        return input_user_id;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getUpdate_user_id() {
        return update_user_id;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        return input_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUsertype1(String usertype1) {
        this.usertype1 = usertype1;
    }

    public String getUsertype1() {
        return usertype1;
    }

    public void setUsertype8(String usertype8) {
        this.usertype8 = usertype8;
    }

    public String getUsertype8() {
        return usertype8;
    }

    public void setUsertype6(String usertype6) {
        this.usertype6 = usertype6;
    }

    public String getUsertype6() {
        return usertype6;
    }

    public void setUsertype7(String usertype7) {
        this.usertype7 = usertype7;
    }

    public String getUsertype7() {
        return usertype7;
    }

    public void setUsertype5(String usertype5) {
        this.usertype5 = usertype5;
    }

    public String getUsertype5() {
        return usertype5;
    }

    public void setProject_type(int project_type) {
        this.project_type = project_type;
    }

    public int getProject_type() {
        return project_type;
    }

    public void setIs_select_mainnum(String is_select_mainnum) {
        this.is_select_mainnum = is_select_mainnum;
    }

    public String getIs_select_mainnum() {
        return is_select_mainnum;
    }

    public void setIs_learning_tasks(String is_learning_tasks) {
        this.is_learning_tasks = is_learning_tasks;
    }

    public String getIs_learning_tasks() {
        return is_learning_tasks;
    }

    public void setFinish_demand(String finish_demand) {
        this.finish_demand = finish_demand;
    }

    public String getFinish_demand() {
        return finish_demand;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setStart_year(int start_year) {
        this.start_year = start_year;
    }

    public int getStart_year() {
        return start_year;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public String getIs_close() {
        return is_close;
    }

    public void setRequired_course(String required_course) {
        this.required_course = required_course;
    }

    public String getRequired_course() {
        return required_course;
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
     * The output is labelled "AdminProject{", not with the class name, and the request fields are
     * left out. Ints print bare, Strings print in single quotes, and a null String prints as null.
     * For example, id 5 and name "A" start the output as AdminProject{id=5, name='A',
     * dnsurl='null', ...
     */
    @Override
    public String toString() {
        return "AdminProject{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", dnsurl='" + dnsurl + '\'' +
                ", image='" + image + '\'' +
                ", description='" + description + '\'' +
                ", subject_ids='" + subject_ids + '\'' +
                ", subject_name='" + subject_name + '\'' +
                ", province_ids='" + province_ids + '\'' +
                ", province_name='" + province_name + '\'' +
                ", districtcounty_ids='" + districtcounty_ids + '\'' +
                ", districtcounty_names='" + districtcounty_names + '\'' +
                ", mainnum_ids='" + mainnum_ids + '\'' +
                ", mainnum_names='" + mainnum_names + '\'' +
                ", admin_ids='" + admin_ids + '\'' +
                ", admin_names='" + admin_names + '\'' +
                ", input_user_id=" + input_user_id +
                ", update_user_id=" + update_user_id +
                ", input_time='" + input_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", usertype1='" + usertype1 + '\'' +
                ", usertype8='" + usertype8 + '\'' +
                ", usertype6='" + usertype6 + '\'' +
                ", usertype7='" + usertype7 + '\'' +
                ", usertype5='" + usertype5 + '\'' +
                ", project_type=" + project_type +
                ", is_select_mainnum='" + is_select_mainnum + '\'' +
                ", is_learning_tasks='" + is_learning_tasks + '\'' +
                ", finish_demand='" + finish_demand + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", start_year=" + start_year +
                ", is_close='" + is_close + '\'' +
                ", required_course='" + required_course + '\'' +
                ", ids='" + ids + '\'' +
                ", names='" + names + '\'' +
                ", orderName='" + orderName + '\'' +
                ", orderType='" + orderType + '\'' +
                ", exportFile='" + exportFile + '\'' +
                '}';
    }

    /**
     * Package-private and created lazily on first use. One request object is then reused by every
     * later call of getAdminProjectList on this entity.
     */
    ReqAdminGetProjectManageList reqAdminGetProjectManageList;
    /**
     * The argument order is pageNo then pageSize, which is the opposite of getProjectDetails. The
     * outcome is delivered only through onBaseResp.
     */
    public void getAdminProjectList(int userId,int pageNo,int pageSize,BaseEntity.OnBaseResp onBaseResp){
        // Without this check the first call would pass null to the setters. After the first call
        // the existing object is kept.
        if(reqAdminGetProjectManageList==null){
            reqAdminGetProjectManageList=new ReqAdminGetProjectManageList();
        }
        // All three fields are rewritten on every call because the request object is shared across
        // calls. Any field added to the request must be set here too, or it will carry the
        // previous call's value.
        reqAdminGetProjectManageList.setUserId(userId);
        reqAdminGetProjectManageList.setPageNo(pageNo);
        reqAdminGetProjectManageList.setPageSize(pageSize);
        // The proxy call takes the filled request and an OnResp callback. This method returns as
        // soon as the call has been handed to the proxy.
        AdminHEPMSProxy.AdminGetProjectManageList(reqAdminGetProjectManageList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                // The qualifier makes the call go to the enclosing entity's inherited resp rather
                // than to anything on the anonymous OnResp. This forwards both the caller's
                // callback and the raw response.
                AdminProjectEntity.this.resp(onBaseResp,resp);
            }
        });
    }

    ReqGetJzProjectManageDetails reqGetJzProjectManageDetails;
    /**
     * Here pageSize comes before pageNo, so a call written to match getAdminProjectList would swap
     * them silently because both are int.
     */
    public void getProjectDetails(int projectId, String projectIds, int pageSize, int pageNo, BaseEntity.OnBaseResp onBaseResp) {
        if(reqGetJzProjectManageDetails==null){
            reqGetJzProjectManageDetails=new ReqGetJzProjectManageDetails();
        }
        // Both a single projectId and a projectIds String are sent, and this method applies no
        // rule about which one takes effect.
        reqGetJzProjectManageDetails.setProjectId(projectId);
        reqGetJzProjectManageDetails.setProjectIds(projectIds);
        reqGetJzProjectManageDetails.setPageSize(pageSize);
        reqGetJzProjectManageDetails.setPageNo(pageNo);
        // The call goes to the GetJzProjectManageDetails proxy method with the same forwarding
        // pattern as the list query.
        AdminHEPMSProxy.GetJzProjectManageDetails(reqGetJzProjectManageDetails, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                AdminProjectEntity.this.resp(onBaseResp,resp);
            }
        });
    }

    /**
     * Unlike the two request fields above, this one is private, but it is reused across calls in
     * the same way.
     */
    private ReqGetProLearning reqGetProLearning;
    /**
     * The name is spelled getProLearing, not getProLearning, so callers must use this exact
     * spelling.
     */
    public void getProLearing(int proId,BaseEntity.OnBaseResp onBaseResp){
        if(reqGetProLearning==null){
            reqGetProLearning=new ReqGetProLearning();
        }
        // Only the project id is sent, and it is overwritten on each call.
        reqGetProLearning.setPro_id(proId);
        AdminHEPMSProxy.GetProLearning(reqGetProLearning, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                AdminProjectEntity.this.resp(onBaseResp,resp);
            }
        });
    }

    private ReqGetProGroupInfo reqGetProGroupInfo;
    /**
     * Both ids are plain ints with no range check here, so 0 or a negative value is passed through
     * to the request unchanged.
     */
    public void getProGroupInfo(int projectId,int groupId,BaseEntity.OnBaseResp onBaseResp){
        if(reqGetProGroupInfo==null){
            reqGetProGroupInfo=new ReqGetProGroupInfo();
        }
        reqGetProGroupInfo.setProjectId(projectId);
        reqGetProGroupInfo.setGroupId(groupId);
        // Results come back through onBaseResp via the inherited resp, like the other three
        // queries.
        AdminHEPMSProxy.GetProGroupInfo(reqGetProGroupInfo, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                AdminProjectEntity.this.resp(onBaseResp,resp);
            }
        });
    }
}
