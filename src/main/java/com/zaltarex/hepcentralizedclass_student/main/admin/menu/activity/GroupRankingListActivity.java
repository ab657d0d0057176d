/*
 * Shows a paged, pull-to-refresh list of group ranks for the project passed under the "pro" extra.
 * initView triggers the first request. Pull-to-refresh resets pageNo to 1, clears isEnd and sets
 * isRef. The adapter's load-more listener requests the next page, and the shared loadRanks
 * callback uses isRef to choose between replacing and appending. pageNo advances only after a
 * non-empty page. An empty load-more page sets isEnd, which stops further requests until the next
 * refresh.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.entity.GroupRankEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemGroupRankListAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

/**
 * <p>小组排名</p>
 */
public class GroupRankingListActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemGroupRankListAdapter itemAdapter;
    /**
     * Collects every rank loaded so far; a non-empty refresh page replaces its contents, and later
     * pages are appended.
     */
    private ArrayList<GroupRankEntity> groupRosterEntities = new ArrayList<>();
    /**
     * Used only to issue the getGroupRanks request.
     */
    private GroupRankEntity loadGroup;
    /**
     * Read from the "pro" extra; its id selects which project's ranks are requested.
     */
    private ProjectEntityByDetails projectEntityByDetails;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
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
        loadGroup = new GroupRankEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("pro");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "小组学情排行", null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        itemAdapter = new ItemGroupRankListAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        // With a preload number of 1, the adapter asks for more when the list is within one item
        // of its end.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(groupRosterEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        // The progress dialog shown next is dismissed by the loadRanks callback, on both success
        // and failure.
        loadRanks();
        showProgressDialog("加载中");
    }

    private void loadRanks() {
        loadGroup.getGroupRanks(projectEntityByDetails.getId(), pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase result) {
                dismissProgressDialog();
                // On failure, isRef decides which indicator is ended: the refresh header stops, or
                // load-more is marked failed so the adapter can offer a retry.
                if (result.getResCode() != 0) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }
                ArrayList<GroupRankEntity> rankEntities = (ArrayList<GroupRankEntity>) result.getData();
                // Example: a refresh sets pageNo to 1; a page of 10 rows replaces the data and
                // moves pageNo to 2, so the next load-more asks for page 2.
                if (isRef) {
                    if (rankEntities.size() != 0) {
                        groupRosterEntities.clear();
                        groupRosterEntities.addAll(rankEntities);
                        pageNo++;
                    }
                    itemAdapter.setNewData(rankEntities);
                    refreshLayout.finishRefreshing();
                    // Cleared so that later callbacks take the append branch, until the next
                    // pull-to-refresh.
                    isRef = false;
                } else {
                    if (rankEntities.size() != 0) {
                        // Example: with pageNo 2, a non-empty page is appended and pageNo becomes
                        // 3; an empty page ends loading and sets isEnd instead.
                        groupRosterEntities.addAll(rankEntities);
                        itemAdapter.addData(rankEntities);
                        itemAdapter.loadMoreComplete();
                        pageNo++;
                    } else {  //没有更多了
                        itemAdapter.loadMoreEnd();
                        isEnd = true;
                    }
                }
            }
        });
    }


    @Override
    protected void setListener() {
        super.setListener();
        // The layout's own load-more is turned off because paging is driven by the adapter's
        // load-more listener below.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // These are reset before loadRanks runs because its callback reads isRef and
                // pageNo to decide how to treat the response.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadRanks();
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once isEnd is set, no more requests are sent; the adapter is told again that the
                // list has ended.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadRanks();
                }
            }
        }, recyclerview);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_rank_list;
    }


    /**
     * Puts the project under "pro", the key that initData reads back.
     */
    public static void toActivity(Context mContext, ProjectEntityByDetails projectEntityByDetails) {
        Intent starter = new Intent(mContext, GroupRankingListActivity.class);
        starter.putExtra("pro", projectEntityByDetails);
        mContext.startActivity(starter);
    }

}
