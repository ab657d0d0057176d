/*
 * Shows the sign-in records of one project session across three tabs: signed in, not signed in,
 * and leave requests. The project and the sign-in time arrive as serializable intent extras.
 * initView selects the first tab and starts the single request, whose reply fills
 * adminSigninListEntity. After that, refreshTab only swaps which of three adapters the one
 * RecyclerView shows. Before the reply arrives, tab clicks change only the highlight and the
 * indicator. Pull-to-refresh and load-more are switched off, and loadSignins is called only from
 * initView, so the list is loaded once per activity.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.BackTopView;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminSigninListEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminSigninTimeEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminAskleaveAdapter;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminSigninAdapter;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter.ItemAdminUnSigninAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdminSigninListActivity extends BaseTopActivity {

    @BindView(R.id.ll_admin_signin_oktv)
    TextView llAdminSigninOktv;
    @BindView(R.id.notice_top_view1)
    View noticeTopView1;
    @BindView(R.id.ll_admin_signin_ok)
    LinearLayout llAdminSigninOk;
    @BindView(R.id.ll_admin_signin_notv)
    TextView llAdminSigninNotv;
    @BindView(R.id.notice_top_view2)
    View noticeTopView2;
    @BindView(R.id.ll_admin_signin_no)
    LinearLayout llAdminSigninNo;
    @BindView(R.id.ll_admin_signin_approvedtv)
    TextView llAdminSigninApprovedtv;
    @BindView(R.id.notice_top_view3)
    View noticeTopView3;
    @BindView(R.id.ll_admin_signin_approved)
    LinearLayout llAdminSigninApproved;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.btn_to_top)
    BackTopView btnToTop;


    /**
     * One adapter per tab, created once in initView and reattached to the same RecyclerView on
     * each tab switch rather than rebuilt.
     */
    private ItemAdminSigninAdapter signinAdapter;
    private ItemAdminUnSigninAdapter unSigninAdapter;
    private ItemAdminAskleaveAdapter askleaveAdapter;

    /**
     * Read from the intent extras in initData. loadSignins dereferences both this and
     * projectEntityByDetails, so they must be set before the request is built.
     */
    private AdminSigninTimeEntity signinTimeEntity;
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Holds the last successful reply and stays null until one arrives; refreshTab checks it to
     * decide whether there is a list to show. loadSignin below is only the object the request is
     * issued through.
     */
    private AdminSigninListEntity adminSigninListEntity;
    private AdminSigninListEntity loadSignin;

    private int position;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_signin;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // touch mode 2: the behind menu is not opened by swiping
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadSignin = new AdminSigninListEntity();
        signinTimeEntity = (AdminSigninTimeEntity) getIntent().getSerializableExtra("signinTime");
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "签到管理", null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        signinAdapter = new ItemAdminSigninAdapter();
        unSigninAdapter = new ItemAdminUnSigninAdapter();
        askleaveAdapter = new ItemAdminAskleaveAdapter();

        // Runs before any data exists, so here it only highlights the first tab and shows its
        // indicator; the first list comes from the reply in loadSignins.
        refreshTab(0, llAdminSigninOk, noticeTopView1);
        loadSignins();
        // The reply callback dismisses this dialog on success and on error alike.
        showProgressDialog("加载中");


    }

    @Override
    protected void setListener() {
        super.setListener();
        // With both gestures off, the list changes only through loadSignins and tab clicks.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        llAdminSigninOk.setOnClickListener(this);
        llAdminSigninNo.setOnClickListener(this);
        llAdminSigninApproved.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_admin_signin_ok:
                refreshTab(0, llAdminSigninOk, noticeTopView1);
                break;
            case R.id.ll_admin_signin_no:
                refreshTab(1, llAdminSigninNo, noticeTopView2);
                break;
            case R.id.ll_admin_signin_approved:
                refreshTab(2, llAdminSigninApproved, noticeTopView3);
                break;
            default:
                break;
        }
    }


    private void loadSignins() {
        // The time stamp is sent in string form, and the project id identifies which project's
        // records come back.
        loadSignin.getSigninList(projectEntityByDetails.getId(), signinTimeEntity.getTime_stamp() + "", new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                dismissProgressDialog();
                // A true result means MessageHandler has already handled the error. The stored
                // data is left untouched, so any list shown before stays in place.
                if(MessageHandler.handErrMessage(mActivity, base, 1)){
                    refreshLayout.onFinishRefresh();
                    return;
                }
                adminSigninListEntity = (AdminSigninListEntity) base.getData();
                if (adminSigninListEntity != null) {
                    // Tab labels carry the list sizes; for example, 12 signed-in records give
                    // "已签到12". The labels are set only here, so they reflect this one reply.
                    llAdminSigninOktv.setText("已签到" + adminSigninListEntity.getSignin().size());
                    llAdminSigninNotv.setText("未签到" + adminSigninListEntity.getUnSignin().size());
                    llAdminSigninApprovedtv.setText("请假审批" + adminSigninListEntity.getAskLeave().size());
                    // Attaches the first tab's adapter with the signed-in list as the content
                    // shown after loading.
                    recyclerview.setAdapter(signinAdapter);
                    signinAdapter.setNewData(adminSigninListEntity.getSignin());
                }
            }
        });
    }

    /**
     * Highlights one tab and shows its content: position 0 is signed in, 1 is not signed in, and
     * any other value is the leave tab. Every tab's selected state and indicator is cleared first,
     * so exactly one stays marked. Then, if data is held, the matching adapter is attached and
     * given its list.
     */
    private void refreshTab(int position, LinearLayout ll_Tab, View view) {
        this.position = position;
        // Tabs 0 and 1 share the sign-in management title; the leave tab gets its own.
        setTitleText(null, null, (position == 0 || position == 1) ? "签到管理" : "请假审批", null);
        llAdminSigninOk.setSelected(false);
        llAdminSigninNo.setSelected(false);
        llAdminSigninApproved.setSelected(false);
        ll_Tab.setSelected(true);
        noticeTopView1.setVisibility(View.GONE);
        noticeTopView2.setVisibility(View.GONE);
        noticeTopView3.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        // Without a reply yet, only the highlight and the indicator change.
        if (adminSigninListEntity != null) {
            if (position == 0) {
                recyclerview.setAdapter(signinAdapter);
                signinAdapter.setNewData(adminSigninListEntity.getSignin());
            } else if (position == 1) {
                recyclerview.setAdapter(unSigninAdapter);
                unSigninAdapter.setNewData(adminSigninListEntity.getUnSignin());
            } else {
                recyclerview.setAdapter(askleaveAdapter);
                askleaveAdapter.setNewData(adminSigninListEntity.getAskLeave());
            }
        }

    }
}
