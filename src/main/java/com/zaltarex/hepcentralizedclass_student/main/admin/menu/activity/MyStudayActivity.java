/*
 * Shows a learning summary for one project. The progress ring and title come from project details
 * held in Config, and the category counts are then fetched asynchronously into parenthesised
 * labels. initView reads the details that initData loads, so initData must run first. Picking
 * another project in SelectProjectActivity returns new details through onActivityResult, which
 * redraws the header and fetches the counts again. Each tile click opens a detail screen and
 * passes the current project details under the "project" extra.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomCircleProgressBar;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminLearningInfo;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminProjectEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.SurveyCountListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

/**
 * 功能 :我的学情
 */
public class MyStudayActivity extends BaseTopActivity {

    /**
     * Every annotated view field is assigned by MyStudayActivity_ViewBinding and set back to null
     * on unbind, so these fields are only usable while the views are bound.
     */
    @BindView(R.id.mystuday_progress)
    CustomCircleProgressBar mystudayProgress;
    @BindView(R.id.mystuday_progressCount)
    TextView mystudayProgressCount;
    @BindView(R.id.mystuday_projectTitle)
    TextView mystudayProjectTitle;
    @BindView(R.id.mystuday_selectProject)
    TextView mystudaySelectProject;
    @BindView(R.id.mystuday_taskCount)
    TextView mystudayTaskCount;
    @BindView(R.id.mystuday_task)
    LinearLayout mystudayTask;
    @BindView(R.id.mystuday_experienceCount)
    TextView mystudayExperienceCount;
    @BindView(R.id.mystuday_experience)
    LinearLayout mystudayExperience;
    @BindView(R.id.mystuday_expertEvaluateCount)
    TextView mystudayExpertEvaluateCount;
    @BindView(R.id.mystuday_expertEvaluate)
    LinearLayout mystudayExpertEvaluate;
    @BindView(R.id.mystuday_projectEvaluateCount)
    TextView mystudayProjectEvaluateCount;
    @BindView(R.id.mystuday_projectEvaluate)
    LinearLayout mystudayProjectEvaluate;
    @BindView(R.id.mystuday_surveyCount)
    TextView mystudaySurveyCount;
    @BindView(R.id.mystuday_survey)
    LinearLayout mystudaySurvey;
    @BindView(R.id.mystuday_signInCount)
    TextView mystudaySignInCount;
    @BindView(R.id.mystuday_signIn)
    LinearLayout mystudaySignIn;
    @BindView(R.id.mystuday_expertTopicCount)
    TextView mystudayExpertTopicCount;
    @BindView(R.id.mystuday_expertTopic)
    LinearLayout mystudayExpertTopic;
    @BindView(R.id.mystuday_studentQuestionsCount)
    TextView mystudayStudentQuestionsCount;
    @BindView(R.id.mystuday_studentQuestions)
    LinearLayout mystudayStudentQuestions;
    @BindView(R.id.mystuday_allRankinglist)
    LinearLayout mystudayAllRankinglist;
    @BindView(R.id.mystuday_groupRankinglist)
    LinearLayout mystudayGroupRankinglist;
    /**
     * Used only as the object that sends the learning-info request for a project id.
     */
    private AdminProjectEntity loadProjectInfo;
    /**
     * Project list taken from Config and handed to the project selection screen as the
     * "adminprojects" extra.
     */
    private ArrayList<AdminProjectEntity> projectEntities;
    /**
     * The project currently shown, which is replaced when the selection screen returns a result;
     * every detail screen receives whatever value it holds at click time.
     */
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Last successful learning-info response; stays null until the first request succeeds.
     */
    private AdminLearningInfo adminLearningInfo;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the layout that sits behind the main content in the sliding menu; this must happen
        // before getSlidingMenu is configured.
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        //主界面不响应侧滑手势
        getSlidingMenu().setTouchModeAbove(2);
    }


    @Override
    protected void initData() {
        super.initData();
        loadProjectInfo = new AdminProjectEntity();
        projectEntities = Config.getIns().getAdminProjectEntities();
        projectEntityByDetails = Config.getIns().getProjectEntityByDetails();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "我的学情", null);
        mystudayProgress.setProgress(projectEntityByDetails.getProgress());
        mystudayProgressCount.setText(projectEntityByDetails.getProgress() + "%");
        mystudayProjectTitle.setText(projectEntityByDetails.getName());
        showProgressDialog("加载中");
        loadLearningInfo();
    }


    /**
     * Requests the counts for the current project id, and the callback fills the labels only when
     * MessageHandler reports no error.
     */
    private void loadLearningInfo() {
        loadProjectInfo.getProLearing(projectEntityByDetails.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // The dialog is dismissed before the error check so that a failed response does
                // not leave it showing.
                dismissProgressDialog();
                // A true result means handErrMessage has handled an error response, so the old
                // counts stay on screen.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    return;
                }
                adminLearningInfo= (AdminLearningInfo) respBase.getData();
                setView();
            }
        });
    }

    /**
     * Writes each count wrapped in parentheses, so a homework count of 5 shows as "(5)". It is
     * called only after adminLearningInfo has been set by a successful response.
     */
    private void setView() {
        mystudayTaskCount.setText(new StringBuffer().append("(").append(adminLearningInfo.getHomework()).append(")").toString());
        mystudayExperienceCount.setText(new StringBuffer().append("(").append(adminLearningInfo.getReflection()).append(")").toString());
        mystudayExpertEvaluateCount.setText(new StringBuffer().append("(").append(adminLearningInfo.getExperts_evaluation()).append(")").toString());
        mystudayProjectEvaluateCount.setText(new StringBuffer().append("(").append(adminLearningInfo.getPro_evaluation()).append(")").toString());
        mystudaySurveyCount.setText(new StringBuffer().append("(").append(adminLearningInfo.getSurvey_statistics()).append(")").toString());
        mystudaySignInCount.setText(new StringBuffer().append("(").append(adminLearningInfo.getSignin_count()).append(")").toString());
        mystudayExpertTopicCount.setText(new StringBuffer().append("(").append(adminLearningInfo.getExperts_theme()).append(")").toString());
        mystudayStudentQuestionsCount.setText(new StringBuffer().append("(").append(adminLearningInfo.getExperts_theme()).append(")").toString());
    }


    @Override
    protected void setListener() {
        super.setListener();
        mystudaySelectProject.setOnClickListener(this);
        mystudayTask.setOnClickListener(this);
        mystudayExperience.setOnClickListener(this);
        mystudayExpertEvaluate.setOnClickListener(this);
        mystudayProjectEvaluate.setOnClickListener(this);
        mystudaySurvey.setOnClickListener(this);
        mystudaySignIn.setOnClickListener(this);
        mystudayExpertTopic.setOnClickListener(this);
        mystudayStudentQuestions.setOnClickListener(this);
        mystudayAllRankinglist.setOnClickListener(this);
        mystudayGroupRankinglist.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            // Opened for a result so that onActivityResult can receive the chosen project's
            // details.
            case R.id.mystuday_selectProject:
                //选择项目
                intent = new Intent(mActivity, SelectProjectActivity.class);
                intent.putExtra("adminprojects", projectEntities);
                startActivityForResult(intent, Config.SELECTOR_PROJECT_REQ);
                break;
            case R.id.mystuday_task:
                // Uses the local helper, which adds the same "project" extra before starting the
                // activity.
                toActivity(new Intent(mActivity, AdminTaskCountActivity.class), 0);
                break;
            case R.id.mystuday_experience:
                intent = new Intent(mActivity, AdminExperienceCountActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivity(intent);
                break;
            case R.id.mystuday_expertEvaluate:
                intent = new Intent(mActivity, AdminExpertEvaluateListActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivity(intent);
                break;
            case R.id.mystuday_projectEvaluate:
                intent = new Intent(mActivity, AdminProjectEvaluateChartActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivity(intent);
                break;
            case R.id.mystuday_survey:
                intent= new Intent(mActivity, SurveyCountListActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivity(intent);
                break;
            case R.id.mystuday_signIn:
                intent = new Intent(mActivity, AdminaSigninTimeListActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivity(intent);
                break;
            case R.id.mystuday_expertTopic:
                intent = new Intent(mActivity, AdminExpertTopicCountActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivity(intent);
                break;
            // The two ranking screens are started through their own static helpers, which receive
            // the current details.
            case R.id.mystuday_allRankinglist:
                AllStudentCorrListActivity.toActivity(mActivity,projectEntityByDetails);
                break;

            case R.id.mystuday_groupRankinglist:
                GroupRankingListActivity.toActivity(mActivity,projectEntityByDetails);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Config.SELECTOR_PROJECT_RESP) {
            projectEntityByDetails = (ProjectEntityByDetails) data.getSerializableExtra("projectDetails");
            mystudayProgress.setProgress(projectEntityByDetails.getProgress());
            mystudayProgressCount.setText(projectEntityByDetails.getProgress() + "%");
            mystudayProjectTitle.setText(projectEntityByDetails.getName());
            loadLearningInfo();
        }
    }

    /**
     * Adds the current project under "project" and starts the intent only when type is 0; any
     * other type adds the extra but starts nothing.
     */
    private void toActivity(Intent intent, int type) {
        intent.putExtra("project", projectEntityByDetails);
        if (type == 0) {
            startActivity(intent);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mystuday_admin;
    }


}
