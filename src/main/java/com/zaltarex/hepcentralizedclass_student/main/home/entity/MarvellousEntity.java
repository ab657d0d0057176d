/*
 * Holds one workshop dynamic record as the server returns it, with student, location, approval and
 * counter fields, and sends the server requests that fetch, like and create such records. Each
 * request method creates its request object on first use, keeps it in a field, overwrites its
 * parameters and passes it to a proxy along with a callback. getMarvellous and getMarvellousImg
 * post the response to MyApp's main handler before calling the caller's callback. studentLikeAdd
 * and createMarve hand the response to the inherited resp helper instead. getMarvellousImg picks
 * the admin or the regular proxy from the current user's project user type.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCreateJzWorkshopDynamic;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzWorkshopDynamic;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserGetImage;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserStudentLikeAdd;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

public class MarvellousEntity extends BaseEntityImpl {

    @Setter
    @Getter
    private int id;
    @Setter
    @Getter
    private int student_id;

    private String student_name;

    /**
     * When no name was set, this returns the four-character text "null", not an empty string, so
     * callers never get a Java null.
     */
    public String getStudent_name() {
        return student_name == null ? "null" : student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }



    private String student_email;

    public void setStudent_email(String student_email) {
        this.student_email = student_email;
    }

    public String getStudent_email() {
        return student_email;
    }

    private String title;

    /**
     * A missing title also comes back as the text "null", the same as the student name.
     */
    public String getTitle() {
        return title == null ? "null" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Setter
    @Getter
    private String type;
    @Setter
    @Getter
    private String discipline;
    @Setter
    @Getter
    private String districtcounty;
    @Setter
    @Getter
    private String workshop;
    @Setter
    @Getter
    private String school;
    @Setter
    @Getter
    private String teachinggroup;
    @Setter
    private String input_time;

    /**
     * Unlike the title, content, province and student name getters, a missing input time yields an
     * empty string, not the text "null".
     */
    public String getInput_time() {
        return input_time == null ? "" : input_time;
    }

    @Setter
    @Getter
    private int input_user_id;
    @Setter
    @Getter
    private int click;
    @Setter
    @Getter
    private int data_id;
    @Setter
    private String content;

    /**
     * A missing content value is reported as the text "null".
     */
    public String getContent() {
        return content == null ? "null" : content;
    }


    private String province;

    /**
     * A missing province is reported as the text "null".
     */
    public String getProvince() {
        return province == null ? "null" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Setter
    @Getter
    private String user_head_img;
    @Setter
    @Getter
    private int project_id;
    @Setter
    @Getter
    private int point_praise;
    @Setter
    @Getter
    private String is_approved;
    @Setter
    @Getter
    private String admin_isapproved;
    @Setter
    @Getter
    private String img_path;
    @Setter
    @Getter
    private int course_id;
    @Setter
    @Getter
    private int mainnum_id;
    @Setter
    @Getter
    private int update_user_id;
    @Setter
    @Getter
    private String update_time;
    @Setter
    @Getter
    private int like;
    @Setter
    @Getter
    private int commentCount;
    /**
     * The generated getter returns the stored list as is, so it is null until a list has been set.
     */
    @Setter
    @Getter
    private ArrayList<CommentEntity> _comment;

    @Setter
    @Getter
    private String ids;
    @Setter
    @Getter
    private String names;
    @Setter
    @Getter
    private String orderName;
    @Setter
    @Getter
    private String orderType;
    @Setter
    @Getter
    private String exportFile;

    /**
     * Built on the first call and reused afterwards, so each call rewrites all six fields before
     * sending.
     */
    private ReqGetJzWorkshopDynamic reqGetJzWorkshopDynamic;

    /**
     * Fetches one page of workshop dynamics, passing pageSize and pageNo through unchanged (for
     * example 10 and 2 ask for the second page of ten). The proxy's response is reposted to the
     * main handler, so onBaseResp runs there. If onBaseResp is null, the response is simply
     * dropped.
     */
    public void getMarvellous(int workshopDynamicId, int projectId, int userId, String type,int pageSize, int pageNo, BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetJzWorkshopDynamic==null){
            reqGetJzWorkshopDynamic = new ReqGetJzWorkshopDynamic();
        }
        reqGetJzWorkshopDynamic.setWorkshopDynamicId(workshopDynamicId);
        reqGetJzWorkshopDynamic.setProjectId(projectId);
        reqGetJzWorkshopDynamic.setUser_id(userId);
        reqGetJzWorkshopDynamic.setType(type);
        reqGetJzWorkshopDynamic.setPageSize(pageSize);
        reqGetJzWorkshopDynamic.setPageNo(pageNo);
        HEPMSProxy.GetJzWorkshopDynamic(reqGetJzWorkshopDynamic, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase response) {
                // The post moves the callback off whatever thread the proxy answered on and onto
                // the handler returned by MyApp.getMainHandler.
                MyApp.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (onBaseResp!=null){
                            onBaseResp.onResp(response);
                        }
                    }
                });
            }
        });
    }

    /**
     * Only projectId is written to this reused request in this code.
     */
    private ReqUserGetImage reqUserGetImage;

    public void getMarvellousImg(int projectId, BaseEntity.OnBaseResp onBaseResp){
        if (reqUserGetImage==null){
            reqUserGetImage = new ReqUserGetImage();
        }
        reqUserGetImage.setProjectId(projectId);
        // The user type is read from Config on every call and compared as a string. Only the exact
        // value "9" routes to AdminHEPMSProxy; any other value goes to HEPMSProxy. Both branches
        // deliver the response the same way.
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9")){
            AdminHEPMSProxy.UserGetImage(reqUserGetImage, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase response) {
                    MyApp.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (onBaseResp!=null){
                                onBaseResp.onResp(response);
                            }
                        }
                    });
                }
            });
        }else {
            HEPMSProxy.UserGetImage(reqUserGetImage, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase response) {
                    MyApp.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (onBaseResp!=null){
                                onBaseResp.onResp(response);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Reused across calls; all four parameters are overwritten each time.
     */
    private ReqUserStudentLikeAdd reqUserStudentLikeAdd;

    /**
     * Sends the like through HEPMSProxy whatever the user type is. Unlike the two fetch methods,
     * it does not post to the main handler itself but leaves delivery to the inherited resp
     * helper.
     */
    public void studentLikeAdd(int dataId, int dataType, String userType, int inputUserId,BaseEntity.OnBaseResp onBaseResp){
        if (reqUserStudentLikeAdd==null){
            reqUserStudentLikeAdd = new ReqUserStudentLikeAdd();
        }
        reqUserStudentLikeAdd.setDataId(dataId);
        reqUserStudentLikeAdd.setDataType(dataType);
        reqUserStudentLikeAdd.setUser_type(userType);
        reqUserStudentLikeAdd.setInputUserid(inputUserId);
        HEPMSProxy.UserStudentLikeAdd(reqUserStudentLikeAdd, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase base) {
                resp(onBaseResp, base);
            }
        });
    }

    /**
     * Reused across calls; every call rewrites all six fields before the request is sent.
     */
    private ReqCreateJzWorkshopDynamic reqCreateJzWorkshopDynamic;

    /**
     * Creating a record always goes through AdminHEPMSProxy with no user-type check, and studentId
     * and imgPath are copied into the request as given. The reply reaches onBaseResp through resp.
     */
    public void createMarve(int studentId, int projectId, String title, String content, String type, String imgPath, BaseEntity.OnBaseResp onBaseResp){
        if (reqCreateJzWorkshopDynamic==null){
            reqCreateJzWorkshopDynamic = new ReqCreateJzWorkshopDynamic();
        }
        reqCreateJzWorkshopDynamic.setTitle(title);
        reqCreateJzWorkshopDynamic.setContent(content);
        reqCreateJzWorkshopDynamic.setType(type);
        reqCreateJzWorkshopDynamic.setStudentId(studentId);
        reqCreateJzWorkshopDynamic.setProjectId(projectId);
        reqCreateJzWorkshopDynamic.setImgPath(imgPath);
        AdminHEPMSProxy.CreateJzWorkshopDynamic(reqCreateJzWorkshopDynamic, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase base) {
                resp(onBaseResp, base);
            }
        });
    }
}
