/*
 * Lists the groups of the project passed in the intent and lets the user create a new group with a
 * name, a description and an optional picture through a dialog. loadGroupManages fetches the list
 * through a GroupManageEntity, but it applies a successful response only while the inherited isRef
 * flag is set. It then replaces the adapter data and ends the pull-to-refresh. Confirming the
 * dialog either hands the picture's file paths to the inherited getPicFileUrl or calls createGroup
 * directly. The overridden upFileOver joins the uploaded addresses into img_paths and then calls
 * createGroup. The static Bimp buffers are reset under a lock on Bimp.drr whenever the picture
 * choice starts over or the screen is destroyed.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.UpFileActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomDialog_;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomLoadMoreView;
import com.zaltarex.hepcentralizedclass_student.base.view.MarginDecoration;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.GroupManageEntity;
import com.zaltarex.hepcentralizedclass_student.glide.GlideImageLoader;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter.ImgRecyclerAdapter;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter.ItemMyGroupManageAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.FileUtils;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rain.library.controller.PhotoPickConfig;

import java.io.Serializable;
import java.util.ArrayList;

public class MyGroupManageActivity extends UpFileActivity implements ImgRecyclerAdapter.OnImgListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ItemMyGroupManageAdapter itemAdapter;
    /**
     * The adapter is given this same list in initView, and a refresh refills it in place.
     */
    private ArrayList<GroupManageEntity> groupEntities = new ArrayList<>();
    /**
     * Used only to send the list and create requests; it carries no data of its own here.
     */
    private GroupManageEntity loadGroup;
    private ProjectEntityByDetails projectEntity;
    private View view;
    private TextView create_group_name;
    private TextView create_group_content;
    private TextView base_no;
    private TextView base_ok;
    private RecyclerView dialog_recyclerview;
    /**
     * Shown in the dialog's image grid each time the dialog is rebuilt, and cleared after a group
     * is created.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * Local path of the picked picture; it holds at most one entry because onActivityResult clears
     * it before adding.
     */
    private ArrayList<String> photos = new ArrayList<>();
    private ImgRecyclerAdapter imgRecyclerAdapter;
    /**
     * title and content keep the typed dialog text across dialog rebuilds and picture picks; they
     * are reset only after a successful create.
     */
    String title = "";
    String content = "";
    /**
     * Replaced by a new dialog each time createDlalog runs.
     */
    CustomDialog_ customDialog;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).keyboardEnable(false).navigationBarColor(R.color.white).init();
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
        // The intent must carry a "project" extra, because every request below reads its id.
        projectEntity = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        loadGroup = new GroupManageEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, R.drawable.admin_whiteplus, 0, 0, 0);
        setTitleText(null, null, "小组管理", null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        itemAdapter = new ItemMyGroupManageAdapter();
        recyclerview.setAdapter(itemAdapter);
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView();
        itemAdapter.setLoadMoreView(customLoadMoreView);
        itemAdapter.setPreLoadNumber(1);
        // The adapter shares groupEntities, so later changes to that list are visible through it.
        itemAdapter.setNewData(groupEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        // The first load's result is applied only if the inherited isRef is already true when the
        // response arrives.
        loadGroupManages();
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        // Load-more is off on both the layout and the adapter, because one request returns the
        // whole list.
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resets paging and marks a refresh, so that loadGroupManages replaces the list.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadGroupManages();
            }
        });

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Bimp's buffers are static and shared, so they are cleared under the same lock
                // used elsewhere before the next screen picks its own images.
                synchronized (Bimp.drr) {
                Bimp.max = 0;
                Bimp.drr.clear();
                Bimp.bmp.clear();
                }
                Intent intent = new Intent(mActivity, MyGroupStudentManageActivity.class);
                intent.putExtra("group", (Serializable) groupEntities.get(position));
                intent.putExtra("project", projectEntity);
                // A child screen that finishes with result code GROUPMANAGE_REQ causes
                // onActivityResult to reload this list.
                startActivityForResult(intent, Config.GROUPMANAGE_REQ);
            }
        });
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        createDlalog();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.base_no:
                // Cancel still saves the typed text, so reopening the dialog restores it.
                title = create_group_name.getText().toString();
                content = create_group_content.getText().toString();
                customDialog.dismiss();
                break;
            case R.id.base_ok:
                title = create_group_name.getText().toString();
                content = create_group_content.getText().toString();
                // Both the name and the description are required; the dialog stays open when
                // either one is empty.
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    GenseeToast.showCenter(mActivity, "请输入内容", Toast.LENGTH_SHORT);
                    return;
                }
                // list is inherited and may not exist before the first submit.
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.clear();
                if (photos.size() != 0) {
                    for (int i = 0; i < photos.size(); i++) {
                        // Each picked photo is looked up as a .JPEG named by Bimp.fileName under
                        // FileUtils.SDPATH, rather than at its original path.
                        String task = Bimp.fileName(photos.get(i));
                        String filepath = FileUtils.SDPATH + task + ".JPEG";
                        list.add(filepath);
                    }
                    getPicFileUrl(list, 2);
                } else {
                    createGroup();
                }
                // The progress dialog opened here is closed in createGroup's callback.
                showProgressDialog("提交中");
                break;
        }
    }

    private void createGroup() {
        // img_paths is either empty or the comma-joined list built by upFileOver. Any response
        // closes the dialog and shows its message. Only result code 0 clears the draft and
        // reloads.
        loadGroup.createGroup(projectEntity.getId(), userEntity.getId(), 2, title, content, img_paths, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                customDialog.dismiss();
                GenseeToast.showCenter(mActivity, respBase.getMsg(), Toast.LENGTH_SHORT);
                if (respBase.getResCode() == 0) {
                    title = "";
                    content = "";
                    photos.clear();
                    photoUrls.clear();
                    img_paths = "";
                    synchronized (Bimp.drr) {
                    Bimp.max = 0;
                    Bimp.drr.clear();
                    Bimp.bmp.clear();
                    }
                    // isRef must be set, or loadGroupManages would ignore the reloaded list;
                    // pageNo is left unchanged here.
                    isRef = true;
                    loadGroupManages();
                }
            }
        });
    }

    /**
     * Builds a new dialog from scratch each time, refilling the text from title and content. It is
     * called from the title bar's right button and after a picture has been picked.
     */
    private void createDlalog() {
        view = LayoutInflater.from(this).inflate(R.layout.create_group_layout, null);
        create_group_name = (TextView) view.findViewById(R.id.create_group_name);
        create_group_content = (TextView) view.findViewById(R.id.create_group_content);
        base_no = (TextView) view.findViewById(R.id.base_no);
        base_ok = (TextView) view.findViewById(R.id.base_ok);
        dialog_recyclerview = (RecyclerView) view.findViewById(R.id.dialog_recyclerview);

        create_group_name.setText(title);
        create_group_content.setText(content);
        imgRecyclerAdapter = new ImgRecyclerAdapter(this);
        imgRecyclerAdapter.setShowDel(false);
        // The pictures are shown three per row.
        dialog_recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        dialog_recyclerview.addItemDecoration(new MarginDecoration(mActivity));
        dialog_recyclerview.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.update(photoUrls);
        // Taps on pictures in the grid come back to onClickImg and onDelImg.
        imgRecyclerAdapter.setListener(this);
        base_no.setOnClickListener(this);
        base_ok.setOnClickListener(this);

        customDialog = new CustomDialog_(this, 0.83, 0, view, R.style.customDialogStyle);
        customDialog.show();
    }


    private void loadGroupManages() {
        loadGroup.getGroupManage(projectEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // A true result means the response was an error: the running refresh or load-more
                // is ended and the list is left untouched.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    if (isRef) {
                        refreshLayout.finishRefreshing();
                    } else {
                        itemAdapter.loadMoreFail();
                    }
                    return;
                }

                ArrayList<GroupManageEntity> gsEntities = (ArrayList<GroupManageEntity>) respBase.getData();
                // Successful responses that arrive while isRef is false are dropped.
                if (isRef) {
                    // groupEntities is replaced only for a non-empty result, while the adapter
                    // receives the response list in either case.
                    if (gsEntities.size() != 0) {
                        groupEntities.clear();
                        groupEntities.addAll(gsEntities);
                        pageNo++;
                    }
                    itemAdapter.setNewData(gsEntities);
                    refreshLayout.finishRefreshing();
                    // Clearing the flag makes later responses be ignored until the next refresh
                    // sets it again.
                    isRef = false;
                }

            }
        });
    }

    @Override
    public void onClickImg(int position) {
        // The dialog is dismissed and later rebuilt, so the typed text is saved first.
        title = create_group_name.getText().toString();
        content = create_group_content.getText().toString();
        // Only one picture may be chosen; its path comes back in onActivityResult under request
        // 10001 as extra_single_photo.
        new PhotoPickConfig.Builder(mActivity)
                .imageLoader(new GlideImageLoader())
                .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                .maxPickSize(1) // 最大选择图片数量
                .build();
        customDialog.dismiss();
    }

    @Override
    public void onDelImg(int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001: {
                    String photoPath = data.getStringExtra("extra_single_photo");
                    // The new picture replaces any earlier one in photos and is the only entry in
                    // Bimp.drr. The dialog is then reopened with the saved text.
                    photos.clear();
                    photos.add(photoPath);
                    if (photos.size() != 0) {
                        synchronized (Bimp.drr) {
                        Bimp.max = 0;
                        Bimp.drr.clear();
                        Bimp.bmp.clear();
                        Bimp.drr.add(photos.get(0));
                        }
                        createDlalog();
                    }
                    break;
                }
            }
        } else if (resultCode == Config.GROUPMANAGE_REQ) {
            pageNo = 1;
            isEnd = false;
            isRef = true;
            loadGroupManages();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the FileUtils directory and empties the shared Bimp buffers before the base
        // teardown runs.
        FileUtils.deleteDir();
        synchronized (Bimp.drr) {
        Bimp.max = 0;
        Bimp.drr.clear();
        Bimp.bmp.clear();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void upFileOver() {
        // Joins the uploaded addresses and drops the last comma; for example, ["u1","u2"] gives
        // "u1,u2," and then "u1,u2". createGroup then sends that string.
        StringBuffer imgs = new StringBuffer();
        for (int i = 0; i < arrlist.size(); i++) {
            imgs.append(arrlist.get(i) + ",");
        }
        img_paths = imgs.toString().substring(0, imgs.length() - 1);
        createGroup();
    }
}
