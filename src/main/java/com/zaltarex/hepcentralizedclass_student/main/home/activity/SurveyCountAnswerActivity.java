/*
 * Shows one survey's questions in a list, collects the student's chosen options and submits them.
 * The survey to load arrives as a SurveyListEntity extra read in initData. initView shows a
 * progress dialog and calls loadSurveys, which fetches the survey details into chartEntity and
 * passes its question and answer lists to ItemSurveyCountAnswerAdapter. Pull-to-refresh resets the
 * inherited paging flags and reloads through the same method. The right title button runs
 * onRightClick, which submits the checked options as JSON only once chartEntity has loaded and
 * every entry has an answer, then closes with a result code on success.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.AnswerEntity;
import com.zaltarex.hepcentralizedclass_student.entity.CheckedOptionEntity;
import com.zaltarex.hepcentralizedclass_student.entity.OptionEntity;
import com.zaltarex.hepcentralizedclass_student.entity.SurveyEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemSurveyCountAnswerAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.SurveyListEntity;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class SurveyCountAnswerActivity extends BaseTopActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemSurveyCountAnswerAdapter itemAdapter;
    /**
     * Backing list handed to the adapter with setNewData. loadSurveys appends each page's
     * questions here and clears it first on a refresh.
     */
    private ArrayList<OptionEntity> optionEntities = new ArrayList<>();
    /**
     * Empty request object used only to call getSurveyDetails.
     */
    private SurveyEntity loadSurvey;
    /**
     * Latest survey details from the server. It stays null until the first successful load, which
     * is why onRightClick returns early on null, and it is also the object that performs the
     * submit call.
     */
    private SurveyEntity chartEntity;
    private SurveyListEntity surveyListEntity;
    /**
     * Answer entries from the response, kept beside the questions and passed to the adapter with
     * them.
     */
    private ArrayList<AnswerEntity> answerEntities = new ArrayList<>();


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).keyboardEnable(true)
                .navigationBarColor(R.color.white).init();

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // disable swipe-to-open for the sliding menu
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        // loadSurveys and onRightClick both read this extra without a null check.
        surveyListEntity = (SurveyListEntity) getIntent().getSerializableExtra("surveyList");
        loadSurvey = new SurveyEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        // Puts the submit label and the survey title into the title bar; the other text slots are
        // left null.
        setTitleText(null, "提交", "课堂调查", null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        itemAdapter = new ItemSurveyCountAnswerAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // Asks the adapter to request more data when one item is left before the end.
        itemAdapter.setPreLoadNumber(1);
        // Binds the shared optionEntities list, so later additions in loadSurveys go into the same
        // list the adapter shows.
        itemAdapter.setNewData(optionEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        // The dialog is dismissed in the loadSurveys callback, on both the error path and the
        // success path.
        showProgressDialog("加载中...");
        loadSurveys();
    }


    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Restarts from the first page. isRef tells loadSurveys to clear the old lists and
                // to close the refresh spinner instead of the load-more footer.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadSurveys();
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once an empty page has set isEnd, no more requests are sent.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadSurveys();
                }
            }
        }, recyclerview);

    }


    @Override
    protected void onRightClick() {
        super.onRightClick();
        if (chartEntity == null) {
            return;
        }

        ArrayList<CheckedOptionEntity> checkedOptionEntities = itemAdapter.getCheckedOptionEntities();
        // The entries are checked in order, and the loop stops at the first one with no answer
        // ids. Entries before it may already carry the stamped ids even though nothing is
        // submitted.
        boolean answer = true;
        for (CheckedOptionEntity checkedOptionEntity : checkedOptionEntities) {

            if (checkedOptionEntity.getAnswerIds().size() == 0) {
                answer = false;
                break;
            } else {
                // Stamps the course, project, user and survey ids onto each answered entry, so the
                // serialized list identifies the submission.
                checkedOptionEntity.setCourseId(surveyListEntity.getCourse_id());
                checkedOptionEntity.setProjectId(surveyListEntity.getProject_id());
                checkedOptionEntity.setUserId(userEntity.getId());
                checkedOptionEntity.setTestId(surveyListEntity.getId());
            }
        }
        if (answer) {
            Gson gson = new Gson();
            // Serializes the whole list with Gson. The server message is shown whether or not the
            // submit succeeded.
            chartEntity.answerSurvey(gson.toJson(checkedOptionEntities), new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase respBase) {
                    GenseeToast.showCenter(mActivity, respBase.getMsg(), Toast.LENGTH_SHORT);
                    // Result code 0 counts as success. The list screen then receives MYSTUDAY_REF
                    // and passes the refresh signal on to its own caller.
                    if (respBase.getResCode() == 0) {
                        setResult(Config.MYSTUDAY_REF);
                        finish();
                    }
                }
            });
        } else {
            GenseeToast.showCenter(this, "还有未回答的选项", Toast.LENGTH_SHORT);
        }
    }

    private void loadSurveys() {
        // Sends the survey, course and project ids from the intent extra, together with the
        // inherited pageNo.
        loadSurvey.getSurveyDetails(surveyListEntity.getId(), surveyListEntity.getCourse_id(), surveyListEntity.getProject_id(), 1000, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                // When handErrMessage returns true, the pending refresh or load-more is closed so
                // the spinner or footer does not stay active.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }

                // The cast expects getSurveyDetails to deliver a SurveyEntity as its data.
                chartEntity = (SurveyEntity) respBase.getData();
                // A non-empty question list counts as a page; an empty one sets isEnd.
                if (chartEntity.getJzquestionList().size() != 0) {
                    if (isRef) {
                        optionEntities.clear();
                        answerEntities.clear();
                    }
                    optionEntities.addAll(chartEntity.getJzquestionList());
                    answerEntities.addAll(chartEntity.getJzanswerList());

                    // Gives the adapter the same question list for its checked options and for
                    // display, and the answer list separately.
                    itemAdapter.setCheckedOptionEntities(optionEntities);
                    itemAdapter.setAnswerEntities(answerEntities);
                    itemAdapter.setNewData(optionEntities);

                    if (isRef) isRef = false;
                    refreshLayout.finishRefreshing();
                    // The footer is ended even after a non-empty page. pageNo advances for any
                    // later request, so a first load at page 1 leaves pageNo at 2.
                    itemAdapter.loadMoreEnd();
                    pageNo++;
                } else {
                    isEnd = true;
                    itemAdapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
