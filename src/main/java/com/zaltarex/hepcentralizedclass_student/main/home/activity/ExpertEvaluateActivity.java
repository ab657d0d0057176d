/*
 * Shows nine star-rating rows and a free-text opinion for rating an expert, loads any evaluation
 * already saved for the same project and course, and posts the ratings back. initData reads the
 * intent extras, then initView opens a progress dialog and calls getEvaluate, whose callback
 * closes it and, when a saved record exists, copies its scores into the rows. Each rating bar
 * keeps its label in step through its own listener. The right title action in onRightClick gathers
 * all nine values, rejects the form if any is zero, and posts it through the same EvaluateEntity
 * request object. A successful post returns Config.EVALUATECOUNT_REQ as the result code and closes
 * the screen.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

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
import com.zaltarex.hepcentralizedclass_student.entity.EvaluateListEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;
import com.gyf.barlibrary.ImmersionBar;

public class ExpertEvaluateActivity extends BaseTopActivity {
    @BindView(R.id.expert_rating1)
    MRatingBar expertRating1;
    @BindView(R.id.expert_state1)
    TextView expertState1;
    @BindView(R.id.expert_rating2)
    MRatingBar expertRating2;
    @BindView(R.id.expert_state2)
    TextView expertState2;
    @BindView(R.id.expert_rating3)
    MRatingBar expertRating3;
    @BindView(R.id.expert_state3)
    TextView expertState3;
    @BindView(R.id.expert_rating4)
    MRatingBar expertRating4;
    @BindView(R.id.expert_state4)
    TextView expertState4;
    @BindView(R.id.expert_rating5)
    MRatingBar expertRating5;
    @BindView(R.id.expert_state5)
    TextView expertState5;
    @BindView(R.id.expert_rating6)
    MRatingBar expertRating6;
    @BindView(R.id.expert_state6)
    TextView expertState6;
    @BindView(R.id.expert_rating7)
    MRatingBar expertRating7;
    @BindView(R.id.expert_state7)
    TextView expertState7;
    @BindView(R.id.expert_rating8)
    MRatingBar expertRating8;
    @BindView(R.id.expert_state8)
    TextView expertState8;
    @BindView(R.id.expert_rating9)
    MRatingBar expertRating9;
    @BindView(R.id.expert_state9)
    TextView expertState9;
    @BindView(R.id.expert_opinion)
    EditText expertOpinion;


    /**
     * Used only as the handle for the load and create requests; its own fields are never read
     * here.
     */
    private EvaluateEntity loadEvaluate;
    private ProjectEntityByDetails projectEntityByDetails;
    private CourseEntity courseEntity;
    /**
     * The saved evaluation returned by getEvaluate; it stays null until that response arrives, and
     * a null or an id of 0 makes onRightClick send 0 as the record id.
     */
    private EvaluateEntity evaluateEntity;
    /**
     * Optional extra that, when present, supplies both the project id and the course-side id in
     * place of projectEntityByDetails and courseEntity.
     */
    private EvaluateListEntity evaluateListEntity;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable(true) lets ImmersionBar adjust the layout when the soft keyboard opens,
        // so the opinion field stays reachable while typing.
        ImmersionBar.with(this).statusBarView(R.id.top_view).keyboardEnable(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the sliding menu its behind layout and sets its touch mode; GroupRosterActivity
        // makes the same two calls.
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_evaluate;
    }

    @Override
    protected void initData() {
        super.initData();
        loadEvaluate = new EvaluateEntity();
        // Either the "evaluatehome" extra must be present or both "project" and "course" must be,
        // because getEvaluate and onRightClick dereference whichever side they pick.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity = (CourseEntity) getIntent().getSerializableExtra("course");
        evaluateListEntity = (EvaluateListEntity) getIntent().getSerializableExtra("evaluatehome");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "提交", "专家评价", null);
        // The dialog opened here is closed only in the getEvaluate callback, on success and on
        // error alike.
        showProgressDialog("加载中");
        getEvaluate();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Each listener truncates the float rating to an int before looking up its label, so a
        // value of 3.5 shows the label for 3; the nine blocks differ only in which bar and label
        // they pair.
        expertRating1.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                expertState1.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        expertRating2.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                expertState2.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        expertRating3.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                expertState3.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        expertRating4.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                expertState4.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        expertRating5.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                expertState5.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        expertRating6.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                expertState6.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        expertRating7.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                expertState7.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        expertRating8.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                expertState8.setText(StringUtil.getScore((int) ratingCount));
            }
        });
        expertRating9.setOnRatingChangeListener(new MRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                expertState9.setText(StringUtil.getScore((int) ratingCount));
            }
        });
    }

    @Override
    protected void onRightClick() {
        // getStarStep is cast the same way as in the listeners, so any fraction below 1 becomes 0
        // and counts as unrated.
        int order1 = (int) expertRating1.getStarStep();
        int order2 = (int) expertRating2.getStarStep();
        int order3 = (int) expertRating3.getStarStep();
        int order4 = (int) expertRating4.getStarStep();
        int order5 = (int) expertRating5.getStarStep();
        int order6 = (int) expertRating6.getStarStep();
        int order7 = (int) expertRating7.getStarStep();
        int order8 = (int) expertRating8.getStarStep();
        int order9 = (int) expertRating9.getStarStep();
        // All nine rows are required; a single 0 shows a toast and nothing is sent.
        if (order1 == 0 || order2 == 0 || order3 == 0 || order4 == 0 || order5 == 0 || order6 == 0
                || order7 == 0 || order8 == 0 || order9 == 0) {
            GenseeToast.showCenter(this, "请完成全部评价再提交", Toast.LENGTH_SHORT);
        } else {
            showProgressDialog("评价中");
            hideSoftInputmethod(this);
            // The leading "2" and the id choices match getEvaluate, so the post targets the same
            // record the screen loaded. Row 1 goes ahead of five fixed zeros and the opinion text,
            // rows 2 to 9 follow in order, and setEvaluateView reads them back as totality then y1
            // to y8; keep both orders in step if a row is added or moved.
            loadEvaluate.createEvaluate("2",evaluateEntity != null ? evaluateEntity.getId() : 0
                    , evaluateListEntity !=null?evaluateListEntity.getProject_id():projectEntityByDetails.getId()
                    , userEntity.getId(), order1, 0, 0, 0, 0, 0, expertOpinion.getText()
                            .toString(), order2, order3, order4, order5, order6, order7,
                    order8, order9
                    , userEntity.getName(), evaluateListEntity !=null?evaluateListEntity.getId():courseEntity.getId(), new BaseEntity.OnBaseResp() {
                        @Override
                        public void onResp(RespBase base) {
                            // Closed before the error check so a failed post does not leave the
                            // dialog on screen.
                            dismissProgressDialog();
                            // handErrMessage reports the error itself and returns true, in which
                            // case the screen stays open for another try.
                            if (MessageHandler.handErrMessage(mActivity, base, 1))
                                return;
                            GenseeToast.showCenter(mActivity, base.getMsg(), Toast.LENGTH_SHORT);
                            // The result code is set before finish so the calling screen can tell
                            // that an evaluation was saved.
                            setResult(Config.EVALUATECOUNT_REQ);
                            finish();
                        }
                    });
        }
    }

    private void getEvaluate() {
        // The first and fourth arguments are fixed at 0, with the same "2" used when creating; the
        // project id and the course-side id come from evaluateListEntity when it is set, otherwise
        // from projectEntityByDetails and courseEntity.
        loadEvaluate.getEvluate(0, "2", evaluateListEntity !=null?evaluateListEntity.getProject_id():projectEntityByDetails.getId(),0,evaluateListEntity !=null?evaluateListEntity.getId():courseEntity.getId(), userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                dismissProgressDialog();
                if (MessageHandler.handErrMessage(mActivity, base, 1))
                    return;
                evaluateEntity = (EvaluateEntity) base.getData();
                // A null body or an id of 0 means nothing was saved yet, so the rows keep their
                // empty defaults.
                if (evaluateEntity != null && evaluateEntity.getId() != 0) {
                    setEvaluateView();
                }
            }
        });
    }

    private void setEvaluateView() {
        // Labels are written here straight from the stored values rather than left to the rating
        // listeners.
        expertState1.setText(StringUtil.getScore(evaluateEntity.getEvaluate_totality()));
        expertState2.setText(StringUtil.getScore(evaluateEntity.getEvaluate_y1()));
        expertState3.setText(StringUtil.getScore(evaluateEntity.getEvaluate_y2()));
        expertState4.setText(StringUtil.getScore(evaluateEntity.getEvaluate_y3()));
        expertState5.setText(StringUtil.getScore(evaluateEntity.getEvaluate_y4()));
        expertState6.setText(StringUtil.getScore(evaluateEntity.getEvaluate_y5()));
        expertState7.setText(StringUtil.getScore(evaluateEntity.getEvaluate_y6()));
        expertState8.setText(StringUtil.getScore(evaluateEntity.getEvaluate_y7()));
        expertState9.setText(StringUtil.getScore(evaluateEntity.getEvaluate_y8()));

        // Row 1 takes the total score and rows 2 to 9 take y1 to y8, the same order onRightClick
        // posts them in.
        expertRating1.setStar(evaluateEntity.getEvaluate_totality());
        expertRating2.setStar(evaluateEntity.getEvaluate_y1());
        expertRating3.setStar(evaluateEntity.getEvaluate_y2());
        expertRating4.setStar(evaluateEntity.getEvaluate_y3());
        expertRating5.setStar(evaluateEntity.getEvaluate_y4());
        expertRating6.setStar(evaluateEntity.getEvaluate_y5());
        expertRating7.setStar(evaluateEntity.getEvaluate_y6());
        expertRating8.setStar(evaluateEntity.getEvaluate_y7());
        expertRating9.setStar(evaluateEntity.getEvaluate_y8());

        // The opinion is prefilled too, so resubmitting keeps the saved text unless the user edits
        // it.
        expertOpinion.setText(evaluateEntity.getEvaluate_proposal());
    }
}
