/*
 * Shows the selected project's progress, name, per-category completion counts, ranking and credit
 * for the current user, and lets the user drill into each category or pick another project.
 * initData takes the project list and current project details from Config, and initView reads
 * those details, so it relies on initData having run first. initView then starts two independent
 * requests: loadLearningInfo, whose callback fills the counts through setView, and getRankACredit,
 * whose callback fills ranking and credit into studentCorr and the two text views.
 * onActivityResult reloads both after a new project is chosen, or only the counts after a category
 * screen returns.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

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
import com.zaltarex.hepcentralizedclass_student.entity.LearningEntity;
import com.zaltarex.hepcentralizedclass_student.entity.StudentCorr;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.ExperienceListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SurveyCountListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

/**
 * 我的-- 我的学情
 */

public class MyStudayActivity extends BaseTopActivity {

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
    @BindView(R.id.mystuday_rankingList)
    LinearLayout mystudayRankingList;
    @BindView(R.id.mystuday_credit)
    LinearLayout mystudayCredit;
    @BindView(R.id.mystuday_rankingListtv)
    TextView mystudayRankingListtv;
    @BindView(R.id.mystuday_credittv)
    TextView mystudayCredittv;
    /**
     * Latest learning data, null until loadLearningInfo gets a response that handErrMessage does
     * not treat as an error; setView reads it without a null check.
     */
    private LearningEntity learningEntity;
    /**
     * loadCorr and loadLearning are used here only to send requests; the results are read from the
     * RespBase passed to each callback.
     */
    private StudentCorr loadCorr;
    private LearningEntity loadLearning;

    /**
     * Passed unchanged to SelectProjectActivity as the choices for a project switch.
     */
    private ArrayList<ProjectEntity> projectEntities;///项目集合
    /**
     * Current project; its id keys both requests and it is sent to every category screen, and
     * onActivityResult replaces it when another project is picked.
     */
    private ProjectEntityByDetails projectEntityByDetails;/////项目详情

    /**
     * Ranking and credit data; null until getRankACredit succeeds with data, and reset to null on
     * a project switch.
     */
    private StudentCorr studentCorr;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Binds the status bar to the top_view view and gives the navigation bar the white colour
        // resource.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }


