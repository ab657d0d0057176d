/*
 * Shows the training footprints of one project, which arrives in the intent under "project".
 * initData creates the request object and reads the project. initView titles the screen with the
 * project's name, sets up the list and adapter, and starts the first request. Pull-to-refresh
 * resets paging and requests again, and load-more is switched off. The response callback finishes
 * whichever loading state was active and, when isRef is set, hands the new data to the adapter.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.entity.TrainTrackEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.menu.adapter.ItemTrainTrackAdapter;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

/**
 * Describe: 培训足迹
 */
public class TrainTrackActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.train_track_title)
    TextView trainTrackTitle;


    /**
     * Used only to issue the list request; created in initData.
     */
    protected TrainTrackEntity loadTrain;
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Backing list handed to the adapter in initView; a non-empty refresh result replaces its
     * contents.
     */
    private ArrayList<TrainTrackEntity> trainTrackEntities = new ArrayList<>();

    private ItemTrainTrackAdapter itemAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*设置侧拉菜单*/
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_track;
    }

    @Override
    protected void initData() {
        super.initData();
        loadTrain = new TrainTrackEntity();
        Intent intent = getIntent();
        // If the extra is absent, this is null and the getName call in initView throws a
        // NullPointerException.
        projectEntityByDetails = (ProjectEntityByDetails) intent.getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "培训足迹", null);
        trainTrackTitle.setText(projectEntityByDetails.getName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TrainTrackActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        itemAdapter = new ItemTrainTrackAdapter();
        recyclerview.setAdapter(itemAdapter);

        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        itemAdapter.setPreLoadNumber(1);
        // Binds the adapter to the field list, which is still empty at this point.
        itemAdapter.setNewData(trainTrackEntities);
        //刷新样式
        SinaRefreshView headerView = new SinaRefreshView(this);
        refreshLayout.setHeaderView(headerView);

        loadTrainTracks();
        // The response callback dismisses this dialog on both the error and the success path.
        showProgressDialog("加载中");
    }

    //获取培训足迹
    private void loadTrainTracks() {
        // The request is keyed by the inherited user's id and the project's id.
        loadTrain.getTrainTrackList(userEntity.getId(), projectEntityByDetails.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                // When MessageHandler reports an error, the refresh spinner is stopped, or
                // load-more is marked failed when not refreshing, and the data is never read.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }
                // Unchecked cast: the response data must be an ArrayList of TrainTrackEntity.
                ArrayList<TrainTrackEntity> entities = (ArrayList<TrainTrackEntity>) respBase.getData();
                if (isRef) {
                    // An empty result leaves the old contents and pageNo unchanged.
                    if (entities.size() != 0) {
                        trainTrackEntities.clear();
                        trainTrackEntities.addAll(entities);
                        pageNo++;
                    }
                    // The adapter receives the response list itself, not trainTrackEntities.
                    itemAdapter.setNewData(entities);
                    refreshLayout.finishRefreshing();
                    // Cleared so that a later callback is not treated as a refresh until onRefresh
                    // sets it again.
                    isRef = false;
                }
            }
        });

    }

    @Override
    protected void setListener() {
        super.setListener();
        // Load-more is disabled on both the layout and the adapter, so pull-down refresh is the
        // only way to reload.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resets the paging state and marks the request as a refresh, so the callback
                // takes the branch that replaces the list.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadTrainTracks();
            }
        });

    }
}
