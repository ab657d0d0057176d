/*
 * Lists the surveys of a project, optionally narrowed to one course, with paging and
 * pull-to-refresh, and sends a tapped survey to either the answer screen or the result screen.
 * initData reads the project, the course and a chart flag from the intent, and initView starts
 * loadSurveyList, which fills surveyListEntities page by page. When the chart flag is false, a tap
 * asks the server for that survey's state and opens SurveyCountAnswerActivity for state 0 or
 * SurveyCountResultActivity otherwise, both for a result. A MYSTUDAY_REF result sets FuRefresh,
 * which the back and left-title handlers pass on to this screen's caller.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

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
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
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

public class SurveyCountListActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemSurveyListAdapter itemAdapter;
    /**
     * Shared paging list: a refresh replaces its contents, load-more appends to it, and item
     * clicks read positions from it.
     */
    private ArrayList<SurveyListEntity> surveyListEntities = new ArrayList<>();
    /**
     * Empty instance used only to call getSurveys.
     */
    private SurveyListEntity loadSurvey;
    /**
     * Read without a null check by both the list request and the state request.
     */
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * When true, item taps do nothing; only false opens a survey.
     */
    private boolean showChart;
    /**
     * Optional. When null, the list request sends course id 0 and the state request uses the
     * survey's own course id.
     */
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
        // disable swipe-to-open for the sliding menu
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadSurvey = new SurveyListEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity= (CourseEntity)getIntent().getSerializableExtra("course");
        showChart = getIntent().getBooleanExtra("chart", false);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "调查与统计", null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        itemAdapter = new ItemSurveyListAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(surveyListEntities);

        refreshLayout.setHeaderView(new SinaRefreshView(MyApp.getContext()));
        loadSurveyList();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Restarts from the first page; isRef makes loadSurveyList replace the list and
                // close the refresh spinner.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadSurveyList();
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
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

                // Declared final so the callback below can pass it to toActivity.
                final SurveyListEntity surveyListEntity = surveyListEntities.get(position);
                if (!showChart) {
                    showProgressDialog("加载中");
                    // Uses the course passed in when there is one, otherwise the survey's own
                    // course id.
                    surveyListEntity.getSurveyState(surveyListEntity.getId(), projectEntityByDetails.getId(), userEntity.getId(),courseEntity!=null?courseEntity.getId():surveyListEntity.getCourse_id(), new BaseEntity.OnBaseResp() {
                        @Override
                        public void onResp(RespBase respBase) {
                            dismissProgressDialog();
                            if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                                return;
                            }


                            // getData returns an Object, so this cast unboxes an Integer; any
                            // non-zero state opens the result screen.
                            int state = (int) respBase.getData();
                            // state 0: not yet answered
                            if (state == 0) {
                                toActivity(new Intent(mActivity, SurveyCountAnswerActivity.class), surveyListEntity);
                            } else {
                                toActivity(new Intent(mActivity, SurveyCountResultActivity.class), surveyListEntity);
                            }

                        }
                    });
                }
            }
        });

    }


    private void loadSurveyList() {
        // pageSize and pageNo come from the base activity.
        loadSurvey.getSurveys(courseEntity==null?0:courseEntity.getId(), projectEntityByDetails.getId(), pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {

                dismissProgressDialog();
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }

                ArrayList<SurveyListEntity> surveyListEntities1 = (ArrayList<SurveyListEntity>) respBase.getData();
                // On refresh, a non-empty page replaces the stored list and advances pageNo, for
                // example from 1 to 2. The adapter is then given the response list itself, and the
                // spinner is stopped either way.
                if (isRef) {
                    if (surveyListEntities1.size() != 0) {
                        surveyListEntities.clear();
                        surveyListEntities.addAll(surveyListEntities1);
                        pageNo++;
                    }
                    itemAdapter.setNewData(surveyListEntities1);
                    refreshLayout.finishRefreshing();
                    isRef = false;
                } else {
                    // On load-more, a non-empty page is appended to both the stored list and the
                    // adapter. An empty page ends the footer and sets isEnd, so later scroll
                    // requests stop at once.
                    if (surveyListEntities1.size() != 0) {
                        surveyListEntities.addAll(surveyListEntities1);
                        itemAdapter.addData(surveyListEntities1);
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
        // Both target screens read the survey from the surveyList extra. The request code is
        // MYSTUDAY_REF, so their results come back to onActivityResult.
        intent.putExtra("surveyList", surveyListEntity);
        startActivityForResult(intent, Config.MYSTUDAY_REF);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked; requestCode and data are ignored. The answer screen
        // sets this code after a successful submit.
        if (resultCode == Config.MYSTUDAY_REF) {
            FuRefresh = true;
        }
    }

    @Override
    protected void onLeftClick() {
        // Forwards the refresh signal so the screen that opened this list can reload.
        if (FuRefresh) setResult(Config.MYSTUDAY_REF);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back acts like the left title button: it forwards the signal if set and finishes without
        // calling super.
        if (FuRefresh) setResult(Config.MYSTUDAY_REF);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
