/*
 * Shows the class address book, a pull-to-refresh list of the members of the project held in
 * Config, and opens a popup with one member's details when a row is tapped. initData creates the
 * request entity and reads the project. initView builds the list and fires the first request, and
 * the refresh listener resets paging and requests again. Each response dismisses the progress
 * dialog; after a refresh it also stops the spinner, and when rows came back it replaces the field
 * list and shows the new rows. Load-more is switched off, and each request asks for up to 1000
 * members on one page.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.GroupUserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.menu.adapter.ItemClassMailAdapter;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

/**
 * 班级通讯录
 *
 */

public class ClassMailActivity extends BaseTopActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Backing list that the popup reads by position; only a refresh response that brought rows
     * fills it.
     */
    private ArrayList<GroupUserEntity> groupUserEntities = new ArrayList<>();
    private ItemClassMailAdapter itemAdapter;
    /**
     * Used here only to call getGroupList.
     */
    private GroupUserEntity loadGroupUser;
    /**
     * Project whose id scopes the member list; it is read once in initData.
     */
    private ProjectEntityByDetails projectEntityByDetails;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        loadGroupUser = new GroupUserEntity();
        projectEntityByDetails = Config.getIns().getProjectEntityByDetails();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "班级通讯录", null);
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(lm);
        itemAdapter = new ItemClassMailAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        itemAdapter.setPreLoadNumber(1);
        // Gives the adapter the still-empty field list, so the list starts empty until the first
        // reply.
        itemAdapter.setNewData(groupUserEntities);

        refreshLayout.setHeaderView(new SinaRefreshView(this));
        loadClassMailList();
        // The dialog is shown after the request has started; the callback dismisses it whatever
        // the result.
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Paging is turned off in both the refresh layout and the adapter, so pull-to-refresh is
        // the only way to reload.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and sets isRef, so the callback replaces the rows
                // instead of adding to them.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadClassMailList();
            }
        });
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showPopupWindow(view, position);
            }
        });
    }


    /**
     * 显示popupwindow
     *
     * @param view     弹窗的锚点视图
     * @param position 被点击的条目位置
     */
    private void showPopupWindow(View view, int position) {
        // position indexes the field list, so it matches the tapped row as long as the adapter
        // shows the same rows.
        GroupUserEntity groupUserEntity = groupUserEntities.get(position);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_popw, null);
        TextView userName = v.findViewById(R.id.item_groupPop_username);
        userName.setText(getString(R.string.username, groupUserEntity.getUser_name()));
        TextView address = v.findViewById(R.id.item_groupPop_address);
        // The address is the student's city and district joined by one space.
        String addr = groupUserEntity.getStudent().getCity() + " " + groupUserEntity.getStudent().getDistrict();
        address.setText(getString(R.string.district, addr));
        TextView subject = v.findViewById(R.id.item_groupPop_danwei);
        subject.setText(getString(R.string.danwei, groupUserEntity.getStudent().getAcademy()));
        // The final true makes the popup focusable, so it takes input while it is open.
        PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.test));

        // Anchors the popup below the tapped row, shifted 20 pixels toward the start edge and 15
        // pixels up.
        PopupWindowCompat.showAsDropDown(popupWindow, view, 20, -15, Gravity.START);
    }

    /**
     * 总表
     */
    private void loadClassMailList() {
        loadGroupUser.getGroupList(projectEntityByDetails.getId(), 1000, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                // On an error, only the matching spinner is stopped and the list keeps its old
                // rows.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }
                ArrayList<GroupUserEntity> groupUserEntities1 = (ArrayList<GroupUserEntity>) respBase.getData();
                if (isRef) {
                    // An empty reply leaves the field list and the page number unchanged, but the
                    // adapter still receives that empty list.
                    if (groupUserEntities1.size() != 0) {
                        groupUserEntities.clear();
                        groupUserEntities.addAll(groupUserEntities1);
                        pageNo++;
                    }
                    itemAdapter.setNewData(groupUserEntities1);
                    refreshLayout.finishRefreshing();
                    isRef = false;
                }
            }
        });
    }
}
