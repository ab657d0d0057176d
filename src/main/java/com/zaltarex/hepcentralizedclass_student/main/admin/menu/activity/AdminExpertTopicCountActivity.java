/*
 * Admin screen that lists per-task counts for one project in a pull-to-refresh list, and opens
 * ExpertTopicActivity for the tapped row's task and the same project. initData reads the project
 * from the launching intent, and initView builds the adapter and fires the first load. setListener
 * then wires refresh and item clicks onto that adapter. loadCounts is the only loader: a
 * successful response replaces what the adapter shows, and taskCountEntities mirrors non-empty
 * results for the click lookup.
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
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.ExpertTopicActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminExpertTopicCountAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class AdminExpertTopicCountActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ItemAdminExpertTopicCountAdapter itemAdapter;
    /**
     * These are the rows the click handler reads. loadCounts refills them from each non-empty
     * successful response.
     */
    private ArrayList<AdminTaskCountEntity> taskCountEntities = new ArrayList<>();
    /**
     * This entity instance is used only to send the request in loadCounts.
     */
    private AdminTaskCountEntity loadCount;
    private ProjectEntityByDetails projectEntityByDetails;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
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
        // disables touch on the content above the sliding menu
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadCount = new AdminTaskCountEntity();
        // The project extra must be present, because loadCounts calls getId() on it and the click
        // handler forwards it under the same "project" key.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "专家话题", null);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemAdminExpertTopicCountAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        // This preload threshold of one row has no effect while load-more is switched off in
        // setListener.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(taskCountEntities);
        // Shows the SinaRefreshView header while pulling down; the refresh callback is attached in
        // setListener.
        refreshLayout.setHeaderView(new SinaRefreshView(this));

        loadCounts();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Load-more is disabled on both the layout and the adapter, so the list is only ever
        // reloaded as a whole.
        refreshLayout.setEnableLoadmore(false);
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadCounts();
            }
        });
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped row by adapter position in the mirrored list, not in the
                // adapter's own data.
                AdminTaskCountEntity adminTaskCountEntity = taskCountEntities.get(position);
                Intent intent = new Intent(mActivity, ExpertTopicActivity.class);
                intent.putExtra("admintask", adminTaskCountEntity);
                intent.putExtra("project", projectEntityByDetails);
                startActivity(intent);
            }
        });
    }

    private void  loadCounts(){
        // Passes the project id and the fixed value 4 to getCourseTasks, along with the callback
        // that fills the list.
        loadCount.getCourseTasks(projectEntityByDetails.getId(), 4, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                // The progress dialog and the refresh spinner are closed before the result code is
                // checked, so they also stop when the request fails.
                dismissProgressDialog();
                refreshLayout.finishRefreshing();
                if (resp.getResCode() == 0){
                    ArrayList<AdminTaskCountEntity> adminTaskCountEntities = (ArrayList<AdminTaskCountEntity>) resp.getData();
                    // An empty result leaves the previous contents of taskCountEntities in place.
                    if (adminTaskCountEntities.size() != 0){
                        taskCountEntities.clear();
                        taskCountEntities.addAll(adminTaskCountEntities);
                        pageNo ++;
                    }
                    // The adapter receives the response list itself rather than the mirrored
                    // field.
                    itemAdapter.setNewData(adminTaskCountEntities);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
