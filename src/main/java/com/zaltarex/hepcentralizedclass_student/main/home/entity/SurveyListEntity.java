/*
 * Holds the fields of one survey list item and sends two asynchronous requests: one for a page of
 * surveys and one for a single survey's state. Each request method creates its request object on
 * first use and then reuses it. On every call it overwrites the request's parameters from the
 * arguments and passes the request to a static proxy call. The proxy's callback hands the RespBase
 * and the caller's OnBaseResp to the inherited resp method. The list request chooses between the
 * admin proxy and the regular proxy from the current user's type in Config, while the state
 * request always uses the regular proxy.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJztestList;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetTestState;

public class SurveyListEntity extends BaseEntityImpl {
    /**
     * Created on the first getSurveys call and reused afterwards. Only courseId, projectId,
     * pageSize and pageNo are set on it, so each later call rewrites those four values on the same
     * object.
     */
    private ReqGetJztestList reqGetJztestList;
    private ReqGetTestState reqGetTestState;
    /**
     * Record values are stored exactly as given, with no checks or conversion. Flags such as
     * is_approvaled and is_used, and all times, are strings. Ids and the answers count are ints
     * that stay 0 until set.
     */
    private int id;
    private String name;
    private String description;
    private String is_approvaled;
    private String approvale_time;
    private String is_used;
    private int answers;
    private int project_id;
    private int course_id;
    private int input_user_id;
    private String input_time;
    private int update_user_id;
    private String update_time;
    private String ids;
    private String names;
    private String orderName;//排序字段
    private String orderType;//排序方式
    private String exportFile;//是否导出

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setIs_approvaled(String is_approvaled) {
        this.is_approvaled = is_approvaled;
    }

    public String getIs_approvaled() {
        return this.is_approvaled;
    }

    public void setApprovale_time(String approvale_time) {
        this.approvale_time = approvale_time;
    }

    public String getApprovale_time() {
        return this.approvale_time;
    }

    public void setIs_used(String is_used) {
        this.is_used = is_used;
    }

    public String getIs_used() {
        return this.is_used;
    }

    public void setAnswers(int answers) {
        this.answers = answers;
    }

    public int getAnswers() {
        return this.answers;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return this.project_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCourse_id() {
        return this.course_id;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public int getInput_user_id() {
        return this.input_user_id;
    }

    public void setInput_time(String input_time) {
        this.input_time = input_time;
    }

    public String getInput_time() {
        return this.input_time;
    }

    public void setUpdate_user_id(int update_user_id) {
        this.update_user_id = update_user_id;
    }

    public int getUpdate_user_id() {
        return this.update_user_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return this.update_time;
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
     * Requests one page of surveys for a course and project, and the result is delivered only
     * through onBaseResp. pageSize and pageNo are sent unchanged with no range check, and this
     * entity's own course_id and project_id fields are not read.
     */
    public void getSurveys(int courseId, int projectId, int pageSize, int pageNo, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetJztestList == null) {
            reqGetJztestList = new ReqGetJztestList();
        }
        reqGetJztestList.setCourseId(courseId);
        reqGetJztestList.setProjectid(projectId);
        reqGetJztestList.setPageSize(pageSize);
        reqGetJztestList.setPageNo(pageNo);
       // The user type from Config is compared with "9" by exact string equality. A match sends
       // the request through AdminHEPMSProxy, and any other value sends it through HEPMSProxy.
       // Both callbacks forward the response in the same way.
       if (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9")) {
           AdminHEPMSProxy.GetJztestList(reqGetJztestList, new IHEPMSProxy.OnResp() {
               @Override
               public void onResp(RespBase respBase) {
                   resp(onBaseResp, respBase);
               }
           });
       } else {
           HEPMSProxy.GetJztestList(reqGetJztestList, new IHEPMSProxy.OnResp() {
               @Override
               public void onResp(RespBase respBase) {
                   resp(onBaseResp, respBase);
               }
           });
       }
    }

    /**
     * Asks for the state of one survey. The input_user_id argument is sent as the request's user
     * id. The entity's own id, project_id, course_id and input_user_id fields are not read, so
     * callers must pass the values explicitly.
     */
    public void getSurveyState(int id, int project_id, int input_user_id, int course_id, final BaseEntity.OnBaseResp onBaseResp){
        if (reqGetTestState == null){
            reqGetTestState = new ReqGetTestState();
        }
        reqGetTestState.setId(id);
        reqGetTestState.setProject_id(project_id);
        reqGetTestState.setUser_id(input_user_id);
        reqGetTestState.setCourse_id(course_id);
        // Unlike getSurveys, there is no user-type check here, so every user goes through
        // HEPMSProxy.
        HEPMSProxy.GetTestState(reqGetTestState, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }
}
