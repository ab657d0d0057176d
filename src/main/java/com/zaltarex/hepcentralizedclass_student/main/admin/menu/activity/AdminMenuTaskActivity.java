/*
 * Shows one project's homework statistics as a list of students, loaded by a single request when
 * the screen opens. initData reads the project passed under "project" and creates the entity used
 * to send the query. initView builds the list and starts the query, and the callback stores the
 * returned entity and gives its student list to the adapter. Tapping a row looks up the student at
 * that position in the stored entity and opens the per-student task list. Pull-to-refresh and
 * load-more are both switched off, so nothing else reloads the list.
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
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminMenuHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.MenuHomeWorkStudentEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminMenuTaskAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdminMenuTaskActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Used only to send the query; the result arrives as a separate entity in the callback and is
     * kept in adminMenuHomeWorkEntity.
     */
    private AdminMenuHomeWorkEntity loadExperience;
    /**
     * Assigned only in the response callback, and the click handler reads its student list, so
     * rows can be tapped only after a response has set it.
     */
    private AdminMenuHomeWorkEntity adminMenuHomeWorkEntity;
    private ItemAdminMenuTaskAdapter itemAdapter;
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // 禁止通过滑动手势打开侧滑菜单
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadExperience = new AdminMenuHomeWorkEntity();
        // The caller must supply a ProjectEntityByDetails under "project", because
        // loadExperiencelist reads its id straight away.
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
        setTitleText(null, null, "作业统计", null);
        // A vertical, non-reversed list: first student at the top.
        LinearLayoutManager templateLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(templateLayoutManager);
        itemAdapter = new ItemAdminMenuTaskAdapter();
        recyclerview.setAdapter(itemAdapter);
        loadExperiencelist();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        itemAdapter.setEnableLoadMore(false);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps straight onto getStudentList() because that same list was
                // handed to setNewData, so row indices and list indices agree.
                MenuHomeWorkStudentEntity adminMenuStudentEntity = adminMenuHomeWorkEntity.getStudentList().get(position);
                Intent intent = new Intent(mActivity, AdminMenuStudentTaskListActivity.class);
                // The extra key "homwWork" has to match the key that the student task list screen
                // reads.
                intent.putExtra("homwWork", adminMenuStudentEntity);
                startActivity(intent);
            }
        });
    }

    private void loadExperiencelist() {
        // Passes the project id, "1", 1000 and 1. No other call in this class changes these
        // values, so this is the only query the screen sends.
        loadExperience.queryExperienceStudents(projectEntityByDetails.getId(), "1", 1000, 1, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // The dialog and the refresh header are stopped before the error check, so they
                // also stop when the response is an error.
                dismissProgressDialog();
                refreshLayout.onFinishRefresh();
                // If MessageHandler returns true, the callback ends here and the list keeps what
                // it already shows.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    return;
                }
                adminMenuHomeWorkEntity = (AdminMenuHomeWorkEntity) respBase.getData();
                // If the payload is null, the adapter update is skipped.
                if (adminMenuHomeWorkEntity != null) {
                    itemAdapter.setNewData(adminMenuHomeWorkEntity.getStudentList());
                }
            }
        });
    }
}
