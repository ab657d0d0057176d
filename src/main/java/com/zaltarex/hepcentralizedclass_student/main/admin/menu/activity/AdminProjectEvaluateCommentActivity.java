/*
 * Lists the comments left on one project's evaluation, one page at a time. Pull-to-refresh
 * restarts from page one, and scrolling to the end fetches the next page. Paging state is kept in
 * inherited fields: pageNo is the next page to request, isEnd records that an empty page came
 * back, and isRef says whether the current request is a refresh. loadComments sends the request,
 * and its callback either replaces the adapter data (refresh) or appends to it (load-more), moving
 * pageNo on only when the page had items.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.entity.admin.EvaluateCommentEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemEvaluateCommentAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class AdminProjectEvaluateCommentActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private EvaluateCommentEntity loadComment;
    private ItemEvaluateCommentAdapter itemAdapter;
    private ProjectEntityByDetails projectEntityByDetails;

    /**
     * A running copy of the loaded comments: cleared and refilled by a non-empty refresh, and
     * extended by each non-empty page. It starts empty and is given to the adapter in initView.
     */
    private ArrayList<EvaluateCommentEntity> evaluateCommentEntities = new ArrayList<>();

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
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initData() {
        super.initData();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        loadComment = new EvaluateCommentEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0,0,0,0,0);
        setTitleText(null, null, "留言区", null);
        LinearLayoutManager templateLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(templateLayoutManager);
        itemAdapter = new ItemEvaluateCommentAdapter();
        itemAdapter.setActivity_list(true);
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        // The load-more footer is a CustomLoadMoreView with view type 1. A preload number of 1
        // asks for the next page when the list scrolls to within one item of its end.
        customLoadMoreView.setViewType(1);
        itemAdapter.setLoadMoreView(customLoadMoreView);
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(evaluateCommentEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        loadComments();
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // All three are reset before loading so the callback takes the replace branch and
                // paging starts over. For example, after pages 1–3 pageNo is 4; a refresh asks for
                // page 1 again and, if that page has items, leaves pageNo at 2.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadComments();
            }

        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After an empty page, reaching the end only shows the end footer and sends no
                // request, until a refresh clears isEnd.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadComments();
                }
            }
        }, recyclerview);
    }

    private void loadComments() {
        // Requests page pageNo of size pageSize for this project; both values are inherited
        // fields.
        loadComment.getProjectComment(projectEntityByDetails.getId(), pageNo, pageSize, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // On error, only the indicator for the kind of request in flight is stopped: the
                // refresh header, or the load-more footer switched to its failed state.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();

                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }
                ArrayList<EvaluateCommentEntity> list = (ArrayList<EvaluateCommentEntity>) respBase.getData();
                // In the refresh branch, the page replaces the adapter data. pageNo moves on only
                // for a non-empty page, so after an empty refresh the next request asks for page 1
                // again.
                if (isRef) {
                    if (list.size() != 0) {
                        evaluateCommentEntities.clear();
                        evaluateCommentEntities.addAll(list);
                        pageNo++;
                    }
                    itemAdapter.setNewData(list);
                    refreshLayout.finishRefreshing();
                    // isRef is cleared only by a successful refresh; after a failed refresh, the
                    // next response is still handled as a refresh.
                    isRef = false;
                } else {
                    // In the load-more branch, a non-empty page is appended and pageNo moves on
                    // (page 2 loaded gives pageNo 3). An empty page shows the end footer and sets
                    // isEnd.
                    if (list.size() != 0) {
                        evaluateCommentEntities.addAll(list);
                        itemAdapter.addData(list);
                        itemAdapter.loadMoreComplete();
                        pageNo++;
                    } else {
                        itemAdapter.loadMoreEnd();
                        isEnd = true;
                    }
                }
            }
        });
    }
}
