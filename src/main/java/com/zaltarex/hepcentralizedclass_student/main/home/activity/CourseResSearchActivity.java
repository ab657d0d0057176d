/*
 * Searches the course files of the project passed in the launching Intent and shows them in a
 * paged list with pull-to-refresh and load-more. Pressing the keyboard's search action stores the
 * typed text in key, resets paging and calls searchCourseRes. Pull-to-refresh repeats the search
 * for the same key from page 1, and load-more fetches the next page. All three paths share pageNo,
 * isEnd and isRef: isRef decides whether a reply replaces the list or appends to it. Each reply is
 * checked against searchSeq, so only the newest request changes the list, the paging state or the
 * progress dialog.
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseOnFileActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemCourseResAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseResEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class CourseResSearchActivity extends BaseOnFileActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.base_title_searchContent)
    EditText baseTitleSearchContent;
    @BindView(R.id.base_title_serachDel)
    View base_title_serachDel;
    private ItemCourseResAdapter itemAdapter;

    /**
     * Request helper whose getCourseFileList issues every search; created in initData and reused
     * for all pages.
     */
    private CourseResEntity loadCourseRes;

    /**
     * Project read from the "project" extra; its id is dereferenced on every search.
     */
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Optional course read from the "course" extra; when it is absent the search sends 0 as the
     * course id.
     */
    private CourseEntity courseEntity;
    /**
     * Items the row-click handler looks up by adapter position; cleared and refilled on refresh,
     * extended on load-more.
     */
    private ArrayList<CourseResEntity> courseResEntities = new ArrayList<>();

    private String key = "";  //搜索关键字

    /**
     * Raised on each new search or refresh; replies to earlier requests are then ignored.
     */
    private int searchSeq = 0;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).keyboardEnable(true).navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the menu layout as the sliding menu's behind view.
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadCourseRes = new CourseResEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity = (CourseEntity) getIntent().getSerializableExtra("course");

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 1, 0);
        setTitleText(null, null, "返回", null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        itemAdapter = new ItemCourseResAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        // With a preload number of 1, load-more fires one item before the end of the list.
        itemAdapter.setPreLoadNumber(1);

        // The adapter starts on the same list instance that courseResEntities refers to, which
        // stays empty until the first reply.
        itemAdapter.setNewData(courseResEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(MyApp.getContext()));
    }

    @Override
    protected void setListener() {
        super.setListener();

        // Only pull-down refresh is used here; paging is driven by the adapter's load-more
        // listener below, so the layout's own load-more is turned off.
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);

        base_title_serachDel.setOnClickListener(this);

        baseTitleSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = baseTitleSearchContent.getText().toString();
                // Shows and enables the clear button only while the field holds text.
                if (TextUtils.isEmpty(search) || search.equals("")) {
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

                // Only the IME search action is handled; returning false for any other action
                // leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String input = baseTitleSearchContent.getText().toString();
                    if (!TextUtils.isEmpty(input) && !input.equals("")) {
                        key = input;
                        // A new search bumps searchSeq so a reply still pending for the old key is
                        // dropped, restarts at page 1, clears the end flag and sets isRef so the
                        // reply replaces the list.
                        searchSeq++;
                        pageNo = 1;
                        isEnd = false;
                        isRef = true;
                        // The field is emptied after the query is copied into key; refresh and
                        // load-more keep using key.
                        baseTitleSearchContent.setText("");
                        showProgressDialog("搜索中");
                        searchCourseRes();

                    } else {
                        GenseeToast.showCenter(mActivity, "请输入搜索内容", Toast.LENGTH_SHORT);
                        // Empty input only shows a hint and sends no request.
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });


        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh repeats the current key from page 1; bumping searchSeq drops a load-more
                // reply still in flight, which would otherwise append to the refreshed list.
                searchSeq++;
                pageNo = 1;
                isEnd = false;
                isRef = true;
                searchCourseRes();
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once an empty page has set isEnd, later scroll-to-bottom events only re-show the
                // end footer and send no request.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    searchCourseRes();
                }
            }
        }, recyclerview);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped file using its path and file type.
                CourseResEntity selectEn = courseResEntities.get(position);
                opFile(selectEn.getPath(), selectEn.getFile_type());
            }
        });
    }

    /**
     * 点击事件监听
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.base_title_serachDel) {
            baseTitleSearchContent.setText("");
            // Clearing also empties key, so a following pull-to-refresh searches with an empty
            // keyword.
            key = "";
        }
    }

    /**
     * 加载添加
     */
    private void searchCourseRes() {
        // Captures the sequence number at call time. For example, a search sends seq 3, then a
        // second search raises searchSeq to 4, so the reply carrying 3 returns early and leaves
        // everything untouched.
        final int seq = searchSeq;
        loadCourseRes.getCourseFileList(projectEntityByDetails.getId(), courseEntity == null ? 0 : courseEntity.getId(), key,
                pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                if (seq != searchSeq) {
                    return;
                }
                // The dialog is dismissed only for the current request, after the stale check.
                dismissProgressDialog();

                // When handErrMessage returns true, the refresh spinner or load-more footer is
                // closed and pageNo is left unchanged, so the same page can be requested again.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }

                ArrayList<CourseResEntity> courses = (ArrayList<CourseResEntity>) respBase.getData();
                // On a refresh or new search, a non-empty page replaces courseResEntities and
                // moves pageNo from 1 to 2. An empty result keeps pageNo at 1 but still hands the
                // empty list to the adapter. isRef is then cleared so later replies append.
                if (isRef) {
                    if (courses.size() != 0) {
                        courseResEntities.clear();
                        courseResEntities.addAll(courses);
                        pageNo++;
                    }
                    itemAdapter.setNewData(courses);
                    refreshLayout.finishRefreshing();
                    if (isRef)
                        isRef = false;
                } else {
                    // On load-more, each non-empty page advances pageNo by one: a reply for page 2
                    // leaves pageNo at 3. An empty page shows the end footer and sets isEnd.
                    if (courses.size() != 0) {
                        courseResEntities.addAll(courses);
                        itemAdapter.addData(courses);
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
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
