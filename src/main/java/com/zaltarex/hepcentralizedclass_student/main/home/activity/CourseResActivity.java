/*
 * Lists a course's resource files page by page, with pull-to-refresh and load-more, and opens a
 * tapped file through opFile using its path and file type. The paging state pageNo, isEnd and
 * isRef is shared by the refresh listener, the load-more listener and the reply handler in
 * loadCourseresList. A refresh resets it to page 1, each non-empty page advances pageNo, and an
 * empty load-more page sets isEnd so later load-more requests stop without a request. The search
 * bar opens CourseResSearchActivity with the same course and project extras.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class CourseResActivity extends BaseOnFileActivity {

    private CourseResEntity loadCourseRes;//加载数据类
    private CourseEntity courseEntity;//课程
    private ProjectEntityByDetails projectEntityByDetails;


    private ItemCourseResAdapter itemAdapter;
    /**
     * Item clicks read this list by position; the reply handler replaces it on a non-empty refresh
     * and appends to it on load-more.
     */
    private ArrayList<CourseResEntity> courseResEntities = new ArrayList<>();

    @BindView(R.id.title_search)
    RelativeLayout titleSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_res;
    }

    //沉浸式状态栏初始化
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);//设置手势模式
    }

    @Override
    protected void initData() {
        super.initData();
        // Issues the file-list requests; the entities read from the "project" and "course" extras
        // are needed by every request.
        loadCourseRes = new CourseResEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        courseEntity = (CourseEntity) getIntent().getSerializableExtra("course");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "课程资源", null);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemCourseResAdapter();
        recyclerview.setAdapter(itemAdapter);

        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // The adapter asks for the next page once the list is within one item of its end.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(courseResEntities);

        //刷新控件设置
        refreshLayout.setHeaderView(new SinaRefreshView(MyApp.getContext()));
        loadCourseresList();
    }

    @Override
    protected void setListener() {
        super.setListener();
        titleSearch.setOnClickListener(this);

        //刷新控件监听
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull resets paging to the first page and marks the next reply as a refresh, so
                // loadCourseresList replaces the list instead of appending to it.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadCourseresList();
            }
        });

        //recyclerview 监听
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once an empty page has set isEnd, further scrolls only show the end marker and
                // send no request.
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
                // Looks up the tapped entry in courseResEntities, so the position must match that
                // list.
                CourseResEntity courseResEntity = courseResEntities.get(position);
                String file_type = courseResEntity.getFile_type();
                opFile(courseResEntity.getPath(), file_type);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so clicks on views handled by the base class keep working.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_search:
                Intent intent = new Intent(mActivity, CourseResSearchActivity.class);
                intent.putExtra("course", courseEntity);//课程
                intent.putExtra("project", projectEntityByDetails);//项目
                startActivity(intent);
                break;
        }

    }

    private void loadCourseresList() {
        // Fetches page pageNo of pageSize files for this project and course with an empty keyword;
        // isRef decides whether the reply takes the refresh branch or the load-more branch.
        loadCourseRes.getCourseFileList(projectEntityByDetails.getId(), courseEntity.getId(), "", pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                // On error the indicator that is showing is stopped: the refresh header if isRef
                // is set, otherwise the load-more footer is marked as failed.
                if (MessageHandler.handErrMessage(mActivity, resp, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }
                ArrayList<CourseResEntity> data = (ArrayList) resp.getData();
                // For example, a refresh that returns items replaces the list and moves pageNo
                // from 1 to 2, so the next load-more asks for page 2; an empty refresh reply
                // leaves pageNo at 1.
                if (isRef) {
                    if (data.size() != 0) {
                        courseResEntities.clear();
                        courseResEntities.addAll(data);
                        pageNo++;
                    }
                    itemAdapter.setNewData(data);
                    refreshLayout.finishRefreshing();
                    // Cleared here so later replies are treated as load-more pages.
                    isRef = false;
                } else {
                    // A non-empty page is appended to both the backing list and the adapter and
                    // advances pageNo. An empty page ends paging by setting isEnd until the next
                    // refresh resets it.
                    if (data.size() != 0) {
                        courseResEntities.addAll(data);
                        itemAdapter.addData(data);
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


}
