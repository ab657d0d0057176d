/*
 * Carries one course resource file's fields, plus list, sort and export parameters, and sends
 * three asynchronous requests: the course's courseware file list, the admin-side resource file
 * list, and a save of resource files to a course. Each request method creates its request object
 * on first use, keeps it in a field, writes its arguments into it and hands it to a proxy with a
 * callback. The callback passes the proxy's RespBase to the caller's OnBaseResp through the
 * inherited resp method. Because each request object is reused, every call on one instance writes
 * into the same object, which then holds the latest call's arguments.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetResourseFile;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqSaveCourseResourseFile;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetCoursewareFileList;

/**
 * 课程资源实体类
 */
public class CourseResEntity extends BaseEntityImpl {

    private int id;
    private String name;
    private String description;
    /**
     * path and type share one declaration, but only getPath turns null into an empty string;
     * getType returns the field as stored, so it can come back null.
     */
    private String path, type;
    private int size;
    private String createtime;
    private int downloads;
    private int project_id;
    private int input_user_id;
    private String input_time;
    private int update_user_id;
    private String update_time;
    private int show_type;
    private String show_type_details;
    private String file_type;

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

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        // Returns an empty string instead of null, so a name never set, or set to null, reads as
        // ""; getDescription, getType and the time getters give no such guarantee.
        return name == null ? "" : name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        // Same null-to-empty rule as getName: an unset path reads as "".
        return path == null ? "" : path;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public int getDownloads() {
        return downloads;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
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

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type_details(String show_type_details){
        this.show_type_details = show_type_details;
    }
    public String getShow_type_details(){
        return show_type_details;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getFile_type() {
        // file_type is also returned as "" when null, unlike show_type_details and the other
        // remaining String getters.
        return file_type == null ? "" : file_type;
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
     * Created on the first getCourseFileList call and reused by later ones on this instance; it is
     * not cleared between calls.
     */
    private ReqGetCoursewareFileList reqGetCoursewareFileList;

    /**
     * 获取课程资源列表
     *
     * @param projectId
     * @param courseId
     * @param keywords
     * @param pageSize
     * @param pageNo
     * @param onBaseResp
     */
    public void getCourseFileList(int projectId, int courseId, String keywords, int pageSize, int pageNo, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetCoursewareFileList == null) {
            reqGetCoursewareFileList = new ReqGetCoursewareFileList();
        }
        // All five arguments are written on every call, so a null keywords value or a new page
        // number replaces the previous call's value rather than mixing with it.
        reqGetCoursewareFileList.setProject_id(projectId);
        reqGetCoursewareFileList.setCourse_id(courseId);
        reqGetCoursewareFileList.setKeywords(keywords);
        reqGetCoursewareFileList.setPageSize(pageSize);
        reqGetCoursewareFileList.setPageNo(pageNo);

        //用户类型为9时走管理端接口
        if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9")) {
            // Both branches send the same request object and forward the response through resp
            // with the same callback, so the caller receives the result the same way whichever
            // proxy served it.
            AdminHEPMSProxy.GetCoursewareFileList(reqGetCoursewareFileList, new IHEPMSProxy.OnResp() {
                @Override
                public void onResp(RespBase respBase) {
                    resp(onBaseResp, respBase);
                }
            });

        } else {
                HEPMSProxy.GetCoursewareFileList(reqGetCoursewareFileList, new IHEPMSProxy.OnResp() {
                    @Override
                    public void onResp(RespBase respBase) {
                        resp(onBaseResp, respBase);
                    }
                });

        }

    }

    /**
     * Reused request for getAdminResFile, created once per instance like reqGetCoursewareFileList;
     * it has package-level access, unlike that private field.
     */
    ReqGetResourseFile reqGetResourseFile;

    /**
     * Always goes through the admin proxy, whatever the user type. The argument order is pageNo
     * then pageSize, the reverse of getCourseFileList, and both are ints, so a swap still
     * compiles; page 2 of 20 items is getAdminResFile(proId, courseId, 2, 20, cb).
     */
    public void getAdminResFile(int proId, int courseId, int pageNo, int pageSize, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetResourseFile == null) {
            reqGetResourseFile = new ReqGetResourseFile();
        }
        reqGetResourseFile.setPro_id(proId);
        reqGetResourseFile.setCourse_id(courseId);
        reqGetResourseFile.setPageNo(pageNo);
        reqGetResourseFile.setPageSize(pageSize);
        // The response is forwarded unchanged via resp; no field of this entity is filled from it
        // here.
        AdminHEPMSProxy.GetResourseFile(reqGetResourseFile, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });

    }


    /**
     * Reused request for saveCourseRes, created on first use.
     */
    ReqSaveCourseResourseFile reqSaveCourseResourseFile;

    /**
     * Links resource files to a course through the admin proxy. resourFileIds is passed on as one
     * string exactly as given, with no splitting, trimming or empty check here.
     */
    public void saveCourseRes(int proId, int courseId, String resourFileIds, int operaterId, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqSaveCourseResourseFile == null) {
            reqSaveCourseResourseFile = new ReqSaveCourseResourseFile();
        }
        reqSaveCourseResourseFile.setPro_id(proId);
        reqSaveCourseResourseFile.setCourse_id(courseId);
        reqSaveCourseResourseFile.setResour_file_ids(resourFileIds);
        reqSaveCourseResourseFile.setOperater_id(operaterId);
        // Success or failure reaches the caller only through onBaseResp via resp; the method
        // itself returns nothing.
        AdminHEPMSProxy.SaveCourseResourseFile(reqSaveCourseResourseFile, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });

    }


}
