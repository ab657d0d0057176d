/*
 * Shows a project's students in two tabs, split by an approval flag, and lets an admin view,
 * delete, group or add students. loadStudents fetches the list for the project id taken from the
 * intent, sorts the entries into two lists, updates both tab counts and redraws the current tab
 * through refreshTab. The fields cposition and del are shared between handlers: cposition picks
 * which list an adapter position refers to, and del carries the long-pressed position into the
 * delete confirmation. loadStudents relies on initData having set loadStudent and the project
 * before initView calls it.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity;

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
import com.zaltarex.hepcentralizedclass_student.base.view.BackTopView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ManageStudentEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ManageStudentListEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.MyGroupManageActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.adapter.ItemAdminManageStudentAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.DisplayUtils;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.List;

public class ManageStudentActivity extends BaseTopActivity {
    @BindView(R.id.ll_admin_manageStudent_oktv)
    TextView llAdminManageStudentOktv;
    @BindView(R.id.notice_top_view1)
    View noticeTopView1;
    @BindView(R.id.ll_admin_manageStudent_ok)
    LinearLayout llAdminManageStudentOk;
    @BindView(R.id.ll_admin_manageStudent_notv)
    TextView llAdminManageStudentNotv;
    @BindView(R.id.notice_top_view2)
    View noticeTopView2;
    @BindView(R.id.ll_admin_manageStudent_no)
    LinearLayout llAdminManageStudentNo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.btn_to_top)
    BackTopView btnToTop;

    /**
     * Last list returned by the server; while it is null, refreshTab changes only the tab visuals
     * and leaves the adapter empty.
     */
    private ManageStudentListEntity manageStudentListEntity;
    private ProjectEntityByDetails projectEntityByDetails;
    private ItemAdminManageStudentAdapter itemAdapter;
    /**
     * Entries whose is_approvaled is exactly "1" go here; all other entries go to
     * nostudentEntities, and both lists are rebuilt on each successful load.
     */
    private ArrayList<ManageStudentEntity> okstudentEntities = new ArrayList<>();
    private ArrayList<ManageStudentEntity> nostudentEntities = new ArrayList<>();
    private TopRightMenu mTopRightMenu;
    private ManageStudentListEntity loadStudent;
    /**
     * Tab index, where 0 is the first tab backed by okstudentEntities and 1 is the second backed
     * by nostudentEntities; adapter positions are resolved against the list it selects.
     */
    private int cposition;
    /**
     * Position picked from the long-press menu and read by dialogOk; it stays -1 until a delete is
     * first chosen.
     */
    private int del = -1;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // disable swiping the sliding menu open
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_student;
    }

    @Override
    protected void initData() {
        super.initData();
        loadStudent = new ManageStudentListEntity();
        // The caller must pass the project under "project", because loadStudents reads its id.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen resumes, so changes made in screens opened from the
        // top-right menu show up on return.
        loadStudents();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, R.drawable.right10313, 0, 0, 0);
        setTitleText(null, null, "学员管理", null);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemAdminManageStudentAdapter();
        recyclerview.setAdapter(itemAdapter);
        // Selects the first tab before any data arrives; the adapter stays empty until the load
        // callback calls refreshTab again.
        refreshTab(0, llAdminManageStudentOk, noticeTopView1);
        loadStudents();
        // The dialog opens after the request is sent and is dismissed in the load callback,
        // whether the load succeeds or fails.
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Pull gestures are off in both directions, so the list changes only through loadStudents
        // or a local delete.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        llAdminManageStudentOk.setOnClickListener(this);
        llAdminManageStudentNo.setOnClickListener(this);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showInfo(view, position);
            }
        });
        itemAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDel(view, position);
                return true;
            }
        });
    }

    /**
     * Resolves the tapped position against the current tab's list and shows a popup with the name,
     * the district and county joined by one space, and the academy.
     */
    private void showInfo(View view, final int position) {
        ManageStudentEntity entity;
        if (cposition == 0) {
            entity = okstudentEntities.get(position);
        } else {
            entity = nostudentEntities.get(position);
        }
        mTopRightMenu = new TopRightMenu(this, 1);
        mTopRightMenu.setHeight(DisplayUtils.convertDip2Px(mActivity, 120))
                .showIcon(false)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.LEFT_TRM_ANIM_STYLE)
                .addMenuItem(new MenuItem(getString(R.string.username, entity.getStudent_name())))
                .addMenuItem(new MenuItem(getString(R.string.district, entity.getDistrictcounty() + " " + entity.getXian())))
                .addMenuItem(new MenuItem(getString(R.string.danwei, entity.getStudent().getAcademy())))
                .showAsDropDown(view, 20, 0);
    }

    /**
     * Shows a one-item delete menu; choosing it only records the position and asks for
     * confirmation, and the request itself is sent from dialogOk.
     */
    private void showDel(View view, final int position) {
        mTopRightMenu = new TopRightMenu(this, 1);
        mTopRightMenu.setHeight(DisplayUtils.convertDip2Px(mActivity, 45))
                .showIcon(true)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.LEFT_TRM_ANIM_STYLE)
                .addMenuItem(new MenuItem(R.drawable.del_sml, "删除学员"))
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int i) {
                        del = position;
                        showAlertDialog("是否删除当前学员,删除后当前项目该学员的数据将清空?");
                    }
                })
                .showAsDropDown(view, 20, 0);
    }

    /**
     * Runs when the confirmation dialog is accepted, looking up del in whichever list the current
     * tab shows, so it must be the same tab that was long-pressed.
     */
    @Override
    protected void dialogOk() {
        super.dialogOk();
        ManageStudentEntity entity;
        if (cposition == 0) {
            entity = okstudentEntities.get(del);
        } else {
            entity = nostudentEntities.get(del);
        }
        showProgressDialog("删除中");
        // The server's message is toasted in every case; the entry is removed locally only when
        // resCode is 0, and the adapter is rebound with the shortened list instead of reloading.
        entity.delStudent(userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                dismissProgressDialog();
                GenseeToast.showCenter(mActivity, resp.getMsg(), 0);
                if (resp.getResCode() == 0) {
                    if (cposition == 0) {
                        okstudentEntities.remove(del);
                        itemAdapter.setNewData(okstudentEntities);
                    } else {
                        nostudentEntities.remove(del);
                        itemAdapter.setNewData(nostudentEntities);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_admin_manageStudent_ok:
                refreshTab(0, llAdminManageStudentOk, noticeTopView1);
                break;
            case R.id.ll_admin_manageStudent_no:
                refreshTab(1, llAdminManageStudentNo, noticeTopView2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checks resultCode rather than requestCode: either of the two codes triggers a reload,
        // and any other result is ignored.
        if (resultCode == Config.EDIT_STUDENT) {
            loadStudents();
        } else if (resultCode == Config.ADDGROUPMANAGE_REQ) {
            loadStudents();
        }
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        mTopRightMenu = new TopRightMenu(this, 2);
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem("学员分组"));
        list.add(new MenuItem("添加学员"));
        mTopRightMenu.setHeight(DisplayUtils.convertDip2Px(mActivity, 80))
                .showIcon(false)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(list)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int i) {
                        // Item 0 (grouping) opens a screen without expecting a result, while item
                        // 1 (add student) opens for a result so a returned code can trigger a
                        // reload.
                        switch (i) {
                            case 0:
                                toActivity(new Intent(mActivity, MyGroupManageActivity.class), 0);
                                break;
                            case 1:
                                toActivity(new Intent(mActivity, ManageAddStudentActivity.class), 1);
                                break;
                        }
                    }
                })
                .showAsDropDown(base_title_imgright, -DisplayUtils.convertDip2Px(mActivity, 70), 0);
    }

    /**
     * Fetches the students of the current project; on failure the lists, counts and tab stay as
     * they were.
     */
    private void loadStudents() {
        loadStudent.getManageStudentList(projectEntityByDetails.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                dismissProgressDialog();
                // Ends the refresh animation even though pull-to-refresh is disabled.
                refreshLayout.onFinishRefresh();
                if (resp.getResCode() == 0) {
                    manageStudentListEntity = (ManageStudentListEntity) resp.getData();
                    // A null entity leaves the previous lists and tab counts as they were,
                    // but the current tab is still redrawn below.
                    if (manageStudentListEntity != null) {
                        okstudentEntities.clear();
                        nostudentEntities.clear();
                        for (ManageStudentEntity entity : manageStudentListEntity.getList()) {
                            // Calls equals on the flag itself, so each entry needs a non-null
                            // value; for example "1" lands in the first tab and "0" in the second.
                            if (entity.getIs_approvaled().equals("1")) {
                                okstudentEntities.add(entity);
                            } else {
                                nostudentEntities.add(entity);
                            }
                        }
                        // The counts follow the split, so 3 approved and 2 other entries give
                        // labels ending in 3 and 2.
                        llAdminManageStudentOktv.setText("已报到" + okstudentEntities.size());
                        llAdminManageStudentNotv.setText("未报到" + nostudentEntities.size());
                    }
                    // Redraws whichever tab the user was on instead of jumping back to the first.
                    if (cposition == 0) {
                        refreshTab(0, llAdminManageStudentOk, noticeTopView1);
                    } else {
                        refreshTab(1, llAdminManageStudentNo, noticeTopView2);
                    }
                }
            }
        });
    }

    /**
     * Stores the tab index, marks only the given tab as selected, shows only its indicator view,
     * and once data has loaded binds the matching list to the adapter.
     */
    private void refreshTab(int position, LinearLayout ll, View noticeTop) {
        cposition = position;
        llAdminManageStudentOk.setSelected(false);
        llAdminManageStudentNo.setSelected(false);
        ll.setSelected(true);
        noticeTopView1.setVisibility(View.GONE);
        noticeTopView2.setVisibility(View.GONE);
        noticeTop.setVisibility(View.VISIBLE);
        if (manageStudentListEntity != null) {
            if (position == 0) {
                itemAdapter.setNewData(okstudentEntities);
            } else {
                itemAdapter.setNewData(nostudentEntities);
            }
        }
    }

    /**
     * Attaches the project for the next screen; flag 0 starts it plainly, and any other flag
     * starts it for a result with ADDGROUPMANAGE_REQ.
     */
    private void toActivity(Intent intent, int flag) {
        intent.putExtra("project", projectEntityByDetails);
        if (flag == 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, Config.ADDGROUPMANAGE_REQ);
        }
    }
}
