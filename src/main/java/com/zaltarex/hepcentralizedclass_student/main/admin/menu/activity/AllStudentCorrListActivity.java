/*
 * Shows a paged, pull-to-refresh ranking list of StudentCorr rows for one project, which
 * toActivity passes in through the "pro" intent extra. initData reads that project, initView
 * builds the RecyclerView with a load-more footer and asks for the first page, and setListener
 * wires both pull-to-refresh and load-more to the same loadRanks call. loadRanks uses the isRef
 * flag to decide whether to replace or append rows, and it advances pageNo only after a non-empty
 * page. The refresh and load-more paths therefore share pageNo, isRef and isEnd.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.entity.StudentCorr;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.menu.adapter.ItemRankListAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class AllStudentCorrListActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemRankListAdapter itemAdapter;
    /**
     * Local list of loaded rows. It is handed to the adapter as its first data set, then appended
     * to or replaced alongside the adapter's own list.
     */
    private ArrayList<StudentCorr> studentCorrs = new ArrayList<>();
    /**
     * Empty StudentCorr used only as the receiver for the getCorrs request.
     */
    private StudentCorr loadStudents;
    private ProjectEntityByDetails projectEntityByDetails;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadStudents = new StudentCorr();

        // loadRanks reads this project's id, so the activity needs the "pro" extra that toActivity
        // puts in.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("pro");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "全员学情排行", null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        itemAdapter = new ItemRankListAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        // Asks for the next page when the list is one item from its end.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(studentCorrs);


        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        refreshLayout.setHeaderView(sinaRefreshView);

        // Fetches the page for the current pageNo. The progress dialog is dismissed in loadRanks's
        // callback whatever the result.
        loadRanks();
        showProgressDialog("加载中");
    }

    private void loadRanks() {
        loadStudents.getCorrs(projectEntityByDetails.getId(), pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                dismissProgressDialog();
                // On failure pageNo is left unchanged, so the next refresh or load-more asks for
                // the same page again. Only the spinner that started the call is stopped.
                if (base.getResCode() != 0) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                } else {
                    ArrayList<StudentCorr> dataList = (ArrayList<StudentCorr>) base.getData();
                    // Refresh path: rows replace the list and pageNo moves on only when the page
                    // was non-empty. The adapter gets the returned list even when it is empty.
                    // isRef is then cleared so later callbacks take the append path.
                    if (isRef) {
                        if (dataList.size() != 0) {
                            studentCorrs.clear();
                            studentCorrs.addAll(dataList);
                            pageNo++;
                        }
                        itemAdapter.setNewData(dataList);
                        refreshLayout.finishRefreshing();
                        isRef = false;

                    } else {
                        // Load-more path: after page 1 fills, pageNo is 2. A non-empty page 2 is
                        // appended and pageNo becomes 3, while an empty page ends loading and sets
                        // isEnd so onLoadMoreRequested stops calling the server.
                        if (dataList.size() != 0) {
                            studentCorrs.addAll(dataList);
                            itemAdapter.addData(dataList);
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
    protected void setListener() {
        super.setListener();
        // Only pull-to-refresh is used here. Paging at the bottom comes from the adapter's
        // load-more instead.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Restarts at page 1 and marks the call as a refresh, so loadRanks replaces rows
                // rather than appending them.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadRanks();
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once an empty page has been seen, the footer is set to its end state again
                // without a request.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadRanks();
                }
            }
        }, recyclerview);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_rank_list;
    }

    /**
     * Starts this screen for a project. The object goes in the "pro" extra, which initData reads
     * back as a Serializable.
     */
    public static void toActivity(Context context, ProjectEntityByDetails detailsbycontent) {
        Intent intent = new Intent(context, AllStudentCorrListActivity.class);
        intent.putExtra("pro", detailsbycontent);
        context.startActivity(intent);
    }
}
