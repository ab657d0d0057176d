/*
 * Shows a pull-to-refresh, paged list of students that can be added to a group in a project, lets
 * the user tick several of them, and submits the ticked ones. The project and the group arrive as
 * serializable intent extras. The list is fetched through an empty AdminGroupStudentEntity, and
 * the submission goes through the GroupManageEntity. Paging state lives in pageNo, pageSize, isEnd
 * and isRef: the refresh listener sets them before each fetch, and the response handler reads them
 * to decide whether to replace or append rows.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminGroupStudentEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.GroupManageEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter.ItemAddGroupStudentAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class AddGroupStudentActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    ListView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Holds the selected students in the order they were ticked. Unticking removes the row's
     * entity with ArrayList.remove, which relies on equals.
     */
    private ArrayList<AdminGroupStudentEntity> checklist = new ArrayList<>();
    /**
     * The same list object is handed to the adapter, so rows change only by mutating this list and
     * then calling notifyDataSetChanged.
     */
    private ArrayList<AdminGroupStudentEntity> groupRosterEntities = new ArrayList<>();
    private AdminGroupStudentEntity loadGroup;//插班学员列表获取
    private GroupManageEntity groupManageEntity;
    private ProjectEntityByDetails projectEntityByDetails;
    private ItemAddGroupStudentAdapter itemAdapter;//分组适配器

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).keyboardEnable(false).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // disable swipe-open of the sliding menu
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_listview;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both extras must be present. The project id is read on every fetch and the group entity
        // on submit, so a missing extra fails at that point with a NullPointerException.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        groupManageEntity = (GroupManageEntity) getIntent().getSerializableExtra("group");
        loadGroup = new AdminGroupStudentEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "提交", "学员分组", null);
        itemAdapter = new ItemAddGroupStudentAdapter(this, groupRosterEntities);
        // Multiple-choice mode makes the ListView keep its own checked positions, which the item
        // click handler reads to keep checklist in step.
        recyclerview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        recyclerview.setAdapter(itemAdapter);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        loadGroupStudent();
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(true);
        refreshLayout.setAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Starting again from page 1 with isRef set makes the response replace the rows
                // instead of appending to them.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadGroupStudent();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                if (isEnd) {
                    refreshLayout.finishLoadmore();
                } else {
                    loadGroupStudent();
                }
            }
        });
        recyclerview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView has already flipped the row's checked state when this runs, so true
                // here means the click just ticked the row. For example, clicking row 2 twice adds
                // its entity and then removes it.
                if (recyclerview.getCheckedItemPositions().get(position)) {
                    checklist.add(groupRosterEntities.get(position));
                } else {
                    checklist.remove(groupRosterEntities.get(position));
                }

            }
        });
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        if (checklist.size() == 0) {
            GenseeToast.showCenter(AddGroupStudentActivity.this, "请选择成员", Toast.LENGTH_SHORT);
        } else {
            StringBuffer buffer = new StringBuffer();
            for (AdminGroupStudentEntity student : checklist) {
                buffer.append(student.getStudent_id() + ",");
            }
            // Drops the trailing comma. For ids 3 and 7 the buffer holds "3,7,", and the substring
            // up to length 4 gives "3,7". checklist is non-empty here, so there is always a comma
            // to remove.
            final String item_ids = buffer.substring(0, buffer.toString().length() - 1);

            showProgressDialog("添加中");
            groupManageEntity.saveInserGroupStudent(projectEntityByDetails.getId(), item_ids, userEntity.getId(), new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase body) {
                    // On every response the dialog closes and the server message is shown. Only
                    // resCode 0 sets Config.ADDGROUPMANAGE_REQ as the result and finishes;
                    // otherwise the selection stays so the user can try again.
                    dismissProgressDialog();
                    GenseeToast.showCenter(mActivity, body.getMsg(), Toast.LENGTH_SHORT);
                    if (body.getResCode() == 0) {
                        setResult(Config.ADDGROUPMANAGE_REQ);
                        finish();
                    }
                }
            });
        }
    }

    private void loadGroupStudent() {
        loadGroup.getInsertGroupStudent(projectEntityByDetails.getId(), pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase body) {
                // On an error response, only the spinner for the current mode is stopped, so
                // pageNo and the rows stay as they were.
                if (MessageHandler.handErrMessage(mActivity, body, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                    return;
                }
                ArrayList datas = (ArrayList) body.getData();
                if (isRef) {
                    // An empty refresh keeps the old rows and selection. A non-empty refresh
                    // replaces the rows and clears the ticks, because old checked positions would
                    // otherwise point at the new rows.
                    if (datas.size() != 0) {
                        groupRosterEntities.clear();
                        groupRosterEntities.addAll(datas);
                        checklist.clear();
                        recyclerview.clearChoices();
                        // pageNo advances only when a page had rows, so the next load-more asks
                        // for the following page; after a refresh, that is page 2.
                        pageNo++;
                    }
                    itemAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefreshing();
                    // Later responses then count as load-more and append their rows.
                    isRef = false;
                } else {
                    if (datas.size() != 0) {
                        groupRosterEntities.addAll(datas);
                        pageNo++;
                    }
                    itemAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }
}
