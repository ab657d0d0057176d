/*
 * Lists students' experience submissions for one task, filtered by approval grade through four
 * tabs: excellent, good, pass and fail. The task comes in as the "task" extra. Choosing a tab maps
 * its index to a grade code, then requests that grade's list from the server. Each response fills
 * the four tab captions with per-grade counts and replaces the list. Pull-to-refresh repeats the
 * request for the current grade. Tapping a row opens AdminExperienceStudentDetailsActivity for
 * that submission.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.BackTopView;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminTaskCountEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.TaskApprovedListEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminTaskApprovedListAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

/**
 * @describe：心得审批结果列表
 */

public class AdminExperienceApprovedListActivity extends BaseTopActivity {

    @BindView(R.id.ll_taskApproved_youxiutv)
    TextView llTaskApprovedYouxiutv;
    @BindView(R.id.notice_top_view1)
    View noticeTopView1;
    @BindView(R.id.ll_taskApproved_youxiu)
    LinearLayout llTaskApprovedYouxiu;
    @BindView(R.id.ll_taskApproved_jiaohaotv)
    TextView llTaskApprovedJiaohaotv;
    @BindView(R.id.notice_top_view2)
    View noticeTopView2;
    @BindView(R.id.ll_taskApproved_jiaohao)
    LinearLayout llTaskApprovedJiaohao;
    @BindView(R.id.ll_taskApproved_hegetv)
    TextView llTaskApprovedHegetv;
    @BindView(R.id.notice_top_view3)
    View noticeTopView3;
    @BindView(R.id.ll_taskApproved_hege)
    LinearLayout llTaskApprovedHege;
    @BindView(R.id.ll_taskApproved_buhegetv)
    TextView llTaskApprovedBuhegetv;
    @BindView(R.id.notice_top_view4)
    View noticeTopView4;
    @BindView(R.id.ll_taskApproved_buhege)
    LinearLayout llTaskApprovedBuhege;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.btn_to_top)
    BackTopView btnToTop;

    /**
     * Used only to send the list request; results arrive through the callback and are kept in
     * taskApprovedListEntity.
     */
    private TaskApprovedListEntity loadlist;

    /**
     * Grade code of the selected tab, from 4 for the first tab down to 1 for the last; the start
     * value matches tab 0.
     */
    private int state = 4;

    private ItemAdminTaskApprovedListAdapter itemAdapter;
    private AdminTaskCountEntity taskCountEntity;
    /**
     * Last successful response. The item click handler indexes into its hwList, which is the list
     * the adapter shows.
     */
    private TaskApprovedListEntity taskApprovedListEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_task_approved;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // disable swiping the sliding menu open
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadlist = new TaskApprovedListEntity();
        // Must be set before initView's refreshTab sends the first request, because
        // getApprovedList reads the project id and task id from it.
        taskCountEntity = (AdminTaskCountEntity) getIntent().getSerializableExtra("task");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "心得审批结果", null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new ItemAdminTaskApprovedListAdapter();
        recyclerview.setAdapter(itemAdapter);
        SinaRefreshView twinklingRefreshHeader = new SinaRefreshView(this);
        refreshLayout.setHeaderView(twinklingRefreshHeader);
        // Selects the first tab and starts the first load; there is no separate initial request.
        refreshTab(0, llTaskApprovedYouxiu, noticeTopView1);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Only pull-down refresh is used; load-more is turned off on both the refresh layout and
        // the adapter, so each response replaces the whole list.
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);
        itemAdapter.setEnableLoadMore(false);
        llTaskApprovedYouxiu.setOnClickListener(this);
        llTaskApprovedJiaohao.setOnClickListener(this);
        llTaskApprovedHege.setOnClickListener(this);
        llTaskApprovedBuhege.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Reloads whichever grade tab is currently selected, using the state value set by
                // the last refreshTab.
                getApprovedList(state);
            }
        });
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are clickable only after a response with a non-null hwList; otherwise the
                // adapter is empty and no position exists.
                AdminHomeWorkEntity task = taskApprovedListEntity.getHwList().get(position);
                Intent Intent = new Intent(mActivity, AdminExperienceStudentDetailsActivity.class);
                Intent.putExtra("taskStudent", task);
                startActivity(Intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The activity itself is the click listener for the four tabs; other ids fall through to
        // the base class handling.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_taskApproved_youxiu://优秀
                refreshTab(0, llTaskApprovedYouxiu, noticeTopView1);
                break;
            case R.id.ll_taskApproved_jiaohao://较好
                refreshTab(1, llTaskApprovedJiaohao, noticeTopView2);
                break;
            case R.id.ll_taskApproved_hege://合格
                refreshTab(2, llTaskApprovedHege, noticeTopView3);
                break;
            case R.id.ll_taskApproved_buhege://不合格
                refreshTab(3, llTaskApprovedBuhege, noticeTopView4);
                break;
        }
    }

    private void getApprovedList(int parseInt) {
        // Besides the grade, sends the task's project id and id plus the fixed arguments 0 and 2;
        // the grade is the value passed in, not the field.
        loadlist.getTaskApprovedList(taskCountEntity.getProject_id(), taskCountEntity.getId(), 0, 2, parseInt, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                // Runs for every response, success or not, so both the loading dialog and the
                // pull-down header stop.
                dismissProgressDialog();
                refreshLayout.onFinishRefresh();
                // Only code 0 updates the captions and list. A null payload leaves the screen
                // unchanged, while a non-zero code clears the list but keeps the old counts.
                if (resp.getResCode() == 0) {
                    TaskApprovedListEntity data = (TaskApprovedListEntity) resp.getData();
                    if (data != null) {
                        taskApprovedListEntity = data;
                        // Each caption is the grade label followed directly by its count, for
                        // example "合格7" when seven submissions passed.
                        llTaskApprovedYouxiutv.setText("优秀" + taskApprovedListEntity.getIs_approved_A());
                        llTaskApprovedJiaohaotv.setText("较好" + taskApprovedListEntity.getIs_approved_B());
                        llTaskApprovedHegetv.setText("合格" + taskApprovedListEntity.getIs_approved_C());
                        llTaskApprovedBuhegetv.setText("不合格" + taskApprovedListEntity.getIs_approved_D());
                        if (taskApprovedListEntity.getHwList() != null) {
                            // A null hwList becomes an empty list, so the previous grade's rows
                            // never stay visible.
                            itemAdapter.setNewData(taskApprovedListEntity.getHwList());
                        } else {
                            itemAdapter.setNewData(new ArrayList<AdminHomeWorkEntity>());
                        }
                    }
                } else {
                    itemAdapter.setNewData(new ArrayList<AdminHomeWorkEntity>());
                }
            }
        });
    }

    private void refreshTab(int posi, LinearLayout linearLayout, View view) {
        // Maps tab index to grade code: tab 0 gives 4, tab 2 (pass) gives 2 and tab 3 (fail) gives
        // 1.
        state = 4 - posi;
        // Deselects all tabs and hides all indicator views before highlighting the chosen one, so
        // exactly one tab is marked.
        llTaskApprovedYouxiu.setSelected(false);
        llTaskApprovedJiaohao.setSelected(false);
        llTaskApprovedHege.setSelected(false);
        llTaskApprovedBuhege.setSelected(false);
        linearLayout.setSelected(true);
        noticeTopView1.setVisibility(View.GONE);
        noticeTopView2.setVisibility(View.GONE);
        noticeTopView3.setVisibility(View.GONE);
        noticeTopView4.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        // The request is sent first, then the loading dialog appears; onResp dismisses it when the
        // answer arrives.
        getApprovedList(state);
        showProgressDialog("加载中");
    }
}
