/*
 * Lists the sign-in times of one project for an admin and opens the sign-in list for a time when
 * its entry is tapped. The project comes in as the "project" intent extra. initView shows a
 * progress dialog and loads the times, and pull-to-refresh repeats that load. Each successful,
 * non-empty result replaces timeEntities, which item clicks index by position, and every result is
 * handed to the adapter. onRightClick opens the all-student attendance screen for the same
 * project.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity;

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
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminSigninListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminSigninTimeAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

/**
 * 管理考勤
 */
public class ManageAttendanceListActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ItemAdminSigninTimeAdapter itemAdapter;
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Copy of the rows shown by the adapter, read by the item-click handler; replaced only when a
     * load returns at least one time.
     */
    private ArrayList<AdminSigninTimeEntity> timeEntities = new ArrayList<>();
    /**
     * Used only to issue getSigninTimes. It is created in initData so that it exists before
     * initView calls loadTimes.
     */
    private AdminSigninTimeEntity loadTime; // 用于加载签到时间列表

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    /**
     * 在app界面的布局中，默认主要的布局展示的都是主菜单里面的内容，要替换成二级菜单
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setBehindContentView(R.layout.menu); // 设置侧面菜单层的布局
        getSlidingMenu().setTouchModeAbove(2); //禁止左滑划出菜单
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        loadTime = new AdminSigninTimeEntity();
        projectEntityByDetails =(ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    /**
     * 初始化控件,包括：设置控件基本属性，添加适配器
     */
    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0,0,0,0,0);
        setTitleText(null,"全员考勤统计","考勤管理",null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager); // 设置列表的布局方式,必须在setAdapter之前

        itemAdapter = new ItemAdminSigninTimeAdapter(); // 实例化适配器
        recyclerview.setAdapter(itemAdapter); // 向列表中设置适配器
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        loadTimes();
        showProgressDialog("加载中");
    }

    /**
     * 设置监听
     */
    @Override
    protected void setListener() {
        super.setListener();

        // Only pull-down refresh stays active; paging is switched off both on the layout and on
        // the adapter.
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);

        itemAdapter.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Reloads the whole list; loadTimes ends the refresh animation in its callback.
                loadTimes();
            }
        });

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes timeEntities, which holds the same items as the adapter after
                // each non-empty load.
                AdminSigninTimeEntity entity = timeEntities.get(position);
                Intent intent = new Intent(mActivity, AdminSigninListActivity.class);
                intent.putExtra("project",projectEntityByDetails);
                // The next screen receives both the project and the tapped time, under the keys
                // "project" and "signinTime".
                intent.putExtra("signinTime",entity);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRightClick() {
        Intent intent = new Intent(this, ManageAllStudentAttendanceActivity.class);
        // Uses the same "project" key that ManageAllStudentAttendanceActivity reads in its
        // initData.
        intent.putExtra("project",projectEntityByDetails);
        startActivity(intent);
    }

    /**
     * 获取签到时间列表
     */
    private void loadTimes() {
        // Requests the times for the project's id; all handling of the result happens in the
        // callback.
        loadTime.getSigninTimes(projectEntityByDetails.getId(),new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                // The dialog and the refresh animation are ended before the error check, so both
                // also stop when the load fails.
                dismissProgressDialog();
                refreshLayout.onFinishRefresh();
                // When MessageHandler returns true for the response, the method returns at once
                // and the list and adapter are left unchanged.
                if (MessageHandler.handErrMessage(mActivity, resp, 1)) {
                    return;
                }
                ArrayList<AdminSigninTimeEntity> times = (ArrayList<AdminSigninTimeEntity>)resp.getData();
                // An empty result leaves timeEntities and pageNo untouched. Only a non-empty one
                // replaces the list and increments the inherited page counter.
                if (times.size() != 0) {
                    timeEntities.clear();
                    timeEntities.addAll(times);
                    pageNo++;
                }
                // The adapter always receives the new result, even when it is empty.
                itemAdapter.setNewData(times);
            }
        });
    }




    /**
     * 获取布局ID
     */
    @Override
    protected int getLayoutId(){
        return R.layout.activity_base_list;
    }
}
