/*
 * Lists the sign-in times of one project for an admin and opens the sign-in list for the one
 * tapped. The project comes from the "project" extra in initData, which initView and every reload
 * depend on. initView builds the list and makes the first request. A pull-down refresh repeats
 * that request, and each reply replaces the adapter's data. A separate copy of the last non-empty
 * reply is what item clicks read from.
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
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminSigninTimeEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminSigninTimeAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class AdminaSigninTimeListActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    private AdminSigninTimeEntity loadTime;
    private ProjectEntityByDetails projectEntityByDetails;
    private ItemAdminSigninTimeAdapter itemAdapter;
    /**
     * Holds the entries of the last non-empty reply. Item clicks index into this list, not into
     * the adapter.
     */
    private ArrayList<AdminSigninTimeEntity> timeEntities=new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadTime = new AdminSigninTimeEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "签到管理", null);

        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layout);
        itemAdapter = new ItemAdminSigninTimeAdapter();
        recyclerview.setAdapter(itemAdapter);

        // A load-more footer is installed, but setListener turns load-more off, so only pull-down
        // refresh fetches data.
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        refreshLayout.setHeaderView(new SinaRefreshView(this));

        loadTimes();
        showProgressDialog("加载中");
    }


    @Override
    protected void setListener() {
        super.setListener();
        // Overscroll and the layout's own load-more are both off, leaving pull-to-refresh as the
        // only gesture.
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadTimes();
            }
        });
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position matches timeEntities whenever the adapter was filled from a
                // non-empty reply. After an empty reply the adapter has no rows, so there is
                // nothing to click.
                AdminSigninTimeEntity timeEntity=timeEntities.get(position);
                Intent intent = new Intent(mActivity, AdminSigninListActivity.class);
                intent.putExtra("project", projectEntityByDetails);
                intent.putExtra("signinTime", timeEntity);
                startActivity(intent);
            }
        });
    }

    private void loadTimes() {
        loadTime.getSigninTimes(projectEntityByDetails.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                // The dialog and the refresh spinner are stopped before the error check, so they
                // also end when the request fails.
                dismissProgressDialog();
                refreshLayout.onFinishRefresh();
                // When the error handler reports a failure, the method returns early and both the
                // adapter and timeEntities keep their previous contents.
                if (MessageHandler.handErrMessage(mActivity, base, 1)) {
                    return;
                }
                ArrayList<AdminSigninTimeEntity> userAdminSigninTimeEntities = (ArrayList<AdminSigninTimeEntity>) base.getData();
                // An empty reply leaves timeEntities as it was. For example, a previous reply of 3
                // times followed by an empty one keeps 3 entries here while the adapter shows 0.
                if (userAdminSigninTimeEntities.size() != 0) {
                    timeEntities.clear();
                    timeEntities.addAll(userAdminSigninTimeEntities);
                    pageNo++;
                }
                // The adapter receives the reply's own list rather than timeEntities, so it shows
                // exactly what the last successful reply returned, including an empty list.
                itemAdapter.setNewData(userAdminSigninTimeEntities);
            }
        });
    }

}
