/*
 * Shows a six-criterion rating form for one project, pre-filled with the user's earlier evaluation
 * when the server returns one, and submits it from the title bar's right button. initData creates
 * the EvaluateEntity used as the request helper and reads the project from the "project" intent
 * extra, so it must run before initView, whose getEvaluate call needs both. Each rating bar
 * updates its matching label as it changes. onRightClick rejects any unrated criterion, then sends
 * all six scores and the opinion text. On success it sets Config.MYSTUDAY_REF as the result and
 * closes.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.MRatingBar;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.EvaluateEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;
import com.gyf.barlibrary.ImmersionBar;

public class ProjectEvaluateActivity extends BaseTopActivity {
    @BindView(R.id.project_rating1)
    MRatingBar projectRating1;
    @BindView(R.id.project_state1)
    TextView projectState1;
    @BindView(R.id.project_rating2)
    MRatingBar projectRating2;
    @BindView(R.id.project_state2)
    TextView projectState2;
    @BindView(R.id.project_rating3)
    MRatingBar projectRating3;
    @BindView(R.id.project_state3)
    TextView projectState3;
    @BindView(R.id.project_rating4)
    MRatingBar projectRating4;
    @BindView(R.id.project_state4)
    TextView projectState4;
    @BindView(R.id.project_rating5)
    MRatingBar projectRating5;
    @BindView(R.id.project_state5)
    TextView projectState5;
    @BindView(R.id.project_rating6)
    MRatingBar projectRating6;
    @BindView(R.id.project_state6)
    TextView projectState6;
    @BindView(R.id.project_opinion)
    EditText projectOpinion;
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Used only as the object that issues the load and submit requests; it is never displayed.
     */
    private EvaluateEntity loadEvaluate;
    /**
     * Evaluation returned by the server, or null until the load finishes or when none exists; its
     * id decides whether a submit sends the existing id or 0.
     */
    private EvaluateEntity evaluateEntity;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable(true) is set because the screen has an opinion EditText that the soft
        // keyboard could otherwise cover.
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
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_evaluate;
    }

    @Override
    protected void initData() {
        super.initData();
        loadEvaluate = new EvaluateEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        // The second argument sets the right-hand title text, which makes onRightClick the submit
        // action.
        setTitleText(null, "提交", "项目评价", null);
        // The dialog is shown before the request starts; getEvaluate's callback dismisses it on
        // both success and error paths.
        showProgressDialog("加载中");
        getEvaluate();
    }

    @Override
    protected void setListener() {
        super.setListener();
        projectRating1.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The float rating is truncated before lookup, so 3.5 stars shows the label for 3.
                projectState1.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        projectRating2.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                projectState2.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        projectRating3.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                projectState3.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        projectRating4.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                projectState4.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        projectRating5.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                projectState5.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        projectRating6.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                projectState6.setText(StringUtil.getScore((int) ratingCount));
            }
        });
    }

    @Override
    protected void onRightClick() {
        // getStarStep is cast to int, so a fractional value below 1 such as 0.5 becomes 0 and
        // counts as unrated in the check below.
        final int star1 = (int) projectRating1.getStarStep();
        int star2 = (int) projectRating2.getStarStep();
        int star3 = (int) projectRating3.getStarStep();
        int star4 = (int) projectRating4.getStarStep();
        int star5 = (int) projectRating5.getStarStep();
        int star6 = (int) projectRating6.getStarStep();
        // All six criteria must be non-zero; if any is 0, only a centred toast is shown and
        // nothing is sent.
        if (star1 == 0 || star2 == 0 || star3 == 0 || star4 == 0 || star5 == 0 || star6 == 0) {
            GenseeToast.showCenter(this, "请完成全部评价再提交", Toast.LENGTH_SHORT);
        } else {
            showProgressDialog("评价中");
            // The keyboard is hidden before the request so it does not stay open over the progress
            // dialog or the next screen.
            hideSoftInputmethod(this);
            // Passes the loaded evaluation's id when one exists and 0 otherwise. Scores go in
            // order: totality, adviser, environment, services, course system, pertinence. These
            // match the getters that setEvaluateView reads.
            loadEvaluate.createEvaluate("1", evaluateEntity == null ? 0 : evaluateEntity.getId(),
                    projectEntityByDetails.getId(), userEntity.getId(),
                    star1, star2, star3, star4, star5, star6, projectOpinion.getText().toString(),
                    0, 0, 0, 0, 0, 0, 0, 0, userEntity.getName(), 0, new BaseEntity.OnBaseResp() {
                        @Override
                        public void onResp(RespBase respBase) {
                            // Dismissed before the error check so the dialog closes on failure
                            // too.
                            dismissProgressDialog();
                            // A true return means the response was an error and has been handled,
                            // so the success toast, result and finish are skipped and the form
                            // stays open.
                            if (MessageHandler.handErrMessage(mActivity, respBase, 1))
                                return;
                            GenseeToast.showCenter(mActivity, respBase.getMsg(), Toast.LENGTH_SHORT);
                            // Tells the calling screen that the evaluation changed, so it can act
                            // on the result code.
                            setResult(Config.MYSTUDAY_REF);
                            finish();
                        }
                    });
        }
    }

    /**
     * Fetches this user's evaluation of the current project. Its callback fills evaluateEntity,
     * which onRightClick later reads for the id.
     */
    private void getEvaluate() {
        loadEvaluate.getEvluate(0, "1", projectEntityByDetails.getId(), 0, 0, userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                if (MessageHandler.handErrMessage(mActivity, respBase, 1))
                    return;
                evaluateEntity = (EvaluateEntity) respBase.getData();
                // A null entity or an id of 0 means no earlier evaluation, so the form keeps its
                // defaults; evaluateEntity may still hold the id-0 object, so a submit sends 0.
                if (evaluateEntity == null || evaluateEntity.getId() == 0)
                    return;
                setEvaluateView();

            }
        });
    }

    /**
     * Labels are written straight from the stored scores as well as the stars, so they show the
     * right text whether or not setStar triggers the change listeners.
     */
    private void setEvaluateView() {
        projectState1.setText(StringUtil.getScore(evaluateEntity.getEvaluate_totality()));
        projectState2.setText(StringUtil.getScore(evaluateEntity.getEvaluate_adviser()));
        projectState3.setText(StringUtil.getScore(evaluateEntity.getEvaluate_train_environment()));
        projectState4.setText(StringUtil.getScore(evaluateEntity.getEvaluate_train_services()));
        projectState5.setText(StringUtil.getScore(evaluateEntity.getEvaluate_course_system()));
        projectState6.setText(StringUtil.getScore(evaluateEntity.getEvaluate_course_pertinence()));
        projectRating1.setStar(evaluateEntity.getEvaluate_totality());
        projectRating2.setStar(evaluateEntity.getEvaluate_adviser());
        projectRating3.setStar(evaluateEntity.getEvaluate_train_environment());
        projectRating4.setStar(evaluateEntity.getEvaluate_train_services());
        projectRating5.setStar(evaluateEntity.getEvaluate_course_system());
        projectRating6.setStar(evaluateEntity.getEvaluate_course_pertinence());
        projectOpinion.setText(evaluateEntity.getEvaluate_proposal());
    }
}
