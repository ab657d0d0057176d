/*
 * Lists the homework submissions of one task filtered by grade, with four tabs from best to
 * failing and a counter for each grade. The task arrives as the "task" intent extra. Each tab
 * click stores a grade code in state and requests that grade's list, and pull-to-refresh repeats
 * the request for the stored code. Each successful reply updates the four counters and
 * taskApprovedListEntity, whose homework list both feeds the adapter and is indexed by the
 * item-click listener to open a student's details. A progress dialog is shown per tab request and
 * closed by its reply.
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

public class AdminTaskApprovedListActivity extends BaseTopActivity {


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
     * Only issues requests; the replies land in taskApprovedListEntity.
     */
    private TaskApprovedListEntity loadlist;
    /**
     * Read from the "task" extra. Its project id and id identify the task in every request, so
     * loading depends on it.
     */
    private AdminTaskCountEntity taskCountEntity;
    /**
     * Holds the last successful reply; the item-click listener reads its homework list.
     */
    private TaskApprovedListEntity taskApprovedListEntity;


    /**
     * Grade code for the current tab. It starts at 4, which is what tab 0 maps to, and it is the
     * value pull-to-refresh sends.
     */
    private int state = 4;
    private ItemAdminTaskApprovedListAdapter itemAdapter;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_task_approved;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // touch mode 2: the behind menu is not opened by swiping
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadlist = new TaskApprovedListEntity();
        taskCountEntity = (AdminTaskCountEntity) getIntent().getSerializableExtra("task");

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "作业审批结果", null);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new ItemAdminTaskApprovedListAdapter();
        recyclerview.setAdapter(itemAdapter);
        // Pull-to-refresh stays enabled here, unlike load-more, and uses this header.
        refreshLayout.setHeaderView(new SinaRefreshView(this));

        // Selecting the first tab also starts the first load, so no separate initial request is
        // needed.
        refreshTab(0, llTaskApprovedYouxiu, noticeTopView1);

    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);
        // Load-more is off on both the layout and the adapter, so the list is only ever replaced,
        // never appended to.
        itemAdapter.setEnableLoadMore(false);
        llTaskApprovedYouxiu.setOnClickListener(this);
        llTaskApprovedJiaohao.setOnClickListener(this);
        llTaskApprovedHege.setOnClickListener(this);
        llTaskApprovedBuhege.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Passes the field, so the refresh repeats the grade of the highlighted tab.
                getApprovedList(state);
            }
        });

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the same hwList that was handed to the adapter. When the reply
                // held no list, or failed, the adapter is empty and no item can be clicked.
                AdminHomeWorkEntity entity = taskApprovedListEntity.getHwList().get(position);
                Intent intent = new Intent(mActivity, AdminTaskStudentDetailsActivity.class);
                intent.putExtra("taskStudent", entity);
                startActivity(intent);

            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_taskApproved_youxiu:
                refreshTab(0, llTaskApprovedYouxiu, noticeTopView1);
                break;
            case R.id.ll_taskApproved_jiaohao:
                refreshTab(1, llTaskApprovedJiaohao, noticeTopView2);
                break;
            case R.id.ll_taskApproved_hege:
                refreshTab(2, llTaskApprovedHege, noticeTopView3);
                break;
            case R.id.ll_taskApproved_buhege:
                refreshTab(3, llTaskApprovedBuhege, noticeTopView4);
                break;
            default:
                break;
        }
    }

    private void getApprovedList(int state) {
        // The parameter shadows the field of the same name, and the parameter is what gets sent;
        // the 0 and 1 go out unchanged on every call.
        loadlist.getTaskApprovedList(taskCountEntity.getProject_id(), taskCountEntity.getId(), 0, 1, state, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                // The dialog and the refresh header are closed before the result is checked, so
                // they also end on failure.
                dismissProgressDialog();
                refreshLayout.onFinishRefresh();
                // A result code of 0 is the success case. Any other code empties the list but
                // leaves the four counters as they were.
                if (base.getResCode() == 0) {
                    taskApprovedListEntity = (TaskApprovedListEntity) base.getData();
                    // Null data on success leaves the counts as last shown and empties the list.
                    if (taskApprovedListEntity != null) {
                        // The counters show grade totals; for example, getIs_approved_A() of 5
                        // makes the first tab read "优秀5". All four are updated from every
                        // successful reply, whichever grade was requested.
                        llTaskApprovedYouxiutv.setText("优秀" + taskApprovedListEntity.getIs_approved_A());
                        llTaskApprovedJiaohaotv.setText("较好" + taskApprovedListEntity.getIs_approved_B());
                        llTaskApprovedHegetv.setText("合格" + taskApprovedListEntity.getIs_approved_C());
                        llTaskApprovedBuhegetv.setText("不合格" + taskApprovedListEntity.getIs_approved_D());
                        if(taskApprovedListEntity.getHwList() != null){
                            // A missing homework list is replaced by an empty one below, so the
                            // previous grade's items do not stay on screen.
                            itemAdapter.setNewData(taskApprovedListEntity.getHwList());
                        } else {
                            itemAdapter.setNewData(new ArrayList<AdminHomeWorkEntity>());
                        }
                    } else {
                        itemAdapter.setNewData(new ArrayList<AdminHomeWorkEntity>());
                    }
                } else {
                    itemAdapter.setNewData(new ArrayList<AdminHomeWorkEntity>());
                }

            }
        });
    }


    /**
     * Marks one tab, hides every indicator but its own, then requests that tab's grade. Callers
     * pass 0 to 3 for the four tabs; for example, position 1 sets state to 3.
     */
    private void refreshTab(int position, LinearLayout ll_Tab, View view) {

        // tabs 0..3 map to grade codes 4..1
        this.state = 4 - position;

        llTaskApprovedYouxiu.setSelected(false);
        llTaskApprovedJiaohao.setSelected(false);
        llTaskApprovedHege.setSelected(false);
        llTaskApprovedBuhege.setSelected(false);
        ll_Tab.setSelected(true);
        noticeTopView1.setVisibility(View.GONE);
        noticeTopView2.setVisibility(View.GONE);
        noticeTopView3.setVisibility(View.GONE);
        noticeTopView4.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);

        getApprovedList(this.state);
        // Shown after the request is issued; dismissProgressDialog in the reply closes it.
        showProgressDialog("加载中");

    }
}
