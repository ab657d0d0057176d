/*
 * Shows the current project's course resource files as a paged list with pull-to-refresh and
 * load-more. upDate or a pull starts a first-page request through loadCourseresList, and scrolling
 * near the end asks for further pages until an empty page sets isEnd. The paging state pageNo,
 * isEnd and isRef is inherited, and the response callback branches on isRef to either replace or
 * append rows. Tapping a row opens the file through the inherited opFile, and the search bar opens
 * CourseResSearchActivity for the same project.
 */
package com.zaltarex.hepcentralizedclass_student.main.res;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseOnFileFragment;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.CourseResSearchActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseResEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.res.adapter.ItemResAdapter;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class ResFragment extends BaseOnFileFragment {
    /**
     * After a refresh this adapter holds the response list itself, so resEntities must be kept in
     * step with it, because item clicks index resEntities by the clicked position.
     */
    private ItemResAdapter itemAdapter;
    /**
     * Request helper created in initData; loadCourseresList calls it, so it must exist before the
     * first load.
     */
    private CourseResEntity loadCourseRes;
    /**
     * Null until the first upDate copies it from Config; its id is compared with Config's to
     * detect a project switch.
     */
    private ProjectEntityByDetails projectEntityByDetails;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title_search)
    RelativeLayout titleSearch;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Rows loaded so far, in page order; a size of zero makes upDate reload even when the project
     * is unchanged.
     */
    private ArrayList<CourseResEntity> resEntities = new ArrayList();

    protected int getLayoutId() {
        return R.layout.activity_res;
    }

    protected void initData() {
        super.initData();
        this.loadCourseRes = new CourseResEntity();
    }

    protected void initView() {
        super.initView();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), 1, false);
        this.recyclerview.setLayoutManager(manager);
        this.itemAdapter = new ItemResAdapter();
        this.recyclerview.setAdapter(this.itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        this.itemAdapter.setLoadMoreView(customLoadMoreView);
        // Load-more is requested when the list is scrolled to within one item of its end.
        this.itemAdapter.setPreLoadNumber(1);
        // The adapter starts on the same, still empty, resEntities list.
        this.itemAdapter.setNewData(this.resEntities);
        this.refreshLayout.setHeaderView(new SinaRefreshView(getContext()));
    }

    protected void setListener() {
        super.setListener();
        this.titleSearch.setOnClickListener(this);
        this.refreshLayout.setEnableOverScroll(false);
        // A pull resets paging to page 1 and marks the next response as a refresh, so it replaces
        // the rows.
        this.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ResFragment.this.pageNo = 1;
                ResFragment.this.isEnd = false;
                ResFragment.this.isRef = true;
                ResFragment.this.loadCourseresList();
            }
        });
        // Once an empty page has set isEnd, further load-more requests only show the end footer
        // and send no request.
        this.itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            public void onLoadMoreRequested() {
                if (ResFragment.this.isEnd) {
                    ResFragment.this.itemAdapter.loadMoreEnd();
                } else {
                    ResFragment.this.loadCourseresList();
                }
            }
        }, this.recyclerview);
        this.itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes resEntities, which is why the response handler gives both
                // lists the same rows.
                CourseResEntity resEntity = ResFragment.this.resEntities.get(position);
                ResFragment.this.opFile(resEntity.getPath(), resEntity.getFile_type());
            }
        });
    }

    /**
     * Handles clicks for views registered with this fragment; only titleSearch is registered here,
     * and it opens the search screen with the project read fresh from Config.
     */
    public void onClick(View v) {
        Intent intent = new Intent(mActivity, CourseResSearchActivity.class);
        intent.putExtra("project", Config.getIns().getProjectEntityByDetails());
        startActivity(intent);
    }

    /**
     * Reloads from page 1 when the Config project differs by id from the cached one or nothing is
     * loaded yet; otherwise the current list is kept. Example: cached id 5 and Config now 7
     * refetches for 7; the same id 5 with 20 rows does nothing.
     */
    public void upDate() {
        if (this.projectEntityByDetails == null) {
            this.projectEntityByDetails = Config.getIns().getProjectEntityByDetails();
        }
        if (this.projectEntityByDetails.getId() != Config.getIns().getProjectEntityByDetails().getId() || this.resEntities.size() == 0) {
            this.projectEntityByDetails = Config.getIns().getProjectEntityByDetails();
            this.pageNo = 1;
            this.isEnd = false;
            this.isRef = true;
            // The request is sent before the progress dialog is shown; the response callback
            // dismisses it if the fragment is still attached.
            loadCourseresList();
            ((MainActivity) getActivity()).showProgressDialog("加载中");
        }
    }

    /**
     * Requests page pageNo of pageSize rows for the cached project, passing the 0 and empty string
     * arguments unchanged. The callback uses isRef to decide whether the page replaces or extends
     * the list, and advances pageNo only when rows came back. Example: a refresh returning 10 rows
     * moves pageNo from 1 to 2, a load-more with 10 more makes it 3, and an empty load-more then
     * sets isEnd.
     */
    private void loadCourseresList() {
        this.loadCourseRes.getCourseFileList(this.projectEntityByDetails.getId(), 0, "", this.pageSize, this.pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // The callback can arrive after the fragment is detached, when getActivity returns
                // null.
                if (ResFragment.this.getActivity() != null) {
                    ((MainActivity) ResFragment.this.getActivity()).dismissProgressDialog();
                }
                // A true result means an error response: the refresh spinner or load-more footer
                // is stopped and pageNo is not advanced, so the next attempt asks for the same
                // page.
                if (MessageHandler.handErrMessage(ResFragment.this.mActivity, respBase, 1)) {
                    if (ResFragment.this.isRef) {
                        ResFragment.this.refreshLayout.finishRefreshing();
                    } else {
                        ResFragment.this.itemAdapter.loadMoreFail();
                    }
                } else {
                    ArrayList<CourseResEntity> courseResEntities = (ArrayList) respBase.getData();
                    if (ResFragment.this.isRef) {
                        // After an empty refresh, pageNo is left as it was, while resEntities and
                        // the adapter are given the empty list.
                        ResFragment.this.resEntities.clear();
                        if (courseResEntities.size() != 0) {
                            ResFragment.this.resEntities.addAll(courseResEntities);
                            ResFragment.this.pageNo++;
                        }
                        // The adapter receives the response list itself, while resEntities
                        // received its rows, so the two hold the same rows in separate lists.
                        ResFragment.this.itemAdapter.setNewData(courseResEntities);
                        ResFragment.this.refreshLayout.finishRefreshing();
                        // Cleared only here, so later responses are handled as load-more pages.
                        ResFragment.this.isRef = false;
                    } else if (courseResEntities.size() != 0) {
                        // Appending to both lists keeps adapter positions matching resEntities.
                        ResFragment.this.resEntities.addAll(courseResEntities);
                        ResFragment.this.itemAdapter.addData(courseResEntities);
                        ResFragment.this.itemAdapter.loadMoreComplete();
                        ResFragment.this.pageNo++;
                    } else {
                        // An empty page ends paging: the footer shows its end state and isEnd
                        // blocks further requests until a refresh clears it.
                        ResFragment.this.itemAdapter.loadMoreEnd();
                        ResFragment.this.isEnd = true;
                    }
                }
            }
        });
    }
}
