/*
 * Shows a pull-to-refresh list of per-homework counts for one project, and opens the student list
 * for a tapped item. initData reads the project from the "project" extra, and it must run before
 * initView, because initView calls loadTaskCountList and that reads the project's id. setListener
 * turns off load-more and over-scroll, and hooks up refresh and item clicks. Refresh resets the
 * inherited paging flags and sets isRef; loadTaskCountList then applies the reply only while isRef
 * is true. The click handler reads taskCountEntities, which is kept in step with the adapter after
 * each non-empty refresh.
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
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminTaskCountAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class AdminTaskCountActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * A blank entity used only as the caller of getCourseTasks.
     */
    private AdminTaskCountEntity loadTaskCount;
    private ProjectEntityByDetails projectEntityByDetails;
    private ItemAdminTaskCountAdapter itemAdapter;
    /**
     * The click handler indexes this list by adapter position. After a non-empty refresh it holds
     * the same items the adapter shows.
     */
    private ArrayList<AdminTaskCountEntity> taskCountEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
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
        getSlidingMenu().setTouchModeAbove(2); //关闭滑动菜单

    }

    @Override
    protected void initData() {
        super.initData();
        loadTaskCount = new AdminTaskCountEntity();
        // If the extra is absent, this is null and the getId call in loadTaskCountList throws.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "作业", null);
        //设置 RecyclerView 布局管理器为垂直布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLayoutManager);
        itemAdapter = new ItemAdminTaskCountAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // This has no effect in practice, because setListener disables load-more on this adapter.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(taskCountEntities);

        refreshLayout.setHeaderView(new SinaRefreshView(this));//刷新样式

        // This is the first request; after it, only pull-to-refresh triggers loadTaskCountList.
        loadTaskCountList();
    }

    @Override
    protected void setListener() {
        super.setListener();

        refreshLayout.setEnableLoadmore(false);//禁上拉加载
        refreshLayout.setEnableOverScroll(false);//禁止越界回弹
        itemAdapter.setEnableLoadMore(false);//禁上拉加载

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The request always passes the literal 1 as the page, so pageNo does not change
                // what is fetched here.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadTaskCountList();
            }
        });

        //item点击事件
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AdminTaskCountEntity adminTaskCountEntity = taskCountEntities.get(position);
                // Items whose homework_des is "未布置" do nothing on tap; any other item opens the
                // student list and passes the entity under "admintask".
                if (!adminTaskCountEntity.getHomework_des().equals("未布置")) {
                    Intent toAdminTaskStudentListActivity = new Intent(mActivity, AdminTaskStudentListActivity.class);
                    toAdminTaskStudentListActivity.putExtra("admintask", adminTaskCountEntity);
                    startActivity(toAdminTaskStudentListActivity);
                }
            }
        });
    }

    /**
     * 获取作业统计数据
     */
    private void loadTaskCountList() {
        loadTaskCount.getCourseTasks(projectEntityByDetails.getId(),1, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // On error, whichever indicator is active is stopped: the refresh header if isRef
                // is set, otherwise the load-more footer.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) refreshLayout.finishRefreshing();
                    else itemAdapter.loadMoreFail();
                    return;
                }

                // This unchecked cast assumes the reply data is a list of AdminTaskCountEntity.
                ArrayList<AdminTaskCountEntity> adminTaskCountEntities = (ArrayList<AdminTaskCountEntity>)respBase.getData();

                if (isRef) {
                    // An empty reply leaves taskCountEntities and pageNo as they were, but the
                    // adapter still gets the empty list. For example, 0 items means the screen
                    // shows nothing and pageNo stays at 1.
                    if (adminTaskCountEntities.size() != 0) {
                        taskCountEntities.clear();
                        taskCountEntities.addAll(adminTaskCountEntities);
                        pageNo++;
                    }
                    itemAdapter.setNewData(adminTaskCountEntities);
                    refreshLayout.finishRefreshing();
                    // Clearing isRef means any later success that arrives without a refresh
                    // changes nothing.
                    isRef = false;
                }
            }
        });
    }
}
