/*
 * Lists live sessions page by page in a RecyclerView inside a pull-to-refresh layout and opens
 * LiveDetailsActivity for a tapped item. Pull-to-refresh and the adapter's load-more both call
 * loadLives, which requests page pageNo through a LiveEntity. Its callback either replaces the
 * list on refresh or appends to it on load-more. The inherited fields pageNo, pageSize, isEnd and
 * isRef hold the shared paging state: refresh resets them, a non-empty page advances pageNo, and
 * an empty appended page sets isEnd.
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
import com.zaltarex.hepcentralizedclass_student.entity.LiveEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemLiveAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveListActivity extends BaseTopActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemLiveAdapter itemAdapter;
    /**
     * Rows loaded so far. Item clicks read from it by position, so it must stay in step with what
     * the adapter shows.
     */
    private ArrayList<LiveEntity> liveEntities = new ArrayList<>();
    /**
     * Serves here only as the object that calls getLives.
     */
    private LiveEntity loadLive;
    ProjectEntityByDetails projectEntityByDetails;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);// menu布局
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    protected void initData() {
        super.initData();
        loadLive = new LiveEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "直播列表", null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(LiveListActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLayoutManager);
        itemAdapter = new ItemLiveAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // Triggers load-more once the list is within one row of its end.
        itemAdapter.setPreLoadNumber(1);
        // The adapter starts on liveEntities itself, which is empty at this point. A later refresh
        // replaces the adapter's data with the response list.
        itemAdapter.setNewData(liveEntities);
        SinaRefreshView headerView = new SinaRefreshView(this);
        refreshLayout.setHeaderView(headerView);
        // Requests the page given by the inherited pageNo. The progress dialog is dismissed at the
        // top of the response callback.
        loadLives();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Only pull-down refresh is driven by this layout; further pages come from the adapter's
        // load-more instead.
        refreshLayout.setEnableLoadmore(false);//加载更多是否可用
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // Resets paging so the next response replaces the list: back to page 1, end flag off,
            // and isRef sends the callback to its refresh branch.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadLives();
            }
        });
        // Once a page has come back empty, isEnd stops further requests and just shows the end
        // footer. This needs itemAdapter, so initView must have run.
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadLives();
                }
            }
        }, recyclerview);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's LiveEntity travels as a Serializable under "live", the key
                // LiveDetailsActivity reads.
                Intent intent = new Intent(mActivity, LiveDetailsActivity.class);
                intent.putExtra("live", (Serializable) liveEntities.get(position));
                startActivity(intent);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    /**
     * When MessageHandler.handErrMessage returns true, the callback only ends the refresh spinner
     * or marks load-more failed. pageNo stays unchanged, so the same page is requested again next
     * time.
     */
    private void loadLives() {
        loadLive.getLives(pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                dismissProgressDialog();
                if (MessageHandler.handErrMessage(mActivity, base, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                } else {
                    ArrayList<LiveEntity> list;
                    // The response data is cast unchecked to a list of LiveEntity.
                    list = (ArrayList<LiveEntity>) base.getData();
                    if (isRef) {
                        // On refresh, a non-empty page 1 replaces liveEntities and moves pageNo to
                        // 2. The adapter gets the new list even when that list is empty.
                        if (list.size() != 0) {
                            liveEntities.clear();
                            liveEntities.addAll(list);
                            pageNo++;
                        }
                        itemAdapter.setNewData(list);
                        refreshLayout.finishRefreshing();
                        isRef = false;
                    } else {
                        // On load-more, for example page 2 with three rows, both liveEntities and
                        // the adapter grow by three and pageNo becomes 3. An empty page ends
                        // paging and sets isEnd until the next refresh.
                        if (list.size() != 0) {
                            liveEntities.addAll(list);
                            itemAdapter.addData(list);
                            itemAdapter.loadMoreComplete();
                            pageNo++;
                        } else {
                            itemAdapter.loadMoreEnd();
                            isEnd = true;
                        }
                    }

                }
            }
        });

    }
}
