/*
 * Shows detailed records for the training projects whose ids come in the intent and returns the
 * one the user taps. initData reads the "projects" and "adminprojects" lists and, for each list
 * that is non-empty, calls loadProjectDetails. That method joins the ids into one comma-separated
 * string and asks for their details. The reply fills both projectEntityByDetails and the adapter.
 * A tap puts the chosen record in the result under "projectDetails" with code
 * Config.SELECTOR_PROJECT_RESP and closes the screen.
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
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminProjectEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemProjectAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

public class SelectProjectActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ArrayList<ProjectEntity> projectEntities;
    /**
     * Detail records in the order they are displayed; item clicks read from here by position.
     */
    private ArrayList<ProjectEntityByDetails> projectEntityByDetails = new ArrayList<>();
    private ArrayList<AdminProjectEntity> adminProjectEntities;
    private ItemProjectAdapter itemAdapter;
    private ProjectEntity loadDetails;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(SelectProjectActivity.this)
                .statusBarView(R.id.top_view)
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
        loadDetails = new ProjectEntity();
        projectEntities = (ArrayList<ProjectEntity>) getIntent().getSerializableExtra("projects");
        adminProjectEntities = (ArrayList<AdminProjectEntity>) getIntent().getSerializableExtra("adminprojects");
        if ((projectEntities != null && projectEntities.size() != 0)) {
            // Each non-empty list triggers its own call, and each call collects ids from both
            // lists.
            loadProjectDetails();
        }
        if (adminProjectEntities != null && adminProjectEntities.size() != 0) {
            loadProjectDetails();
        }
    }

    /**
     * Builds the id string from both lists, admin ids first. Example: admin ids 4 and 7 give
     * "4,7,", which is trimmed to "4,7". totalCount is overwritten by the projects list when it is
     * present, so it holds that list's size; otherwise it holds the admin list's size.
     */
    private void loadProjectDetails() {
        showProgressDialog("加载中");
        StringBuffer stringBuffer = new StringBuffer();
        int totalCount = 0;
        if (adminProjectEntities != null) {
            totalCount = adminProjectEntities.size();
            for (AdminProjectEntity entity : adminProjectEntities) {
                stringBuffer.append(entity.getId() + ",");
            }
        }
        if (projectEntities != null) {
            totalCount = projectEntities.size();
            for (ProjectEntity entity : projectEntities) {
                stringBuffer.append(entity.getProject_id() + ",");
            }
        }
        // Cutting off the trailing comma needs at least one id; with none, the end index would be
        // -1. The callers only call this method after finding a non-empty list.
        loadDetails.getProjectManageDetails(0, stringBuffer.substring(0, stringBuffer.toString().length() - 1), totalCount, 1, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    return;
                }
                ArrayList<ProjectEntityByDetails> entities = (ArrayList<ProjectEntityByDetails>) respBase.getData();
                // An empty reply leaves both the list and the adapter unchanged; the reply
                // callback uses itemAdapter, so initView must have created it before the reply
                // arrives.
                if (entities.size() != 0) {
                    projectEntityByDetails.addAll(entities);
                    itemAdapter.setNewData(entities);
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "培训项目", null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SelectProjectActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        itemAdapter = new ItemProjectAdapter();
        recyclerview.setAdapter(itemAdapter);
        // The adapter starts on the shared empty list until details arrive.
        itemAdapter.setNewData(projectEntityByDetails);
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScroll(false);
        // Refresh and paging are all turned off because the details are fetched once.
        itemAdapter.setEnableLoadMore(false);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("projectDetails", projectEntityByDetails.get(position));
                // The caller must check for this custom result code rather than RESULT_OK.
                SelectProjectActivity.this.setResult(Config.SELECTOR_PROJECT_RESP, intent);
                SelectProjectActivity.this.finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
