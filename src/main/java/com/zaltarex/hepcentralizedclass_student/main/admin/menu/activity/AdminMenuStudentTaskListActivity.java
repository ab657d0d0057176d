/*
 * Shows an admin a paged, pull-to-refresh list of one student's homework tasks for a project. The
 * student record comes in as the serializable extra "homwWork". initData reads it, initView builds
 * the list and starts the first fetch, and setListener wires refresh, load-more and item taps.
 * Each path ends in loadTaskHomeWorkList, which reads and advances the paging state pageNo, isEnd
 * and isRef held by the base activity. Tapping a task with unapproved homework opens the approval
 * screen for a result, an approved one opens the details screen, and a task with no homework shows
 * a toast.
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
import com.zaltarex.hepcentralizedclass_student.entity.TaskHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.MenuHomeWorkStudentEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseSigninEntity;
import com.zaltarex.hepcentralizedclass_student.main.menu.adapter.ItemTaskCountAdapter;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class AdminMenuStudentTaskListActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ItemTaskCountAdapter itemAdapter;
    /**
     * Rows in display order; the click listener reads entries here by adapter position, so each
     * loaded page is added both here and to the adapter.
     */
    private ArrayList<TaskHomeWorkEntity> taskHomeWorkEntities = new ArrayList<>();

    private CourseSigninEntity loadCourseInfo;
    /**
     * Issues the homework list request; pages come back through the callback in
     * loadTaskHomeWorkList.
     */
    private TaskHomeWorkEntity loadTaskHomeWork;
    /**
     * Supplies the title name and the project_id and student_id for every request, so it must be
     * in the intent.
     */
    private MenuHomeWorkStudentEntity homeWorkStudentEntity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    protected void initData() {
        super.initData();
        loadCourseInfo = new CourseSigninEntity();
        loadTaskHomeWork = new TaskHomeWorkEntity();
        // The key is spelled "homwWork", and the launching screen must use exactly that spelling.
        homeWorkStudentEntity=(MenuHomeWorkStudentEntity) getIntent().getSerializableExtra("homwWork");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, homeWorkStudentEntity.getStudent_name(), null);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemTaskCountAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        // The adapter requests the next page when the list is within one item of its end.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(taskHomeWorkEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        // The callback's dismissProgressDialog closes the dialog opened on the next line.
        loadTaskHomeWorkList();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Paging comes only from the adapter's load-more listener, so the refresh layout's own
        // load-more is switched off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resets to page 1, re-enables load-more by clearing isEnd, and sets isRef so the
                // response replaces the list instead of appending to it.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadTaskHomeWorkList();
            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After an empty page has set isEnd, this stops the load-more spinner without
                // sending another request.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadTaskHomeWorkList();
                }
            }
        }, recyclerview);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskHomeWorkEntity menuStudentTask = taskHomeWorkEntities.get(position);
                // A task without a homework object means the student has not submitted anything,
                // so a centered toast says so and nothing opens.
                if (menuStudentTask.getHomework()!=null){
                    if (menuStudentTask.getHomework().getIs_approved().equals("0")) {
                        Intent intent = new Intent(mActivity, ApprovedStudentTaskActivity.class);
                        // Only the homework object is passed on, not the whole task entry.
                        intent.putExtra("taskStudent", menuStudentTask.getHomework());
                        // The approval screen's result is handled in onActivityResult, which
                        // reloads the list.
                        startActivityForResult(intent, Config.APPROVEDTASK_REQ);
                    } else {
                        Intent intent = new Intent(mActivity, AdminTaskStudentDetailsActivity.class);
                        intent.putExtra("taskStudent", menuStudentTask.getHomework());
                        startActivity(intent);
                    }
                }else {
                    GenseeToast.showCenter(mActivity,"该学员未提交作业!",0);
                }
            }
        });
    }

    /**
     * Requests one page of the student's homework. Here the fixed string "1" and then pageSize
     * come before pageNo, the reverse of the experience list's call, so the order must match
     * getHomeworkList. On an error pageNo is left unchanged, so a retry asks for the same page. A
     * refresh that returns rows replaces the list and advances pageNo; a load-more that returns no
     * rows sets isEnd.
     */
    private void loadTaskHomeWorkList() {
        loadTaskHomeWork.getHomeworkList(homeWorkStudentEntity.getProject_id(), homeWorkStudentEntity.getStudent_id(), "1", pageSize
                , pageNo, new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase respBase) {
                        dismissProgressDialog();
                        // A true result from handErrMessage means the request failed, so only the
                        // spinner for the current mode is finished.
                        if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                            if (isRef) {
                                refreshLayout.finishRefreshing();
                            } else {
                                itemAdapter.loadMoreFail();
                            }
                        } else {
                            ArrayList<TaskHomeWorkEntity> data = (ArrayList<TaskHomeWorkEntity>) respBase.getData();
                            if (isRef) {
                                if (data.size() != 0) {
                                    taskHomeWorkEntities.clear();
                                    taskHomeWorkEntities.addAll(data);
                                    // pageNo advances only when rows arrived; an empty refresh
                                    // keeps page 1.
                                    pageNo++;
                                }
                                // The adapter takes the returned page as its new rows, even when
                                // it is empty.
                                itemAdapter.setNewData(data);
                                refreshLayout.finishRefreshing();
                                // Later responses are treated as load-more pages until the next
                                // refresh sets isRef again.
                                isRef = false;
                            } else {
                                if (data.size() != 0) {
                                    taskHomeWorkEntities.addAll(data);
                                    // Appending to both lists keeps the click listener's position
                                    // lookup in line with what is shown.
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
        // The superclass handler runs before the reload check.
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when the result code equals Config.APPROVEDTASK_REQ, so the
        // approval screen must return that value as its result code.
        if (resultCode == Config.APPROVEDTASK_REQ) {
            pageNo = 1;
            isEnd = false;
            isRef = true;
            loadTaskHomeWorkList();
        }
    }
}
