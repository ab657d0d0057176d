/*
 * Shows the paged comment list for one MarvellousEntity and lets the user post a new comment.
 * initView sets up the adapter over commentEntities and makes the first loadComments call.
 * Pull-to-refresh, adapter load-more and a successful send all call loadComments again. The
 * inherited paging state pageNo, isEnd and isRef tells those calls apart. loadComment is a single
 * CommentEntity used to issue the get and insert requests.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemCommentAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CommentEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.MarvellousEntity;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

/**
 * 全部评论
 */
public class MarvellousCommentList extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemCommentAdapter itemAdapter;
    /**
     * Used only to issue the getComments and insertComment requests.
     */
    private CommentEntity loadComment;
    /**
     * Local record of loaded comments; it is cleared only on a non-empty refresh and appended to
     * on each non-empty load-more page.
     */
    private ArrayList<CommentEntity> commentEntities = new ArrayList<>();

    @BindView(R.id.marvellous_comment_content)
    EditText marvellousCommentContent;
    @BindView(R.id.marvellous_comment_send)
    TextView marvellousCommentSend;
    private MarvellousEntity marvellousEntity;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).
                keyboardEnable(true).
                navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // 2: sliding menu touch disabled
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        marvellousEntity = (MarvellousEntity) getIntent().getSerializableExtra("marvellous");
        loadComment = new CommentEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "全部评论", null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        itemAdapter = new ItemCommentAdapter();
        itemAdapter.setActivity_list(true);
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        customLoadMoreView.setViewType(1);
        itemAdapter.setLoadMoreView(customLoadMoreView);
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(commentEntities);
        SinaRefreshView headerView = new SinaRefreshView(this);
        refreshLayout.setHeaderView(headerView);
        loadComments();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Load-more comes from the adapter listener below, so the refresh layout's own bottom
        // load-more is turned off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        marvellousCommentSend.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and clears isEnd, so load-more works again after
                // the list was exhausted.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadComments();
            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once an empty page has set isEnd, later scroll requests stop at loadMoreEnd
                // without a network call.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadComments();
                }
            }
        }, recyclerview);
    }

    private void loadComments() {
        // isRef picks the branch in the callback: true means a refresh, false means load-more.
        // Only a successful refresh sets it back to false.
        loadComment.getComments(3, marvellousEntity.getId(), marvellousEntity.getProject_id(), 0, pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // With no braces, the first else belongs to the inner if (isRef) and the second
                // else to the error check. A true handErrMessage result therefore ends the refresh
                // or marks load-more as failed.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1))
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                else {
                    ArrayList<CommentEntity> entities = (ArrayList<CommentEntity>) respBase.getData();
                    if (isRef) {
                        // pageNo advances only when a page returned data. Example: a refresh gets
                        // 10 comments, pageNo goes from 1 to 2, and the next load-more asks for
                        // page 2. An empty refresh leaves commentEntities untouched but still
                        // gives the empty list to the adapter.
                        if (entities.size() != 0) {
                            commentEntities.clear();
                            commentEntities.addAll(entities);
                            pageNo++;
                        }
                        itemAdapter.setNewData(entities);
                        refreshLayout.finishRefreshing();
                        isRef = false;
                    } else {
                        if (entities.size() != 0) {
                            commentEntities.addAll(entities);
                            itemAdapter.addData(entities);
                            itemAdapter.loadMoreComplete();
                            pageNo++;
                        } else {
                            itemAdapter.loadMoreEnd();
                            isEnd = true;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.marvellous_comment_send:
                String comment = marvellousCommentContent.getText().toString();
                // TextUtils.isEmpty does not trim, so text made only of spaces passes this check
                // and is sent.
                if (TextUtils.isEmpty(comment)) {
                    GenseeToast.showCenter(mActivity, R.string.hint_comment, 0);
                    return;
                }
                showProgressDialog("评论中...");
                loadComment.insertComment(comment, 0, marvellousEntity.getProject_id(), "192.168.1.1", 3,
                        marvellousEntity.getId(), userEntity.getId(),
                        new BaseEntity.OnBaseResp() {
                            @Override
                            public void onResp(RespBase respBase) {
                                dismissProgressDialog();
                                // On error the dialog is already gone and the typed text stays in
                                // the box for another try.
                                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) return;
                                hideSoftInputmethod(mActivity);
                                marvellousCommentContent.setText("");
                                // After a successful post the list reloads from page 1 as a
                                // refresh so the new comment can appear, and the server's message
                                // is shown as a toast.
                                pageNo = 1;
                                isEnd = false;
                                isRef = true;
                                loadComments();
                                GenseeToast.showCenter(mActivity, respBase.getMsg(), 0);
                            }
                        });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marvellous_comment_list;
    }
}
