/*
 * Shows evaluation charts for one project in a pull-to-refresh list, and has a title-bar button
 * that opens that project's comments screen. The project arrives under "project". loadChart
 * requests the chart data, and the callback passes the whole ProjectChartEntity to the adapter.
 * The inherited isRef flag links the two: the refresh listener sets it before calling loadChart,
 * and the callback changes the adapter only while the flag is set and the response has evaluation
 * data. Load-more and over-scroll are off.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ProjectChartEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemProjectChartAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class AdminProjectEvaluateChartActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ProjectEntityByDetails projectEntityByDetails;
    private ProjectChartEntity projectChartEntity;
    /**
     * Used only to send the chart request; the data comes back in the callback's response.
     */
    private ProjectChartEntity loadProjectChart;
    private ItemProjectChartAdapter itemAdapter;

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
        loadProjectChart = new ProjectChartEntity();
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
        setTitleText(null, "留言区", "项目评价",null);
        LinearLayoutManager templateLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(templateLayoutManager);
        // The adapter is given the whole chart entity later through setDataList, not a list of
        // rows.
        itemAdapter = new ItemProjectChartAdapter(this);
        recyclerview.setAdapter(itemAdapter);
        // Uses the library's SinaRefreshView as the pull-down header.
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        loadChart();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Marks this load as a refresh, so the callback is allowed to replace the
                // adapter's data.
                isRef = true;
                loadChart();
            }

        });
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        Intent intent = new Intent(mActivity, AdminProjectEvaluateCommentActivity.class);
        intent.putExtra("project",projectEntityByDetails);
        startActivity(intent);
    }

    private void loadChart(){
        loadProjectChart.getProjectEvaluateChart(projectEntityByDetails.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                // Ends the progress dialog and the refresh header for every response, before the
                // error check.
                refreshLayout.onFinishRefresh();
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    refreshLayout.onFinishRefresh();
                    return;
                }
                ProjectChartEntity chartEntity = (ProjectChartEntity) respBase.getData();
                // If the response's evaluateAdviser list is empty, the adapter is left as it was,
                // even during a refresh. isRef then stays set until a non-empty response arrives.
                if (chartEntity.getEvaluateAdviser().size() != 0) {
                    if (isRef) {
                        // The flag is cleared before the data is set, so a response that does not
                        // follow a pull-to-refresh leaves the adapter alone.
                        isRef = false;
                        itemAdapter.setDataList(chartEntity);
                    }
                }
            }
        });
    }
}
