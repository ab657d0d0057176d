/*
 * Shows the student's credit total for one project and a paged, pull-to-refresh list of the study
 * records behind it. It is opened through toActivity with a StudentCorr extra, which supplies the
 * total, the project id for each request and the argument handed on to the rule screen. pageNo,
 * isRef and isEnd are shared by the refresh listener, the load-more listener and the response
 * callback. A refresh replaces the rows, a load-more adds the next page, and an empty page or the
 * result code -1000 ends paging.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.entity.StudentCorr;
import com.zaltarex.hepcentralizedclass_student.entity.StudyEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.menu.adapter.ItemCreditListAdapter;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

/**
 * 学分明细
 *
 */

public class CreditDetailsActivity extends BaseTopActivity {

    @BindView(R.id.creditDetails_tv)
    TextView creditDetailsTv;
    @BindView(R.id.creditDetails_rule)
    TextView creditDetailsRule;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;


    /**
     * Rows loaded so far, kept in step with the adapter's own rows.
     */
    private ArrayList<StudyEntity> studyEntities = new ArrayList<>();
    private ItemCreditListAdapter itemAdapter;
    /**
     * Used only to call getStudys.
     */
    private StudyEntity loadStudy;
    /**
     * Set from the "corr" extra; initView and every request read it, so the screen only works when
     * opened through toActivity.
     */
    private StudentCorr studentCorr;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_details;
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
        loadStudy = new StudyEntity();
        studentCorr = (StudentCorr) getIntent().getSerializableExtra("corr");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "学分明细", null);
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(lm);
        itemAdapter = new ItemCreditListAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(studyEntities);

        refreshLayout.setHeaderView(new SinaRefreshView(this));
        // The span starts at index 5, so it assumes the formatted cur_credit string places the
        // total right after five characters; for a total of 12 the span covers indices 5 and 6,
        // colouring both digits orange.
        String credit = getString(R.string.cur_credit, studentCorr.getIntegral());
        SpannableStringBuilder builder = new SpannableStringBuilder(credit);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.orange));
        builder.setSpan(span, 5, 5 + (studentCorr.getIntegral() + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        creditDetailsTv.setText(builder);
        loadStudys();
        // Shown after the first request has started and dismissed in its callback, whatever the
        // result.
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        creditDetailsRule.setOnClickListener(this);
        // Paging runs through the adapter's load-more listener; the refresh layout only handles
        // pull-to-refresh.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh returns to page 1 and clears isEnd, so load-more works again after the
                // list had reached its end.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadStudys();
            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once a page has come back empty, later scrolls to the bottom just show the end
                // marker and send no request.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadStudys();
                }
            }
        }, recyclerview);
    }

    /**
     * 获取学分明细列表
     */
    private void loadStudys() {
        loadStudy.getStudys(studentCorr.getProject_id(), userEntity.getId(), pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                // The result code -1000 is treated as the end of the data before the general error
                // handler runs, so it shows no error and ends load-more instead of marking it
                // failed.
                if (respBase.getResCode() == -1000) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreEnd();
                    }
                    return;
                }
                // Any other error stops the spinner or marks the load-more failed, so the user can
                // retry.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }
                ArrayList<StudyEntity> studyEntities1 = (ArrayList<StudyEntity>) respBase.getData();
                if (isRef) {
                    // Trace: a refresh of page 1 that returns 10 rows replaces the list and moves
                    // pageNo to 2, so the next load-more asks for page 2.
                    if (studyEntities1.size() != 0) {
                        studyEntities.clear();
                        studyEntities.addAll(studyEntities1);
                        pageNo++;
                    }
                    itemAdapter.setNewData(studyEntities1);
                    refreshLayout.finishRefreshing();
                    isRef = false;
                } else {
                    // A page with rows is added to both the field list and the adapter and
                    // advances pageNo; an empty page sets isEnd so no more requests are sent.
                    if (studyEntities1.size() != 0) {
                        studyEntities.addAll(studyEntities1);
                        itemAdapter.addData(studyEntities1);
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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.creditDetails_rule://学分规则
                // Hands the same StudentCorr on to the rule screen.
                CreditRuleActivity.toActivity(mActivity, studentCorr);
                break;
        }
    }

    /**
     * Stores the StudentCorr as a Serializable extra under the "corr" key that initData reads.
     */
    public static void toActivity(Context context, StudentCorr studentCorr) {
        Intent intent = new Intent(context, CreditDetailsActivity.class);
        intent.putExtra("corr", studentCorr);
        context.startActivity(intent);
    }
}
