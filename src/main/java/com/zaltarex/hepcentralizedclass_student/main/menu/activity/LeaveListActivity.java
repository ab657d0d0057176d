/*
 * Shows the student's leave requests for the current project in a RecyclerView inside a
 * pull-to-refresh layout. initView sets up the list, sends the first request and shows a progress
 * dialog. A pull-down resets the paging flags (pageNo, isEnd, isRef, inherited from the base
 * class) and asks again. Replies change the list only while isRef is set, and loading more is
 * switched off in setListener, so pull-down is the only way to refresh.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.LeaveEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.menu.adapter.ItemLeaveListAdapter;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class LeaveListActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemLeaveListAdapter itemAdapter;
    private LeaveEntity loadLeaveSpeed;
    /**
     * Backing list first given to the adapter. After a non-empty refresh it holds a copy of the
     * latest page.
     */
    private ArrayList<LeaveEntity> leaveEntities=new ArrayList<>();
    private ProjectEntityByDetails projectEntityByDetails;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view).navigationBarColor(R.color.white)
                .init();
    }
    @Override
    protected void initData() {
        super.initData();
        loadLeaveSpeed=new LeaveEntity();
        projectEntityByDetails = Config.getIns().getProjectEntityByDetails();
    }
    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "历史记录", null);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(LeaveListActivity.this, OrientationHelper.VERTICAL,false);
        recyclerview.setLayoutManager(linearLayoutManager);
        itemAdapter = new ItemLeaveListAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView=new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        // With a pre-load count of 1, a load-more request would start when the last item comes
        // into view.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(leaveEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(LeaveListActivity.this));
        // The progress dialog is dismissed in the reply callback, on both success and error.
        loadLeaveSpeedList();
        showProgressDialog("加载中");
    }
    @Override
    protected void setListener() {
        super.setListener();
        // Load-more is disabled on the refresh layout and on the adapter, so only the refresh
        // header can start a request.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down starts again at page 1, clears the end flag and marks the reply as a
                // refresh so that it replaces the list.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadLeaveSpeedList();
            }
        });
    }
    private void loadLeaveSpeedList(){
        // Asks for up to 1000 records on page pageNo, so one page usually covers the whole
        // history.
        loadLeaveSpeed.getLeaveSpeeds(projectEntityByDetails.getId(), userEntity.getId(), 1000, pageNo,new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                dismissProgressDialog();
                // On error, the refresh spinner is stopped for a refresh. Otherwise the adapter's
                // load-more is marked failed so the footer can offer a retry.
                if (MessageHandler.handErrMessage(mActivity, resp, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }
                // The response data is cast to a list of LeaveEntity. Any other type there would
                // fail this cast.
                ArrayList<LeaveEntity> tempEntities = (ArrayList<LeaveEntity>) resp.getData();
                if(isRef) {
                    // Example: a refresh that returns 3 records puts those 3 into leaveEntities
                    // and moves pageNo from 1 to 2. An empty reply leaves both unchanged.
                    if (tempEntities.size() != 0) {
                        leaveEntities.clear();
                        leaveEntities.addAll(tempEntities);
                        pageNo++;
                    }
                    // The adapter always gets the new reply, even an empty one, so an empty
                    // refresh clears the screen while leaveEntities keeps the old rows.
                    itemAdapter.setNewData(tempEntities);
                    refreshLayout.finishRefreshing();
                    // isRef is cleared so that later replies are not treated as refreshes.
                    isRef = false;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
