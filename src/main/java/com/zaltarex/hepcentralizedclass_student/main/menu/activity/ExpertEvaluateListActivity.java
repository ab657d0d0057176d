/*
 * Shows the current user's expert evaluations for one project as a paged list with pull-to-refresh
 * and load-more. initView builds the adapter and sends the first request. setListener wires
 * pull-to-refresh, which resets paging, and load-more, which either stops at the recorded end or
 * asks for the next page. loadEvaluateLists is the only request path, and the inherited pageNo,
 * isEnd and isRef fields decide whether a response replaces the list or is appended to it. Tapping
 * a row opens the evaluation screen, and a matching result reloads the list and marks that the
 * caller should be told on exit.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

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
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.EvaluateListEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.ExpertEvaluateActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.menu.adapter.ItemEvaluateListAdapter;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

//学生专家评价     列表汇总
public class ExpertEvaluateListActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView       recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemEvaluateListAdapter itemAdapter;
    private EvaluateListEntity loadEvaluateList;
    /**
     * Keeps the rows the adapter shows so item clicks can find the tapped entity by position; each
     * loaded page is added here as well as to the adapter.
     */
    private ArrayList<EvaluateListEntity> evaluateListEntities = new ArrayList<>();
    /**
     * Read from the "project" intent extra; loadEvaluateLists dereferences it, so the activity
     * needs that extra.
     */
    private ProjectEntityByDetails projectEntityByDetails;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_base_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }
    @Override
    protected void initData() {
        super.initData();
        loadEvaluateList = new EvaluateListEntity();
        // loadEvaluateLists reads both fields set here, so they have to be assigned before the
        // first request in initView.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }
    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0,0,0,0,0);
        setTitleText(null,null,"专家评价",null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);

        itemAdapter = new ItemEvaluateListAdapter();
        recyclerview.setAdapter(itemAdapter);

        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        // Asks for the next page when the list is one item from its end, not only at the very
        // bottom.
        itemAdapter.setPreLoadNumber(1);
        itemAdapter.setNewData(evaluateListEntities);

        refreshLayout.setHeaderView(new SinaRefreshView(this));

        loadEvaluateLists();
    }

    @Override
    protected void setListener() {
        super.setListener();

        // The layout's own load-more is off because paging runs through the adapter's load-more
        // listener below.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Going back to page 1 and clearing isEnd lets a refresh start over even after the
                // end was reached; isRef sends the response to the replace branch.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadEvaluateLists();
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Once an empty page has set isEnd, reaching the bottom only shows the end footer
                // and sends no request.
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    loadEvaluateLists();
                }
            }
        }, recyclerview);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes evaluateListEntities, so that list must stay in step with
                // the adapter's rows.
                EvaluateListEntity evaluateListEntity = evaluateListEntities.get(position);

                Intent intent = new Intent(mActivity,ExpertEvaluateActivity.class);
                intent.putExtra("evaluatehome",evaluateListEntity);
                startActivityForResult(intent, Config.EVALUATECOUNT_REQ);
            }
        });

    }

    private void loadEvaluateLists()
    {
        // Sends the user id, project id, page size and page number; the callback uses isRef to
        // choose between replacing the list (refresh) and appending to it (load-more).
        loadEvaluateList.getUserEvaluateList(userEntity.getId(),projectEntityByDetails.getId(), pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                // A -1000 result code ends the spinner or shows the end footer. Other errors go
                // through handErrMessage and show a load-more failure instead.
                if (resp.getResCode() == -1000)
                {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreEnd();
                    }
                }
                else if (MessageHandler.handErrMessage(mActivity, resp,1))
                {
                    // handErrMessage returning true marks the response as an error; pageNo is left
                    // unchanged, so a retry asks for the same page.
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                }
                else {
                    ArrayList<EvaluateListEntity> mItems = (ArrayList<EvaluateListEntity>) resp.getData();
                    if (isRef) {
                        // pageNo advances only when the page had items. For example, a refresh
                        // that returns 10 rows moves pageNo from 1 to 2, so the next load-more
                        // asks for page 2, while an empty refresh stays on page 1.
                        if (mItems.size()!= 0) {
                            evaluateListEntities.clear();
                            evaluateListEntities.addAll(mItems);
                            pageNo++;
                        }

                        itemAdapter.setNewData(mItems);
                        refreshLayout.finishRefreshing();
                        isRef = false;
                    }
                    else
                    {
                        // Appends to both the kept list and the adapter so click positions match;
                        // an empty page marks the end, and later load-more events then stop before
                        // any request.
                        if(mItems.size()!=0)
                        {
                            evaluateListEntities.addAll(mItems);
                            itemAdapter.addData(mItems);
                            itemAdapter.loadMoreComplete();
                            pageNo++;
                        }
                        else
                        {
                            itemAdapter.loadMoreEnd();
                            isEnd = true;
                        }
                    }

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A return with this result code reloads from page 1 and sets FuRefresh, so leaving this
        // screen reports a change.
        if(resultCode==Config.EVALUATECOUNT_REQ)
        {
            FuRefresh = true;
            pageNo = 1;
            isEnd = false;
            isRef = true;
            loadEvaluateLists();
        }

    }

    @Override
    protected void onLeftClick() {
        // Passes MYSTUDAY_REF back only if the list was reloaded after an evaluation; otherwise
        // the screen finishes with no explicit result. onBackPressed does the same.
        if(FuRefresh) {
            setResult(Config.MYSTUDAY_REF);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if(FuRefresh) {
            setResult(Config.MYSTUDAY_REF);
        }
        finish();
    }
}
