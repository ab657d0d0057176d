/*
 * Shows the expert evaluations for one project and opens an expert's comments on tap. The project
 * comes in under "project". initView sets up the list, sends loadEvaluates and shows the progress
 * dialog, and pull-to-refresh sets isRef and reloads. The response fills the adapter only on the
 * refresh path, and load-more is switched off, so each request brings the whole list. A tap passes
 * the tapped evaluation and the project to AdminExpertEvaluateCommentActivity under "evluate" and
 * "project".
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
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminExpertEvaluateEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminExpertEvaluateAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class AdminExpertEvaluateListActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemAdminExpertEvaluateAdapter itemAdapter;
    /**
     * Copy of the last non-empty refresh result; clicks read from it by position.
     */
    private ArrayList<AdminExpertEvaluateEntity> evaluateEntities =new ArrayList<>();
    private AdminExpertEvaluateEntity loadEvaluate;
    private ProjectEntityByDetails projectEntityByDetails;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setBehindContentView(R.layout.menu);         // menu布局
        getSlidingMenu().setTouchModeAbove(2); // 禁止滑动打开菜单
    }

    @Override
    protected void initData() {
        super.initData();

        // Used only to send the request; results come back through the callback.
        loadEvaluate = new AdminExpertEvaluateEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "专家评价", null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);


        itemAdapter = new ItemAdminExpertEvaluateAdapter();
        recyclerview.setAdapter(itemAdapter);

        // The footer and the preload number only matter while load-more is on, and setListener
        // turns it off.
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        itemAdapter.setPreLoadNumber(1);

        itemAdapter.setNewData(evaluateEntities);

        refreshLayout.setHeaderView(new SinaRefreshView(this));

        loadEvaluates();
        // Dismissed in the loadEvaluates callback, on success or failure.
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        // Both the layout's load-more and the adapter's are off, so data is only requested again
        // by a pull-to-refresh.
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // loadEvaluates sends no page number, so of these three only isRef changes how the
                // response is handled.
                pageNo=1;
                isEnd = false;
                isRef = true;
                loadEvaluates();
            }
        });

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes evaluateEntities, which after a non-empty refresh holds the same rows as
                // the adapter.
                AdminExpertEvaluateEntity entity = evaluateEntities.get(position);
                Intent intent = new Intent(mActivity,AdminExpertEvaluateCommentActivity.class);
                intent.putExtra("evluate",entity);
                intent.putExtra("project",projectEntityByDetails);
                startActivity(intent);
            }
        });
    }
    private void loadEvaluates(){
        // Requests every evaluation for the project; the second argument is an empty string here.
        loadEvaluate.getEvaluateList(projectEntityByDetails.getId(), "", new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                // On failure, the refresh header closes if a refresh started the request;
                // otherwise the adapter's load-more footer is told the load failed.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef){
                        refreshLayout.finishRefreshing();
                    }else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }

                ArrayList<AdminExpertEvaluateEntity> entities = (ArrayList<AdminExpertEvaluateEntity>) respBase.getData();
                // Only a refresh applies the data: with isRef false, a successful response changes
                // nothing. A non-empty refresh copies the rows into evaluateEntities and bumps
                // pageNo; an empty one still empties the adapter while evaluateEntities keeps its
                // old rows.
                if (isRef){
                        if (entities.size()!=0){
                            evaluateEntities.clear();
                            evaluateEntities.addAll(entities);
                            pageNo++;
                        }
                    itemAdapter.setNewData(entities);
                        refreshLayout.finishRefreshing();
                        isRef = false;
                    }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Generic list layout that supplies the recyclerview and refreshLayout ids bound above.
        return R.layout.activity_base_list;
    }
}
