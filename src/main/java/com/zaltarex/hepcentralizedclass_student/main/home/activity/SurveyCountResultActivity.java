/*
 * Shows per-question statistics for one survey in a vertical list with pull-to-refresh. The survey
 * record comes from the intent. loadSurveyChart requests its chart data for the current page and
 * appends the returned questions and answers to two lists, which the adapter displays. A refresh
 * resets the paging flags and reloads from page one. The adapter's load-more listener requests
 * further pages until an empty question list marks the end.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.entity.AnswerEntity;
import com.zaltarex.hepcentralizedclass_student.entity.OptionEntity;
import com.zaltarex.hepcentralizedclass_student.entity.SurveyChartEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemSurveyCountResultAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.SurveyListEntity;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

/**
 * pageNo, isRef and isEnd are not declared here; this class sets and reads them to coordinate
 * paging between refresh, load-more and the response callback.
 */
public class SurveyCountResultActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemSurveyCountResultAdapter itemAdapter;
    private SurveyChartEntity loadChart;
    private SurveyListEntity surveyListEntity;
    /**
     * This is the same instance the adapter receives through setNewData, so clearing or appending
     * here changes the rows once the adapter is told.
     */
    private ArrayList<OptionEntity> optionEntities = new ArrayList<>();
    private ArrayList<AnswerEntity> answerEntities = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // customize the SlidingMenu
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar
                .with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        loadChart = new SurveyChartEntity();
        // This is null if the intent lacks the surveyList extra. loadSurveyChart reads its id,
        // course id and project id, so it must be set before the first load.
        surveyListEntity = (SurveyListEntity) getIntent().getSerializableExtra("surveyList");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "课堂统计", null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        itemAdapter = new ItemSurveyCountResultAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        itemAdapter.setPreLoadNumber(1);
        // Binds the still-empty list so the adapter already holds the instance the callback fills
        // later.
        itemAdapter.setNewData(optionEntities);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        refreshLayout.setHeaderView(sinaRefreshView);
        // The dialog is dismissed at the start of every response, whether it succeeds or fails.
        showProgressDialog("加载中...");
        loadSurveyChart();
    }

    private void loadSurveyChart() {
        // Passes the survey's ids, a constant 1000 and the current pageNo; the result arrives
        // later in onResp.
        loadChart.loadChart(surveyListEntity.getId(), surveyListEntity.getCourse_id(), surveyListEntity.getProject_id(), 1000, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                // A true result from handErrMessage is handled as a failed request: a refresh only
                // stops its header, while a load-more is marked failed.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                } else {
                    SurveyChartEntity surveyChatEntity = (SurveyChartEntity) respBase.getData();
                    // An empty question list counts as the end of the data. Nothing is cleared, so
                    // a refresh that returns nothing keeps the old rows.
                    if (surveyChatEntity.getJzquestionList().size() != 0) {
                        if (isRef) {
                            optionEntities.clear();
                            answerEntities.clear();
                        }
                        optionEntities.addAll(surveyChatEntity.getJzquestionList());
                        answerEntities.addAll(surveyChatEntity.getJzanswerList());
                        // Answers are handed over before setNewData so the rebuilt rows can use
                        // them.
                        itemAdapter.setAnswerEntities(answerEntities);
                        itemAdapter.setNewData(optionEntities);
                        if (isRef) isRef = false;
                        refreshLayout.finishRefreshing();
                        // loadMoreEnd runs after every non-empty page, so the adapter reports no
                        // more data after each successful load.
                        itemAdapter.loadMoreEnd();
                        pageNo++;
                    } else {
                        // With isEnd set, later load-more requests stop without a request until a
                        // refresh clears it.
                        isEnd = true;
                        itemAdapter.loadMoreEnd();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        // Pull-up loading on the refresh layout is off, so paging goes through the adapter's
        // load-more listener instead.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting pageNo and isEnd and setting isRef makes the callback clear both lists
                // and fill them again from page one.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadSurveyChart();
            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadSurveyChart();
                }
            }
        }, recyclerview);
    }
}
