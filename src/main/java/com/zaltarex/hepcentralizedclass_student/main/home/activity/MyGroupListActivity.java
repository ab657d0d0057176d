/*
 * Shows the user's groups for one project in a pull-to-refresh list and opens a group's roster
 * when a row is tapped. initData resolves the project and creates the GroupEntity that only issues
 * requests; initView builds the list and starts the first load; setListener wires pull-to-refresh
 * and row taps. loadMyGroupList is the only request path, and its callback copies each result into
 * groupEntities and hands the same rows to the adapter, so a row position indexes both. The paging
 * flags pageNo, isEnd and isRef are inherited and shared across these calls.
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
import com.zaltarex.hepcentralizedclass_student.entity.GroupEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemMyGroupAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.util.ArrayList;

public class MyGroupListActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ItemMyGroupAdapter itemAdapter;

    private GroupEntity loadGroup;
    private ProjectEntityByDetails projectEntity;
    private ArrayList<GroupEntity> groupEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // 2: touch mode none
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();

        // A project passed in the "project" extra is used first, with the one held by Config as
        // the fallback; loadMyGroupList needs a non-null project.
        projectEntity = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        if (projectEntity == null) {
            projectEntity = Config.getIns().getProjectEntityByDetails();
        }

        // This instance carries no group data and serves only as the receiver for
        // getUserGroupList.
        loadGroup = new GroupEntity();
    }

    @Override
    protected void initView() {
        super.initView();

        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "小组", null);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemMyGroupAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        itemAdapter.setPreLoadNumber(1);
        // The adapter starts on groupEntities itself, which stays empty until the first response
        // arrives.
        itemAdapter.setNewData(groupEntities);

        refreshLayout.setHeaderView(new SinaRefreshView(this));

        loadMyGroupList();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();

        // Load-more is turned off on both the refresh layout and the adapter, so only the first
        // load and pull-to-refresh refill the list.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        itemAdapter.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting the paging state and setting isRef sends the next response into the
                // replace-list branch of the callback.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadMyGroupList();
            }
        });

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, GroupRosterActivity.class);
                // The cast requires GroupEntity to be Serializable at runtime, or it throws
                // ClassCastException; position is valid for groupEntities because it mirrors the
                // adapter's rows.
                intent.putExtra("group", (Serializable) groupEntities.get(position));
                intent.putExtra("project", projectEntity);
                startActivity(intent);
            }
        });
    }

    private void loadMyGroupList() {
        // The user and project ids come from the logged-in user and the resolved project; the
        // other arguments are fixed, so every call asks for the same batch whatever pageNo holds.
        loadGroup.getUserGroupList(userEntity.getId(),
                projectEntity.getId(),
                0,
                100,
                1,
                new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase respBase) {
                        // The progress dialog is dismissed on both the error and the success path.
                        dismissProgressDialog();

                        // A true result means the response was an error and has been reported; the
                        // refresh spinner or the adapter's load-more state is then closed so
                        // neither stays running.
                        if (MessageHandler.handErrMessage(mActivity,
                                respBase,
                                1)) {
                            if (isRef) {
                                refreshLayout.finishRefreshing();
                            } else {
                                itemAdapter.loadMoreFail();
                            }

                            return;
                        }

                        ArrayList<GroupEntity> datas = (ArrayList<GroupEntity>) respBase.getData();

                        // Results are applied only while isRef is set. A non-empty batch replaces
                        // groupEntities and advances pageNo; an empty one leaves groupEntities as
                        // it was, but the adapter still gets the empty list, so no stale row is
                        // left to tap.
                        if (isRef) {
                            if (datas.size() != 0) {
                                groupEntities.clear();
                                groupEntities.addAll(datas);
                                pageNo++;
                            }
                            itemAdapter.setNewData(datas);
                            refreshLayout.finishRefreshing();
                            isRef = false;
                        }
                    }
                });
    }
}
