/*
 * Holds one student's enrolment record within a project for administration screens, and sends two
 * admin requests: removing the student from the project and saving the student's profile details.
 * Most members are plain field accessors. Each request method creates its request object on first
 * use, keeps it in a field, fills it, passes it to AdminHEPMSProxy and hands the reply with the
 * caller's OnBaseResp to the inherited resp helper. delStudent reads project_id and student_id
 * from this object, so those must be populated first. saveStudentInfo takes everything from its
 * parameters.
 */
package com.zaltarex.hepcentralizedclass_student.entity.admin;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqDeleteStudent;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqSaveGroupStudentInfo;

public class ManageStudentEntity extends BaseEntityImpl {
    private int id;
    private int project_id;
    private String project_name;
    private int student_id;
    private String student_name;
    private String student_login_name;
    /**
     * user_type and is_approvaled are kept as raw Strings; nothing in this class parses or
     * converts them.
     */
    private String user_type;
    private String user_head_img;
    private String province;
    private String districtcounty;
    private String is_approvaled;
    private String input_time;
    private int input_user_id;
    private int update_user_id;
    private String update_time;
    private String project_image;
    private String completion_cert;
    private String excellent_cert;
    private String excellent_admin_cert;
    private String xian;
    private int login_times;
    private String signature;
    /**
     * homeWorkRequireCount, isCompleteHomeWork and homeworkcount are stored independently; nothing
     * here derives the flag from the counts, so whoever sets them must keep them consistent.
     */
    private int homeWorkRequireCount;
    private boolean isCompleteHomeWork;
    private int SigninCount;
    private int LeaveCount;
    private String NotInStudentId;
    /**
     * Student is a nested UserEntity here, while MenuHomeWorkStudentEntity uses a String under the
     * same name, so this one field does not carry across between the two classes by name.
     */
    private UserEntity Student;
    private int homeworkcount;

    /**
     * The plural fields are each a single String; this class never splits or validates them.
     */
    private String project_ids;
    private String student_ids;
    private String ids;
    private String names;
    /**
     * orderName, orderType and exportFile are only stored and returned; no method in this class
     * reads them.
     */
    private String orderName;
    private String orderType;
    private String exportFile;

    public void setId(int id){this.id=id;}
    public int getId(){return id;}
    public void setProject_id(int pro_id){this.project_id=pro_id;}
    public int getProject_id(){return project_id;}
    public void setProject_name(String name){this.project_name=name;}
    public String getProject_name(){return project_name;}
    public void setStudent_id(int id){this.student_id=id;}
    public int getStudent_id(){return student_id;}
    public void setStudent_name(String name){this.student_name=name;}
    public String getStudent_name(){return student_name;}
    public void setStudent_login_name(String logname){this.student_login_name=logname;}
    public String getStudent_login_name(){return student_login_name;}

    public void setUser_type(String type){this.user_type=type;}
    public String getUser_type(){return user_type;}
    public void setUser_head_img(String img){this.user_head_img=img;}
    public String getUser_head_img(){return user_head_img;}
    public void setProvince(String province){this.province=province;}
    public String getProvince(){return province;}
    public void setDistrictcounty(String districtcounty){this.districtcounty=districtcounty;}
    public String getDistrictcounty(){return districtcounty;}
    public void setIs_approvaled(String isapprovaled){this.is_approvaled=isapprovaled;}
    public String getIs_approvaled(){return is_approvaled;}
    public void setInput_time(String intime){this.input_time=intime;}
    public String getInput_time(){return input_time;}
    public void setInput_user_id(int userid){this.input_user_id=userid;}
    public int getInput_user_id(){return input_user_id;}
    public void setUpdate_user_id(int userid){this.update_user_id=userid;}
    public int getUpdate_user_id(){return update_user_id;}
    public void setUpdate_time(String updatetime){this.update_time=updatetime;}
    public String getUpdate_time(){return update_time;}
    public void setProject_image(String img){this.project_image=img;}
    public String getProject_image(){return project_image;}
    public void setCompletion_cert(String cert){this.completion_cert=cert;}
    public String getCompletion_cert(){return completion_cert;}
    public void setExcellent_cert(String cert){this.excellent_cert=cert;}
    public String getExcellent_cert(){return excellent_cert;}
    public void setExcellent_admin_cert(String cert){this.excellent_admin_cert=cert;}
    public String getExcellent_admin_cert(){return excellent_admin_cert;}
    public void setXian(String xian){this.xian=xian;}
    public String getXian(){return xian;}
    public void setLogin_times(int logintimes){this.login_times=logintimes;}
    public int getLogin_times(){return login_times;}
    public void setSignature(String signature){this.signature=signature;}
    public String getSignature(){return signature;}

