/*
 * Lists a project's notices in a pull-to-refresh list that loads page by page, marks a notice as
 * browsed when it is tapped, and opens a notice search from the title bar's search area. initData
 * creates the NoticeEntity that issues requests and reads the project; initView builds the list
 * and starts the first load; setListener wires refresh, load-more, row taps and the search click.
 * loadNotices is the single request path: its callback either replaces the list on refresh or
 * appends a page, keeping noticeEntities and the adapter in the same order. The inherited pageNo,
 * pageSize, isEnd and isRef fields carry paging state between calls.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemNoticeAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.NoticeEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class NoticeListActivity extends BaseTopActivity {
    @BindView(R.id.title_search)
    RelativeLayout titleSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ItemNoticeAdapter itemAdapter;

    private NoticeEntity loadNotice;
    private ProjectEntityByDetails projectEntity;
    private ArrayList<NoticeEntity> noticeEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // 2: touch mode none
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();

        loadNotice = new NoticeEntity();

        // There is no fallback here: without the "project" extra, projectEntity stays null and the
        // first loadNotices call throws NullPointerException.
        projectEntity = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();

        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "公告", null);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        // Nested scrolling is off, and the list's bounds are declared independent of its contents,
        // so item changes do not resize the RecyclerView.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setHasFixedSize(true);
        itemAdapter = new ItemNoticeAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(noticeEntities);

        refreshLayout.setHeaderView(new SinaRefreshView(this));

        loadNotices();
    }

    @Override
    protected void setListener() {
        super.setListener();

        // Load-more on the refresh layout is off, so the adapter's listener below drives paging
        // and the layout only handles pull-to-refresh.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);

        titleSearch.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Example: after pages 1 to 3 have loaded, pageNo is 4. Refresh resets it to 1 and
                // clears isEnd so load-more works again, and isRef makes the response replace the
                // list.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadNotices();
            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once an empty page has set isEnd, later requests are answered locally with the
                // end marker instead of another call.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadNotices();
                }
            }
        }, recyclerview);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps index noticeEntities, which holds the same rows in the same order as the
                // adapter after each successful load.
                NoticeEntity noticeEntity = noticeEntities.get(position);
                // The browse call's response is not used, so the list stays unchanged when a
                // notice is opened.
                noticeEntity.browseMsg(userEntity.getId(), noticeEntity.getId(), new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase respBase) {

                    }
                });
            }
        });
    }

    private void loadNotices() {
        // Requests page pageNo of pageSize rows for the project. pageNo advances only after a
        // non-empty page, so a failed request is retried with the same page number.
        loadNotice.getNotices(projectEntity.getId(), 1, pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {

                // On error, whichever operation is running is closed: the spinner for a refresh,
                // or a failure state on the adapter for load-more.
                if (MessageHandler.handErrMessage(mActivity,
                        respBase,
                        1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }

                    return;
                }
                ArrayList<NoticeEntity> datas = (ArrayList<NoticeEntity>) respBase.getData();

                // A refresh that returns an empty page keeps the old noticeEntities, shows an
                // empty adapter list and leaves pageNo at 1.
                if (isRef) {
                    if (datas.size() != 0) {
                        noticeEntities.clear();
                        noticeEntities.addAll(datas);
                        pageNo++;
                    }
                    itemAdapter.setNewData(datas);
                    refreshLayout.finishRefreshing();
                    isRef = false;
                } else {
                    // Example: with pageNo at 2, a non-empty page is appended to both lists and
                    // pageNo becomes 3, while an empty page ends paging by setting isEnd.
                    if (datas.size() != 0) {
                        noticeEntities.addAll(datas);
                        itemAdapter.addData(datas);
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

    @Override
    public void onClick(View view) {
        // super.onClick sees every click before the search check; the project is forwarded so the
        // search covers the same project.
        super.onClick(view);
        if (view.getId() == R.id.title_search) {
            Intent intent = new Intent(mActivity, NoticeSearchActivity.class);
            intent.putExtra("project", projectEntity);
            startActivity(intent);
        }
    }
}
