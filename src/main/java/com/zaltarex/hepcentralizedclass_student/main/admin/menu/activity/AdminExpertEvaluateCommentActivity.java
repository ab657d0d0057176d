/*
 * Lists the comments one expert left on one project, a page at a time. initData takes the expert
 * evaluation under "evluate" and the project under "project". initView sets up the list with a
 * load-more footer and a refresh header, then makes the first request. loadComments works from the
 * inherited paging state pageNo, pageSize, isRef and isEnd: a refresh starts again at page one and
 * replaces the rows, a load-more appends the next page, and an empty page marks the end.
 * evaluateCommentEntities tracks the rows fetched so far.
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
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminExpertEvaluateEntity;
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

public class AdminExpertEvaluateCommentActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemEvaluateCommentAdapter itemAdapter;
    private AdminExpertEvaluateEntity adminExpertEvaluateEntity;
    /**
     * Rows received so far; the adapter is given this list at first, but a refresh hands it the
     * response list instead.
     */
    private ArrayList<EvaluateCommentEntity> evaluateCommentEntities =new ArrayList<>();
    /**
     * Used only to send requests; the results arrive through the callback.
     */
    private EvaluateCommentEntity loadComment;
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
        adminExpertEvaluateEntity = (AdminExpertEvaluateEntity) getIntent().getSerializableExtra("evluate");
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        loadComment = new EvaluateCommentEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        // Needs the evaluation and its expert from the intent; the expert's name leads the title.
        setTitleText(null, null, adminExpertEvaluateEntity.getExpert().getName()+"    评价", null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);


        itemAdapter = new ItemEvaluateCommentAdapter();
        itemAdapter.setActivity_list(true);
        recyclerview.setAdapter(itemAdapter);

        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        customLoadMoreView.setViewType(1);
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // Asks for the next page once the user scrolls within one item of the end.
        itemAdapter.setPreLoadNumber(1);

        itemAdapter.setNewData(evaluateCommentEntities);

        refreshLayout.setHeaderView(new SinaRefreshView(this));
        // Sent with the paging state as it stands; when isRef is false, the result goes through
        // the append path.
        loadComments();
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Going back to the first page and clearing the end flag lets load-more work again
                // after the list was used up.
                pageNo=1;
                isEnd = false;
                isRef = true;
                loadComments();
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once a page has come back empty, later scrolls just stop the footer instead of
                // sending requests.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadComments();
                }
            }
        }, recyclerview);

    }
    private void loadComments(){
        // Requests page pageNo of size pageSize for this project and expert. pageNo only moves on
        // after a non-empty page, so a failed or empty request asks for the same page again next
        // time.
        loadComment.getExpertComment(projectEntityByDetails.getId(), adminExpertEvaluateEntity.getExpert().getId(), pageNo, pageSize, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // A true result from handErrMessage counts as a failure: the refresh header or the
                // load-more footer is closed, depending on which one started the request, and
                // nothing else changes.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                         if (isRef){
                            refreshLayout.finishRefreshing();
                        }else {
                             itemAdapter.loadMoreFail();
                        }
                        return;
                    }

               // The response data is cast to a comment list without a check.
               ArrayList<EvaluateCommentEntity> entities = (ArrayList<EvaluateCommentEntity>) respBase.getData();
                if (isRef){
                        // Example: a refresh returning 10 rows copies them in and moves pageNo
                        // from 1 to 2, so the next load-more asks for page 2. An empty refresh
                        // page keeps the old rows in evaluateCommentEntities and leaves pageNo
                        // alone, but the adapter still gets the empty list.
                        if (entities.size()!=0){
                            evaluateCommentEntities.clear();
                            evaluateCommentEntities.addAll(entities);
                            pageNo++;
                        }
                    // The adapter now holds the response list itself, so later addData calls grow
                    // that list while evaluateCommentEntities is appended separately.
                    itemAdapter.setNewData(entities);
                        refreshLayout.finishRefreshing();
                        // Cleared so the next response goes through the load-more branch.
                        isRef = false;
                    } else {
                        // A non-empty page is appended and advances pageNo; an empty one sets
                        // isEnd and keeps the footer closed until a refresh.
                        if (entities.size()!=0){
                            evaluateCommentEntities.addAll(entities);
                            itemAdapter.addData(entities);
                            itemAdapter.loadMoreComplete();
                            pageNo++;
                        }else {
                            itemAdapter.loadMoreEnd();
                            isEnd = true;
                        }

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
