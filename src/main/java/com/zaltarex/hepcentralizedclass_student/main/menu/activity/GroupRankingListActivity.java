/*
 * Shows a ranking of learning groups for one project, with the student's own group name and
 * position in a header. initData reads the project and the student's group record from the intent.
 * initView gives the adapter the student's group id and starts the request, and loadRanks fills
 * both the list and the header. Paging is effectively off: load-more is disabled and each request
 * asks for up to 1000 groups, so only pull-to-refresh, which resets to page 1, sends further
 * requests. toActivity starts the screen with both extras it needs.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.entity.GroupRankEntity;
import com.zaltarex.hepcentralizedclass_student.entity.StudentCorr;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemGroupRankListAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

//学习小组  排行榜
public class GroupRankingListActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView       recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemGroupRankListAdapter itemAdapter;
    private GroupRankEntity          loadGroup;
    /**
     * Filled only by a refresh that returns items; the adapter is handed the response list itself.
     */
    private ArrayList<GroupRankEntity> groupRosterEntities = new ArrayList<>();
    private StudentCorr studentCorr;
    private ProjectEntityByDetails projectEntityByDetails;

    @BindView(R.id.groupRank_img)
    ImageView groupRankImg;

    @BindView(R.id.groupRank_name)
    TextView groupRankName;

    @BindView(R.id.groupRank_number)
    TextView groupRankNumber;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_rank_list;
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
        loadGroup = new GroupRankEntity();
        studentCorr = (StudentCorr) getIntent().getSerializableExtra("studentCorr");
        // Both extras are dereferenced later, studentCorr in initView and the project in
        // loadRanks, so both must be present.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("pro");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0,0,0,0,0);
        setTitleText(null,null,"学习小组排行榜",null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);

        itemAdapter = new ItemGroupRankListAdapter();
        itemAdapter.setGroupid(studentCorr.getGroup_id());
        recyclerview.setAdapter(itemAdapter);

        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(groupRosterEntities);

        refreshLayout.setHeaderView(new SinaRefreshView(this));

        loadRanks();
        // The dialog is dismissed at the start of the response callback, whatever the result code.
        showProgressDialog("加载中");
    }

    private void loadRanks()
    {
        // The page size is fixed at 1000, so one response is expected to hold the whole ranking.
        loadGroup.getGroupRanks(projectEntityByDetails.getId(), 1000,pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                dismissProgressDialog();
                // Any nonzero result code counts as a failure; on refresh only the spinner stops
                // and the old rows stay.
                if(resp.getResCode()!=0){
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                }
                else {
                    ArrayList<GroupRankEntity> mItems = (ArrayList<GroupRankEntity>) resp.getData();
                    if (isRef) {
                        if (mItems.size()!= 0) {
                            groupRosterEntities.clear();
                            groupRosterEntities.addAll(mItems);
                            pageNo++;
                        }

                        //显示自己小组名称和排名
                        for(int i=0;i<mItems.size();i++){
                            if(mItems.get(i).getGroup_id() == studentCorr.getGroup_id()){
                                groupRankName.setText(mItems.get(i).getGroup_name());
                                groupRankNumber.setText(""+(i+1));
                                break;
                            }
                        }

                        // The adapter shows the response list itself, not groupRosterEntities.
                        itemAdapter.setNewData(mItems);
                        refreshLayout.finishRefreshing();
                        isRef = false;
                    }

                }
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();

        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        // With the adapter's load-more also disabled, only pull-to-refresh can send another
        // request.
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Going back to page 1 and setting isRef sends the response through the branch
                // that replaces the list and recomputes the header.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadRanks();
            }
        });

    }

    /**
     * Puts the project under "pro" and the group record under "studentCorr", the keys initData
     * reads.
     */
    public static void toActivity(Context context, ProjectEntityByDetails p,StudentCorr s)
    {
        Intent starter = new Intent(context,GroupRankingListActivity.class);
        starter.putExtra("pro",p);
        starter.putExtra("studentCorr",s);
        context.startActivity(starter);
    }

}
