/*
 * Holds one live-broadcast record: title, guest, schedule, cover images, subject levels, capacity,
 * approval and regional recommendation flags, host and lecturer tokens, and a set of display
 * strings. It also requests pages of lives through HEPMSProxy.GetJzLive and passes each reply,
 * with the caller's callback, to the resp method inherited from BaseEntityImpl. Five text getters
 * pass their field through StringUtil.CheckNull, while all other getters return the stored value.
 * toString reads the fields directly, so its output bypasses CheckNull.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzLive;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;

/**
 * Extends BaseEntityImpl for the resp helper used by getLives; apart from that method, the class
 * only stores values given to its setters.
 */
public class LiveEntity extends BaseEntityImpl {
    private int id;//主键id
    private String title;//标题
    private String guest;//嘉宾
    private String position;
    private String introduces;//简介
    /**
     * Start and end times are kept as plain strings; nothing in this class parses, formats or
     * compares them.
     */
    private String live_time;//开播时间
    private String img_path;//封面图
    private String small_img_path;//小封面图
    private String content;//内容
    private String live_type;//直播类型
    /**
     * Held as an int id; no code here looks it up or checks that it is set.
     */
    private int huiyi_id;//会议id
    private String live_end_time;//结束时间
    /**
     * Capacity is stored next to surplus_join below, but nothing here computes one from the other,
     * so each must be set on its own.
     */
    private int join_max;//最大参加人数
    /**
     * Stored as a String here, while LeaveEntity keeps its approval state as an int. Comparisons
     * against this field therefore need string values, not numbers.
     */
    private String is_approvaled;//审核状态
    /**
     * The three subject levels are independent ints; nothing here checks that a lower level
     * belongs to the level above it.
     */
    private int primal_subject_id;//一级学科
    private int sub_subject_id;//二级学科
    private int third_subject_id;//三级学科
    private String weburl;//网址
    private int project_id;//所属班级
    private int userid;//创建人
    /**
     * Kept as a single string; this class neither splits nor validates the code.
     */
    private String district;//省市县code
    /**
     * These application and recommendation flags are all Strings, and no setter restricts which
     * values they may hold.
     */
    private String is_province;//是否申请省级
    private String is_county;//是否申请县级
    private String province_top;//省级推荐
    private String county_top;//县级推荐
    private String country_top;//是否全国推荐
    /**
     * Recommendation times are plain strings, set separately from their matching flags; setting a
     * flag leaves its time untouched.
     */
    private String province_top_time;//省级推荐时间
    private String county_top_time;//县级推荐时间
    private String country_top_time;//全国推荐时间
    private String compere_token;//主持人token
    private String instructor_token;//讲师token
    private String background_url;
    private String review_url;
    /**
     * Set directly by setSurplus_join; no code here decreases it or keeps it at or below join_max.
     */
    private int surplus_join;//直播剩余参加人数
    /**
     * A separate field from live_end_time above; setting either one leaves the other unchanged.
     */
    private String endTime;
    /**
     * The *_disp strings sit beside the raw fields they are named after, but nothing in this class
     * fills them from those fields or keeps them in step.
     */
    private String live_type_disp;
    private String is_approvaled_disp;
    private String is_province_disp;
    private String is_county_disp;
    private String province_top_disp;
    private String county_top_disp;
    private String country_top_disp;
    private String ids;
    private String names;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        // Passes the field through StringUtil.CheckNull instead of returning it as stored.
        // getTitle, getGuest, getImg_path, getSmall_img_path and getContent do this, while every
        // other getter returns the raw field.
        return StringUtil.CheckNull(this.title);
    }

    public void setGuest(String guest) {
        this.guest = guest;
    }

    public String getGuest() {
        return StringUtil.CheckNull(this.guest);
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        // Returns the field as stored, so unlike getGuest just above, the value here can be null.
        return this.position;
    }

    public void setIntroduces(String introduces) {
        this.introduces = introduces;
    }

    public String getIntroduces() {
        // Returns the raw field; only the five getters listed at getTitle apply CheckNull.
        return this.introduces;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public String getLive_time() {
        return this.live_time;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getImg_path() {
        // Both cover-image getters go through CheckNull, so a change there alters how missing
        // images reach the caller.
        return StringUtil.CheckNull(this.img_path);
    }

    public void setSmall_img_path(String small_img_path) {
        this.small_img_path = small_img_path;
    }

    public String getSmall_img_path() {
        return StringUtil.CheckNull(this.small_img_path);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        // Applies CheckNull just as getTitle does; getIntroduces above does not.
        return StringUtil.CheckNull(this.content);
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    public String getLive_type() {
        return this.live_type;
    }

    public void setHuiyi_id(int huiyi_id) {
        this.huiyi_id = huiyi_id;
    }

    public int getHuiyi_id() {
        return this.huiyi_id;
    }

    public void setLive_end_time(String live_end_time) {
        this.live_end_time = live_end_time;
    }

    public String getLive_end_time() {
        return this.live_end_time;
    }

    public void setJoin_max(int join_max) {
        this.join_max = join_max;
    }

    public int getJoin_max() {
        return this.join_max;
    }

    public void setIs_approvaled(String is_approvaled) {
        this.is_approvaled = is_approvaled;
    }

    public String getIs_approvaled() {
        // Returns the string as set, with no mapping to is_approvaled_disp.
        return this.is_approvaled;
    }

    public void setPrimal_subject_id(int primal_subject_id) {
        this.primal_subject_id = primal_subject_id;
    }

    public int getPrimal_subject_id() {
        return this.primal_subject_id;
    }

    public void setSub_subject_id(int sub_subject_id) {
        this.sub_subject_id = sub_subject_id;
    }

    public int getSub_subject_id() {
        return this.sub_subject_id;
    }

    public void setThird_subject_id(int third_subject_id) {
        this.third_subject_id = third_subject_id;
    }

    public int getThird_subject_id() {
        return this.third_subject_id;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public String getWeburl() {
        return this.weburl;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return this.project_id;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getUserid() {
        return this.userid;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setIs_province(String is_province) {
        this.is_province = is_province;
    }

    public String getIs_province() {
        return this.is_province;
    }

    public void setIs_county(String is_county) {
        this.is_county = is_county;
    }

    public String getIs_county() {
        return this.is_county;
    }

    public void setProvince_top(String province_top) {
        this.province_top = province_top;
    }

    public String getProvince_top() {
        return this.province_top;
    }

    public void setCounty_top(String county_top) {
        this.county_top = county_top;
    }

    public String getCounty_top() {
        return this.county_top;
    }

    public void setCountry_top(String country_top) {
        this.country_top = country_top;
    }

    public String getCountry_top() {
        return this.country_top;
    }

    public void setProvince_top_time(String province_top_time) {
        this.province_top_time = province_top_time;
    }

    public String getProvince_top_time() {
        return this.province_top_time;
    }

    public void setCounty_top_time(String county_top_time) {
        this.county_top_time = county_top_time;
    }

    public String getCounty_top_time() {
        return this.county_top_time;
    }

    public void setCountry_top_time(String country_top_time) {
        this.country_top_time = country_top_time;
    }

    public String getCountry_top_time() {
        return this.country_top_time;
    }

    public void setCompere_token(String compere_token) {
        this.compere_token = compere_token;
    }

    public String getCompere_token() {
        return this.compere_token;
    }

    public void setInstructor_token(String instructor_token) {
        this.instructor_token = instructor_token;
    }

    public String getInstructor_token() {
        return this.instructor_token;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public String getBackground_url() {
        return this.background_url;
    }

    public void setReview_url(String review_url) {
        this.review_url = review_url;
    }

    public String getReview_url() {
        return this.review_url;
    }

    public void setSurplus_join(int surplus_join) {
        this.surplus_join = surplus_join;
    }

    public int getSurplus_join() {
        // Returns the stored count as set; no value here is derived from join_max.
        return this.surplus_join;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setLive_type_disp(String live_type_disp) {
        this.live_type_disp = live_type_disp;
    }

    public String getLive_type_disp() {
        return this.live_type_disp;
    }

    public void setIs_approvaled_disp(String is_approvaled_disp) {
        this.is_approvaled_disp = is_approvaled_disp;
    }

    public String getIs_approvaled_disp() {
        return this.is_approvaled_disp;
    }

    public void setIs_province_disp(String is_province_disp) {
        this.is_province_disp = is_province_disp;
    }

    public String getIs_province_disp() {
        return this.is_province_disp;
    }

    public void setIs_county_disp(String is_county_disp) {
        this.is_county_disp = is_county_disp;
    }

    public String getIs_county_disp() {
        return this.is_county_disp;
    }

    public void setProvince_top_disp(String province_top_disp) {
        this.province_top_disp = province_top_disp;
    }

    public String getProvince_top_disp() {
        return this.province_top_disp;
    }

    public void setCounty_top_disp(String county_top_disp) {
        this.county_top_disp = county_top_disp;
    }

    public String getCounty_top_disp() {
        return this.county_top_disp;
    }

    public void setCountry_top_disp(String country_top_disp) {
        this.country_top_disp = country_top_disp;
    }

    public String getCountry_top_disp() {
        return this.country_top_disp;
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

    private String orderName;
    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderName() {
        return this.orderName;
    }

    private String orderType;
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return this.orderType;
    }

    private String exportFile;
    public void setExportFile(String exportFile){
        this.exportFile=exportFile;
    }
    public String getExportFile(){
        return this.exportFile;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, the order and export fields included,
        // reading each field directly. Because of that, a null String prints as the text null even
        // for the five fields whose getters use CheckNull, and ints with no value set print as 0.
        return "LiveEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", guest='" + guest + '\'' +
                ", position='" + position + '\'' +
                ", introduces='" + introduces + '\'' +
                ", live_time='" + live_time + '\'' +
                ", img_path='" + img_path + '\'' +
                ", small_img_path='" + small_img_path + '\'' +
                ", content='" + content + '\'' +
                ", live_type='" + live_type + '\'' +
                ", huiyi_id=" + huiyi_id +
                ", live_end_time='" + live_end_time + '\'' +
                ", join_max=" + join_max +
                ", is_approvaled='" + is_approvaled + '\'' +
                ", primal_subject_id=" + primal_subject_id +
                ", sub_subject_id=" + sub_subject_id +
                ", third_subject_id=" + third_subject_id +
                ", weburl='" + weburl + '\'' +
                ", project_id=" + project_id +
                ", userid=" + userid +
                ", district='" + district + '\'' +
                ", is_province='" + is_province + '\'' +
                ", is_county='" + is_county + '\'' +
                ", province_top='" + province_top + '\'' +
                ", county_top='" + county_top + '\'' +
                ", country_top='" + country_top + '\'' +
                ", province_top_time='" + province_top_time + '\'' +
                ", county_top_time='" + county_top_time + '\'' +
                ", country_top_time='" + country_top_time + '\'' +
                ", compere_token='" + compere_token + '\'' +
                ", instructor_token='" + instructor_token + '\'' +
                ", background_url='" + background_url + '\'' +
                ", review_url='" + review_url + '\'' +
                ", surplus_join=" + surplus_join +
                ", endTime='" + endTime + '\'' +
                ", live_type_disp='" + live_type_disp + '\'' +
                ", is_approvaled_disp='" + is_approvaled_disp + '\'' +
                ", is_province_disp='" + is_province_disp + '\'' +
                ", is_county_disp='" + is_county_disp + '\'' +
                ", province_top_disp='" + province_top_disp + '\'' +
                ", county_top_disp='" + county_top_disp + '\'' +
                ", country_top_disp='" + country_top_disp + '\'' +
                ", ids='" + ids + '\'' +
                ", names='" + names + '\'' +
                ", orderName='" + orderName + '\'' +
                ", orderType='" + orderType + '\'' +
                ", exportFile='" + exportFile + '\'' +
                '}';
    }

    /* FOR GET LIVES 获取直播 */
    private ReqGetJzLive reqGetJzLive;
    /**
     * Requests one page of lives. On the request object, only pageSize and pageNo are set here,
     * and the entity's own fields such as project_id are not copied into it. The result reaches
     * onBaseResp through the callback, not as a return value.
     */
    public void getLives(int pageSize, int pageNo, BaseEntity.OnBaseResp onBaseResp) {
        // Built once and reused; each call overwrites both paging fields before
        // HEPMSProxy.GetJzLive is called.
        if (reqGetJzLive == null) {
            reqGetJzLive = new ReqGetJzLive();
        }

        this.reqGetJzLive.setPageSize(pageSize);
        this.reqGetJzLive.setPageNo(pageNo);
        HEPMSProxy.GetJzLive(reqGetJzLive, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Hands the reply to resp as received; this class does no checking of status or
                // content.
                resp(onBaseResp, respBase);
            }
        });
    }

}
