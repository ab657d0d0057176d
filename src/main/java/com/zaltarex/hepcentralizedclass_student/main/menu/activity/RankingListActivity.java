/*
 * Shows a paged ranking of students for one project, taking the project from the "pro" extra and
 * the user's own entry from the "studentCorr" extra. loadRanks requests page pageNo of pageSize
 * and serves both pull-to-refresh and the adapter's load-more. The shared flags isRef and isEnd
 * select and guard those paths. Pull-to-refresh resets paging and replaces the list; load-more
 * appends pages until an empty one sets isEnd. A header button opens the group ranking with the
 * same project and entry.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class RankingListActivity extends BaseTopActivity {
    @BindView(R.id.rank_name)
    TextView rankName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rank_gourpRanking)
    TextView rankGourpRanking;
    @BindView(R.id.groupRank_img)
    ImageView groupRankImg;
    @BindView(R.id.groupRank_number)
    TextView groupRankNumber;
    private ItemRankListAdapter itemAdapter;
    /**
     * Running copy of every row loaded so far; cleared and refilled on a successful non-empty
     * refresh.
     */
    private ArrayList<StudentCorr> studentCorrs = new ArrayList<StudentCorr>();
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Request helper used only to call getCorrs; not a row shown in the list.
     */
    private StudentCorr loadStudents;
    /**
     * The user's own ranking entry passed in by the caller; it supplies the rank number and is
     * forwarded to the group ranking screen.
     */
    private StudentCorr studentCorr;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rankinglist;
    }

    @Override
    protected void initData() {
        super.initData();
        studentCorr = (StudentCorr) getIntent().getSerializableExtra("studentCorr");
        loadStudents = new StudentCorr();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("pro");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "学情排行榜", null);
        rankName.setText(userEntity.getName());
        // Appending "" turns the value into a String, so setText shows it as text rather than
        // treating a numeric value as a resource id.
        groupRankNumber.setText(studentCorr.getPaiming() + "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        itemAdapter = new ItemRankListAdapter();
        // The adapter gets the current user's id, letting it treat that user's row differently.
        itemAdapter.setUid(userEntity.getId());
        recyclerview.setAdapter(itemAdapter);

        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // Load-more fires when the list scrolls to within one item of its end.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(studentCorrs);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        // The first load runs with isRef unset, so it takes the load-more branch and its page is
        // appended to the empty list.
        loadRanks();
        showProgressDialog("加载中");
    }

    private void loadRanks() {
        loadStudents.getCorrs(projectEntityByDetails.getId(), pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                // Any non-zero resCode is a failure: a refresh just stops the header spinner,
                // while a load-more is marked failed so the adapter can offer a retry.
                if (respBase.getResCode() != 0) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                } else {
                    ArrayList<StudentCorr> studentCorrs1 = (ArrayList<StudentCorr>) respBase.getData();
                    if (isRef) {
                        // An empty refresh result leaves the old rows and pageNo unchanged; a
                        // non-empty one replaces the rows and moves pageNo past page 1, for
                        // example from 1 to 2, so the next load-more asks for page 2.
                        if (studentCorrs1.size() != 0) {
                            studentCorrs.clear();
                            studentCorrs.addAll(studentCorrs1);
                            pageNo++;
                        }
                        itemAdapter.setNewData(studentCorrs1);
                        refreshLayout.finishRefreshing();
                        // Cleared so later requests from load-more take the append branch.
                        isRef = false;
                    } else {
                        // A non-empty page is appended and pageNo advances by one; an empty page
                        // ends paging and sets isEnd so no further page is requested.
                        if (studentCorrs1.size() != 0) {
                            studentCorrs.addAll(studentCorrs1);
                            itemAdapter.addData(studentCorrs1);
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
        rankGourpRanking.setOnClickListener(this);
        // The refresh layout's own load-more is turned off because paging is driven by the
        // adapter's load-more listener below.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh starts over from page 1 and clears the end flag so load-more works again
                // afterwards.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadRanks();
            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once an empty page has been seen, the adapter is told again that loading has
                // ended instead of sending another request.
                if (isEnd)
                    itemAdapter.loadMoreEnd();
                else
                    loadRanks();

            }
        }, recyclerview);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rank_gourpRanking) {
            GroupRankingListActivity.toActivity(mActivity, projectEntityByDetails, studentCorr);
        }
    }

    /**
     * Starts this screen with the extras initData reads; the keys "pro" and "studentCorr" must
     * match there.
     */
    public static void toActivity(Context mactivity, ProjectEntityByDetails projectEntityByDetails, StudentCorr studentCorr) {
        Intent intent = new Intent(mactivity, RankingListActivity.class);
        intent.putExtra("pro", projectEntityByDetails);
        intent.putExtra("studentCorr", studentCorr);
        mactivity.startActivity(intent);
    }
}