    public void setHomeWorkRequireCount(int count){this.homeWorkRequireCount=count;}
    public int getHomeWorkRequireCount(){return homeWorkRequireCount;}
    public void setIsCompleteHomeWork(boolean completehomework){this.isCompleteHomeWork=completehomework;}
    public boolean getIsCompleteHomeWork(){return isCompleteHomeWork;}
    public void setSigninCount(int count){this.SigninCount=count;}
    public int getSigninCount(){return SigninCount;}
    public void setLeaveCount(int count){this.LeaveCount=count;}
    public int getLeaveCount(){return LeaveCount;}
    public void setNotInStudentId(String id){this.NotInStudentId=id;}
    public String getNotInStudentId(){return NotInStudentId;}
    public void setStudent(UserEntity student){this.Student=student;}
    public UserEntity getStudent(){return Student;}
    public void setHomeworkcount(int homeworkcount){this.homeworkcount=homeworkcount;}
    public int getHomeworkcount(){return homeworkcount;}

    public void setProject_ids(String ids){this.project_ids=ids;}
    public String getProject_ids(){return project_ids;}
    public void setStudent_ids(String ids){this.student_ids=ids;}
    public String getStudent_ids(){return student_ids;}
    public void setIds(String ids){this.ids=ids;}
    public String getIds(){return ids;}
    public void setNames(String names){this.names=names;}
    public String getNames(){return names;}
    public void setOrderName(String orderName){this.orderName=orderName;}
    public String getOrderName(){return orderName;}
    public void setOrderType(String orderType){this.orderType=orderType;}
    public String getOrderType(){return orderType;}
    public void setExportFile(String exportFile){this.exportFile=exportFile;}
    public String getExportFile(){return exportFile;}

    /**
     * Package-private and created on the first delStudent call, then reused; each call overwrites
     * all three values it sends, so nothing from an earlier call is left behind.
     */
    ReqDeleteStudent reqDeleteStudent;
    /**
     * Deletes the pairing of this entity's project and student on behalf of the given admin; the
     * outcome reaches the caller only through onBaseResp, since the method returns nothing.
     */
    public void delStudent(int adminId, BaseEntity.OnBaseResp onBaseResp){
        if(reqDeleteStudent==null){
            reqDeleteStudent=new ReqDeleteStudent();
        }
        // These come from this entity's own fields and are 0 if never set; for example, project_id
        // 12, student_id 305 and adminId 7 send 12, 305 and 7.
        reqDeleteStudent.setProject_id(project_id);
        reqDeleteStudent.setStudent_id(student_id);
        reqDeleteStudent.setAdmin_id(adminId);
        // The anonymous OnResp forwards the RespBase unchanged, together with the caller's
        // callback, to resp.
        AdminHEPMSProxy.DeleteStudent(reqDeleteStudent, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });
    }

    /**
     * Same reuse as reqDeleteStudent: created on the first save, then refilled field by field on
     * every later call.
     */
    ReqSaveGroupStudentInfo reqSaveGroupStudentInfo;
    /**
     * Uses only its parameters; it neither reads nor updates this entity's fields, so for example
     * the province argument leaves the province field untouched.
     */
    public void saveStudentInfo(int stuId,String name,String sex,String cardnum,String province,String city,String district,String school,String business,String studentpost,String discipline, BaseEntity.OnBaseResp onBaseResp){
        if(reqSaveGroupStudentInfo==null){
            reqSaveGroupStudentInfo=new ReqSaveGroupStudentInfo();
        }
        // Every setter runs on every call, so all eleven values replace the previous ones, and a
        // null argument is passed on as null.
        reqSaveGroupStudentInfo.setStu_id(stuId);
        reqSaveGroupStudentInfo.setName(name);
        reqSaveGroupStudentInfo.setSex(sex);
        reqSaveGroupStudentInfo.setCardnum(cardnum);
        reqSaveGroupStudentInfo.setProvince(province);
        reqSaveGroupStudentInfo.setCity(city);
        reqSaveGroupStudentInfo.setDistrict(district);
        reqSaveGroupStudentInfo.setSchool(school);
        reqSaveGroupStudentInfo.setBusiness(business);
        reqSaveGroupStudentInfo.setStudentpost(studentpost);
        reqSaveGroupStudentInfo.setDiscipline(discipline);
        // The reply and the caller's callback go to the inherited resp helper, as in delStudent.
        AdminHEPMSProxy.SaveGroupStudentInfo(reqSaveGroupStudentInfo, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp,respBase);
            }
        });
    }
}
