/*
 * Holds one homework requirement record and sends three asynchronous requests. The record has a
 * title, content, course and project ids, audit fields and a completion flag. The requests fetch a
 * paged list of entries under one requirement, fetch a requirement's details for a course and
 * project, and create a requirement. Each request method creates its own request object on first
 * use, rewrites its parameters from the arguments, and passes it to a static proxy. The proxy's
 * callback forwards the RespBase and the caller's OnBaseResp to the inherited resp method. The
 * paged call goes through HEPMSProxy, while the other two always use AdminHEPMSProxy.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.entity;

import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntityImpl;
import com.zaltarex.hepcentralizedclass_student.http.HEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqCreateJzHomeWorkRequire;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqGetJzHomeWorkRequireDetail;
import com.zaltarex.hepcentralizedclass_student.http.req.ReqGetJzHomeWorkDetail;

public class TaskRequireEntity extends BaseEntityImpl {

    /**
     * There are three request objects, one per request method. Each is created on first use and
     * then reused, and none of them appears in toString.
     */
    private ReqGetJzHomeWorkDetail reqGetJzHomeWorkDetail;
    private ReqGetJzHomeWorkRequireDetail reqGetJzHomeWorkRequireDetail;
    private ReqCreateJzHomeWorkRequire reqCreateJzHomeWorkRequire;
    private int id;
    private String title;
    private String content;
    private int course_id;
    private int project_id;
    private int input_user_id;
    private String input_time;
    private int up_user_id;
    private String up_time;
    /**
     * JzHomeWork is kept as one string, and isCompleteHomeWork is a boolean that stays false until
     * its setter is called. No method in this class sets either field itself.
     */
    private String JzHomeWork;
    private boolean isCompleteHomeWork;
    private String ids;//任务IDs
    private String names;//任务Names
    private String orderName;//排序字段
    private String orderType;//排序方式
    private String exportFile;//是否导出

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns "" for an unset title, so a record built without one shows empty text. toString
     * still prints title='null' because it reads the field directly.
     */
    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Same null-to-empty rule as getTitle. input_time and up_time, by contrast, can still return
     * null.
     */
    public String getContent() {
        return this.content == null ? "" : this.content;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCourse_id() {
        return this.course_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getProject_id() {
        return this.project_id;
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

    public void setUp_user_id(int up_user_id) {
        this.up_user_id = up_user_id;
    }

    public int getUp_user_id() {
        return this.up_user_id;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }

    public String getUp_time() {
        return this.up_time;
    }

    public void setJzHomeWork(String JzHomeWork) {
        this.JzHomeWork = JzHomeWork;
    }

    public String getJzHomeWork() {
        return this.JzHomeWork;
    }

    public void setIsCompleteHomeWork(boolean isCompleteHomeWork) {
        this.isCompleteHomeWork = isCompleteHomeWork;
    }

    public boolean getIsCompleteHomeWork() {
        return this.isCompleteHomeWork;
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

    @Override
    public String toString() {
        // Lists every data field from the raw values, so unset ints show as 0 and unset strings
        // show as 'null'.
        return "TaskRequireEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", course_id=" + course_id +
                ", project_id=" + project_id +
                ", input_user_id=" + input_user_id +
                ", input_time='" + input_time + '\'' +
                ", up_user_id=" + up_user_id +
                ", up_time='" + up_time + '\'' +
                ", JzHomeWork='" + JzHomeWork + '\'' +
                ", isCompleteHomeWork=" + isCompleteHomeWork +
                ", ids='" + ids + '\'' +
                ", names='" + names + '\'' +
                ", orderName='" + orderName + '\'' +
                ", orderType='" + orderType + '\'' +
                ", exportFile='" + exportFile + '\'' +
                '}';
    }

    /**
     * Fetches one page of entries under the requirement with the given homeworkRequireId. pageSize
     * and pageNo are sent unchanged with no range check, so a zero or negative value reaches the
     * server as is.
     */
    public void gettaskReqDetail(int homeworkRequireId, int projectId, int courseId, int pageSize, int pageNo, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetJzHomeWorkDetail == null) {
            reqGetJzHomeWorkDetail = new ReqGetJzHomeWorkDetail();
        }
        reqGetJzHomeWorkDetail.setHomeworkRequireId(homeworkRequireId);
        reqGetJzHomeWorkDetail.setProjectId(projectId);
        reqGetJzHomeWorkDetail.setCourseId(courseId);
        reqGetJzHomeWorkDetail.setPageSize(pageSize);
        reqGetJzHomeWorkDetail.setPageNo(pageNo);
        HEPMSProxy.GetJzHomeWorkDetail(reqGetJzHomeWorkDetail, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * Here the requirement is identified only by course and project, not by an id. The request
     * always goes through AdminHEPMSProxy, whatever the current user's type.
     */
    public void getTaskRequireDetail(int courseId, int projectId, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqGetJzHomeWorkRequireDetail == null) {
            reqGetJzHomeWorkRequireDetail = new ReqGetJzHomeWorkRequireDetail();
        }
        reqGetJzHomeWorkRequireDetail.setCourseId(courseId);
        reqGetJzHomeWorkRequireDetail.setProjectId(projectId);

        AdminHEPMSProxy.GetJzHomeWorkRequireDetail(reqGetJzHomeWorkRequireDetail, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }

    /**
     * Sends a requirement built from the arguments, with homeworkRequireId passed along and
     * user_id sent as the request's user id. This entity's own id, title, content and ids are not
     * read, so callers must pass the values explicitly.
     */
    public void createTaskReq(int homeworkRequireId, String title, String content, int courseId, int projectId, int user_id, final BaseEntity.OnBaseResp onBaseResp) {
        if (reqCreateJzHomeWorkRequire == null) {
            reqCreateJzHomeWorkRequire = new ReqCreateJzHomeWorkRequire();
        }
        reqCreateJzHomeWorkRequire.setHomeworkRequireId(homeworkRequireId);
        reqCreateJzHomeWorkRequire.setTitle(title);
        reqCreateJzHomeWorkRequire.setContent(content);
        reqCreateJzHomeWorkRequire.setCourseId(courseId);
        reqCreateJzHomeWorkRequire.setProjectId(projectId);
        reqCreateJzHomeWorkRequire.setUserId(user_id);
        // Like getTaskRequireDetail, this uses AdminHEPMSProxy with no user-type check, and its
        // callback only forwards the response.
        AdminHEPMSProxy.CreateJzHomeWorkRequire(reqCreateJzHomeWorkRequire, new IHEPMSProxy.OnResp() {
            @Override
            public void onResp(RespBase respBase) {
                resp(onBaseResp, respBase);
            }
        });
    }
}
