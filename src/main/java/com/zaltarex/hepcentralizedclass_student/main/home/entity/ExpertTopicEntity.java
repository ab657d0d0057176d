/*
 * Holds one topic record as a bean with getters and setters, and also sends four server requests:
 * one list request through HEPMSProxy, and list, delete and insert requests through
 * AdminHEPMSProxy. Each request method fills a request object kept in a field and hands it to a
 * static proxy call. The callback passes the returned RespBase, with the caller's OnBaseResp, to
 * the inherited resp method. The request methods take every value as a parameter and read none of
 * the record fields. Five string getters turn null into an empty string; the rest return fields as
 * stored.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqDeleteTheme;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetThemes;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqInsertTheme;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetUserjZThemes;

/**
 * Extends BaseEntityImpl, through which the resp method used by all four request callbacks is
 * inherited, since it is not declared here.
 */
public class ExpertTopicEntity extends BaseEntityImpl{
    /**
     * Every int field is 0 until its setter runs, so an unpopulated record reports id 0, likes 0,
     * comments 0 and so on.
     */
    private int id	;
    private int project_id	;
    /**
     * String fields stay null until set, and only some getters hide that from callers.
     */
    private String title	;
    private int type	;
    private String img_path	;
    private String label	;
    private String content	;
    private String input_time	;
    private int input_user_id	;
    private String input_user_name	;
    private String input_user_type	;
    private String input_user_headimg	;
    private int likes	;
    private int comments	;
    private String is_approved	;
    private String is_deleted	;
    private String province	;
    private String discipline	;
    private String districtcounty	;
    private String workshop	;
    private String school	;
    private String teachinggroup	;
    private int admin_top	;
    private int courseid	;
    /**
     * ids, names, orderName, orderType and exportFile have plain accessors only and are not read
     * by any request method in this class.
     */
    private String  ids;
    private String  names;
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
        // Returns an empty string for a null title so callers can show or join it without a null
        // check; getContent, getImg_path, getInput_user_name and getInput_time behave the same
        // way.
        return title==null?"":title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getImg_path() {
        return img_path==null?"":img_path;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        // Unlike getTitle, returns null when no label was set.
        return label;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLikes() {
        return likes;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getComments() {
        return comments;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public int getInput_user_id() {
        return input_user_id;
    }

    public void setInput_user_name(String input_user_name) {
        this.input_user_name = input_user_name;
    }

    public String getInput_user_name() {
        return input_user_name==null?"":input_user_name;
    }

    public void setInput_user_type(String input_user_type) {
        this.input_user_type = input_user_type;
    }

    public String getInput_user_type() {
        // Returns null when unset, as does getInput_user_headimg, unlike getInput_user_name.
        return input_user_type;
    }

    public void setInput_user_headimg(String input_user_headimg) {
        this.input_user_headimg = input_user_headimg;
    }

    public String getInput_user_headimg() {
        return input_user_headimg;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        return input_time==null?"":input_time;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        // The location and group getters from here down return the raw field, null included.
        return province;
    }

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
    }

    public String getDiscipline() {
        return discipline;
    }

    public void setDistrictcounty(String districtcounty) {
        this.districtcounty = districtcounty;
    }

    public String getDistrictcounty() {
        return districtcounty;
    }

    public void setWorkshop(String workshop) {
        this.workshop = workshop;
    }

    public String getWorkshop() {
        return workshop;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchool() {
        return school;
    }

    public void setTeachinggroup(String teachinggroup) {
        this.teachinggroup = teachinggroup;
    }

    public String getTeachinggroup() {
        return teachinggroup;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setIs_approved(String is_approved) {
        this.is_approved = is_approved;
    }

    public String getIs_approved() {
        return is_approved;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public void setAdmin_top(int admin_top) {
        this.admin_top = admin_top;
    }

    public int getAdmin_top() {
        return admin_top;
    }

    public void setCourseid(int courseid) {
        this.courseid = courseid;
    }

    public int getCourseid() {
        return courseid;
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
     * Created on the first loadThemes call and reused afterwards; each call overwrites all five
     * fields it sets before sending, so none of those values carries over from an earlier call.
     */
    ReqGetUserjZThemes reqGetUserjZThemes;
    /**
     * Parameters come as pageSize, pageNo, userId, id, courseId, which is not the order the
     * setters run, so positions matter: loadThemes(10, 1, 7, 0, 3, cb) sends pageSize 10, pageNo
     * 1, userId 7, id 0, courseId 3.
     */
    public void loadThemes(int pageSize, int pageNo, int userId, int id, int courseId, BaseEntity.OnBaseResp onBaseResp){
        if(reqGetUserjZThemes==null){
            reqGetUserjZThemes = new ReqGetUserjZThemes();
        }
        reqGetUserjZThemes.setId(id);
        reqGetUserjZThemes.setUserId(userId);
        reqGetUserjZThemes.setPageSize(pageSize);
        reqGetUserjZThemes.setCourseId(courseId);
        reqGetUserjZThemes.setPageNo(pageNo);
        // The callback forwards the RespBase and the caller's onBaseResp to resp; the method
        // returns nothing and reports its result only through that callback.
        HEPMSProxy.GetUserjZThemes(reqGetUserjZThemes, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }

    ReqGetThemes reqGetThemes;
    /**
     * Same parameters and field filling as loadThemes, but builds a ReqGetThemes and sends it
     * through AdminHEPMSProxy.GetThemes instead of HEPMSProxy.
     */
    public void getThemes(int pageSize, int pageNo, int userId, int id, int courseId, BaseEntity.OnBaseResp onBaseResp){
        if(reqGetThemes==null){
            reqGetThemes = new ReqGetThemes();
        }
        reqGetThemes.setId(id);
        reqGetThemes.setUserId(userId);
        reqGetThemes.setPageSize(pageSize);
        reqGetThemes.setCourseId(courseId);
        reqGetThemes.setPageNo(pageNo);
        AdminHEPMSProxy.GetThemes(reqGetThemes, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }

    ReqDeleteTheme reqDeleteTheme;
    /**
     * Sends only the theme id and the user id, e.g. delTheme(42, 7, cb) sets id 42 and userId 7 on
     * the reused request before the call.
     */
    public void delTheme(int id, int userId, BaseEntity.OnBaseResp onBaseResp){
        if(reqDeleteTheme==null){
            reqDeleteTheme = new ReqDeleteTheme();
        }
        reqDeleteTheme.setId(id);
        reqDeleteTheme.setUserId(userId);
        AdminHEPMSProxy.DeleteTheme(reqDeleteTheme, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }

    ReqInsertTheme reqInsertTheme;
    /**
     * Takes imgPath and inputUserId from its parameters, not from this object's img_path and
     * input_user_id fields, so setting those fields has no effect on what gets inserted.
     */
    public void insertTheme(int courseId, String title, String content, String imgPath, int inputUserId, int type, BaseEntity.OnBaseResp onBaseResp){
        if(reqInsertTheme==null){
            reqInsertTheme = new ReqInsertTheme();
        }
        reqInsertTheme.setCourseId(courseId);
        reqInsertTheme.setTitle(title);
        reqInsertTheme.setContent(content);
        reqInsertTheme.setImg_path(imgPath);
        reqInsertTheme.setInput_user_id(inputUserId);
        reqInsertTheme.setType(type);
        // The result is forwarded to resp in the same way as the other three request methods.
        AdminHEPMSProxy.InsertTheme(reqInsertTheme, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }
}
