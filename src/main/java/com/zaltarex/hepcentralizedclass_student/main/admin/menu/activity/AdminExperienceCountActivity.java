/*
 * Shows a pull-to-refresh list of task statistics for one course and opens a per-student list when
 * a row is tapped. onCreate locks the sliding menu, initData creates the request entity and reads
 * the course from the "project" extra, and initView wires the RecyclerView to its adapter, starts
 * the first loadCounts call and shows a progress dialog. setListener turns off every load-more
 * path, so the refresh listener is the only trigger for later loadCounts calls. The flags pageNo,
 * isEnd and isRef are shared with the loadCounts callback, which applies results only when isRef
 * is true.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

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
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminTaskCountEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminExperienceCountAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class AdminExperienceCountActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Backing list for click lookups; it changes only when a refresh returns a non-empty result.
     */
    private ArrayList<AdminTaskCountEntity> taskCountEntities = new ArrayList<>();
    private ItemAdminExperienceCountAdapter itemAdapter;
    /**
     * Reused request object; it is created in initData, before loadCounts can be called.
     */
    private AdminTaskCountEntity loadTaskCount;
    /**
     * Must be non-null when loadCounts runs, because its id selects the course; it comes from the
     * "project" extra.
     */
    private ProjectEntityByDetails projectEntityByDetails;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // 2: the sliding menu cannot be opened by touch
        getSlidingMenu().setTouchModeAbove(2);
    }
    @Override
    protected void initData() {
        super.initData();
        loadTaskCount=new AdminTaskCountEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "反思", null);
        /**
         *  初始化RecyclerView控件
         */
        /**
         * 设置布局管理器，这里用的LinearLayout
         *
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);

        itemAdapter = new ItemAdminExperienceCountAdapter();
        recyclerview.setAdapter(itemAdapter);

        CustomLoadMoreView customLoadMoreView=new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // This preload threshold has no effect here, because setListener disables load-more on the
        // adapter.
        itemAdapter.setPreLoadNumber(1);

        // Binds the empty backing list so the adapter has data before the first response arrives.
        itemAdapter.setNewData(taskCountEntities);

        refreshLayout.setHeaderView(new SinaRefreshView(AdminExperienceCountActivity.this));
        // The response callback dismisses this progress dialog, so loadCounts needs no separate
        // completion hook.
        loadCounts();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Load-more and over-scroll are disabled on both the refresh layout and the adapter, which
        // leaves pull-to-refresh as the only way to reload.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting paging and setting isRef routes the next response into the refresh
                // branch of loadCounts; without isRef the response would be dropped.
                pageNo=1;
                isEnd =false;
                isRef=true;
                loadCounts();
            }

        });
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes taskCountEntities, not the adapter's own list, so the two must
                // hold the same rows; they do after any non-empty refresh.
                AdminTaskCountEntity adminTaskCountEntity = taskCountEntities.get(position);
                Intent intent=new Intent(mActivity,AdminExperienceStudentListActivity.class);
                // The chosen entity is passed to the student list screen under the "admintask"
                // key.
                intent.putExtra("admintask",adminTaskCountEntity);
                startActivity(intent);
            }
        });
    }
    /**
     * 通过课程ID与任务类型(2：反思)获取任务统计列表
     */
    private void loadCounts() {
        // Task type 2 is the reflection category named in the method's comment. The callback
        // handles both failure and success.
        loadTaskCount.getCourseTasks(projectEntityByDetails.getId(), 2, new BaseEntity.OnBaseResp(){
            @Override
            public void onResp(RespBase resp) {
                // The dialog is dismissed first, so it closes on failure as well as on success.
                dismissProgressDialog();
                // A true result means the response was an error. The pending refresh is then
                // finished, or load-more is marked failed, so neither spinner stays visible.
                if (MessageHandler.handErrMessage(mActivity, resp, 1)) {
                    if (isRef){
                        refreshLayout.finishRefreshing();
                    }else {
                        itemAdapter.loadMoreFail();
                    }
                    return;

                }
                // The payload is cast straight to a list of task counts; the code treats
                // resp.getData() as that type.
                ArrayList<AdminTaskCountEntity> adminTaskCountEntityArrayList= (ArrayList<AdminTaskCountEntity>) resp.getData();
                if(isRef) {
                    // An empty result keeps the old rows in the backing list and leaves pageNo
                    // unchanged, but the adapter below still receives the empty list.
                    if (adminTaskCountEntityArrayList.size() != 0) {
                        taskCountEntities.clear();
                        taskCountEntities.addAll(adminTaskCountEntityArrayList);
                        pageNo++;
                    }
                    itemAdapter.setNewData(adminTaskCountEntityArrayList);
                    refreshLayout.finishRefreshing();
                    // Clearing isRef makes any later response that is not started by a refresh
                    // skip this branch.
                    isRef=false;
                }

            }
        });

    }

}
