/*
 * Carries the fields of a student-in-project record, along with homework, sign-in and absence
 * counts, and sends the project-related requests for it. Each request method creates its request
 * object on first use, keeps it in a field, fills it from the arguments and passes it to a static
 * proxy call. The proxy callback is forwarded, together with the caller's OnBaseResp, to the
 * inherited resp method. Because the request objects live in fields, repeated calls on one
 * instance reuse and overwrite the same object. Only getProjectManageDetails chooses between two
 * proxies, based on the user type read from the Config singleton.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqAddUserAndProject;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzProjectManage;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzProjectManageDetails;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetStudentProjectList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqInsertJzSigninInsertJzSignin;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqInsertStudentProject;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserApprovedStu;

/*
*
*   通用
*
*
* */

public class ProjectEntity extends BaseEntityImpl {
    //id
    private int id;
    //项目标识
    private int project_id;
    //学生表id
    private int student_id;
    //项目名字
    private String project_name;
    //学生姓名
    private String student_name;
    //学生登录账号
    private String student_login_name;
    //用户类型
    private String user_type;
    //用户头像地址
    private String user_head_img;
    //学生省
    private String province;
    //学生地市
    private String districtcounty;
    //学员是否审核（0：未审核 1：已审核）
    private String is_approvaled ;
    //创建时间
    private String input_time;
    //创建者
    private int input_user_id;
    //更新者
    private int update_user_id;
    //更新时间
    private String update_time;
    //项目图片url
    private String project_image;
    //结业证书
    private String completion_cert;
    //卓越学员（0不是 1是）
    private String excellent_cert ;
    //优秀学员（0不是 1是）
    private  String excellent_admin_cert ;
    //学生县级市
    private String xian ;
    //学生登录次数
    private int login_times;
    //班级论坛签名
    private String signature;
    /**
     * Kept apart from student_name and student_id. Only its own accessor pair reads or writes it.
     */
    private String Student;


    //作业数量
    private int homeworkcount;

    //项目id
    private String project_ids;
    /**
     * Held as a plain string next to project_ids. No code in this class parses or splits it.
     */
    private String ids;
    //排序字段
    private String orderName;
    //排序类型
    private String orderType;
    /**
     * names and exportFile, like orderName and orderType, are only stored and returned. None of
     * the request methods below reads them.
     */
    private String names;
    private String exportFile;

    /**
     * Stored apart from homeworkcount. Nothing here compares the two or derives isCompleteHomeWork
     * from them, so whoever fills the record sets each one on its own.
     */
    private int homeWorkRequireCount;
    //是否完成了作业
    private boolean isCompleteHomeWork;
    //签到次数
    private int SigninCount;
    //旷课次数
    private int LeaveCount;
    /**
     * Held as a String, unlike the int student_id, and never read by the class itself.
     */
    private String NotInStudentId;

    /**
     * Cached read requests. Each is created by its matching method on the first call and then
     * reused, and its parameters are overwritten before every send.
     */
    private ReqGetStudentProjectList reqGetStudentProjectList;
    private ReqGetJzProjectManage reqGetJzProjectManage;
    private ReqGetJzProjectManageDetails reqGetJzProjectManageDetails;

    /**
     * Same per-instance caching for the write and sign-in requests. A second call on the same
     * entity changes the object that the first call handed to the proxy.
     */
    private ReqAddUserAndProject reqAddUserAndProject;
    private ReqInsertStudentProject reqInsertStudentProject;
    private ReqUserApprovedStu reqUserApprovedStu;
    private ReqInsertJzSigninInsertJzSignin reqInsertJzSigninInsertJzSignin;



