/*
 * Shows an admin a paged, pull-to-refresh list of one student's experience entries for a project,
 * fetched through getStudentXinde. The student record comes in as the serializable extra
 * "experience". initData reads it, initView builds the list and starts the first fetch, and
 * setListener wires refresh, load-more and item taps. Each of those paths ends in
 * loadExperienceList, which reads and advances the paging state pageNo, isEnd and isRef held by
 * the base activity. Tapping an entry whose homework is_approved is "0" opens the approval screen
 * for a result, and any other entry opens the detail screen.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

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
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminMenuStudentExperienceEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.MenuHomeWorkStudentEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminMenuStudentExperienceListAdapter;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class AdminMenuStudentExperienceListActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ItemAdminMenuStudentExperienceListAdapter itemAdapter;
    /**
     * Rows in display order; the item click listener looks entries up here by adapter position, so
     * every page appended to the adapter is also appended here.
     */
    private ArrayList<AdminMenuStudentExperienceEntity> experienceEntities = new ArrayList<>();
    /**
     * Used only to issue the list request; each page arrives through the callback in
     * loadExperienceList rather than being stored on this object.
     */
    private AdminMenuStudentExperienceEntity loadExperience;
    /**
     * Must be present in the intent, since initView reads the student name from it and every
     * request reads project_id and student_id from it.
     */
    private MenuHomeWorkStudentEntity entity;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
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
        loadExperience = new AdminMenuStudentExperienceEntity();
        // The key "experience" must match the one the launching screen used, or this field stays
        // null.
        entity = (MenuHomeWorkStudentEntity) getIntent().getSerializableExtra("experience");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        // Depends on initData having already read entity from the intent.
        setTitleText(null, null, entity.getStudent_name(), null);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemAdminMenuStudentExperienceListAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        // With a preload count of 1, the adapter asks for the next page while the last item is
        // coming into view, rather than only after it has fully appeared.
        itemAdapter.setPreLoadNumber(1);
        // The adapter starts out on the same list object as experienceEntities, which is empty at
        // this point.
        itemAdapter.setNewData(experienceEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        // The response callback calls dismissProgressDialog, which closes the dialog opened on the
        // next line.
        loadExperienceList();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        // The refresh layout's own load-more is switched off because paging is driven by the
        // adapter's load-more listener below.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh starts again at page 1 and clears isEnd so load-more can fetch again.
                // Setting isRef sends the response into the branch that replaces the list.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadExperienceList();
            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once a page has come back empty, isEnd stays true until a refresh or an approval
                // result resets it, so no further requests are made.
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
                //体验详情
                AdminMenuStudentExperienceEntity menuStudentExperience = experienceEntities.get(position);
                // Assumes every entry carries a homework object. The approval flag is compared as
                // the string "0", and only that value counts as not yet approved.
                if (menuStudentExperience.getHomework().getIs_approved().equals("0")) {
                    Intent intent = new Intent(mActivity, ApprovedStudentExperienceActivity.class);
                    intent.putExtra("menuStudentExperience", menuStudentExperience);
                    // The approval screen's result reaches onActivityResult, which reloads from
                    // page 1.
                    startActivityForResult(intent, Config.APPROVEDTASK_REQ);
                } else {
                    //已审批 跳转到体验详情
                    Intent intent = new Intent(mActivity,AdminExperienceStudentDetailsActivity.class);
                    // Approved entries are opened without expecting a result, so the list is not
                    // reloaded when the user returns.
                    toActivity(intent,menuStudentExperience);
                }
            }
        });
    }

    /**
     * Requests page pageNo of size pageSize and updates the list in the callback. On an error it
     * only ends the refresh or marks load-more as failed, and pageNo stays the same so a retry
     * asks for the same page. For example, a refresh that returns 10 rows replaces the list and
     * sets pageNo to 2; a later load-more that returns 0 rows calls loadMoreEnd and sets isEnd.
     */
    private void loadExperienceList() {
        loadExperience.getStudentXinde(entity.getProject_id(), entity.getStudent_id(), pageNo, pageSize
                , new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase respBase) {
                        dismissProgressDialog();
                        // handErrMessage returning true is treated as a failed response, so there
                        // is no data to read.
                        if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                            if (isRef) {
                                refreshLayout.finishRefreshing();
                            } else {
                                itemAdapter.loadMoreFail();
                            }
                        } else {
                            ArrayList<AdminMenuStudentExperienceEntity> data = (ArrayList<AdminMenuStudentExperienceEntity>) respBase.getData();
                            if (isRef) {
                                if (data.size() != 0) {
                                    experienceEntities.clear();
                                    experienceEntities.addAll(data);
                                    // pageNo advances only when the page had rows, so an empty
                                    // refresh asks for page 1 again next time.
                                    pageNo++;
                                }
                                // The adapter's rows are replaced with the returned page itself.
                                itemAdapter.setNewData(data);
                                refreshLayout.finishRefreshing();
                                // Clearing isRef makes later responses take the append branch.
                                isRef = false;
                            } else {
                                if (data.size() != 0) {
                                    experienceEntities.addAll(data);
                                    // The same page is appended to experienceEntities and to the
                                    // adapter, which keeps positions in the click listener aligned
                                    // with the rows shown.
                                    itemAdapter.addData(data);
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
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the returned result code equals Config.APPROVEDTASK_REQ. This runs
        // whatever the request code was, so the approval screen must set that value as its result
        // code.
        if (resultCode == Config.APPROVEDTASK_REQ) {
            showProgressDialog("加载中");
            pageNo = 1;
            isEnd = false;
            isRef = true;
            loadExperienceList();
        }
    }

    //携带心得数据跳转
    private void toActivity(Intent intent, AdminMenuStudentExperienceEntity adminMenuStudentExperienceEntity) {
        // Uses the same extra key, "menuStudentExperience", that the approval screen receives.
        intent.putExtra("menuStudentExperience",adminMenuStudentExperienceEntity);
        startActivity(intent);
    }

}
