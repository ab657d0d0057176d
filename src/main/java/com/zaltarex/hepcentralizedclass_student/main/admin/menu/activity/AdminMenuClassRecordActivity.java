/*
 * Admin screen that shows the current user's records in one refreshable list and puts their count
 * in the title. The first load starts from initView and shows a progress dialog. Pull-to-refresh
 * resets pageNo to 1 and reloads through the same loadClassList. Its callback replaces both the
 * mirrored list and the adapter data, so repeated refreshes never append. Overscroll and load-more
 * are both disabled.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ClassRecordEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemclassRecordAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class AdminMenuClassRecordActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Holds the rows last shown. A local variable with the same name inside the callback shadows
     * it.
     */
    private ArrayList<ClassRecordEntity> classRecordEntities = new ArrayList<>();
    private ItemclassRecordAdapter itemAdapter;
    /**
     * This entity instance is used only to issue the list request.
     */
    private ClassRecordEntity loadClass;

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
        loadClass = new ClassRecordEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "带班记录", null);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemclassRecordAdapter();
        recyclerview.setAdapter(itemAdapter);
        refreshLayout.setHeaderView(new SinaRefreshView(this));

        loadClassList();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Overscroll, the layout's load-more and the adapter's load-more are all off, leaving
        // pull-down refresh as the only gesture.
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resets paging so that a refresh asks for the first page again.
                pageNo = 1;
                loadClassList();
            }
        });
    }

    private void loadClassList(){
        // userEntity and pageNo are inherited from BaseTopActivity. The user id, 1000 and the
        // current page are sent with the callback below.
        loadClass.getClaaaRecordList(userEntity.getId(), 1000, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                dismissProgressDialog();
                // Ends the header animation whether the call came from the first load or a
                // refresh.
                refreshLayout.onFinishRefresh();
                ArrayList<ClassRecordEntity> classRecordEntities = (ArrayList<ClassRecordEntity>) resp.getData();
                // The title shows the number of rows returned; for example, three records give
                // "带班记录(3)".
                setTitleText(null,null,"带班记录("+classRecordEntities.size()+")",null);
                // The field is qualified with the outer class because the local list shadows it.
                // Clearing first stops a refresh from appending duplicate rows.
                AdminMenuClassRecordActivity.this.classRecordEntities.clear();
                AdminMenuClassRecordActivity.this.classRecordEntities.addAll(classRecordEntities);
                itemAdapter.setNewData(classRecordEntities);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
