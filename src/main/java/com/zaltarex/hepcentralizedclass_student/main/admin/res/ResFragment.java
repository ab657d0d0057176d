/*
 * Shows the course resource files of the selected project as a paged list with pull-to-refresh and
 * load-more, inside a MainActivity_Admin host. A refresh, a project choice in onActivityResult, or
 * upDate resets the inherited paging state (pageNo 1, isEnd false, isRef true) and calls
 * loadCourseresList. Load-more calls the same method with the current pageNo. Its callback either
 * replaces or appends rows depending on isRef, advances pageNo only on a non-empty page, and sets
 * isEnd on an empty appended page. resEntities keeps the loaded rows so that an item click can
 * open the file at that position.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.res;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseOnFileFragment;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.CourseResSearchActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseResEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.res.adapter.ItemResAdapter;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class ResFragment extends BaseOnFileFragment {
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title_search)
    RelativeLayout titleSearch;

    private ProjectEntityByDetails projectEntityByDetails;

    /**
     * One request object is reused for every page fetch; initData creates it, and no load can run
     * before that.
     */
    private CourseResEntity loadCourseRes;
    /**
     * Loaded rows in list order; item clicks index into it, so it has to stay aligned with what
     * the adapter shows.
     */
    private ArrayList<CourseResEntity> resEntities = new ArrayList<>();
    private ItemResAdapter itemAdapter;

    @Override
    protected void initData() {
        super.initData();
        loadCourseRes = new CourseResEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manage = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manage);
        itemAdapter = new ItemResAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        // With a preload number of 1, load-more is requested when the list is scrolled to within
        // one item of its end, not only at the very last row.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(resEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(getContext()));
    }

    @Override
    protected void setListener() {
        super.setListener();
        titleSearch.setOnClickListener(this);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, and isRef makes the callback replace the
                // rows instead of appending them.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadCourseresList();
            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After an empty page has set isEnd, load-more stops without a network call until
                // a refresh or a project change resets it.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadCourseresList();
                }
            }
        }, recyclerview);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is used directly as an index into resEntities.
                CourseResEntity entity = resEntities.get(position);
                opFile(entity.getPath(), entity.getFile_type());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_res;
    }

    /**
     * Only titleSearch registers this fragment as its click listener here, so any click opens
     * search for the project held in Config.
     */
    @Override
    public void onClick(View view) {
        Intent searchIntent = new Intent(mActivity, CourseResSearchActivity.class);
        searchIntent.putExtra("project", Config.getIns().getProjectEntityByDetails());
        startActivity(searchIntent);
    }

    /**
     * Opens project selection with the admin's project list and request code SELECTOR_PROJECT_REQ;
     * the choice comes back through onActivityResult.
     */
    public void onRightClick() {
        Intent selectProjectIntent = new Intent(getContext(), SelectProjectActivity.class);
        selectProjectIntent.putExtra("adminprojects", Config.getIns().getAdminProjectEntities());
        startActivityForResult(selectProjectIntent, Config.SELECTOR_PROJECT_REQ);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is compared, so any result carrying SELECTOR_PROJECT_RESP is taken
        // as a project choice.
        if (resultCode == Config.SELECTOR_PROJECT_RESP) {
            projectEntityByDetails = (ProjectEntityByDetails) data.getSerializableExtra("projectDetails");
            // kept in Config as HomeFragment does, since upDate, the rows and the other tabs read it there
            Config.getIns().setProjectEntityByDetails(projectEntityByDetails);
            pageNo = 1;
            isEnd = false;
            isRef = true;
            ((MainActivity_Admin) getActivity()).showProgressDialog("加载中");
            loadCourseresList();
        }
    }

    /**
     * Reloads from page 1 when the Config project's id differs from the one this list was loaded
     * for, or when no rows are held yet. For example, with rows loaded for id 5 and Config now
     * holding id 7, the list is reloaded for 7; otherwise the current rows are kept.
     */
    @Override
    public void upDate() {
        // On the first call the Config project is adopted, so afterwards only an empty list
        // triggers the reload.
        if (projectEntityByDetails == null) {
            projectEntityByDetails = Config.getIns().getProjectEntityByDetails();
        }
        if (projectEntityByDetails.getId() != Config.getIns().getProjectEntityByDetails().getId() || resEntities.size() == 0) {
            projectEntityByDetails = Config.getIns().getProjectEntityByDetails();
            pageNo = 1;
            isEnd = false;
            isRef = true;
            loadCourseresList();
            ((MainActivity_Admin) getActivity()).showProgressDialog("加载中");
        }
    }

    /**
     * Requests page pageNo of size pageSize for the current project id, with 0 and "" passed as
     * fixed arguments.
     */
    private void loadCourseresList() {
        loadCourseRes.getCourseFileList(projectEntityByDetails.getId(), 0, "", pageSize, pageNo, new BaseEntity.OnBaseResp() {

            @Override
            public void onResp(RespBase base) {
                // The reply can arrive after the fragment has been detached, and the activity cast
                // and views below need a host.
                if (getActivity() == null) {
                    return;
                }
                ((MainActivity_Admin) getActivity()).dismissProgressDialog();
                // A true result from handErrMessage is treated as failure: a refresh ends with an
                // empty adapter list, and load-more is marked failed. pageNo stays unchanged, so
                // the next attempt asks for the same page.
                if (MessageHandler.handErrMessage(mActivity, base, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                        itemAdapter.setNewData(new ArrayList<CourseResEntity>());
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                } else {
                    ArrayList<CourseResEntity> entities = (ArrayList<CourseResEntity>) base.getData();
                    // Refresh path: with 10 rows on page 1, pageNo becomes 2; an empty page 1
                    // leaves pageNo at 1 and an empty list.
                    if (isRef) {
                        resEntities.clear();
                        if (entities.size() != 0) {
                            resEntities.addAll(entities);
                            pageNo++;
                        }
                        itemAdapter.setNewData(entities);
                        refreshLayout.finishRefreshing();
                        // Cleared here so that later replies append instead of replacing.
                        isRef = false;
                    } else {
                        // Append path: a non-empty page is added and pageNo advances, and an empty
                        // page marks the end so no further pages are fetched.
                        if (entities.size() != 0) {
                            resEntities.addAll(entities);
                            itemAdapter.addData(entities);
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
}
