/*
 * Shows an admin the submission results for one task and lets them open each student's submission.
 * initData reads the task from the "admintask" extra, and initView needs it, so initView has to
 * run after initData. initView then fires two requests side by side: one for the task's title and
 * text, and one for the student list with its finished and unfinished counts and lists. The two
 * tab clicks swap the adapter between those two cached lists without a new request. An item on the
 * finished tab opens either the approval screen or a read-only details screen, and coming back
 * from approval reloads the student list.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminTaskCountEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminTaskStudentEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminTaskStudentListAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.TaskRequireEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.gyf.barlibrary.ImmersionBar;

/**
 * *
 * 作业提交结果列表
 * *
 */
public class AdminTaskStudentListActivity extends BaseTopActivity {

    @BindView(R.id.admin_taskStudent_title)
    TextView adminTaskStudentTitle;
    @BindView(R.id.admin_taskStudent_title1)
    TextView adminTaskStudentTitle1;
    @BindView(R.id.admin_taskStudent_endtime)
    TextView adminTaskStudentEndtime;
    @BindView(R.id.admin_taskStudent_content)
    TextView adminTaskStudentContent;
    @BindView(R.id.admin_student_view1)
    View adminStudentView1;
    @BindView(R.id.ll_admin_studentok)
    LinearLayout llAdminStudentok;
    @BindView(R.id.admin_student_view4)
    View adminStudentView4;
    @BindView(R.id.ll_admin_studentNo)
    LinearLayout llAdminStudentNo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ItemAdminTaskStudentListAdapter itemAdapter;
    /**
     * Index of the selected tab: 0 is the finished list and 1 is the unfinished list. Item clicks
     * are acted on only while it is 0.
     */
    private int cposition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_taskstudentlist;
    }

    /**
     * The loadReq and loadtaskStudent objects only issue requests. Their responses replace
     * taskRequireEntity and adminTaskStudentEntity, which stay null until the first successful
     * reply.
     */
    private AdminTaskCountEntity taskCountEntity;
    private TaskRequireEntity loadReq;
    private AdminTaskStudentEntity loadtaskStudent;
    private AdminTaskStudentEntity adminTaskStudentEntity;
    private TaskRequireEntity taskRequireEntity;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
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
        loadtaskStudent = new AdminTaskStudentEntity();
        loadReq = new TaskRequireEntity();
        taskCountEntity = (AdminTaskCountEntity) getIntent().getSerializableExtra("admintask");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "作业审批结果", "作业", null);
        // The header title is the task's enroll start time, formatted with the pattern "MM月dd日
        // 作业".
        adminTaskStudentTitle.setText(new Date4String().date4Str(taskCountEntity.getEnroll_start_time(), "MM月dd日" + " 作业"));
        //获取作业详情
        getTaskReq();
        // The two requests are not chained, so they can answer in either order. Only the
        // student-list reply dismisses the progress dialog.
        getTaskStudents();
        //List
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // setListener registers click handlers on this adapter, so it has to be created here
        // before setListener runs.
        itemAdapter = new ItemAdminTaskStudentListAdapter();
        recyclerview.setAdapter(itemAdapter);

        // Starts on the finished tab, so cposition is 0 and only view1 of the two indicators is
        // visible.
        refreshTab(0, llAdminStudentok);
        showProgressDialog("加载中");
    }

    private void getTaskStudents() {
        // Passes the project id before the task id, which is the reverse of the order getTaskReq
        // uses.
        loadtaskStudent.getCourseTaskStudent(taskCountEntity.getProject_id(), taskCountEntity.getId(), 1, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                // Dismissed before the result code is checked, so the dialog also closes when the
                // request fails.
                dismissProgressDialog();

                // On a non-zero code nothing changes, so the previous counts and list stay on
                // screen.
                if (base.getResCode() == 0) {
                    adminTaskStudentEntity = (AdminTaskStudentEntity) base.getData();

                    adminStudentOkTv.setText("已完成" + adminTaskStudentEntity.getFinishCount());
                    adminStudentNoTv.setText("未完成" + adminTaskStudentEntity.getUnFinish());

                    // Always loads the finished list as type 0. The unfinished list reaches the
                    // adapter only through a tab click.
                    if (adminTaskStudentEntity.getList() != null) {
                        itemAdapter.setType(0);
                        itemAdapter.setNewData(adminTaskStudentEntity.getList());
                    }
                }

            }
        });
    }


    @Override
    protected void setListener() {
        super.setListener();
        llAdminStudentok.setOnClickListener(this);
        llAdminStudentNo.setOnClickListener(this);
        itemAdapter.setEnableLoadMore(false);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes getList(), which is what the adapter holds while
                // tab 0 is selected.
                if (cposition == 0) {
                    AdminHomeWorkEntity taskStudent = (AdminHomeWorkEntity) adminTaskStudentEntity.getList().get(position);
                    // A value of "0" means not yet approved and opens the approval screen for a
                    // result. Any other value opens the read-only details screen.
                    if (taskStudent.getIs_approved().equals("0")) {//未审批
                        Intent intent = new Intent(mActivity, ApprovedStudentTaskActivity.class);
                        intent.putExtra("taskStudent", taskStudent);
                        // onActivityResult reloads the list when the returned resultCode equals
                        // this same constant.
                        startActivityForResult(intent, Config.APPROVEDTASK_REQ);
                    } else {//已审批
                        Intent intent = new Intent(mActivity, AdminTaskStudentDetailsActivity.class);
                        intent.putExtra("taskStudent", taskStudent);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // The right title button passes the whole task object under "task" to the approved-list
        // screen.
        Intent intent = new Intent(mActivity, AdminTaskApprovedListActivity.class);
        intent.putExtra("task", taskCountEntity);
        startActivity(intent);
    }

    @BindView(R.id.admin_studentOkTv)
    TextView adminStudentOkTv;
    @BindView(R.id.admin_studentNoTv)
    TextView adminStudentNoTv;

    @BindView(R.id.admin_taskStudent_sendTip)
    TextView adminTaskStudentSendTip;

    /**
     * Marks only the given layout as selected and records the tab index. Position 0 shows view1, 1
     * shows view4, and any other value hides both.
     */
    private void refreshTab(int position, LinearLayout lin) {
        cposition = position;
        llAdminStudentok.setSelected(false);
        llAdminStudentNo.setSelected(false);
        lin.setSelected(true);
        adminStudentView1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        adminStudentView4.setVisibility(position == 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_admin_studentok:
                refreshTab(0, llAdminStudentok);
                // Switching tabs reuses the last response and sends no request. No response yet
                // (the first one failed) or a null list leaves the adapter as it was.
                if (adminTaskStudentEntity != null && adminTaskStudentEntity.getList() != null) {
                    itemAdapter.setType(0);
                    itemAdapter.setNewData(adminTaskStudentEntity.getList());
                }
                break;
            case R.id.ll_admin_studentNo:
                refreshTab(1, llAdminStudentNo);
                // Uses the unfinished list with adapter type 1. Like the finished tab, it is
                // skipped when there is no cached reply or the list is null.
                if (adminTaskStudentEntity != null && adminTaskStudentEntity.getUnList() != null) {
                    itemAdapter.setType(1);
                    itemAdapter.setNewData(adminTaskStudentEntity.getUnList());
                }
                break;
        }
    }

    /**
     * 获取作业的详情
     */
    private void getTaskReq() {
        // Unlike the student request, this takes the task id first and never touches the progress
        // dialog. A failure leaves the title and content text unchanged.
        loadReq.getTaskRequireDetail(taskCountEntity.getId(), taskCountEntity.getProject_id(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                if (base.getResCode() == 0) {
                    taskRequireEntity = (TaskRequireEntity) base.getData();
                    adminTaskStudentTitle1.setText(taskRequireEntity.getTitle());
                    adminTaskStudentContent.setText(taskRequireEntity.getContent());
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked. The requestCode is ignored, so any child screen
        // returning this code triggers a reload.
        if (resultCode == Config.APPROVEDTASK_REQ) {
            getTaskStudents();
        }
    }

}
