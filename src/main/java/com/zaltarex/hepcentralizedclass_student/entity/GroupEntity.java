/*
 * Holds one group record (title, content, group type, head image, group_num and timestamps) and
 * fetches a page of a user's groups from the server. getUserGroupList copies its five arguments
 * into a request object kept in this instance, calls HEPMSProxy.UserGetJzGroupsList, and hands the
 * RespBase to the inherited resp with the caller's OnBaseResp. The record fields are never read by
 * that method, so filling them does not change what is requested.
 */
package com.zaltarex.hepcentralizedclass_student.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqUserGetJzGroupsList;

/**
 * Extends BaseEntityImpl, which supplies the resp method the request callback relies on.
 */
public class GroupEntity extends BaseEntityImpl {

    /**
     * Unset ints read as 0 and unset Strings as null; unlike EvaluateListEntity.getName, no getter
     * here swaps null for "".
     */
    private int id;
    private String title;
    private String content;
    private int project_id;
    private int input_user_id;
    private String input_time;
    private int update_user_id;
    private String update_time;
    /**
     * Stored as the int the caller gives; getUserGroupList takes its own groupType argument
     * instead of reading this field.
     */
    private int group_type;
    private String head_img;
    private int group_num;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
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

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }

    public int getGroup_num() {
        return group_num;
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
     * Created on the first getUserGroupList call and reused by each later call on this instance;
     * every call sets all five of its values again, so it carries the latest call's arguments.
     */
    private ReqUserGetJzGroupsList reqUserGetJzGroupsList;

    /**
     * For example, getUserGroupList(7, 12, 1, 20, 2, cb) asks for page 2, 20 per page, of groups
     * of type 1 for user 7 in project 12; no argument is checked here, so zeros or negatives are
     * sent as given.
     */
    public void getUserGroupList(int userId, int projectId, int groupType, int pageSize, int pageNo, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqUserGetJzGroupsList == null)
            reqUserGetJzGroupsList = new ReqUserGetJzGroupsList();
        reqUserGetJzGroupsList.setUserId(userId);
        reqUserGetJzGroupsList.setProjectId(projectId);
        reqUserGetJzGroupsList.setGroup_type(groupType);
        reqUserGetJzGroupsList.setPageSize(pageSize);
        reqUserGetJzGroupsList.setPageNo(pageNo);
        // onBaseResp is final so the anonymous callback can use it; the callback only forwards the
        // reply to resp.
        HEPMSProxy.UserGetJzGroupsList(reqUserGetJzGroupsList, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }
}
