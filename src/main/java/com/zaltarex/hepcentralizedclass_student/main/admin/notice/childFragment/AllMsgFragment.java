/*
 * Shows the current project's message list on the admin screen, with pull-to-refresh and
 * page-by-page loading. A pull, a call to up(), or upDate() after a project switch or with an
 * empty list each reset the inherited paging state and call loadAllMsgList(). That method asks
 * AdminMsgEntity for one page, and its callback either replaces the list (refresh) or appends to
 * it (load more). The isRef flag, set before each request, tells the callback which path to take,
 * and isEnd stops further requests once a page comes back empty. loadMsg and itemAdapter must
 * exist before any load, since the request and the callback use them.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.notice.childFragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseFragment;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.adapter.ItemMsgAdapter;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.entity.AdminMsgEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class AllMsgFragment extends BaseFragment {
    private ItemMsgAdapter itemAdapter;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Used only to send list requests; its own record fields stay unset.
     */
    private AdminMsgEntity loadMsg;
    /**
     * Pages fetched so far. The adapter starts out sharing this list, but after a refresh it holds
     * the response list instead, so the two are filled separately.
     */
    private ArrayList<AdminMsgEntity> msgEntities = new ArrayList<>();
    /**
     * Project whose messages are shown; upDate compares its id with the one in Config to detect a
     * switch.
     */
    private ProjectEntityByDetails projectEntityByDetails;

    @Override
    protected void initData() {
        super.initData();
        loadMsg = new AdminMsgEntity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_msg;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemMsgAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView view = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(view);
        // Starts load-more one item before the end of the list.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(msgEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(getContext()));

    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        // Paging comes from the adapter's load-more, so the layout handles only pull-to-refresh.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                // Back to the first page; isRef makes the callback replace the list rather than
                // append to it.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadAllMsgList();

            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After an empty page, answer with the end footer instead of requesting again.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();

                } else {
                    loadAllMsgList();
                }

            }
        }, recyclerview);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void upDate() {
        // On the first call the cached project is taken from Config, so the id test below is false
        // and only an empty list triggers a load.
        if (projectEntityByDetails == null) {
            projectEntityByDetails = Config.getIns().getProjectEntityByDetails();
        }
        // Example: with project 5 shown and 20 messages loaded, Config now holding project 7 makes
        // the list reload from page 1 for project 7.
        if (projectEntityByDetails.getId() != Config.getIns().getProjectEntityByDetails().getId() || msgEntities.size() == 0) {
            projectEntityByDetails = Config.getIns().getProjectEntityByDetails();

            pageNo = 1;
            isEnd = false;
            isRef = true;
            // The progress dialog shown right after this call is dismissed in the response
            // callback.
            loadAllMsgList();
            ((MainActivity_Admin) getActivity()).showProgressDialog("加载中");
        }


    }

    private void loadAllMsgList() {

        // Requests page pageNo of size pageSize for the current user and project, with group 0 and
        // message type "1".
        loadMsg.getJzMessageList(userEntity.getId(), projectEntityByDetails.getId(), 0,
                "1", pageSize, pageNo, new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase respBase) {
                        // The response can arrive after the fragment is detached; in that case
                        // nothing on screen is touched.
                        if (getActivity() == null) {
                            return;
                        }
                        ((MainActivity_Admin) getActivity()).dismissProgressDialog();
                        // A true result means the error was already handled here; only the refresh
                        // spinner or the load-more footer is stopped.
                        if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                            if (isRef) {
                                refreshLayout.finishRefreshing();
                            } else {
                                itemAdapter.loadMoreFail();
                            }
                            return;
                        }
                        java.util.ArrayList<AdminMsgEntity> list = (ArrayList<AdminMsgEntity>) respBase.getData();
                        if (isRef) {
                            // Example: a refresh returning 10 items moves pageNo from 1 to 2, so
                            // the next load-more asks for page 2. An empty page leaves pageNo and
                            // msgEntities unchanged while the adapter shows the empty list.
                            if (list.size() != 0) {
                                msgEntities.clear();
                                msgEntities.addAll(list);
                                pageNo++;
                            }
                            itemAdapter.setNewData(list);
                            refreshLayout.finishRefreshing();
                            isRef = false;
                        } else {
                            if (list.size() != 0) {
                                msgEntities.addAll(list);
                                itemAdapter.addData(list);
                                itemAdapter.loadMoreComplete();
                                pageNo++;
                            } else {
                                // An empty page marks the end; later load-more requests are
                                // answered by the listener without a network call.
                                itemAdapter.loadMoreEnd();
                                isEnd = true;
                            }
                        }
                    }
                });
    }

    /**
     * Same reset as a pull-to-refresh, but without the pull animation or the progress dialog.
     */
    public void up() {
        pageNo = 1;
        isEnd = false;
        isRef = true;
        loadAllMsgList();
    }
}
