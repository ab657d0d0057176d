/*
 * Edits and publishes a task requirement's title and content for the course and project passed in
 * the "course" and "project" intent extras. On start it asks the server for the existing
 * requirement, and a local draft stored for the same course then overrides what the server
 * returned. The save button writes the current text as that draft. The title bar's right action
 * publishes the text and deletes the draft on success. The server requirement's id, held in
 * taskRequireEntity, is used for both drafts and publishing, with 0 when the server returned none.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.db.TaskRequirementDaoImpl;
import com.zaltarex.hepcentralizedclass_student.entity.admin.TaskRequirementLocal;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.TaskRequireEntity;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.gyf.barlibrary.ImmersionBar;

public class CreateTaskActivity extends BaseTopActivity {
    @BindView(R.id.createTask_title)
    EditText createTaskTitle;
    @BindView(R.id.createTask_content)
    EditText createTaskContent;
    @BindView(R.id.createTask_Save)
    LinearLayout createTaskSave;

    private ProjectEntityByDetails projectEntityByDetails;
    private CourseEntity courseEntity;
    private TaskRequireEntity loadReq;
    private TaskRequireEntity taskRequireEntity;
    private TaskRequirementDaoImpl taskRequirementDao;
    private TaskRequirementLocal taskRequirementLocal;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(false)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        // loadReq is used only to make requests; the requirement data returned by the server is
        // kept separately in taskRequireEntity.
        loadReq = new TaskRequireEntity();
        taskRequirementDao = new TaskRequirementDaoImpl(this);
        projectEntityByDetails= (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity= (CourseEntity) getIntent().getSerializableExtra("course");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0,0,0,0,0);
        setTitleText(null,"发布","发布作业",null);
        // Depends on initData having read both extras; a missing "course" or "project" extra makes
        // the request below fail when it reads their ids.
        getTaskReq();
    }

    private void getTaskReq() {
        // On success, getLoaclReq runs before the server text is applied and returns true if it
        // filled the fields, so a draft takes precedence over the server copy. On a failed
        // response, any draft is still shown.
        loadReq.getTaskRequireDetail(courseEntity.getId(), projectEntityByDetails.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                if(base.getResCode()==0){
                    taskRequireEntity = (TaskRequireEntity) base.getData();
                    if (!getLoaclReq()) {
                        if (taskRequireEntity != null) {
                            createTaskTitle.setText(taskRequireEntity.getTitle());
                            createTaskContent.setText(taskRequireEntity.getContent());
                        }
                    }
                }else{
                    getLoaclReq();
                }
            }
        });
    }

    private boolean getLoaclReq() {
        // The lookup result counts as not found when its course id is 0; the fields are filled
        // only for a real match.
        taskRequirementLocal = taskRequirementDao.isExists(courseEntity.getId());
        if (taskRequirementLocal.getCourseId() != 0) {
            createTaskTitle.setText(taskRequirementLocal.getTitle());
            createTaskContent.setText(taskRequirementLocal.getContent());
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.createTask_Save)
    public void saveLocalTask() {
        String title = createTaskTitle.getText().toString();
        String content = createTaskContent.getText().toString();
        TaskRequirementLocal taskRequirementLocal = new TaskRequirementLocal();
        taskRequirementLocal.setCourseId(courseEntity.getId());
        // 0 means no server requirement is known yet, the same value onRightClick sends when
        // publishing.
        taskRequirementLocal.setReqid(taskRequireEntity != null ? taskRequireEntity.getId() : 0);
        taskRequirementLocal.setTitle(title);
        taskRequirementLocal.setContent(content);
        taskRequirementDao.insertTaskRequirement(taskRequirementLocal);
        GenseeToast.showCenter(mActivity, "已暂存", 0);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        String title = createTaskTitle.getText().toString();
        String content = createTaskContent.getText().toString();
        hideSoftInputmethod(CreateTaskActivity.this);
         // Both title and content must be non-empty; TextUtils.isEmpty only checks for null or
         // zero length, so text made only of spaces passes.
         if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                GenseeToast.showCenter(mActivity, "请输入内容", 0);
        } else {
                showProgressDialog("发布中");
                // Sends the known requirement id, or 0 when none exists, together with the course,
                // project and current user ids.
                loadReq.createTaskReq(taskRequireEntity != null ? taskRequireEntity.getId() : 0, title, content, courseEntity.getId(), projectEntityByDetails.getId(), userEntity.getId(), new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase base) {
                        dismissProgressDialog();
                        GenseeToast.showCenter(mActivity, base.getMsg(), 0);
                        if(base.getResCode()==0){
                            // The draft is deleted only after a successful publish, so a failed
                            // attempt keeps the saved text. The caller receives
                            // Config.COURSECREATE_REQ as the result code.
                            taskRequirementDao.deleteTaskRequirement(courseEntity.getId());
                            setResult(Config.COURSECREATE_REQ);
                            finish();
                        }
                    }
                });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_task;
    }

}