    @Override
    protected void initData() {
        super.initData();
        // Created here so that loadLearningInfo and getRankACredit both have request helpers ready
        // when initView calls them.
        loadCorr = new StudentCorr();
        loadLearning = new LearningEntity();
        // Read from Config with no null check, so initView and every later use need a non-null
        // projectEntityByDetails.
        projectEntities = Config.getIns().getProjectEntities();
        projectEntityByDetails = Config.getIns().getProjectEntityByDetails();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "培训足迹", "我的学情", null);
        // The same progress value feeds the ring and the label, e.g. 45 gives a ring at 45 and the
        // text "45%".
        mystudayProgress.setProgress(projectEntityByDetails.getProgress());
        mystudayProgressCount.setText(projectEntityByDetails.getProgress() + "%");
        mystudayProjectTitle.setText(projectEntityByDetails.getName());
        // Only loadLearningInfo's callback dismisses this dialog; the ranking request never
        // touches it.
        showProgressDialog("加载中");
        loadLearningInfo();
        getRankACredit();
    }

    /**
     * 获取班级排名和积分
     */
    private void getRankACredit() {
        // Note the argument order: user id first, then project id, the reverse of getLearning.
        loadCorr.getCorr(userEntity.getId(), projectEntityByDetails.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Only result code 0 with non-null data changes the texts; any other response
                // leaves the previous ranking and credit on screen with no message.
                if (respBase.getResCode() == 0) {
                    studentCorr = (StudentCorr) respBase.getData();
                    if (studentCorr != null) {
                        // R.string.credit and R.string.ranking_list are format strings that take
                        // getIntegral and getPaiming as their argument.
                        mystudayCredittv.setText(getString(R.string.credit,studentCorr.getIntegral()));
                        mystudayRankingListtv.setText(getString(R.string.ranking_list,studentCorr.getPaiming()));
                    }
                }
            }
        });
    }


    /**
     * 根据当前选择的项目id和用户id，获取学情信息
     */
    private void loadLearningInfo() {
        // Project id comes first here, user id second.
        loadLearning.getLearning(projectEntityByDetails.getId(), userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Dismissed before the error check so the dialog also closes when the request
                // fails.
                dismissProgressDialog();
                // When handErrMessage returns true the response is treated as an error, and
                // learningEntity and the counts keep their earlier values.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1))
                    return;
                learningEntity = (LearningEntity) respBase.getData();
                setView();
            }
        });
    }


    /**
     * 设置学情信息
     */
    private void setView() {
        // Paired counts read "(finished/required)", e.g. 3 of 5 tasks gives "(3/5)"; experience
        // and project evaluation show a single value such as "(2)".
        mystudayTaskCount.setText(new StringBuffer().append("(")
                .append(learningEntity.getFinish_HW()+"/"+learningEntity.getNeed_finish_HW()).append(")").toString());
        mystudayExperienceCount.setText(new StringBuffer().append("(")
                .append(learningEntity.getReflection()).append(")").toString());
        mystudayExpertEvaluateCount.setText(new StringBuffer().append("(")
                .append(learningEntity.getFinish_ER()+"/"+learningEntity.getNeed_finish_ER()).append(")").toString());
        mystudayProjectEvaluateCount.setText(new StringBuffer().append("(")
                .append(learningEntity.getPro_evaluation()).append(")").toString());
        mystudaySurveyCount.setText(new StringBuffer().append("(")
                .append(learningEntity.getFinish_SS()+"/"+learningEntity.getNeed_finish_SS()).append(")").toString());
        mystudaySignInCount.setText(new StringBuffer().append("(")
                .append(learningEntity.getFinish_signin()+"/"+learningEntity.getNeed_finish_signin()).append(")").toString());
    }

    @Override
    protected void setListener() {
        super.setListener();
        // All nine clickable views route to this activity's onClick, which switches on the view
        // id.
        mystudaySelectProject.setOnClickListener(this);
        mystudayTask.setOnClickListener(this);
        mystudayExperience.setOnClickListener(this);
        mystudayExpertEvaluate.setOnClickListener(this);
        mystudayProjectEvaluate.setOnClickListener(this);
        mystudaySurvey.setOnClickListener(this);
        mystudaySignIn.setOnClickListener(this);
        mystudayRankingList.setOnClickListener(this);
        mystudayCredit.setOnClickListener(this);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // The right title action opens TrainTrackActivity with the current project.
        Intent intent = new Intent(this, TrainTrackActivity.class);
        intent.putExtra("project", projectEntityByDetails);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Results come back in onActivityResult, which checks the result code, not this
            // request code.
            case R.id.mystuday_selectProject:
                Intent intent = new Intent(mActivity, SelectProjectActivity.class);
                intent.putExtra("projects", projectEntities);
                startActivityForResult(intent, Config.SELECTOR_PROJECT_REQ);
                break;
            // Every category screen uses request code MYSTUDAY_REF; the counts reload only when a
            // screen returns result code MYSTUDAY_REF.
            case R.id.mystuday_task:
                intent = new Intent(mActivity, TaskCountListActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivityForResult(intent, Config.MYSTUDAY_REF);
                break;
            case R.id.mystuday_experience:
                intent = new Intent(mActivity, ExperienceListActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivityForResult(intent, Config.MYSTUDAY_REF);
                break;
            case R.id.mystuday_expertEvaluate:
                intent = new Intent(mActivity, ExpertEvaluateListActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivityForResult(intent, Config.MYSTUDAY_REF);
                break;
            case R.id.mystuday_projectEvaluate:
                intent = new Intent(mActivity, ProjectEvaluateActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivityForResult(intent, Config.MYSTUDAY_REF);
                break;
            case R.id.mystuday_survey:
                intent = new Intent(mActivity, SurveyCountListActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivityForResult(intent, Config.MYSTUDAY_REF);
                break;
            case R.id.mystuday_signIn:
                intent = new Intent(mActivity, SignInListActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                startActivityForResult(intent, Config.MYSTUDAY_REF);
                break;
            case R.id.mystuday_rankingList:
                // Ranking opens even while studentCorr is still null, whereas credit needs
                // studentCorr to be loaded.
                if (projectEntityByDetails != null) {
                    RankingListActivity.toActivity(mActivity, projectEntityByDetails,studentCorr);
                }
                break;
            case R.id.mystuday_credit:
                if (studentCorr != null) {
                    CreditDetailsActivity.toActivity(mActivity,studentCorr);
                }
                break;


        }
    }

    /**
     * @param requestCode 请求返回码
     * @param resultCode  返回码
     * @param data        data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on resultCode alone; requestCode is not checked.
        if (resultCode == Config.SELECTOR_PROJECT_RESP) {
            // The new project arrives in the "projectDetails" extra, and the header is refreshed
            // the same way initView does it.
            projectEntityByDetails = (ProjectEntityByDetails) data.getSerializableExtra("projectDetails");
            mystudayProgress.setProgress(projectEntityByDetails.getProgress());
            mystudayProgressCount.setText(projectEntityByDetails.getProgress() + "%");
            mystudayProjectTitle.setText(projectEntityByDetails.getName());
            // No progress dialog is shown for this reload, though its callback still calls
            // dismissProgressDialog.
            loadLearningInfo();
            // Cleared before reloading so a credit click cannot open the previous project's data
            // while the new request is pending.
            studentCorr = null;
            getRankACredit();
        }else if (resultCode== Config.MYSTUDAY_REF){
            // A category screen returning only reloads the counts; ranking and credit stay as they
            // were.
            loadLearningInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mystuday;
    }
}
