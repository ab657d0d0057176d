/*
 * Lists the reflections for the project passed in the "project" extra, fetched page by page for
 * the current user. Pull-down refresh restarts at page one and replaces the list; the adapter's
 * load-more trigger fetches the next page until an empty page sets isEnd. Inherited flags steer
 * each response: isRef tells loadExperienceList whether to replace or append, and pageNo moves
 * forward only on a non-empty page. Tapping a row opens ExperienceDetailsActivity. If that screen
 * returns Config.EXPERIENCE_REQ after a delete, the list reloads, and FuRefresh makes this screen
 * report Config.MYSTUDAY_REF to its own caller when it closes.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemExperienceAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExperienceEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 反思
 */
public class ExperienceListActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemExperienceAdapter itemAdapter;
    private ArrayList<ExperienceEntity> experienceEntities = new ArrayList<>();
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * One instance is reused for every page request.
     */
    private ExperienceEntity loadExperience;//加载反思

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);//不可滑动
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        loadExperience = new ExperienceEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "反思", null);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemExperienceAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // Load-more fires when one item remains below the visible rows.
        itemAdapter.setPreLoadNumber(1);
        // The adapter starts on experienceEntities, the same list the click handler indexes, so
        // rows and positions line up while both receive the same items.
        itemAdapter.setNewData(experienceEntities);

        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        refreshLayout.setHeaderView(sinaRefreshView);
        // First page request; pageNo, pageSize and isRef come from the base class.
        loadExperienceList();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        //关闭上拉和越界回弹
        refreshLayout.setEnableLoadmore(false); //关闭上拉
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resets paging so the response handler replaces the list: pageNo 1 and isRef
                // true, while isEnd false lets load-more run again.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadExperienceList();
            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once an empty page has set isEnd, further load-more requests end at once without
                // a network call.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadExperienceList();
                }
            }
        }, recyclerview);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ExperienceDetailsActivity.class);
                // position indexes experienceEntities, which must hold the same items in the same
                // order as the adapter.
                intent.putExtra("experience", (Serializable) experienceEntities.get(position));
                // The details screen finishes with Config.EXPERIENCE_REQ after a delete, which
                // onActivityResult handles.
                startActivityForResult(intent, Config.EXPERIENCE_REQ);
            }
        });
    }

    /**
     * 加载反思列表
     */
    private void loadExperienceList() {
        loadExperience.getXindeList(projectEntityByDetails.getId(), userEntity.getId(), pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                dismissProgressDialog();
                if (MessageHandler.handErrMessage(mActivity, resp, 1)) {
                    // On error the pending refresh or load-more indicator is stopped so the user
                    // can try again; pageNo is left as it was.
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }
                ArrayList<ExperienceEntity> entities = (ArrayList<ExperienceEntity>) resp.getData();
                if (isRef) {
                    // Only a non-empty page replaces the stored list and moves pageNo on; the
                    // adapter gets the response list either way.
                    if (entities.size() != 0) {
                        experienceEntities.clear();
                        experienceEntities.addAll(entities);
                        // Example: a refresh returns 10 items, so pageNo goes from 1 to 2 and the
                        // next load-more asks for page 2.
                        pageNo++;
                    }
                    itemAdapter.setNewData(entities);
                    refreshLayout.finishRefreshing();
                    isRef = false;
                } else {
                    if (entities.size() != 0) {
                        experienceEntities.addAll(entities);
                        itemAdapter.addData(entities);
                        itemAdapter.loadMoreComplete();
                        pageNo++;
                    } else {
                        // An empty page marks the end: if page 3 comes back empty, pageNo stays 3
                        // and isEnd stops further requests.
                        itemAdapter.loadMoreEnd();
                        isEnd = true;
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checks the result code, not the request code, so any child screen finishing with
        // Config.EXPERIENCE_REQ triggers a reload from page one.
        if (resultCode == Config.EXPERIENCE_REQ) {
            // Kept until this screen closes, so its caller is told to refresh too.
            FuRefresh = true;
            pageNo = 1;
            isRef = true;
            isEnd = false;
            loadExperienceList();
        }
    }

    @Override
    protected void onLeftClick() {
        // When no child screen deleted anything, no result is set.
        if (FuRefresh) setResult(Config.MYSTUDAY_REF);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Behaves like the left title button and finishes directly instead of calling the
        // superclass.
        if (FuRefresh) setResult(Config.MYSTUDAY_REF);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
