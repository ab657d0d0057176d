/*
 * Shows a paged, pull-to-refresh list of the student's homework items for the project passed in
 * the "project" extra, and sends a tapped item either to the submit screen or to the read-only
 * state screen. initView builds the adapter over taskHomeWorkEntities and starts the first load,
 * and setListener wires refresh, load-more and item taps. All three paths end in
 * loadTaskHomeWorkList, whose callback uses isRef to choose between replacing and appending, and
 * moves pageNo forward only when a page comes back non-empty. A child result of
 * Config.TASKSUBMIT_REQ reloads from page one and sets FuRefresh, so leaving this screen then
 * returns Config.MYSTUDAY_REF to its caller.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.TaskHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.TaskSubmitActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseSigninEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.menu.adapter.ItemTaskCountAdapter;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class TaskCountListActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * The same list object is handed to the adapter in initView, and item taps index into it, so
     * the loader must change it in step with the adapter's data.
     */
    private ArrayList<TaskHomeWorkEntity> taskHomeWorkEntities=new ArrayList<>();
    /**
     * Read from the "project" extra in initData; its id scopes both the list request and the
     * per-item homework check, so it must be non-null before loadTaskHomeWorkList runs.
     */
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Only used to issue the homework-check request; its own fields are never read.
     */
    private CourseSigninEntity loadCourseInfo;
    /**
     * Only used to issue the list request in loadTaskHomeWorkList.
     */
    private TaskHomeWorkEntity loadTaskHomeWork;
    private ItemTaskCountAdapter itemAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // disable swipe-to-open of the sliding menu
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initImmersionBar(){
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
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
        // These request objects must exist before initView calls loadTaskHomeWorkList, so this
        // setup relies on initData running first.
        loadCourseInfo=new CourseSigninEntity();
        loadTaskHomeWork=new TaskHomeWorkEntity();
        projectEntityByDetails=(ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0,0,0,0,0);
        setTitleText(null,null,"作业",null);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerview.setLayoutManager(layoutManager);
        itemAdapter=new ItemTaskCountAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView=new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // With a preload number of 1, the adapter asks for more when the last row comes within one
        // item of the screen bottom.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(taskHomeWorkEntities);

        refreshLayout.setHeaderView(new SinaRefreshView(this));
        // The request is sent before the dialog is shown; every path of its callback dismisses the
        // dialog, whether it succeeds or fails.
        loadTaskHomeWorkList();
        showProgressDialog("加载中");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Paging is done by the adapter's load-more listener, so the layout's own load-more and
        // overscroll are switched off and it handles pull-to-refresh only.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at page 1, clears the end flag so load-more works again, and
                // sets isRef so the callback replaces the list instead of appending to it.
                pageNo=1;
                isEnd=false;
                isRef=true;
                loadTaskHomeWorkList();
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // isEnd is set once a load-more page comes back empty, so further scrolling just
                // shows the end footer without sending another request.
                if(isEnd){
                    itemAdapter.loadMoreEnd();
                }else{
                    loadTaskHomeWorkList();
                }
            }
        }, recyclerview);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is taken from taskHomeWorkEntities, not from the adapter, so this
                // relies on both holding the same rows.
                final TaskHomeWorkEntity taskHomeWorkEntity=taskHomeWorkEntities.get(position);
                //是否已经有作业布置
                showProgressDialog("加载中");
                // Asks whether homework has been set for this item, passing user id, item id,
                // project id and 0; the reply decides which screen opens.
                loadCourseInfo.getIsSigninTpe(userEntity.getId(), taskHomeWorkEntity.getId(), projectEntityByDetails.getId(), 0, new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase b) {
                        dismissProgressDialog();
                        // handErrMessage returns true when the response is an error it has already
                        // reported, and then nothing more is done.
                        if (MessageHandler.handErrMessage(mActivity, b, 0)) {
                            return;
                        }
                        final CourseSigninEntity data = (CourseSigninEntity) b.getData();
                        if (data != null) {
                            // A homework requirement of 0 only shows a toast; any other value goes
                            // on to look at the student's own submission.
                            if (data.getHomeWorkRequire() == 0) {
                                GenseeToast.showCenter(mActivity, "未布置作业!", Toast.LENGTH_SHORT);
                            } else {
                                //已经布置了作业就能学员提交答案
                                if (taskHomeWorkEntity.getHomework() == null) {
                                    //未提交
                                    Intent intent = new Intent(mActivity, TaskSubmitActivity.class);
                                    intent.putExtra("taskhome", taskHomeWorkEntity);
                                    startActivityForResult(intent, Config.TASKCOUNT_REQ);
                                } else {
                                    // A submission whose approval flag is the string "0" opens the
                                    // submit screen again; any other flag, e.g. "2", opens
                                    // TaskStateActivity without waiting for a result.
                                    if (taskHomeWorkEntity.getHomework().getIs_approved().equals("0")) {
                                        //同学提交
                                        Intent intent = new Intent(mActivity, TaskSubmitActivity.class);
                                        intent.putExtra("taskhome", taskHomeWorkEntity);
                                        startActivityForResult(intent, Config.TASKCOUNT_REQ);
                                    } else {
                                        Intent intent = new Intent(mActivity, TaskStateActivity.class);
                                        intent.putExtra("taskhome", taskHomeWorkEntity);
                                        startActivity(intent);
                                    }

                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * The single loader for first load, refresh and load-more; it always asks for pageNo with
     * pageSize rows, and the third argument is fixed at "1".
     */
    private void loadTaskHomeWorkList() {
        loadTaskHomeWork.getHomeworkList(projectEntityByDetails.getId(), userEntity.getId(), "1", pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase b) {
                dismissProgressDialog();
                // On error it ends whichever gesture is running: the refresh spinner if isRef is
                // set, otherwise the load-more footer, which then shows a failed state.
                if (MessageHandler.handErrMessage(mActivity, b, 1)) {
                    if (isRef){
                        refreshLayout.finishRefreshing();
                    }else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }
                // The response payload is cast directly to a list of homework items.
                ArrayList<TaskHomeWorkEntity> list= (ArrayList<TaskHomeWorkEntity>) b.getData();
                if (isRef){
                    // On refresh the backing list is replaced and pageNo advanced only when rows
                    // came back, e.g. 10 rows from page 1 leave pageNo at 2; an empty reply keeps
                    // the old rows in the backing list.
                    if (list.size()!=0){
                        taskHomeWorkEntities.clear();
                        taskHomeWorkEntities.addAll(list);
                        pageNo++;
                    }
                    // The adapter gets the returned list here even when it is empty, after which
                    // isRef is cleared so later loads append.
                    itemAdapter.setNewData(list);
                    refreshLayout.finishRefreshing();
                    isRef=false;
                }else {
                    // On load-more, rows are appended to both the backing list and the adapter and
                    // pageNo moves on; an empty page ends paging until the next refresh or submit
                    // result.
                    if (list.size()!=0){
                        taskHomeWorkEntities.addAll(list);
                        itemAdapter.addData(list);
                        itemAdapter.loadMoreComplete();
                        pageNo++;
                    }else {
                        itemAdapter.loadMoreEnd();
                        isEnd = true;
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; a child that returns Config.TASKSUBMIT_REQ triggers a
        // reload from page 1 and marks FuRefresh.
        if (resultCode==Config.TASKSUBMIT_REQ){
            FuRefresh=true;
            pageNo=1;
            isEnd=false;
            isRef=true;
            loadTaskHomeWorkList();
        }
    }

    @Override
    protected void onLeftClick() {
        // The title-bar back button and the system back button both pass Config.MYSTUDAY_REF up
        // only after a submit result was seen, then close.
        if (FuRefresh){
            setResult(Config.MYSTUDAY_REF);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (FuRefresh){
            setResult(Config.MYSTUDAY_REF);
        }
        finish();
    }
}
