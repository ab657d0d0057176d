/*
 * Searches one project's notices by keyword and shows the matches in a paged list with
 * pull-to-refresh and load-more. A keyboard search stores the typed text in key, resets the paging
 * fields pageNo, isEnd and isRef, and calls searchNoticeList; pull-to-refresh does the same with
 * the stored key, and load-more calls it again for the next page. Each reply either replaces the
 * list or appends to it, and searchSeq makes sure only the newest request's reply is used.
 * setListener registers listeners on itemAdapter, so initView must run before it.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemNoticeAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.NoticeEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class NoticeSearchActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.base_title_searchContent)
    EditText baseTitleSearchContent;
    @BindView(R.id.base_title_serachDel)
    View base_title_serachDel;
    private ItemNoticeAdapter itemAdapter;
    /**
     * Copy of the rows shown by the adapter; item clicks look up a row here by adapter position,
     * so it must stay in step with the adapter's data.
     */
    private ArrayList<NoticeEntity> noticeEntities = new ArrayList<>();
    /**
     * Empty entity used only to send likeNotice requests.
     */
    private NoticeEntity loadNotice;
    /**
     * Taken from the "project" extra; its id limits every search to that project, so the activity
     * needs this extra before any search is sent.
     */
    private ProjectEntityByDetails projectEntity;
    /**
     * The last submitted keyword, not the live text in the box, which is cleared on submit;
     * refresh and load-more reuse it.
     */
    private String key = "";

    /**
     * Raised on each new search or refresh; replies to earlier requests are then ignored.
     */
    private int searchSeq = 0;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(NoticeSearchActivity.this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(true)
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
        loadNotice = new NoticeEntity();
        projectEntity = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 1, 0);
        setTitleText(null, null, "返回", null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        itemAdapter = new ItemNoticeAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // The next page is requested when the list is scrolled to within one item of its end.
        itemAdapter.setPreLoadNumber(1);
        // The adapter starts on the same, still empty list; replies later give it the reply lists
        // and noticeEntities is updated by copying.
        itemAdapter.setNewData(noticeEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(MyApp.getContext()));

    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        // Paging is handled by the adapter's load-more listener, so the refresh layout's own
        // load-more stays off.
        refreshLayout.setEnableLoadmore(false);
        base_title_serachDel.setOnClickListener(this);
        baseTitleSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = baseTitleSearchContent.getText().toString();
                // The clear button is hidden and disabled while the box is empty, so it can only
                // be pressed when there is text to clear.
                if (TextUtils.isEmpty(text) || text.equals("")) {
                    base_title_serachDel.setVisibility(View.INVISIBLE);
                    base_title_serachDel.setEnabled(false);
                } else {
                    base_title_serachDel.setVisibility(View.VISIBLE);
                    base_title_serachDel.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        baseTitleSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key; any other action
                // returns false and keeps the default handling.
                if (actionId == 3) {
                    String input = baseTitleSearchContent.getText().toString();
                    if (TextUtils.isEmpty(input) || input.equals("")) {
                        GenseeToast.showCenter(mActivity, "请输入搜索内容", Toast.LENGTH_SHORT);
                        return false;
                    } else {
                        key = input;
                        // Raising the counter before sending makes any reply still pending from an
                        // earlier search or page be dropped.
                        searchSeq++;
                        pageNo = 1;
                        isEnd = false;
                        // Refresh mode makes the reply replace the list instead of appending to
                        // it.
                        isRef = true;
                        // Clearing the box does not change the search because key already holds
                        // the text; it also hides the clear button through the watcher.
                        baseTitleSearchContent.setText("");
                        showProgressDialog("搜索中");
                        searchNoticeList();
                    }
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Runs the same reset as a new search, but with the stored key.
                searchSeq++;
                pageNo = 1;
                isEnd = false;
                isRef = true;
                searchNoticeList();
            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After an empty page, no more requests are sent until a new search or refresh
                // clears isEnd.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    // searchSeq is not raised here, so a refresh started while this page is
                    // loading makes its reply be dropped.
                    searchNoticeList();
                }
            }
        }, recyclerview);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeEntity noticeEntity = noticeEntities.get(position);
                // Reports that the current user viewed this notice; the reply is ignored.
                noticeEntity.browseMsg(userEntity.getId(), noticeEntity.getId(), new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase respBase) {

                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.base_title_serachDel:
                baseTitleSearchContent.setText("");
                // A later pull-to-refresh will then search with an empty keyword.
                key = "";
                break;
        }
    }

    /**
     * Requests page pageNo of pageSize notices matching key in the project. Example: a search gets
     * 10 rows, so the list is replaced and pageNo goes to 2; load-more gets 5, which are appended,
     * and pageNo goes to 3; the next page is empty, so loadMoreEnd is shown and isEnd is set.
     */
    private void searchNoticeList() {
        final int seq = searchSeq;
        loadNotice.likeNotice(projectEntity.getId(), 1, key, pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // A stale reply returns before dismissing the progress dialog, leaving it for the
                // newest request to close.
                if (seq != searchSeq) {
                    return;
                }
                dismissProgressDialog();
                // A true result is treated as failure: it ends the refresh spinner or marks the
                // load-more as failed so it can be retried.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }
                // Unchecked cast; the reply data is expected to be a list of NoticeEntity.
                ArrayList<NoticeEntity> entities = (ArrayList<NoticeEntity>) respBase.getData();
                if (isRef) {
                    if (entities.size() != 0) {
                        noticeEntities.clear();
                        noticeEntities.addAll(entities);
                        // The page number only moves on when rows arrived, so an empty result
                        // keeps pageNo at 1.
                        pageNo++;
                    }
                    // The adapter gets the reply list itself, even when it is empty, so a search
                    // with no matches clears the view.
                    itemAdapter.setNewData(entities);
                    refreshLayout.finishRefreshing();
                    // Later replies for this search are appended as load-more pages.
                    isRef = false;
                } else {
                    if (entities.size() != 0) {
                        noticeEntities.addAll(entities);
                        itemAdapter.addData(entities);
                        itemAdapter.loadMoreComplete();
                        pageNo++;
                    } else {
                        itemAdapter.loadMoreEnd();
                        // Stops further load-more requests for this keyword.
                        isEnd = true;
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
