/*
 * Lists the members of one study group in a pull-to-refresh list and, when a member is tapped,
 * shows a small drop-down card with their user name, city and district, and academy. The project
 * and group come from intent extras in initData; initView wires the adapter to the groupEntities
 * list and issues the first loadMyGroupList request, and the refresh listener repeats it after
 * resetting paging. Paging state (pageNo, isEnd, isRef) is inherited and shared between the
 * refresh listener and the response callback, which applies data only while isRef is set.
 * Load-more is switched off, so each fetch covers the single page requested.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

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
import com.zaltarex.hepcentralizedclass_student.entity.GroupEntity;
import com.zaltarex.hepcentralizedclass_student.entity.GroupRosterEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemGroupRosterAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.DisplayUtils;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;

public class GroupRosterActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ProjectEntityByDetails projectEntity;
    private GroupEntity groupEntity;
    /**
     * Backing list that showPopupWindow indexes by tapped position; it holds the items of the last
     * non-empty response.
     */
    private ArrayList<GroupRosterEntity> groupEntities = new ArrayList<>();
    private ItemGroupRosterAdapter itemAdapter;
    /**
     * Used only as the handle for the roster request.
     */
    private GroupRosterEntity loadGroupRoster;
    private TopRightMenu mTopRightMenu;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initData() {
        super.initData();
        loadGroupRoster = new GroupRosterEntity();
        projectEntity = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        groupEntity = (GroupEntity) getIntent().getSerializableExtra("group");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "小组成员", null);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemGroupRosterAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView view=new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(view);
        itemAdapter.setPreLoadNumber(1);
        // The adapter starts on the empty groupEntities list; later responses hand it their own
        // list.
        itemAdapter.setNewData(groupEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        loadMyGroupList();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Load-more is off in both the refresh layout and the adapter, so only pull-to-refresh
        // triggers a later fetch.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resets paging to the first page and sets isRef, the flag the callback checks
                // before applying any data.
                pageNo=1;
                isEnd = false;
                isRef = true;
                loadMyGroupList();
            }
        });
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showPopupWindow(view, position);
            }
        });
    }

    private void showPopupWindow(View view, int position) {
        // The position indexes groupEntities, which must hold the same items the adapter shows for
        // the card to match the tapped row.
        GroupRosterEntity entity = groupEntities.get(position);
        // A new menu is built on every tap; its three rows are display-only text filled through
        // format strings.
        mTopRightMenu = new TopRightMenu(this, 1);
        // Height is 120 dp converted to pixels for this screen, and the menu opens offset 20
        // horizontally from the tapped row. getStudent() must be non-null for the second and third
        // rows, and city and district are joined with a single space.
        mTopRightMenu
                .setHeight(DisplayUtils.convertDip2Px(mActivity, 120))
                .showIcon(false)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.LEFT_TRM_ANIM_STYLE)
                .addMenuItem(new MenuItem(getString(R.string.username, entity.getUser_name())))
                .addMenuItem(new MenuItem(getString(R.string.district, entity.getStudent().getCity() + " " + entity.getStudent().getDistrict())))
                .addMenuItem(new MenuItem(getString(R.string.danwei, entity.getStudent().getAcademy())))
                .showAsDropDown(view, 20, 0);
    }

    private void loadMyGroupList() {
        // Both the "project" and "group" extras must be present. The other arguments are fixed
        // values, with the current pageNo as the page.
        loadGroupRoster.loadRosters(0, projectEntity.getId(), groupEntity.getId(), 0, "", pageNo, 100, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                // On error the refresh animation or the load-more footer is stopped, depending on
                // which one started the request, so neither keeps spinning.
                if (MessageHandler.handErrMessage(mActivity, base, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else itemAdapter.loadMoreFail();
                    return;
                }
                ArrayList<GroupRosterEntity> groups = (ArrayList<GroupRosterEntity>) base.getData();
                // Data is applied only while isRef is set; a response arriving with it clear is
                // dropped.
                if (isRef) {
                    // An empty response leaves groupEntities and pageNo unchanged; pageNo advances
                    // only after a non-empty one.
                    if (groups.size() != 0) {
                        groupEntities.clear();
                        groupEntities.addAll(groups);
                        pageNo++;
                    }
                    // The adapter receives the response list object itself, while groupEntities
                    // keeps a copy of its items.
                    itemAdapter.setNewData(groups);
                    refreshLayout.finishRefreshing();
                    // Clearing isRef means any later response is ignored until the next
                    // pull-to-refresh sets it again.
                    isRef = false;
                }

            }
        });
    }
}
