/*
 * Shows the user's messages for the current project as a paged list with pull-to-refresh and
 * load-more. upDate takes the project from Config and loads, a pull asks for page 1 again, and
 * scrolling to the end asks for the next page. Each request goes through loadMsgList, whose
 * callback replaces the rows on refresh or appends them otherwise, advancing pageNo after a
 * non-empty page. pageNo, isRef and isEnd are shared between the listeners and that callback, and
 * tapping a row sends a detail request for that message.
 */
package com.zaltarex.hepcentralizedclass_student.main.notice.childFragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseFragment;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.notice.adapter.ItemMsgAdapter;
import com.zaltarex.hepcentralizedclass_student.main.notice.entity.MsgEntity;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class MsgFragment extends BaseFragment {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ItemMsgAdapter itemAdapter;
    /**
     * The click handler reads rows from this list by adapter position.
     */
    private ArrayList<MsgEntity> msgEntities = new ArrayList<>();
    private MsgEntity loadMsg;
    /**
     * Set only in upDate and read by loadMsgList, so upDate must run before a refresh or load-more
     * can request a page.
     */
    private ProjectEntityByDetails projectEntityByDetails;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_msg;
    }

    @Override
    protected void initData() {
        super.initData();
        loadMsg = new MsgEntity();
    }

    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemMsgAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        itemAdapter.setPreLoadNumber(1);

        itemAdapter.setNewData(msgEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(getContext()));

    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableOverScroll(false);
        // Bottom paging is left to the adapter's load-more, so the refresh layout only handles the
        // pull-down.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // With isRef set, the callback replaces the rows with page 1; clearing isEnd lets
                // load-more request pages again after an earlier empty page.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadMsgList();
            }
        });
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After an empty page no request is sent; the footer is just shown as ended until
                // a refresh clears isEnd.
                if (isEnd)
                    itemAdapter.loadMoreEnd();
                else
                    loadMsgList();
            }
        }, recyclerview);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MsgEntity msgEntity = msgEntities.get(position);
                // Sends the tapped message's id with the user's id; the reply is not read, so the
                // row stays as it is.
                msgEntity.browseMsg(msgEntity.getId(), userEntity.getId(), new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase response) {

                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void upDate() {
        projectEntityByDetails = Config.getIns().getProjectEntityByDetails();
        loadMsgList();
    }

    private void loadMsgList() {
        // Group id 0 and message type "1" are fixed here; pageNo is the next page to fetch.
        loadMsg.getMsgList(userEntity.getId(), projectEntityByDetails.getId(),
                0, "1", pageSize, pageNo, new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase response) {

                        // When handErrMessage returns true the reply is not used as data: only the
                        // spinner or the footer is stopped and pageNo is left as it was, so a
                        // retry asks for the same page.
                        if (MessageHandler.handErrMessage(mActivity, response, 1)) {
                            if (isRef)
                                refreshLayout.finishRefreshing();
                            else
                                itemAdapter.loadMoreFail();
                        } else {
                            ArrayList<MsgEntity> msgEntities_temp = (ArrayList<MsgEntity>) response.getData();
                            if (isRef) {
                                // An empty refresh empties the list and leaves pageNo at 1.
                                msgEntities.clear();
                                if (msgEntities_temp.size() != 0) {
                                    msgEntities.addAll(msgEntities_temp);
                                    pageNo++;
                                }
                                // From here the adapter holds the fetched list, while msgEntities
                                // gets the same elements through addAll.
                                itemAdapter.setNewData(msgEntities_temp);
                                refreshLayout.finishRefreshing();
                                isRef = false;
                            } else {
                                // Example: a refresh that returns rows leaves pageNo at 2; the
                                // next non-empty page appends and moves it to 3; the first empty
                                // page ends loading and sets isEnd.
                                if (msgEntities_temp.size() != 0) {
                                    msgEntities.addAll(msgEntities_temp);
                                    itemAdapter.addData(msgEntities_temp);
                                    itemAdapter.loadMoreComplete();
                                    pageNo++;
                                } else {
                                    itemAdapter.loadMoreEnd();
                                    isEnd = true;
                                }
                            }
                        }
                    }
                });
    }
}