    /*
    *  get/set
    *
    * */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_name() {
        // Returns an empty string instead of null, so an unset name reads as "" and can be shown
        // without a null check.
        return project_name==null?"":project_name;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_login_name(String student_login_name) {
        this.student_login_name = student_login_name;
    }

    public String getStudent_login_name() {
        return student_login_name;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    public String getUser_head_img() {
        return user_head_img;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setDistrictcounty(String districtcounty) {
        this.districtcounty = districtcounty;
    }

    public String getDistrictcounty() {
        return districtcounty;
    }

    public void setIs_approvaled(String is_approvaled) {
        this.is_approvaled = is_approvaled;
    }

    public String getIs_approvaled() {
        return is_approvaled;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        return input_time;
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

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setProject_image(String project_image) {
        this.project_image = project_image;
    }

    public String getProject_image() {
        return project_image;
    }

    public void setCompletion_cert(String completion_cert) {
        this.completion_cert = completion_cert;
    }

    public String getCompletion_cert() {
        return completion_cert;
    }

    public void setExcellent_cert(String excellent_cert) {
        this.excellent_cert = excellent_cert;
    }

    public String getExcellent_cert() {
        return excellent_cert;
    }

    public void setExcellent_admin_cert(String excellent_admin_cert) {
        this.excellent_admin_cert = excellent_admin_cert;
    }

    public String getExcellent_admin_cert() {
        return excellent_admin_cert;
    }

    public void setXian(String xian) {
        this.xian = xian;
    }

    public String getXian() {
        return xian;
    }

    public void setLogin_times(int login_times) {
        this.login_times = login_times;
    }

    public int getLogin_times() {
        return login_times;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public void setHomeWorkRequireCount(int homeWorkRequireCount) {
        this.homeWorkRequireCount = homeWorkRequireCount;
    }

    public int getHomeWorkRequireCount() {
        return homeWorkRequireCount;
    }

    public void setIsCompleteHomeWork(boolean isCompleteHomeWork) {
        this.isCompleteHomeWork = isCompleteHomeWork;
    }

    /**
     * Reads false until setIsCompleteHomeWork is called, because that is the default for an unset
     * boolean field.
     */
    public boolean getIsCompleteHomeWork() {
        return isCompleteHomeWork;
    }

    public void setSigninCount(int signinCount) {
        // The field name starts with a capital letter, so the lowercase parameter does not shadow
        // it and no this. is needed.
        SigninCount = signinCount;
    }

    public int getSigninCount() {
        // Like the other int counters, this reads 0 until it is set.
        return SigninCount;
    }

    public void setLeaveCount(int leaveCount) {
        LeaveCount = leaveCount;
    }

    public int getLeaveCount() {
        return LeaveCount;
    }

    public void setNotInStudentId(String notInStudentId) {
        NotInStudentId = notInStudentId;
    }

    public String getNotInStudentId() {
        return NotInStudentId;
    }

    public void setStudent(String student) {
        Student = student;
    }

    public String getStudent() {
        return Student;
    }

    public void setHomeworkcount(int homeworkcount) {
        this.homeworkcount = homeworkcount;
    }

    public int getHomeworkcount() {
        return homeworkcount;
    }

    public void setProject_ids(String project_ids) {
        this.project_ids = project_ids;
    }

    public String getProject_ids() {
        return project_ids;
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

    /*
    *
    *   请求
    *
    * */
    public void getProjects(int projectId,int userId,int pageSize,int pageNo,BaseEntity.OnBaseResp onBaseResp){
        // Created only once per entity. Later calls overwrite the project id, user id and both
        // paging values on this same object.
        if (reqGetStudentProjectList == null)
            reqGetStudentProjectList = new ReqGetStudentProjectList();
        reqGetStudentProjectList.setProjectId(projectId);
        reqGetStudentProjectList.setUserId(userId);
        reqGetStudentProjectList.setPageSize(pageSize);
        // The paging values pass through unchanged, for example pageSize 20 and pageNo 2. Zero or
        // negative values are not checked here.
        reqGetStudentProjectList.setPageNo(pageNo);
        // This method returns nothing. The result reaches the caller only through onBaseResp,
        // which is handed to the inherited resp method from the callback.
        HEPMSProxy.GetStudentProjectList(reqGetStudentProjectList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });
    }

    /**
     * Sends only the project id, on a request object cached across calls.
     */
    public void getProjectManage(int projectId,BaseEntity.OnBaseResp onBaseResp){
        if (reqGetJzProjectManage == null)
            reqGetJzProjectManage = new ReqGetJzProjectManage();
        reqGetJzProjectManage.setProjectId(projectId);
        HEPMSProxy.GetJzProjectManage(reqGetJzProjectManage, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });
    }

    /**
     * Fills the same four parameters on both paths. Only the proxy that receives the request
     * differs.
     */
    public void getProjectManageDetails(int projectId,String projectIds,int pageSize, int pageNo,BaseEntity.OnBaseResp onBaseResp){
        if (reqGetJzProjectManageDetails == null)
            reqGetJzProjectManageDetails = new ReqGetJzProjectManageDetails();
        reqGetJzProjectManageDetails.setProjectId(projectId);
        reqGetJzProjectManageDetails.setProjectIds(projectIds);
        reqGetJzProjectManageDetails.setPageSize(pageSize);
        reqGetJzProjectManageDetails.setPageNo(pageNo);
        // 用户类型 "9" 走管理端接口
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9")){
            AdminHEPMSProxy.GetJzProjectManageDetails(reqGetJzProjectManageDetails, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase respBase) {
                    resp(onBaseResp,respBase);
                }
            });
        }else{
            HEPMSProxy.GetJzProjectManageDetails(reqGetJzProjectManageDetails, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase respBase) {
                    resp(onBaseResp,respBase);
                }
            });
        }

    }



    /**
     * userEntity must be non-null, since every profile field is read from it. Its values are
     * copied without checks or defaults.
     */
    public void addUseraddProject(UserEntity userEntity, int projectId, BaseEntity.OnBaseResp onBaseResp){

        if (reqAddUserAndProject == null)
            reqAddUserAndProject = new ReqAddUserAndProject();
        reqAddUserAndProject.setLoginName(userEntity.getLogin_name());
        reqAddUserAndProject.setUserName(userEntity.getName());
        reqAddUserAndProject.setSex(userEntity.getSex());
        reqAddUserAndProject.setPhone(userEntity.getCellphone());
        reqAddUserAndProject.setCardNum(userEntity.getCardnum());
        reqAddUserAndProject.setQq(userEntity.getQq());
        reqAddUserAndProject.setTel(userEntity.getTelephone());
        reqAddUserAndProject.setProvince(userEntity.getProvince());
        reqAddUserAndProject.setCity(userEntity.getCity());
        reqAddUserAndProject.setDistrict(userEntity.getDistrict());
        // The project comes from the argument, not from this record's project_id field.
        reqAddUserAndProject.setProjectId(projectId);

        // The second group of profile fields is copied the same way. The admin variant in
        // ProjectEntityByDetails sends empty strings for business, subject and student post
        // instead.
        reqAddUserAndProject.setBusiness(userEntity.getBusiness());
        reqAddUserAndProject.setStudentpost(userEntity.getStudentpost());
        reqAddUserAndProject.setSubject(userEntity.getSubject());
        reqAddUserAndProject.setAcademy(userEntity.getAcademy());
        reqAddUserAndProject.setEmail(userEntity.getEmail());

        HEPMSProxy.AddUserAndProject(reqAddUserAndProject, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });

    }

    /**
     * Sends only a user id and a project id. Unlike addUseraddProject, no profile data is sent.
     */
    public void insertProject(int userId,int projectid,BaseEntity.OnBaseResp onBaseResp){
        if (reqInsertStudentProject == null)
            reqInsertStudentProject = new ReqInsertStudentProject();
        reqInsertStudentProject.setUserId(userId);
        reqInsertStudentProject.setProjectid(projectid);
        HEPMSProxy.InsertStudentProject(reqInsertStudentProject, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });
    }

    /**
     * Takes the same two ids as insertProject, sent through the approval call of the proxy.
     */
    public void approvedStu(int userId,int projectid,BaseEntity.OnBaseResp onBaseResp){
        if (reqUserApprovedStu == null)
            reqUserApprovedStu = new ReqUserApprovedStu();
        reqUserApprovedStu.setUserId(userId);
        reqUserApprovedStu.setProjectId(projectid);
        HEPMSProxy.UserApprovedStu(reqUserApprovedStu, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });
    }


    /**
     * qrogCode is stored unchanged as the request's encrypted key. No decoding or validation
     * happens in this method.
     */
    public void insertSignin(String qrogCode,int userId, int projectid,BaseEntity.OnBaseResp onBaseResp){
        if (reqInsertJzSigninInsertJzSignin == null)
            reqInsertJzSigninInsertJzSignin = new ReqInsertJzSigninInsertJzSignin();
        reqInsertJzSigninInsertJzSignin.setUserId(userId);
        reqInsertJzSigninInsertJzSignin.setProjectId(projectid);
        reqInsertJzSigninInsertJzSignin.setEncryptedKey(qrogCode);
        HEPMSProxy.InsertJzSigninInsertJzSignin(reqInsertJzSigninInsertJzSignin, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });
    }

}
