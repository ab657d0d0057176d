/*
 * Shows an admin one project's attendance per student, split into three tabs: signed in, not
 * signed in and on leave. The project arrives as the "project" intent extra in initData. initView
 * then selects the signed-in tab, starts a single request for all students of that project and
 * shows a progress dialog. The response callback sorts each record into three shared lists by its
 * counts and displays the signed-in list. Tab clicks go through refreshTab, which swaps which list
 * the adapter shows; pull gestures are off, so data is loaded once per screen.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.BackTopView;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminUnSigninInfo;
import com.zaltarex.hepcentralizedclass_student.http.IHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.http.admin.AdminHEPMSProxy;
import com.zaltarex.hepcentralizedclass_student.http.admin.req.ReqAllStudentsAttendanceManage;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.adapter.ItemManageAllStudentAttendanceAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

/**
 *  全员考勤统计
 */
public class ManageAllStudentAttendanceActivity extends BaseTopActivity {
    @BindView(R.id.ll_admin_attendance_oktv)
    TextView llAdminAttendanceOktv;
    @BindView(R.id.notice_top_view1)
    View noticeTopView1;
    @BindView(R.id.ll_admin_attendance_ok)
    LinearLayout llAdminAttendanceOk;
    @BindView(R.id.ll_admin_attendance_notv)
    TextView llAdminAttendanceNotv;
    @BindView(R.id.notice_top_view2)
    View noticeTopView2;
    @BindView(R.id.ll_admin_attendance_no)
    LinearLayout llAdminAttendanceNo;
    @BindView(R.id.ll_admin_attendance_leavetv)
    TextView llAdminAttendanceLeavetv;
    @BindView(R.id.notice_top_view3)
    View noticeTopView3;
    @BindView(R.id.ll_admin_attendance_leave)
    LinearLayout llAdminAttendanceLeave;
    @BindView(R.id.title_bar_bottom)
    LinearLayout titleBarBottom;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.btn_to_top)
    BackTopView btnToTop;

    /**
     * Created lazily on the first load and reused; only its project id is set before the request
     * is sent.
     */
    private ReqAllStudentsAttendanceManage reqAllStudentsAttendanceManage;
    private ItemManageAllStudentAttendanceAdapter itemAdapter; // 考勤统计适配器
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * The three lists are only appended to, by the load callback, and are read by refreshTab. A
     * record can sit in more than one list: a student with ask_leave_count 1, signin_count 3 and
     * unsignin_count 0 goes into both leaveInfos and signinInfos.
     */
    private ArrayList<AdminUnSigninInfo> unSigninInfos = new ArrayList<>();
    private ArrayList<AdminUnSigninInfo> signinInfos = new ArrayList<>();
    private ArrayList<AdminUnSigninInfo> leaveInfos = new ArrayList<>();


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    /*
     * 在app界面的布局中，默认主要的布局展示的都是主菜单里面的内容，要替换成二级菜单
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu); // 设置侧面菜单层的布局
        getSlidingMenu().setTouchModeAbove(2); // 禁止左滑划出菜单
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();

        // loadAllStudents, started from initView, reads the project id from this field, so it has
        // to be set before that call.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    /**
     * 初始化控件,包括：设置控件基本属性，添加适配器
     */
    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "全员考勤统计", null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager); // 设置列表的布局方式,必须在setAdapter之前
        itemAdapter = new ItemManageAllStudentAttendanceAdapter(); // 实例化适配器
        recyclerview.setAdapter(itemAdapter); // 向列表中设置适配器

        // Selects the signed-in tab before any data has arrived, so the list starts empty with the
        // first indicator visible.
        refreshTab(0,llAdminAttendanceOk,noticeTopView1);

        // The request starts before the dialog is shown; the response callback dismisses the
        // dialog whatever the result code.
        loadAllStudents();
        showProgressDialog("加载中");
    }

    /**
     * 设置监听
     */
    @Override
    protected void setListener() {
        super.setListener();

        // Both pull gestures are disabled, so the only data comes from the single load started in
        // initView.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);

        //点击监听
        llAdminAttendanceOk.setOnClickListener(this);
        llAdminAttendanceNo.setOnClickListener(this);
        llAdminAttendanceLeave.setOnClickListener(this);
    }


    /**
     * 处理点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each case passes its tab index, container and indicator view, matching the three
        // branches of refreshTab.
        switch (v.getId()) {

            case R.id.ll_admin_attendance_ok: // 已签到
                refreshTab(0,llAdminAttendanceOk,noticeTopView1);
                break;
            case R.id.ll_admin_attendance_no: // 未签到
                refreshTab(1,llAdminAttendanceNo,noticeTopView2);
                break;
            case R.id.ll_admin_attendance_leave: // 请假
                refreshTab(2,llAdminAttendanceLeave,noticeTopView3);
                break;
        }
    }

    /**
     *  加载学生考勤信息列表
     */
    private void loadAllStudents() {
        if (reqAllStudentsAttendanceManage == null){
            reqAllStudentsAttendanceManage = new ReqAllStudentsAttendanceManage();
        }

        // Sends the id of the project passed in the intent.
        reqAllStudentsAttendanceManage.setPro_id(projectEntityByDetails.getId());
        AdminHEPMSProxy.AllStudentsAttendanceManage(reqAllStudentsAttendanceManage,
                new IHEPMSProxy.OnResp() {
                    @Override
                    public void onResp(RespBase resp) {
                        dismissProgressDialog();
                        // A result code of 0 counts as success; on any other code the lists stay
                        // as they were, but the adapter is still updated below.
                        if (resp.getResCode() == 0){
                            ArrayList<AdminUnSigninInfo> signinInfo = (ArrayList<AdminUnSigninInfo>)resp.getData();
                            // Each record is tested against all three counts independently. It
                            // lands in every list whose count is above zero, and in none if all
                            // three are zero.
                            if (signinInfo.size() != 0 ) {
                                for (AdminUnSigninInfo info : signinInfo){
                                    if (info.getAsk_leave_count() > 0 ){
                                        leaveInfos.add(info);
                                    }
                                    if (info.getSignin_count() > 0 ){
                                        signinInfos.add(info);
                                    }
                                    if (info.getUnsignin_count() > 0 ){
                                        unSigninInfos.add(info);
                                    }
                                }
                            }
                        }
                        // The adapter update is posted through runOnUiThread and always shows the
                        // signed-in list.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                itemAdapter.setNewData(signinInfos);
                            }
                        });
                    }
                }
        );

    }

    /**
     * Clears the selected state on all three containers and hides all three indicators, then marks
     * only the given ones, so exactly one tab looks active. Index 0 shows signinInfos, 1 shows
     * unSigninInfos, and any other value, such as 2, shows leaveInfos.
     */
    private void refreshTab(int selectedTaba,LinearLayout ll,View noticeTopView) {

        llAdminAttendanceOk.setSelected(false);
        llAdminAttendanceNo.setSelected(false);
        llAdminAttendanceLeave.setSelected(false);

        ll.setSelected(true);

        noticeTopView1.setVisibility(View.GONE);
        noticeTopView2.setVisibility(View.GONE);
        noticeTopView3.setVisibility(View.GONE);
        noticeTopView.setVisibility(View.VISIBLE);

        if (selectedTaba == 0 ){
            itemAdapter.setNewData(signinInfos);
        }else if (selectedTaba == 1){
            itemAdapter.setNewData(unSigninInfos);
        }else {
            itemAdapter.setNewData(leaveInfos);
        }

    }
    /**
     * 获取布局ID
     * @return
     */
    @Override
    protected int getLayoutId() {
        // This layout must hold every id required by the matching binding class, or binding fails.
        return R.layout.activity_all_student_attendance;
    }

}
