/*
 * Shows the current user's sign-in records for the project passed in the "project" extra, and lets
 * the user sign in by scanning a QR code from the title bar's right button. loadSignList fetches
 * the records through SignInEntity.getSignInList. Pull-to-refresh and a successful sign-in both
 * reset the inherited paging flags and call it again, while load-more stays switched off. Scan
 * results arrive in onActivityResult and are parsed as a QrEntity in fromResult, and a code of
 * type 3 is sent to ProjectEntity.insertSignin. After a successful sign-in, FuRefresh makes both
 * back paths return Config.MYSTUDAY_REF so the caller can refresh.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.QrEntity;
import com.zaltarex.hepcentralizedclass_student.entity.SignInEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.menu.adapter.ItemSignInListAdapter;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MD5Util;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;

//签到记录
public class SignInListActivity extends BaseTopActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ItemSignInListAdapter itemAdapter;
    /**
     * Holds the last non-empty list received; a refresh that returns no records leaves it
     * untouched.
     */
    private ArrayList<SignInEntity> signInEntities = new ArrayList<>();
    /**
     * Empty instances used only to issue requests: loadProject for insertSignin and loadSign for
     * getSignInList.
     */
    private ProjectEntity loadProject;
    private SignInEntity loadSign;
    /**
     * Read from the "project" intent extra in initData. Its id scopes every list request, so the
     * activity needs that extra.
     */
    private ProjectEntityByDetails projectEntityByDetails;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).keyboardEnable(true).navigationBarColor(R.color.white).init();
    }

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
    protected void initData() {
        super.initData();
        loadProject = new ProjectEntity();
        loadSign = new SignInEntity();
        Intent intent = getIntent();
        projectEntityByDetails = (ProjectEntityByDetails) intent.getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 1, 0, 0);
        setTitleText(null,null, "签到记录", null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        itemAdapter = new ItemSignInListAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView mLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(mLoadMoreView);
        itemAdapter.setPreLoadNumber(1);
        // The adapter gets the shared list before any request returns, so it starts empty.
        itemAdapter.setNewData(signInEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(mActivity));
        // The first load runs from here. Its result is shown only if the inherited isRef flag is
        // set, because loadSignList applies data only in that case.
        loadSignList();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Only pull-to-refresh is active; load-more and over-scroll are disabled on both the
        // layout and the adapter.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resets paging and marks the request as a refresh, so loadSignList replaces the
                // list and closes the header.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadSignList();
            }
        });
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        goScanner();
    }

    private void loadSignList() {
        loadSign.getSignInList(projectEntityByDetails.getId(), userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // On an error, the spinner that matches the request kind is stopped: the refresh
                // header when isRef is set, and the adapter's load-more footer otherwise.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreEnd();
                    }
                    return;
                }
                // The response data is cast to a list of SignInEntity without a type check.
                ArrayList<SignInEntity> data = (ArrayList<SignInEntity>) respBase.getData();
                if (isRef) {
                    // An empty result keeps the previous contents of signInEntities and pageNo,
                    // but the adapter still receives the empty list. For example, 5 records
                    // followed by a refresh that returns 0 leave signInEntities at 5 and the
                    // adapter at 0.
                    if (data.size() != 0) {
                        signInEntities.clear();
                        signInEntities.addAll(data);
                        pageNo++;
                    }
                    itemAdapter.setNewData(data);
                    refreshLayout.finishRefreshing();
                    // Cleared after a refresh, so a later non-refresh reply changes nothing in the
                    // success branch.
                    isRef = false;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //扫描结果回调
        if (resultCode == RESULT_OK) { //RESULT_OK = -1
            // Request code 1 is the scan request, and its text comes from the result_content
            // extra; the result_code_type value is read and discarded.
            if (requestCode == 1) {
                if (data == null) {
                    GenseeToast.showCenter(mActivity, "二维码不正确", Toast.LENGTH_SHORT);
                    return;
                }
                data.getStringExtra("result_code_type");
                String content = data.getStringExtra("result_content");
                fromResult(content);
            }
        } else if (resultCode == 400) {
            if (data == null) {
                GenseeToast.showCenter(mActivity, "二维码不正确", Toast.LENGTH_SHORT);
                return;
            }
            String text = data.getStringExtra("text_from_pic");
            fromResult(text);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Parses the scanned text as QrEntity JSON. Malformed JSON is caught, and it ends in the same
     * incorrect-QR toast as null or empty content, for which Gson returns null.
     */
    private void fromResult(String content) {
        QrEntity qrEntity;
        try {
            qrEntity = new Gson().fromJson(content, QrEntity.class);
        } catch (JsonSyntaxException e) {
            qrEntity = null;
        }
        if (qrEntity == null) {
            GenseeToast.showCenter(mActivity, "二维码不正确", Toast.LENGTH_SHORT);
            return;
        }
        // Only code_type 3 is handled; any other type is ignored with no message.
        if (qrEntity.getCode_type() == 3) {
            //签到二维码
            String md5key = MD5Util.getMd5Value_32("YOUR_SIGNIN_KEY").substring(8, 24);
            loadProject.insertSignin(md5key, userEntity.getId(), qrEntity.getProject_id(), new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase respBase) {
                    if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                        return;
                    }
                    GenseeToast.showCenter(mActivity, respBase.getMsg(), Toast.LENGTH_SHORT);
                    // Marks that the caller's data changed, then reloads the list as a refresh so
                    // the new record appears.
                    FuRefresh = true;
                    pageNo = 1;
                    isEnd = false;
                    isRef = true;
                    loadSignList();
                }
            });
        }
    }

    @Override
    protected void onLeftClick() {
        // Reports Config.MYSTUDAY_REF only after a successful sign-in; otherwise the default
        // result is left in place.
        if (FuRefresh) {
            setResult(Config.MYSTUDAY_REF);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (FuRefresh) {
            setResult(Config.MYSTUDAY_REF);
        }
        finish();
    }

}
