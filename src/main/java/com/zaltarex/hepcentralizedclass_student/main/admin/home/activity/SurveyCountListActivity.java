/*
 * Shows a paged list of surveys for the project from the "project" extra and, if one is given, the
 * course from the "course" extra. Tapping a row opens SurveyCountResultActivity for that row.
 * Paging uses the inherited pageNo, pageSize, isEnd and isRef: pull-to-refresh resets to page 1
 * and sets isRef, and the adapter's load-more asks for the next page until an empty page sets
 * isEnd. A single callback in loadSurveyList serves both paths, and pageNo advances only after a
 * non-empty page.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SurveyCountResultActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemSurveyListAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.SurveyListEntity;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

/**
 * 调查问卷列表页面
 */

public class SurveyCountListActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Backs the row taps: onItemClick reads from this list by position.
     */
    private ArrayList<SurveyListEntity> surveyListEntities = new ArrayList<>();
    private ItemSurveyListAdapter itemAdapter;
    /**
     * Request object reused for every page fetch.
     */
    private SurveyListEntity loadSurvey;
    private ProjectEntityByDetails projectEntityByDetails;
    private CourseEntity courseEntity;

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
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadSurvey = new SurveyListEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity = (CourseEntity) getIntent().getSerializableExtra("course");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "调查统计", null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        itemAdapter = new ItemSurveyListAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // Load-more fires when the list is scrolled to within one item of its end.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(surveyListEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(mActivity));
        // First page fetch; the progress dialog is closed in the response callback.
        loadSurveyList();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        // The refresh layout handles only pull-to-refresh; paging at the bottom is left to the
        // adapter's load-more.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 and clears isEnd, so paging can
                // continue after an earlier empty page.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadSurveyList();
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once an empty page has been seen, no further requests are made; the adapter just
                // shows its end state.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadSurveyList();
                }
            }
        }, recyclerview);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SurveyListEntity surveyListEntity = surveyListEntities.get(position);
                Intent intent = new Intent(mActivity, SurveyCountResultActivity.class);
                toActivity(intent, surveyListEntity);
            }
        });
    }

    private void loadSurveyList() {
        // A missing course is sent as id 0.
        loadSurvey.getSurveys((courseEntity == null ? 0 : courseEntity.getId()), projectEntityByDetails.getId(), pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase baseResp) {
                dismissProgressDialog();
                // When handErrMessage returns true, the data is not used. The refresh header or
                // the load-more footer is closed instead so its spinner does not keep running.
                if (MessageHandler.handErrMessage(mActivity, baseResp, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }
                ArrayList<SurveyListEntity> surveyLists = (ArrayList<SurveyListEntity>) baseResp.getData();
                if (isRef) {
                    // An empty refresh leaves pageNo unchanged, so the next load asks for the same
                    // page again.
                    if (surveyLists.size() != 0) {
                        surveyListEntities.clear();
                        surveyListEntities.addAll(surveyLists);
                        pageNo++;
                    }
                    itemAdapter.setNewData(surveyLists);
                    refreshLayout.finishRefreshing();
                    // Clearing isRef makes later callbacks take the load-more branch.
                    isRef = false;
                } else {
                    if (surveyLists.size() != 0) {
                        surveyListEntities.addAll(surveyLists);
                        itemAdapter.addData(surveyLists);
                        itemAdapter.loadMoreComplete();
                        pageNo++;
                    } else {
                        itemAdapter.loadMoreEnd();
                        isEnd = true;
                    }
                }
            }
        });
    }

    private void toActivity(Intent intent, SurveyListEntity surveyListEntity) {
        // The result screen reads the survey from the "surveyList" extra.
        intent.putExtra("surveyList", surveyListEntity);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
