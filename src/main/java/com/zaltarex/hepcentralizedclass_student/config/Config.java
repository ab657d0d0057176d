/*
 * Holds app-wide state that screens share through one instance: the signed-in user, project lists,
 * the admin project list, a screenshot bitmap, a user type and the text size state. It also
 * carries static constants: preference file names, file extensions, and request and result codes
 * for activities. The user entity is loaded lazily from UserInfoSharePreference using MyApp's
 * context. It is written back whenever updataUserEntity or upUser changes it, while setUserEntity
 * changes only the copy in memory. Text size is cached in state and read again from
 * TextSizeSharePreference while the up flag is set.
 */
package com.zaltarex.hepcentralizedclass_student.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.sharepreference.TextSizeSharePreference;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import java.io.File;
import java.util.ArrayList;

public class Config {

    /**
     * Starts at 2 until setUser_type replaces it; this class only stores the value.
     */
    protected int user_type = 2;

    protected int state = -1; //字体大小状态，-1表示尚未读取
    /**
     * The first call swaps the -1 marker for the stored size. Later calls return the cached value
     * unless isUp() is true, in which case every call reads preferences again. For example, after
     * setUp(true) a size saved elsewhere shows up on the next call.
     */
    public int getState() {
        if(state==-1){
            state = TextSizeSharePreference.getIns().getState(MyApp.getContext());
        } else if(Config.getIns().isUp()){
            state = TextSizeSharePreference.getIns().getState(MyApp.getContext());
        }
        return state;
    }

    public static final String SP_NAME_HEP = "hep_ai.android";
    public static final String SP_SIZE_HEP = "hep_ai.android.size";
    public static final String SP_ATUO_LOGIN = "hep_ai.android.login";
    private static Config ins = null;

    public static Config getIns() {
        // The outer check skips locking once the instance exists; the inner check under the lock
        // stops two threads that both saw null from each building one.
        if (ins == null) {
            synchronized (Config.class) {
                if (ins == null) {
                    ins = new Config();
                }
            }
        }
        return ins;
    }

    private UserEntity userEntity; //个人信息

    private ProjectEntityByDetails projectEntityByDetails;

    private ArrayList<ProjectEntity> projectEntities;

    private ArrayList<AdminProjectEntity> adminProjectEntities;

    public ArrayList<AdminProjectEntity> getAdminProjectEntities() {
        return adminProjectEntities;
    }

    public void setAdminProjectEntities(ArrayList<AdminProjectEntity> adminProjectEntities) {
        this.adminProjectEntities = adminProjectEntities;
    }

    /**
     * Tries preferences when nothing is cached; if the store also yields null, null is returned.
     */
    public UserEntity getUserEntity() {
        if (userEntity == null){resetUserInfo(MyApp.getContext());}
        return userEntity;
    }

    /**
     * Updates memory and persists together, so a later resetUserInfo reads back the same data.
     */
    public void updataUserEntity(UserEntity userEntity){
        this.userEntity=userEntity;
        UserInfoSharePreference.getIns().save(userEntity,MyApp.getContext());
    }

    public ProjectEntityByDetails getProjectEntityByDetails() {
        return projectEntityByDetails;
    }

    public void setProjectEntityByDetails(ProjectEntityByDetails projectEntityByDetails) {
        this.projectEntityByDetails = projectEntityByDetails;
    }


    /**
     * Overwrites the in-memory user with the stored one, dropping anything set only through
     * setUserEntity.
     */
    public void resetUserInfo(Context context) {
        userEntity = UserInfoSharePreference.getIns().get(context);
    }

    /**
     * Memory only: nothing is saved, and a later resetUserInfo replaces this value with the stored
     * copy.
     */
    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    /**
     * 存数据
     */
    public void setProjectList(ArrayList<ProjectEntity> projectEntities) {
        this.projectEntities = projectEntities;
    }

    /**
     * 取数据
     */
    public ArrayList<ProjectEntity> getProjectEntities() {
        return projectEntities;
    }

    //需要更新用户菜单
    private boolean upMenuUser;

    /**
     * False until setUpMenuUser sets it; this class only stores the flag.
     */
    public boolean isUpMenuUser(){return upMenuUser;}

    public void setUpMenuUser(boolean up){upMenuUser=up;}

