/*
 * Shows a course's publishing screen. It reads a project and a course from the launching Intent
 * and fills the header with the course name, project progress, teacher names and enrollment time.
 * It then asks the course for its config to set three publish-state labels. Every listed row
 * routes through onClick to toActivity, which passes the same course and project on as extras and
 * either starts a screen or starts it for a result. A returning result whose resultCode equals
 * Config.COURSECREATE_REQ re-runs getState so the labels refresh, and a panel slides in and out
 * using two translate animations built once in initView.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.CourseConfigEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.CourseResActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.gyf.barlibrary.ImmersionBar;

public class CourseCreateActivity extends BaseTopActivity {


    /**
     * Tapping this row slides courseCreateHideLayout into view, and tapping courseCreateHide
     * slides it away again.
     */
    @BindView(R.id.courseCreate_show)
    LinearLayout courseCreateShow;
    @BindView(R.id.courseCreate_hide)
    LinearLayout courseCreateHide;
    @BindView(R.id.courseCreate_hideLayout)
    LinearLayout courseCreateHideLayout;
    @BindView(R.id.course_title)
    TextView courseTitle;
    @BindView(R.id.course_progressbar_degree)
    ProgressBar courseProgressbarDegree;
    @BindView(R.id.course_progressConut)
    TextView courseProgressConut;
    @BindView(R.id.course_guest)
    TextView courseGuest;
    @BindView(R.id.course_time)
    TextView courseTime;
    @BindView(R.id.course_createSurvey)
    LinearLayout courseCreateSurvey;
    @BindView(R.id.course_createTopic)
    LinearLayout courseCreateTopic;
    @BindView(R.id.course_createTask)
    LinearLayout courseCreateTask;
    @BindView(R.id.course_createRes)
    LinearLayout courseCreateRes;
    /**
     * getState writes only the first three state labels, so this fourth one keeps whatever the
     * layout gives it.
     */
    @BindView(R.id.course_createState1)
    TextView courseCreateState1;
    @BindView(R.id.course_createState2)
    TextView courseCreateState2;
    @BindView(R.id.course_createState3)
    TextView courseCreateState3;
    @BindView(R.id.course_createState4)
    TextView courseCreateState4;
    @BindView(R.id.course_hideCreateTask)
    LinearLayout courseHideCreateTask;
    @BindView(R.id.course_hideCourse_createSurvey)
    LinearLayout courseHideCourseCreateSurvey;
    @BindView(R.id.course_hideCreateTopic)
    LinearLayout courseHideCreateTopic;
    @BindView(R.id.course_hideCreateRes)
    LinearLayout courseHideCreateRes;


    /**
     * Both are read from the Intent extras "project" and "course" in initData and put back under
     * the same keys by toActivity, so every screen launched from here receives the same pair.
     */
    private ProjectEntityByDetails projectEntityByDetails;
    private CourseEntity courseEntity;

    /**
     * Created once by createAnim and reused on every toggle of the panel.
     */
    private TranslateAnimation mShowAction;
    private TranslateAnimation mHiddenAction;


    /**
     * Sizes the status bar through the view R.id.top_view, turns off ImmersionBar's keyboard
     * handling and sets a white navigation bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view)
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

    /**
     * A missing extra leaves its field null, and initView dereferences both fields straight away,
     * so callers must supply both "project" and "course".
     */
    @Override
    protected void initData() {
        super.initData();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity = (CourseEntity) getIntent().getSerializableExtra("course");

    }

    @Override
    protected void initView() {
        // Relies on initData having already set both entities.
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "课程配套发布", null);

        courseTitle.setText(courseEntity.getName());
        // One project progress value drives both the bar and the label: a progress of 40 sets the
        // bar to 40 and the text to "40%".
        courseProgressbarDegree.setProgress(projectEntityByDetails.getProgress());
        courseProgressConut.setText(projectEntityByDetails.getProgress() + "%");
        courseGuest.setText(getString(R.string.course_guest, courseEntity.getTeacher_names()));

        // The date and start time both come from the enrollment start, and only the time of the
        // end is shown. For example, a start of 03月05日 09:00 and an end at 11:30 give "03月05日
        // 09:00 ~ 11:30", which is then placed into R.string.course_time.
        courseTime.setText(getString(R.string.course_time,
                new Date4String().date4Str(courseEntity.getEnroll_start_time(), "MM月dd日") + " " +
                        new Date4String().date4Str(courseEntity.getEnroll_start_time(), "HH:mm") + " ~ " +
                        new Date4String().date4Str(courseEntity.getEnroll_end_time(), "HH:mm")
        ));

        // The animations must exist before a click can start them; getState then sends the config
        // request whose callback fills the labels.
        createAnim();
        getState();
    }

    /**
     * The labels change only inside the callback, after the course config request answers, and not
     * during initView itself.
     */
    private void getState() {
        courseEntity.getCourseConfig(new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                // Any result code other than 0 leaves all three labels as they were. Otherwise
                // each count is checked on its own: zero gives the first text in color_46 on a
                // transparent background, and any other value gives the second text in white on
                // the orange background.
                if (resp.getResCode() == 0) {
                    CourseConfigEntity ce = (CourseConfigEntity) resp.getData();
                    courseCreateState1.setText(ce.getTCount() == 0 ? "未发布" : "已发布");
                    courseCreateState2.setText(ce.getThCount() == 0 ? "未发布" : "已发布");
                    courseCreateState3.setText(ce.getHCount() == 0 ? "未发布" : "已发布");


                    courseCreateState1.setTextColor(ce.getTCount() == 0 ?
                            getResources().getColor(R.color.color_46) :
                            getResources().getColor(R.color.white));
                    courseCreateState2.setTextColor(ce.getThCount() == 0 ?
                            getResources().getColor(R.color.color_46) :
                            getResources().getColor(R.color.white));
                    courseCreateState3.setTextColor(ce.getHCount() == 0 ?
                            getResources().getColor(R.color.color_46) :
                            getResources().getColor(R.color.white));



                    courseCreateState1.setBackground(ce.getTCount() == 0 ?
                            getResources().getDrawable(R.drawable.transparent) :
                            getResources().getDrawable(R.drawable.home_text_bg_orange));
                    courseCreateState2.setBackground(ce.getThCount() == 0 ?
                            getResources().getDrawable(R.drawable.transparent) :
                            getResources().getDrawable(R.drawable.home_text_bg_orange));
                    courseCreateState3.setBackground(ce.getHCount() == 0 ?
                            getResources().getDrawable(R.drawable.transparent) :
                            getResources().getDrawable(R.drawable.home_text_bg_orange));
                }
            }
        });
    }

    /**
     * Both animations move vertically by the view's own height over 350 ms. The show animation
     * goes from one height below (1.0) to the view's place (0.0), and the hide animation goes from
     * its place to one height below.
     */
    private void createAnim() {
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(350);

        mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(350);
    }

    @Override
    protected void setListener() {
        // All ten rows share onClick, which dispatches on the view id.
        super.setListener();
        courseCreateShow.setOnClickListener(this);
        courseCreateHide.setOnClickListener(this);
        courseCreateSurvey.setOnClickListener(this);
        courseCreateTopic.setOnClickListener(this);
        courseCreateTask.setOnClickListener(this);
        courseCreateRes.setOnClickListener(this);
        courseHideCourseCreateSurvey.setOnClickListener(this);
        courseHideCreateRes.setOnClickListener(this);
        courseHideCreateTask.setOnClickListener(this);
        courseHideCreateTopic.setOnClickListener(this);

    }

    /**
     * The survey count list and resource rows open without a result. The topic, task and hide*
     * creation rows pass Config.COURSECREATE_REQ as the request so that their return can refresh
     * the state labels.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.course_createSurvey:
                toActivity(new Intent(mActivity, SurveyCountListActivity.class), 0);
                break;
            case R.id.course_hideCourse_createSurvey:
                toActivity(new Intent(mActivity, CreateSurveyActivity.class), Config.COURSECREATE_REQ);
                break;
            case R.id.course_createTopic:
                toActivity(new Intent(mActivity, ExpertTopicActivity.class), Config.COURSECREATE_REQ);
                break;
            case R.id.course_hideCreateTopic:
                toActivity(new Intent(mActivity, CreateExpertTopicActivity.class), Config.COURSECREATE_REQ);
                break;
            // Both task rows open the same creation screen with a result request.
            case R.id.course_createTask:
            case R.id.course_hideCreateTask:
                toActivity(new Intent(mActivity, CreateTaskActivity.class),Config.COURSECREATE_REQ);
                break;
            case R.id.course_createRes:
                toActivity(new Intent(mActivity, CourseResActivity.class), 0);
                break;
            case R.id.course_hideCreateRes:
                toActivity(new Intent(mActivity, CreateResActivity.class), Config.COURSECREATE_REQ);
                break;
            case R.id.courseCreate_show:
                // Visibility is changed right after the animation starts, in the same click.
                courseCreateHideLayout.startAnimation(mShowAction);
                courseCreateHideLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.courseCreate_hide:
                courseCreateHideLayout.startAnimation(mHiddenAction);
                courseCreateHideLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A type of 0 means a plain start, and any other value becomes the request code for
     * startActivityForResult. The extras are added before either branch, so both kinds of launch
     * carry the course and project.
     */
    private void toActivity(Intent intent, int type) {
        intent.putExtra("course", courseEntity);
        intent.putExtra("project", projectEntityByDetails);
        if (type == 0){
            startActivity(intent);
        }else {
            startActivityForResult(intent,type);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This checks resultCode rather than requestCode, so the labels refresh only when the
        // returning screen sets Config.COURSECREATE_REQ as its result code; any other result does
        // nothing.
        if (resultCode == Config.COURSECREATE_REQ){
            getState();
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout has to contain every id that the binding class looks up, with the matching
        // view types.
        return R.layout.activity_course_create;
    }
}
