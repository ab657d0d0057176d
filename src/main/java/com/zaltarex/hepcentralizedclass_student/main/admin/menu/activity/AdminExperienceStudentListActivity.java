/*
 * Shows the students' submissions for one admin task as a single, non-paged list and sends each
 * row to a screen based on its approval state. initData reads the AdminTaskCountEntity passed
 * under "admintask". initView builds the list and calls getTaskStudents, whose callback stores the
 * response in adminTaskStudentEntity; the click listener later indexes that response by row
 * position. Rows whose is_approved is "0" open the approval screen for a result, other rows open a
 * read-only details screen, and a matching result reloads the list. The title's right action opens
 * the approved list for the same task.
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
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminTaskCountEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminTaskStudentEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminExperienceStudentAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

public class AdminExperienceStudentListActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Task handed in by the caller; its project id and id select which submissions are fetched, so
     * it must be in the intent before initView runs.
     */
    private AdminTaskCountEntity countEntity;
    /**
     * Used only to send the request; the loaded data is stored in adminTaskStudentEntity.
     */
    private AdminTaskStudentEntity loadtaskStudent;
    /**
     * Last successful response; it stays null until the first load succeeds, and its list backs
     * the adapter, so a row position indexes it directly.
     */
    private AdminTaskStudentEntity adminTaskStudentEntity;
    private ItemAdminExperienceStudentAdapter itemAdapter;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setBehindContentView(R.layout.menu);         // menu布局
        getSlidingMenu().setTouchModeAbove(2); // 禁止滑动打开菜单
    }

    @Override
    protected void initData() {
        super.initData();
        loadtaskStudent = new AdminTaskStudentEntity();
        countEntity = (AdminTaskCountEntity) getIntent().getSerializableExtra("admintask");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "心得审批结果", "反思", null);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new ItemAdminExperienceStudentAdapter();
        recyclerview.setAdapter(itemAdapter);
        getTaskStudents();
        // The callback of the request sent just above dismisses this dialog on every response.
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Pull-to-refresh, load-more and overscroll are all off, so the list only changes through
        // getTaskStudents.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        itemAdapter.setEnableLoadMore(false);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the response list rather than the adapter; the two match because the
                // adapter was given that same list. When the list is empty there are no rows, so
                // no click reaches here.
                AdminHomeWorkEntity taskStudent = adminTaskStudentEntity.getList().get(position);

                // Only an is_approved of exactly "0" counts as pending; any other value, such as
                // "1", goes to the details screen.
                if (taskStudent.getIs_approved().equals("0")) {
                    Intent intent = new Intent(mActivity, ApprovedStudentExperienceActivity.class);
                    intent.putExtra("taskStudent", taskStudent);
                    // Started for a result so onActivityResult can reload the list once the
                    // approval screen returns.
                    startActivityForResult(intent,Config.APPROVEDTASK_REQ);

                } else {
                    Intent intent = new Intent(mActivity, AdminExperienceStudentDetailsActivity.class);
                    intent.putExtra("taskStudent", taskStudent);
                    startActivity(intent);
                }


            }
        });
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        Intent intent = new Intent(mActivity,AdminExperienceApprovedListActivity.class);
        // Forwarded under the key "task", not "admintask".
        intent.putExtra("task",countEntity);
        startActivity(intent);
    }

    /**
     * Loads the task's students and replaces the adapter contents; the third argument is fixed at
     * 2 here.
     */
    private void getTaskStudents() {
        loadtaskStudent.getCourseTaskStudent(countEntity.getProject_id(), countEntity.getId(), 2, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                // Ends the refresh header state on every response, whether it succeeded or not.
                refreshLayout.onFinishRefresh();
                // A resCode of 0 means success, and any other code clears the list. A null data
                // object on success leaves both the list and adminTaskStudentEntity unchanged.
                if (respBase.getResCode()==0){
                    AdminTaskStudentEntity respEntity = (AdminTaskStudentEntity) respBase.getData();
                    if (respEntity!=null){
                        adminTaskStudentEntity = respEntity;
                        if (adminTaskStudentEntity.getList()!=null){
                            itemAdapter.setNewData(adminTaskStudentEntity.getList());
                        }else {
                            // A null list becomes an empty one, so the old rows are not kept on
                            // screen.
                            itemAdapter.setNewData(new ArrayList<>());
                        }
                    }
                }else {
                    itemAdapter.setNewData(new ArrayList<>());
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the returned result code equals Config.APPROVEDTASK_REQ; any other
        // result leaves the list as it is.
        if (resultCode == Config.APPROVEDTASK_REQ){
            showProgressDialog("加载中");
            getTaskStudents();
        }
    }

    @Override
    protected int getLayoutId() {
        // Generic list layout that supplies the recyclerview and refreshLayout ids bound above.
        return R.layout.activity_base_list;
    }
}
