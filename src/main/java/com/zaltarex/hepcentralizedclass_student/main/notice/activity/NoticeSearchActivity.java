/*
 * Searches the current project's messages by keyword and shows them in a paged list with
 * pull-to-refresh and load-more. Submitting a search stores the term in key, raises searchSeq,
 * resets the paging fields to page 1 and calls searchMsg. A pull-to-refresh does the same with the
 * stored key. Load-more asks for the current pageNo until an empty page sets isEnd. Each reply is
 * matched against searchSeq, then replaces the list when isRef is set or appends to it otherwise.
 * Tapping a row reports that message as browsed.
 */
package com.zaltarex.hepcentralizedclass_student.main.notice.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.notice.adapter.ItemMsgAdapter;
import com.zaltarex.hepcentralizedclass_student.main.notice.entity.MsgEntity;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class NoticeSearchActivity extends BaseTopActivity {


    /**
     * The clear button is shown and enabled only while the search box holds text.
     */
    @BindView(R.id.base_title_serachDel)
    View base_title_serachDel;
    @BindView(R.id.base_title_searchContent)
    EditText baseTitleSearchContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemMsgAdapter itemAdapter;

    /**
     * List that item clicks read by position. The adapter is given this same list in initView.
     */
    private ArrayList<MsgEntity> msgEntities = new ArrayList<MsgEntity>();
    /**
     * An empty entity used only as the object on which likeMsg is called.
     */
    private MsgEntity loadMsg;
    /**
     * Last submitted search term, sent with every page request. The box is cleared after each
     * search, so key, not the box text, drives refresh and load-more.
     */
    private String key = "";

    /**
     * Raised on each new search or refresh; replies to earlier requests are then ignored.
     */
    private int searchSeq = 0;

    /**
     * Project passed in by NoticeFragment under "project"; its id scopes every search request.
     */
    private ProjectEntityByDetails projectEntityByDetails;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    public NoticeSearchActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // 关闭侧滑菜单的触摸滑出
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }


    @Override
    protected void initData() {
        super.initData();
        loadMsg = new MsgEntity();

        // searchMsg dereferences this value, so the activity expects the extra to be present.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();


        setTitleImg(0, 0, 0, 1, 0);
        setTitleText(null, null, "返回", null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);

        itemAdapter = new ItemMsgAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();

        itemAdapter.setLoadMoreView(loadMoreView);
        itemAdapter.setPreLoadNumber(1);


        // The list starts empty and fills only after the first successful reply.
        itemAdapter.setNewData(msgEntities);


        refreshLayout.setHeaderView(new SinaRefreshView(MyApp.getContext()));


    }

    @Override
    protected void setListener() {
        super.setListener();
        // The layout's own load-more is turned off; paging at the bottom is done by the adapter's
        // load-more listener below.
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);
        base_title_serachDel.setOnClickListener(this);
        baseTitleSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides and disables the clear button, so it cannot be tapped with
                // nothing to clear.
                String charSequence = baseTitleSearchContent.getText().toString();

                if (TextUtils.isEmpty(charSequence) || charSequence.equals("")) {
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

                // Only the search action is handled; returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String input = baseTitleSearchContent.getText().toString();
                    // Blank input shows a toast and returns early, keeping the previous key and
                    // results.
                    if (TextUtils.isEmpty(input) || input.equals("")) {
                        GenseeToast.showCenter(mActivity, "请输入搜索内容", Toast.LENGTH_SHORT);
                        return false;
                    }

                    // key and searchSeq are set before searchMsg captures them. Clearing the box
                    // afterwards also fires the text watcher, which hides the clear button.
                    key = input;
                    // Raising the sequence first means any reply still pending from an earlier
                    // search or page is dropped.
                    searchSeq++;
                    pageNo = 1;
                    isEnd = false;
                    isRef = true;
                    baseTitleSearchContent.setText("");
                    showProgressDialog("搜索中");
                    searchMsg();
                    return true;

                }

                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Repeats the last submitted search from page 1, since key is not read from the
                // now-empty box.
                searchSeq++;
                pageNo = 1;
                isEnd = false;
                isRef = true;
                searchMsg();
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once an empty page has set isEnd, further requests end at once without a network
                // call.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                    return;
                }

                searchMsg();

            }
        }, recyclerview);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes msgEntities, which relies on that list matching the
                // adapter's rows. The reply to the browse report is ignored.
                MsgEntity entity = msgEntities.get(position);
                entity.browseMsg(entity.getId(), userEntity.getId(), new BaseEntity.OnBaseResp() {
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
            case R.id.base_title_serachDel://清空搜索框输入
                // Clearing key as well means a later pull-to-refresh sends an empty search term.
                baseTitleSearchContent.setText("");
                key = "";
                break;
        }
    }


    /**
     * Sends one page request for key using pageSize and the current pageNo. Example: after
     * searching "exam", pageNo is 1 and isRef is true; a reply of 10 items replaces the list,
     * pageNo becomes 2 and isRef turns false. The next load-more asks for page 2, and an empty
     * reply there calls loadMoreEnd and sets isEnd.
     */
    private void searchMsg() {
        // The sequence is captured at call time so the callback can tell whether a newer search or
        // refresh has started since.
        final int seq = searchSeq;
        loadMsg.likeMsg(projectEntityByDetails.getId(),
                0, userEntity.getId(), key, "1", pageSize, pageNo, new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase respBase) {
                        // A stale reply returns before touching the dialog or the list, so it
                        // cannot close the newer request's progress dialog.
                        if (seq != searchSeq) {
                            return;
                        }
                        dismissProgressDialog();

                        // When the handler returns true the reply counts as failed: the refresh
                        // spinner stops, or the load-more is marked failed. pageNo is left
                        // unchanged, so a retry asks for the same page.
                        if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                            if (isRef) {
                                refreshLayout.finishRefreshing();
                            } else {
                                itemAdapter.loadMoreFail();
                            }
                            return;
                        }

                        // The reply data is cast to a list of MsgEntity.
                        ArrayList<MsgEntity> datas = (ArrayList<MsgEntity>) respBase.getData();


                        if (isRef) {
                            // pageNo advances only on a non-empty page, so an empty first page
                            // leaves it at 1.
                            if (datas.size() != 0) {
                                msgEntities.clear();
                                msgEntities.addAll(datas);
                                pageNo = pageNo + 1;

                            }
                            itemAdapter.setNewData(datas);
                            refreshLayout.finishRefreshing();
                            // Clearing isRef routes the following replies to the append branch.
                            isRef = false;
                        } else {
                            // An empty appended page is taken as the end of the results.
                            if (datas.size() != 0) {
                                msgEntities.addAll(datas);
                                itemAdapter.addData(datas);
                                itemAdapter.loadMoreComplete();
                                pageNo = pageNo + 1;
                            } else {
                                itemAdapter.loadMoreEnd();
                                isEnd = true;
                            }

                        }

                    }
                });
    }
}
