/*
 * Admin screen that lists the students of one project from a single request, with both refresh and
 * load-more turned off. initData takes the project from the launching intent, and initView starts
 * the request and shows a progress dialog. The callback stores the returned entity and hands its
 * student list to the adapter. Tapping a row opens AdminMenuStudentExperienceListActivity with
 * that student's entry, read from the stored entity at the same position.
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
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminMenuExperienceAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdminMenuExperienceActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ItemAdminMenuExperienceAdapter itemAdapter;
    /**
     * This entity instance is used only to send the query.
     */
    private AdminMenuHomeWorkEntity loadExperience;
    /**
     * This is the last response payload. The click handler reads rows from it, so it must match
     * the list the adapter shows.
     */
    private AdminMenuHomeWorkEntity adminMenuExperienceEntity;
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
        // disables touch on the content above the sliding menu
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadExperience = new AdminMenuHomeWorkEntity();
        // The project extra is required, because loadExperiencelist calls getId() on it.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "反思心得", null);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemAdminMenuExperienceAdapter();
        recyclerview.setAdapter(itemAdapter);

        loadExperiencelist();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Pull-down refresh is off as well, so the list is loaded exactly once, from initView.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        itemAdapter.setEnableLoadMore(false);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position maps straight into getStudentList(), because that same list was handed
                // to the adapter through setNewData.
                MenuHomeWorkStudentEntity menuHomeWorkStudentEntity = adminMenuExperienceEntity.getStudentList().get(position);
                Intent intent = new Intent(mActivity, AdminMenuStudentExperienceListActivity.class);
                intent.putExtra("experience", menuHomeWorkStudentEntity);
                startActivity(intent);
            }
        });
    }

    private void  loadExperiencelist(){
        // Queries by project id; the other three arguments are fixed at "2", 1000 and 1.
        loadExperience.queryExperienceStudents(projectEntityByDetails.getId(), "2", 1000, 1, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                dismissProgressDialog();
                // Ends the refresh state before any error check, even though refresh is disabled
                // on this screen.
                refreshLayout.onFinishRefresh();
                // When handErrMessage returns true, the callback stops here and leaves the stored
                // entity and the list unchanged.
                if (MessageHandler.handErrMessage(mActivity,resp,1))return;
                    adminMenuExperienceEntity = (AdminMenuHomeWorkEntity) resp.getData();
                // A null payload leaves the adapter's current data as it was.
                if (adminMenuExperienceEntity!=null){
                    itemAdapter.setNewData(adminMenuExperienceEntity.getStudentList());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
