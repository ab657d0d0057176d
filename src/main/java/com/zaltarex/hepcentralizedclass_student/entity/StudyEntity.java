/*
 * Holds one study-activity entry: who posted it, a title and content, its type, location and
 * school, and the project and group it belongs to. It can also fetch a paged list of such entries.
 * getStudys builds a new ReqGetStudyDetail on every call and fills in the project, user, page size
 * and page number. It sends the request through HEPMSProxy.GetStudyDetail and hands the reply to
 * the inherited resp method with the caller's OnBaseResp. The remaining members are accessors that
 * copy values unchanged, apart from the title and content getters.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetStudyDetail;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;

/**
 * 学习动态
 */
public class StudyEntity extends BaseEntityImpl {
    private int id;

    private int student_id;

    /**
     * student_name and student_email are returned raw, so either may be null; only title and
     * content are routed through StringUtil.CheckNull.
     */
    private String student_name;

    private String student_email;

    /**
     * user_head_img is stored only as a String; nothing here loads or checks it.
     */
    private String user_head_img;

    private String title;

    private String content;

    /**
     * type is a String whose values are never interpreted in this class.
     */
    private String type;

    private String province;

    private String districtcounty;

    private String xian;

    private String school;

    private String input_time;

    private int input_user_id;

    /**
     * data_id is a plain int with no link to any request field in this class.
     */
    private int data_id;

    private int project_id;

    private int group_id;

    /**
     * is_groupleader is text, not a boolean, so callers compare its string value.
     */
    private String is_groupleader;

    private String ids;

    private String names;

    private String orderName;

    private String orderType;

    private String exportFile;

    public void setId(int id) {
        this.id = id;
    }


    public int getId() {
        return this.id;
    }


    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }


    public int getStudent_id() {
        return this.student_id;
    }


    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }


    public String getStudent_name() {
        return this.student_name;
    }


    public void setStudent_email(String student_email) {
        this.student_email = student_email;
    }


    public String getStudent_email() {
        return this.student_email;
    }


    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }


    public String getUser_head_img() {
        return this.user_head_img;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Passes title through StringUtil.CheckNull, unlike most getters here, which hand back the raw
     * field.
     */
    public String getTitle() {
        return StringUtil.CheckNull(this.title);
    }


    public void setContent(String content) {
        this.content = content;
    }


    /**
     * Same CheckNull routing as getTitle, so content is treated the same way as the title.
     */
    public String getContent() {
        return StringUtil.CheckNull(this.content);
    }


    public void setType(String type) {
        this.type = type;
    }


    public String getType() {
        return this.type;
    }


    public void setProvince(String province) {
        this.province = province;
    }


    public String getProvince() {
        return this.province;
    }


    public void setDistrictcounty(String districtcounty) {
        this.districtcounty = districtcounty;
    }


    public String getDistrictcounty() {
        return this.districtcounty;
    }


    public void setXian(String xian) {
        this.xian = xian;
    }


    public String getXian() {
        return this.xian;
    }


    public void setSchool(String school) {
        this.school = school;
    }


    public String getSchool() {
        return this.school;
    }


    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }


    public String getInput_time() {
        return this.input_time;
    }


    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }


    public int getInput_user_id() {
        return this.input_user_id;
    }


    public void setData_id(int data_id) {
        this.data_id = data_id;
    }


    public int getData_id() {
        return this.data_id;
    }


    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }


    public int getProject_id() {
        return this.project_id;
    }


    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }


    public int getGroup_id() {
        return this.group_id;
    }


    public void setIs_groupleader(String is_groupleader) {
        this.is_groupleader = is_groupleader;
    }


    public String getIs_groupleader() {
        return this.is_groupleader;
    }


    public void setIds(String ids) {
        this.ids = ids;
    }


    public String getIds() {
        return this.ids;
    }


    public void setNames(String names) {
        this.names = names;
    }


    public String getNames() {
        return this.names;
    }


    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }


    public String getOrderName() {
        return this.orderName;
    }


    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }


    public String getOrderType() {
        return this.orderType;
    }


    public void setExportFile(String exportFile) {
        this.exportFile = exportFile;
    }


    public String getExportFile() {
        return this.exportFile;
    }

    /**
     * Argument order is project, student, page size, page; getStudys(3, 42, 10, 1, cb) sends
     * project_id 3, user_id 42, pageSize 10 and pageNo 1.
     */
    public void getStudys(int pro_id, int student_id, int nums, int page, BaseEntity.OnBaseResp onBaseResp) {
        // A fresh request on every call, unlike the cached request fields of the other entities,
        // so overlapping calls never share or overwrite one request object.
        ReqGetStudyDetail reqGetStudyDetail = new ReqGetStudyDetail();
        reqGetStudyDetail.setProject_id(pro_id);
        reqGetStudyDetail.setUser_id(student_id);
        reqGetStudyDetail.setPageSize(nums);
        reqGetStudyDetail.setPageNo(page);
        HEPMSProxy.GetStudyDetail(reqGetStudyDetail, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase resp) {
                // StudyEntity.this is needed because a bare this inside the anonymous listener
                // would refer to the OnResp object.
                StudyEntity.this.resp(onBaseResp, resp);
            }
        });
    }
}
