/*
 * Lists attachments for the current user's id in a paged list with pull-to-refresh and load-more,
 * and returns the adapter's chosen items to the caller. initView starts the first page load.
 * Refresh resets paging through pageNo, isEnd and isRef, and load-more fetches further pages after
 * a first page has arrived. The title's right action puts getClickEn's result in the result Intent
 * under "datas" and finishes. A separate button starts a scanner; the scanned text goes to
 * sweepLogin with the user id, and result code 0 closes the screen.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ItemEnclosureAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

public class EnclosureListActiviy extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.enclosureList_openQr)
    TextView enclosureListOpenQr;

    /**
     * List the adapter starts on; a refresh clears and refills it, and load-more appends to it.
     */
    private ArrayList<AttachmentEntity> enclosureEntities = new ArrayList<>();
    private ItemEnclosureAdapter itemAdapter;

    /**
     * Request helper for getAttachments; loadAttachmentEntitys dereferences it, so initData must
     * run before the first load.
     */
    private AttachmentEntity loadAttachmentEntity;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadAttachmentEntity = new AttachmentEntity();
    }

    @Override
    protected void initView() {
        super.initView();

        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "确定", "附件列表", null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        itemAdapter = new ItemEnclosureAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(loadMoreView);
        itemAdapter.setPreLoadNumber(1);

        itemAdapter.setNewData(enclosureEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(MyApp.getContext()));

        // Loads the first page as soon as the list exists.
        loadAttachmentEntitys();
    }

    @Override
    protected void setListener() {
        super.setListener();
        enclosureListOpenQr.setOnClickListener(this);

        // Only pull-down refresh is used; paging comes from the adapter's load-more listener
        // below.
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and sets isRef so the reply replaces the list rather
                // than appending.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadAttachmentEntitys();
            }
        });

        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isEnd) {
                    itemAdapter.loadMoreEnd();
                } else {
                    // Load-more sends a request only after a non-empty first page has moved pageNo
                    // past 1. With an empty first page, pageNo stays 1 and load-more sends
                    // nothing.
                    if (pageNo != 1)
                        loadAttachmentEntitys();
                }
            }
        }, recyclerview);


    }

    private void loadAttachmentEntitys() {
        // The first argument is an empty string; results are chosen by user id and paged by
        // pageSize and pageNo.
        loadAttachmentEntity.getAttachments("",userEntity.getId(), pageSize, pageNo, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {

                // When handErrMessage returns true, the spinner or load-more footer is closed and
                // pageNo is kept, so the same page can be requested again.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }

                ArrayList<AttachmentEntity> courses = (ArrayList<AttachmentEntity>) respBase.getData();
                // Replace path: a non-empty first page refills enclosureEntities and moves pageNo
                // to 2, then isRef is cleared so later pages append.
                if (isRef) {
                    if (courses.size() != 0) {
                        enclosureEntities.clear();
                        enclosureEntities.addAll(courses);
                        pageNo++;
                    }
                    itemAdapter.setNewData(courses);
                    refreshLayout.finishRefreshing();
                    if (isRef)
                        isRef = false;
                } else {
                    // Append path: each non-empty page advances pageNo by one, and an empty page
                    // marks the end so later load-more calls stop requesting.
                    if (courses.size() != 0) {
                        enclosureEntities.addAll(courses);
                        itemAdapter.addData(courses);
                        itemAdapter.loadMoreComplete();
                        pageNo++;
                    } else {
                        itemAdapter.loadMoreEnd();
                        isEnd = true;
                    }
                }
            }
        });
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // The list is returned with result code Config.SELECTOR_ENCLOUSURE_RESP; the caller reads
        // it back under the key "datas".
        ArrayList<AttachmentEntity> datas = itemAdapter.getClickEn();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("datas", datas);
        setResult(Config.SELECTOR_ENCLOUSURE_RESP, resultIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.enclosureList_openQr) {
            goScanner();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With RESULT_OK and request code 1, the scanned text comes from "result_content". A
        // result code of 400 takes text from "text_from_pic" instead. Both are passed to
        // loginCode.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data == null)
                        return;
                    data.getStringExtra("result_code_type");
                    String content = data.getStringExtra("result_content");
                    loginCode(content);
                    break;
            }
        } else if (resultCode == 400) {
            String content = data.getStringExtra("text_from_pic");
            loginCode(content);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loginCode(String code) {
        // A null or empty code is ignored, so a cancelled or blank scan sends no request.
        if (code == null || code.equals("")) {
            return;
        }

        userEntity.sweepLogin(code, userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // The server message is shown in every case, but only result code 0 closes the
                // screen.
                GenseeToast.showCenter(mActivity, respBase.getMsg(), Toast.LENGTH_SHORT);
                if (respBase.getResCode() == 0)
                    finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enclosurelist;
    }
}