    /**
     * Loads the user if needed and returns without saving when none exists. Each type from 1 to 9
     * sets one field from str; type 7 also stores shi as the district. For example,
     * upUser(cityName, districtName, 7) sets both. Any other type changes nothing but still saves
     * the current user.
     */
    public void upUser(String str,String shi,int type){
        if(userEntity == null){resetUserInfo(MyApp.getContext());}
        if(userEntity == null){return;}
        if(type==1){
            userEntity.setHead_img_url(str);
        }
        if(type==2){
            userEntity.setName(str);
        }
        if(type==3){
            userEntity.setNick_name(str);
        }
        if(type==4){
            userEntity.setSignature(str);
        }
        if(type==5){
            userEntity.setSex(str);
        }
        if(type==6){
            userEntity.setCellphone(str);
        }
        if(type==7){
            userEntity.setCity(str);
            userEntity.setDistrict(shi);
        }
        if(type==8){
            userEntity.setAcademy(str);
        }
        if(type==9){
            userEntity.setBusiness(str);
        }
        // Saving on every call keeps the stored copy in step with memory.
        UserInfoSharePreference.getIns().save(userEntity,MyApp.getContext());
    }


    /**
     * 最多图片数
     */
    public static int MAX_IMG = 9;


    /**
     * 系统相机图片目录
     */
    public static String SYSIMGURL = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    /**
     * Base for request codes; the codes below add offsets, e.g. SELECTOR_IMG_REQ = 100 + 1 = 101
     * and SELECTOR_PROJECT_REQ = 102.
     */
    public static final int REQ = 100;
    /**
     * Base for result codes, e.g. SELECTOR_PROJECT_RESP = 300 + 2 = 302.
     */
    public static int RESP = 300;
    /**
     * Read by getState to force a fresh text size read; changed only through setUp.
     */
    private boolean up;

    public static String PNG = "png";
    public static String JPG = "jpg";
    public static String JPEG = "jpeg";
    public static String GIF = "gif";

    public static String TXT = "txt";
    public static String DOC = "doc";
    public static String DOCX = "docx";
    public static String PDF = "pdf";
    public static String XLSX = "xlsx";
    public static String XLS = "xls";
    public static String PPT = "ppt";
    public static String PPTX = "pptx";

    public static int REQUEST_CODE_CAMERA = 1000;
    public static int REQUEST_CODE_GALLERY = 1001;
    public static int REQUEST_CODE_EDIT = 1002;

    public static int PRE_IMG_REQ = 18;
    //选择图片的进入请求
    public static int SELECTOR_IMG_REQ = REQ + 1;
    //选择课程的进入请求
    public static int SELECTOR_PROJECT_REQ = REQ + 2;

    public static int SELECTOR_ENCLOUSURE = REQ + 3;

    public static int REQ_QR = REQ + 4;

    public static int TASKSUBMIT_REQ = REQ + 5;

    public static int EXPERIENCE_REQ = REQ + 6;

    public static int TASKCOUNT_REQ = REQ + 6;

    public static int EVALUATECOUNT_REQ = REQ + 6;

    public static int BINDPHONE_REQ = REQ + 6;

    /**
     * REQ + 17 gives 117.
     */
    public static int REPLACEPHONE_REQ = REQ + 17;

    public static int MARVELLOUSSUBMIT_REQ = REQ + 8;

    public static int EDITNOTICE_REQ = REQ + 9;

    public static int EDITUSER_REQ = REQ + 2;

    public static int GROUPMANAGE_REQ = REQ + 11;

    public static int ADDGROUPMANAGE_REQ = REQ + 12;

    public static int COURSECREATE_REQ = REQ + 13;

    public static int APPROVEDTASK_REQ = REQ + 14;

    public static int MYSTUDAY_REF = REQ + 16;

    public static int SEND_MSG = REQ + 15;

    public static int EDIT_STUDENT = REQ + 16;


    /**
     * 选择项目的返回结果
     */
    public static int SELECTOR_PROJECT_RESP =   RESP + 2;
    public static int SELECTOR_ENCLOUSURE_RESP = RESP + 3;

    public static int DETAILS_TOPIC = REQ + 3;


    /**
     * 题目详情
     */
    public static int DETAILS_TOPIC_RESP = RESP + 3;


    /**
     * 评论题目
     */
    public static int DETAILS_PROBLEM = REQ + 4;


    /**
     * The only derived code declared final here; its value is 105.
     */
    public static final int REQ_CREATEOPTION = REQ + 5;

    public static int EDITUSER_RESP = RESP + 2;

    /**
     * Five tab labels, kept in the order listed.
     */
    public static String[] APP_TAB_NAMES = new String[]{"培训", "通知", "资源", "管理", "其他"};

    public boolean isUp() {
        return up;
    }

    /**
     * While up is true, every getState call reads preferences instead of the cache.
     */
    public void setUp(boolean up) {
        this.up = up;
    }

    /**
     * Null until setImgBitmap is called.
     */
    public Bitmap getImgBitmap() {
        return imgBitmap;
    }

    public void setImgBitmap(Bitmap imgBitmap) {
        this.imgBitmap = imgBitmap;
    }

    /**
     * 截图
     */
    private Bitmap imgBitmap;

}
