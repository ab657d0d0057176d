/*
 * Shows one course of a project: its name, description and the project's progress, plus the state
 * of the course's homework task, which it fetches from the server after the views are filled. The
 * course and project arrive as serializable intent extras in initData and are passed on as the
 * same two extras to every screen opened from the course's buttons. The task button reads the
 * fetched courseSigninEntity to choose between a toast, the submit screen and the state screen,
 * and the fetched state is reloaded when a screen returns with the matching result code.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseSigninEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.TaskStateActivity;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

public class CourseActivity extends BaseTopActivity {

    private ProjectEntityByDetails projectEntityByDetails;//项目信息
    private CourseEntity courseEntity;//课程信息
    /**
     * Only issues the sign-in info request; the reply is stored in courseSigninEntity instead.
     */
    private CourseSigninEntity loadCourseInfo;
    /**
     * Stays null until the request in getCourseInfo succeeds, and toTaskSubmit does nothing while
     * it is null.
     */
    private CourseSigninEntity courseSigninEntity;

    @BindView(R.id.course_title)
    TextView courseTitle;//课程名称
    @BindView(R.id.course_progressbar_degree)
    ProgressBar courseProgressbarDegree;//课程进度
    @BindView(R.id.course_progressConut)
    TextView courseProgressConut;//课程进度百分比
    @BindView(R.id.course_content)
    TextView courseContent;//课程内容
    @BindView(R.id.course_task_state)
    TextView course_task_state; //课程任务状态

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    //沉浸式状态栏初始化
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);//设置手势模式
    }

    @Override
    protected void initData() {
        super.initData();
        loadCourseInfo = new CourseSigninEntity();
        // Both extras are required: initView, the request and every click handler dereference
        // these entities, so a missing extra ends in a NullPointerException.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity = (CourseEntity) getIntent().getSerializableExtra("course");

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "课程", null);

        //显示课程标题
        courseTitle.setText(courseEntity.getName());
        //控制课程进度
        courseProgressbarDegree.setProgress(projectEntityByDetails.getProgress());
        // The same value drives the bar and the label, so a progress of 45 sets the bar to 45 and
        // the text to "45%".
        courseProgressConut.setText(projectEntityByDetails.getProgress() + "%");
        //设置课程内容
        courseContent.setText(courseEntity.getDescription());
        getCourseInfo();
    }

    /**
     * Requests the course's sign-in info for the current user, course and project, and on reply
     * sets the task state label; it runs on first display and again from onActivityResult.
     */
    private void getCourseInfo() {
        loadCourseInfo.getIsSigninTpe(userEntity.getId(), courseEntity.getId(), projectEntityByDetails.getId(), 0,
                new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase resp) {
                        dismissProgressDialog();
                        // When handErrMessage returns true the reply is not read, so the label and
                        // courseSigninEntity keep their previous values.
                        if (MessageHandler.handErrMessage(mActivity, resp, 0))
                            return;
                        courseSigninEntity = (CourseSigninEntity) resp.getData();
                        if (courseSigninEntity != null) {
                            // A course with no required homework reads "未布置"; otherwise a homework
                            // value of 0 reads "未完成" and any other value "已完成". For example,
                            // require 1 and homework 0 gives "未完成".
                            course_task_state.setText(courseSigninEntity.getHomeWorkRequire() == 0 ? "未布置" : courseSigninEntity.getHomeWork() == 0 ? "未完成" : "已完成");
                            // Only a homework value of 1 gets bule_8e; every other value,
                            // including the 0 in the example above, gets color_b0.
                            course_task_state.setTextColor(courseSigninEntity.getHomeWork() == 1 ? getResources().getColor(R.color.bule_8e) : getResources().getColor(R.color.color_b0));
                        }
                    }
                });
    }


    //调查
    @OnClick(R.id.course_surveyCount)
    public void toSurveyCount() {
        Intent intent = new Intent(mActivity, SurveyCountListActivity.class);
        toActivity(intent);
    }

    //互动
    @OnClick(R.id.course_interact)
    public void toInteract() {
        Intent intent = new Intent(mActivity, InteractActivity.class);
        toActivity(intent);
    }

    //课程资源
    @OnClick(R.id.course_res)
    public void toCourseRes() {
        Intent intent = new Intent(mActivity, CourseResActivity.class);
        toActivity(intent);
    }

    //任务提交
    @OnClick(R.id.course_taskSubmit)
    public void toTaskSubmit() {
        if (courseSigninEntity != null) {
            // Three cases: no required homework shows a toast; is_approved 0 opens the submit
            // screen with the homework value as "haveTask"; any other is_approved opens the state
            // screen carrying that value. Both screens are started for a result with
            // Config.TASKSUBMIT_REQ.
            if (courseSigninEntity.getHomeWorkRequire() == 0) {
                GenseeToast.showCenter(mActivity, "未布置作业!", 0);
            } else if (courseSigninEntity.getIs_approved() == 0) {
                Intent intent = new Intent(this, TaskSubmitActivity.class);
                if (courseSigninEntity != null) {
                    intent.putExtra("haveTask", courseSigninEntity.getHomeWork());
                }
                intent.putExtra("course", courseEntity);//课程
                intent.putExtra("project", projectEntityByDetails);
                startActivityForResult(intent, Config.TASKSUBMIT_REQ);
            } else {
                Intent intent = new Intent(this, TaskStateActivity.class);
                intent.putExtra("course", courseEntity);//课程
                intent.putExtra("project", projectEntityByDetails);
                intent.putExtra("is_approved", courseSigninEntity.getIs_approved());
                startActivityForResult(intent, Config.TASKSUBMIT_REQ);
            }
        }

    }

    //经验提交
    @OnClick(R.id.course_experienceSubmit)
    public void toExperienceSubmit() {
        Intent intent = new Intent(mActivity, ExperienceSubmitActivity.class);
        toActivity(intent);
    }

    //教评员评价
    @OnClick(R.id.course_evaluate)
    public void toEvaluate() {
        Intent intent = new Intent(mActivity, ExpertEvaluateActivity.class);
        toActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code equal to Config.TASKSUBMIT_REQ triggers a reload, so the task state
        // label is refreshed after a screen returns with that code; any other result leaves the
        // label unchanged.
        if (resultCode == Config.TASKSUBMIT_REQ) {
            getCourseInfo();
        }
    }

    /**
     * Every child screen opened through here receives the same "course" and "project" extras this
     * activity was started with.
     */
    private void toActivity(Intent intent) {
        intent.putExtra("course", courseEntity);//课程
        intent.putExtra("project", projectEntityByDetails);//项目
        startActivity(intent);
    }
}
