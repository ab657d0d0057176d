/*
 * Lists the MarvellousEntity items of the project passed in the "project" extra, and opens the
 * comment screen for a tapped item. loadMarves requests one page, and only the refresh path of its
 * callback fills marvellousEntities and the adapter. For users whose StudentProjectUserType is "9"
 * the title gets right-hand text; tapping it opens SendMarvellousActivity for a result. A result
 * code equal to MARVELLOUSSUBMIT_REQ reloads the list as a refresh.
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
import com.zaltarex.hepcentralizedclass_student.base.view.BackTopView;
import com.zaltarex.hepcentralizedclass_student.base.view.MyScrollView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.SendMarvellousActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemMarvellousAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.MarvellousEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 精彩伴学 列表
 */
public class MarvellousListActivity extends BaseTopActivity {
    @BindView(R.id.myscroll)
    MyScrollView myScrollView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ProjectEntityByDetails projectEntity;
    private MarvellousEntity loadMarve;
    private ItemMarvellousAdapter itemAdapter;
    /**
     * Item clicks read the tapped position from this list, which is replaced only when a refresh
     * returns data.
     */
    private ArrayList<MarvellousEntity> marvellousEntities = new ArrayList<>();
    @BindView(R.id.btn_to_top)
    BackTopView btnToTop;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // 2: sliding menu touch disabled
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).
                navigationBarColor(R.color.white).init();
    }

    @Override
    protected void initData() {
        super.initData();
        projectEntity = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        loadMarve = new MarvellousEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        // equals is called on the user type itself, so a null StudentProjectUserType would throw
        // here; other values pass null as the right-hand text.
        setTitleText(null, (Config.getIns().getUserEntity().getStudentProjectUserType().equals("9") ? "发布精彩伴学" : null), "精彩伴学", null);
        // canScrollVertically is forced to true, and nested scrolling is turned off just below, so
        // the RecyclerView does not pass its scrolls to nested-scrolling parents.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        recyclerview.setFocusable(false);
        itemAdapter = new ItemMarvellousAdapter();
        itemAdapter.setProjectEntityByDetails(projectEntity);
        recyclerview.setAdapter(itemAdapter);
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(marvellousEntities);
        SinaRefreshView headerView = new SinaRefreshView(this);
        refreshLayout.setHeaderView(headerView);
        // The request starts before the dialog is shown; its callback dismisses the dialog on both
        // success and error.
        loadMarves();
        showProgressDialog("加载中");
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        Intent intent = new Intent(this, SendMarvellousActivity.class);
        intent.putExtra("project", projectEntity);
        // onActivityResult below checks resultCode, not requestCode, against this same constant.
        startActivityForResult(intent, Config.MARVELLOUSSUBMIT_REQ);
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        // Load-more is off on both the refresh layout and the adapter, so the list changes only
        // through refresh.
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadMarves();
            }
        });
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, MarvellousCommentList.class);
                // The entity is cast to Serializable for the extra that MarvellousCommentList
                // reads back under "marvellous".
                intent.putExtra("marvellous", (Serializable) marvellousEntities.get(position));
                startActivity(intent);
            }
        });
    }

    private void loadMarves() {
        loadMarve.getMarvellous(0, projectEntity.getId(), userEntity.getId(), "1", 1000, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                // As in the comment list, the first else binds to if (isRef). On error the refresh
                // is finished or load-more is marked failed; otherwise the success branch runs.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1))
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                else {
                    ArrayList<MarvellousEntity> entities1 = (ArrayList<MarvellousEntity>) respBase.getData();
                    // Only a refresh updates the list; a successful response with isRef false
                    // changes nothing. Example: a refresh returning 5 items replaces
                    // marvellousEntities with them and moves pageNo from 1 to 2.
                    if (isRef) {
                        if (entities1.size() != 0) {
                            marvellousEntities.clear();
                            marvellousEntities.addAll(entities1);
                            pageNo++;
                        }
                        itemAdapter.setNewData(entities1);
                        refreshLayout.finishRefreshing();
                        isRef = false;
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return whose resultCode equals MARVELLOUSSUBMIT_REQ resets paging and reloads as a
        // refresh; other results are ignored.
        if (resultCode == Config.MARVELLOUSSUBMIT_REQ) {
            pageNo = 1;
            isEnd = false;
            isRef = true;
            loadMarves();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marvellous_list;
    }


}
