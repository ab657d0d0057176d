/*
 * Shows the members of one study group within a project, and lets the user refresh the list,
 * remove a member, add members on another screen, edit the group's name, description and picture,
 * or delete the group. The project and group arrive as intent extras in initData, and
 * loadStudentManages fetches the members into groupStudentManageEntities, which backs the list
 * adapter. Both deletes go through the shared confirm dialog: the menus set delType (and del for a
 * member), and dialogOk branches on it. Editing keeps the draft text in title and content and the
 * chosen picture in photos, photoUrls and the static Bimp lists, so the edit dialog can close for
 * the photo picker and be rebuilt afterwards. Saving uploads a newly picked picture first and then
 * calls updateGroup.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.UpFileActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomDialog_;
import com.zaltarex.hepcentralizedclass_student.base.view.MarginDecoration;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.GroupManageEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.GroupStudentManageEntity;
import com.zaltarex.hepcentralizedclass_student.glide.GlideImageLoader;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter.ImgRecyclerAdapter;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter.ItemGroupStudentManageAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.DisplayUtils;
import com.zaltarex.hepcentralizedclass_student.utils.FileUtils;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rain.library.controller.PhotoPickConfig;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ImgRecyclerAdapter.OnImgListener so taps on the edit dialog's image grid reach
 * onClickImg and onDelImg.
 */
public class MyGroupStudentManageActivity extends UpFileActivity implements ImgRecyclerAdapter.OnImgListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    private ItemGroupStudentManageAdapter itemAdapter;
    /**
     * Request object used only to call getGroupsStudentsManage; it is created in initData, so any
     * load must come after initData.
     */
    private GroupStudentManageEntity loadStudentManage;
    /**
     * Members backing the list; a member delete removes from this list the entity found at the
     * index saved in del.
     */
    private ArrayList<GroupStudentManageEntity> groupStudentManageEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the status bar with the top_view view, leaves keyboard handling off and makes the
        // navigation bar white.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(false)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts the menu layout behind the content; the touch mode set next stops gestures over the
        // content from opening it.
        setBehindContentView(R.layout.menu);
        // 2 = TOUCHMODE_NONE
        getSlidingMenu().setTouchModeAbove(2);
    }

    private ProjectEntityByDetails projectEntityByDetails;
    private GroupManageEntity groupManageEntity;

    @Override
    protected void initData() {
        super.initData();
        // Both extras must be present: the group is read right below, and the project id feeds
        // each request.
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        groupManageEntity = (GroupManageEntity) getIntent().getSerializableExtra("group");
        loadStudentManage = new GroupStudentManageEntity();
        // A non-empty team image seeds photoUrls, which the edit dialog shows and updateGroup
        // sends when no new picture is picked. It also seeds Bimp.drr, whose size onClickImg uses
        // to find the add tile.
        if(!groupManageEntity.getTeam_img().equals("")){
            photoUrls.add(groupManageEntity.getTeam_img());
            Bimp.drr.add(photoUrls.get(0));
        }


    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, R.drawable.right10313, 0, 0, 0);
        setTitleText(null, null, "小组成员", null);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        itemAdapter = new ItemGroupStudentManageAdapter();
        recyclerview.setAdapter(itemAdapter);
        // The adapter gets the field list, so deletes made to that list show up after the next
        // setNewData.
        itemAdapter.setNewData(groupStudentManageEntities);
        refreshLayout.setHeaderView(new SinaRefreshView(this));
        // Starts the first member load as soon as the list is set up.
        loadStudentManages();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Load-more is off in both the layout and the adapter; loadStudentManages asks for page 1
        // with up to 1000 rows, so the whole group arrives in one response.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        itemAdapter.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting paging and setting isRef makes the response replace the list and end
                // the pull-to-refresh animation.
                pageNo = 1;
                isEnd = false;
                isRef = true;
                loadStudentManages();
            }
        });
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens that row's delete menu, anchored to the row.
                showPopupWindow(view, position);
            }
        });
    }

    private TopRightMenu mTopRightMenu;
    /**
     * 1 means the pending confirm deletes the member at del, and 2 means it deletes the whole
     * group.
     */
    private int delType;
    /**
     * Index in groupStudentManageEntities of the member picked for deletion; it stays -1 until a
     * row's menu item is tapped.
     */
    private int del = -1;

    /**
     * Builds a one-item drop-down under the tapped row. Because there is only one item, the click
     * handler ignores menuPosition and just records the row position before asking for
     * confirmation.
     */
    private void showPopupWindow(View v, final int position) {
        mTopRightMenu = new TopRightMenu(this, 1);
        mTopRightMenu
                .setHeight(DisplayUtils.convertDip2Px(mActivity, 45))
                .showIcon(true)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.LEFT_TRM_ANIM_STYLE)
                .addMenuItem(new MenuItem(R.drawable.del_sml, "删除成员"))
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int menuPosition) {
                        delType = 1;
                        del = position;
                        showAlertDialog("确定删除成员?");
                    }
                })
                .showAsDropDown(v, 20, 0);

    }

    @Override
    protected void dialogOk() {
        if (delType == 1) {
            showProgressDialog("删除中");
            // The entity is captured before the request, so removal on success targets that
            // object. For example, tapping row 2 and confirming removes the third member.
            GroupStudentManageEntity groupRosterEntity= groupStudentManageEntities.get(del);
            groupRosterEntity.deleteGroupStudent(userEntity.getId(), new BaseEntity.OnBaseResp()
            {
                @Override
                public void onResp(RespBase resp) {
                    dismissProgressDialog();
                    GenseeToast.showCenter(mActivity, resp.getMsg(), 0);
                    if (resp.getResCode() == 0) {
                        groupStudentManageEntities.remove(groupRosterEntity);
                        itemAdapter.setNewData(groupStudentManageEntities);
                    }
                }
            });
        }else if(delType==2){
            showProgressDialog("删除中");
            groupManageEntity.delGroup(projectEntityByDetails.getId(), userEntity.getId(), new BaseEntity.OnBaseResp()
            {
                @Override
                public void onResp(RespBase resp) {
                    dismissProgressDialog();
                    GenseeToast.showCenter(mActivity, resp.getMsg(), 0);
                    if (resp.getResCode() == 0) {
                        // Returns Config.GROUPMANAGE_REQ as the result code, the same code set on
                        // every other exit from this screen.
                        setResult(Config.GROUPMANAGE_REQ);
                        finish();
                    }
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        // Back also reports Config.GROUPMANAGE_REQ and hides the keyboard before closing, the same
        // as the title-bar back button.
        setResult(Config.GROUPMANAGE_REQ);
        hideSoftInputmethod(mActivity);
        finish();
    }

    @Override
    protected void onLeftClick() {
        setResult(Config.GROUPMANAGE_REQ);
        hideSoftInputmethod(mActivity);
        finish();
    }

    /**
     * Requests page 1, with a size of 1000, for the current project and group. On error it stops
     * whichever indicator is active: the refresh header when isRef is set, otherwise the adapter's
     * load-more. On success, results apply only while isRef is set: a non-empty reply replaces the
     * field list and advances pageNo, the adapter gets the reply list, and isRef is cleared.
     */
    private void loadStudentManages() {
        loadStudentManage.getGroupsStudentsManage(projectEntityByDetails.getId(),
                groupManageEntity.getTeam_id(), 1000,1,
                new BaseEntity.OnBaseResp() {

                    @Override
                    public void onResp(RespBase resp) {
                        if (MessageHandler.handErrMessage(mActivity, resp, 2)) {
                            if (isRef) {
                                refreshLayout.finishRefreshing();
                            } else {
                                itemAdapter.loadMoreFail();
                            }
                            return;
                        }
                        ArrayList<GroupStudentManageEntity> groupStudentManageEntitiess = (ArrayList<GroupStudentManageEntity>) resp.getData();
                        if (isRef) {
                            if (groupStudentManageEntitiess.size() != 0) {
                                groupStudentManageEntities.clear();
                                groupStudentManageEntities.addAll(groupStudentManageEntitiess);
                                pageNo++;
                            }
                            itemAdapter.setNewData(groupStudentManageEntitiess);
                            refreshLayout.finishRefreshing();
                            isRef = false;
                        }
                    }
                });
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Opens the title bar's three-item menu under the right image, shifted 70dp to the left.
        // Positions 0, 1 and 2 edit the group, add members and delete the group, in that order.
        mTopRightMenu = new TopRightMenu(this, 2);
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("编辑小组"));
        menuItems.add(new MenuItem("添加成员"));
        menuItems.add(new MenuItem("删除小组"));
        mTopRightMenu
                .setHeight(DisplayUtils.convertDip2Px(mActivity, 120))
                .showIcon(false)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        switch (position) {
                            case 0:
                                createDlalog();
                                break;
                            case 1:
                                Intent intent = new Intent(mActivity, AddGroupStudentActivity.class);
                                intent.putExtra("project",projectEntityByDetails);
                                intent.putExtra("group",groupManageEntity);
                                // The add screen's reply is handled in onActivityResult, which
                                // reloads the members when the result code is
                                // Config.ADDGROUPMANAGE_REQ.
                                startActivityForResult(intent, Config.ADDGROUPMANAGE_REQ);
                                break;
                            case 2:
                                // Deleting the group only sets delType here; the request itself is
                                // sent from dialogOk after confirmation.
                                delType=2;
                                showAlertDialog("确定删除小组?");
                                break;
                        }
                    }
                })
                .showAsDropDown(base_title_imgright, -DisplayUtils.convertDip2Px(mActivity, 70), 0);

    }


    private TextView create_group_name, create_group_content;
    private TextView base_no, base_ok;
    private RecyclerView dialog_recyclerview;
    /**
     * Image shown in the edit dialog's grid: the group's current image from initData, emptied once
     * a new photo is picked.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    private ImgRecyclerAdapter imgRecyclerAdapter;
    CustomDialog_ customDialog;
    private View view;
    /**
     * Draft name and description. When empty, the dialog shows the group's saved values. They are
     * filled before the picker opens, so typed text survives the dialog being rebuilt.
     */
    String title = "";
    String content = "";

    private void createDlalog() {
        // Builds a new dialog on each call, recreating the views and the image adapter, so
        // onActivityResult can reopen it showing the new picture.
        view = LayoutInflater.from(this).inflate(R.layout.create_group_layout, null);
        create_group_name = view.findViewById(R.id.create_group_name);
        create_group_content = view.findViewById(R.id.create_group_content);
        base_no = view.findViewById(R.id.base_no);
        base_ok = view.findViewById(R.id.base_ok);
        dialog_recyclerview = view.findViewById(R.id.dialog_recyclerview);
        TextView create_group_name_title = view.findViewById(R.id.create_group_name_title);
        create_group_name_title.setText("编辑学习小组");


        // For example, after typing "Team A" and then picking a photo, title is "Team A" and is
        // shown instead of the stored name.
        create_group_name.setText(title.equals("") ? groupManageEntity.getTeam_name() : title);
        create_group_content.setText(content.equals("") ? groupManageEntity.getTeam_desc() : content);

        imgRecyclerAdapter = new ImgRecyclerAdapter(this);
        // Delete buttons are hidden, which is why onDelImg has nothing to do.
        imgRecyclerAdapter.setShowDel(false);
        dialog_recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        dialog_recyclerview.addItemDecoration(new MarginDecoration(this.mActivity));
        dialog_recyclerview.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.update(photoUrls);
        imgRecyclerAdapter.setListener(this);

        base_no.setOnClickListener(this);
        // Both buttons route to this activity's onClick, which handles cancel and save by view id.
        base_ok.setOnClickListener(this);
        customDialog = new CustomDialog_(this, 0.83, 0, view,
                R.style.customDialogStyle);
        customDialog.show();
    }

    @Override
    public void onDelImg(int position) {
    }

    /**
     * Local paths chosen in the picker, at most one. They are handed to the picker as its
     * preselected list and turned into upload paths on save.
     */
    private ArrayList<String> photos = new ArrayList<>();

    @Override
    public void onClickImg(int position) {
        // Only the add tile, which follows the group's photo when it has one, opens the photo
        // picker; other positions do nothing.
        if (position == Bimp.drr.size()) {
            title = create_group_name.getText().toString();
            content = create_group_content.getText().toString();
            new PhotoPickConfig.Builder(mActivity)
                    .imageLoader(new GlideImageLoader())        // 图片加载器
                    .pickMode(PhotoPickConfig.MODE_PICK_MORE)   // 选择模式
                    .maxPickSize(1)                           // 可选图片最大数量
                    .seletcList(photos)  // 已选图片的list
                    .build();
            // The picker's answer comes back through onActivityResult, which rebuilds this dialog,
            // so the dialog is dismissed here.
            customDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.base_no:
                customDialog.dismiss();
                break;
            // Save needs both name and description. With a picked photo it uploads first and
            // upFileOver continues the save; otherwise it updates right away. The progress dialog
            // shown at the end is dismissed in updateGroup's response.
            case R.id.base_ok:
                title = create_group_name.getText().toString();
                content = create_group_content.getText().toString();
                if (TextUtils.isEmpty(title)
                        || TextUtils.isEmpty(content)) {
                    GenseeToast.showCenter(mActivity, "请输入内容", 0);
                    return;
                }
                // The inherited list is reused across saves, so it is cleared before the new paths
                // are added.
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.clear();
                if (photos.size() != 0) {
                    int i;
                    for (i = 0; i < photos.size(); i++) {
                        // Keeps the name between the last '/' and the last '.', e.g.
                        // "/a/b/img01.png" gives "img01", which maps to SDPATH + "img01.JPEG".
                        String pic_name = Bimp.fileName(photos.get(i));
                        list.add(FileUtils.SDPATH + pic_name + ".JPEG");
                    }
                    getPicFileUrl(list, 2);
                } else {
                    updateGroup();
                }
                showProgressDialog("提交中");
                break;
        }
    }

    private void updateGroup() {
        // When photoUrls still holds the group's current image (no new photo was picked, since
        // picking clears it), that path is sent. Otherwise img_paths keeps the value set by
        // upFileOver.
        if (photoUrls.size() != 0) {
            img_paths = photoUrls.get(0);
        }
        groupManageEntity.updateGroup(title, content, img_paths, userEntity.getId(), new BaseEntity.OnBaseResp()
        {
            @Override
            public void onResp(RespBase resp) {
                dismissProgressDialog();
                GenseeToast.showCenter(mActivity, resp.getMsg(), 0);
                // On success the screen closes with Config.GROUPMANAGE_REQ as the result code.
                if (resp.getResCode() == 0) {
                    setResult(Config.GROUPMANAGE_REQ);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1) {
            // 10001: photo picker request
            if (requestCode == 10001) {
                String photo = data.getStringExtra("extra_single_photo");
                // A new pick replaces the old image. photoUrls is emptied so updateGroup sends the
                // uploaded path, and the static Bimp lists are reset under Bimp.drr's lock and
                // given only the new photo.
                photoUrls.clear();
                photos.clear();
                photos.add(photo);
                if (photos.size() != 0) {
                    synchronized (Bimp.drr) {
                    Bimp.max = 0;
                    Bimp.drr.clear();
                    Bimp.bmp.clear();
                    Bimp.drr.add(photos.get(0));
                    }
                    // Reopens the edit dialog, with the draft text saved before the picker opened.
                    createDlalog();
                }
            }
        }else if(resultCode==Config.ADDGROUPMANAGE_REQ){
            pageNo = 1;
            isEnd = false;
            isRef = true;
            loadStudentManages();
        }
    }

    @Override
    protected void upFileOver() {
        // Joins the uploaded URLs in arrlist with commas and drops the trailing comma, then sends
        // the update. For example, [u1, u2] builds "u1,u2," and sends "u1,u2".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < arrlist.size(); i++) {
            buffer.append(arrlist.get(i)+",");
        }
        img_paths=buffer.toString().substring(0,buffer.length()-1);
        updateGroup();
    }


    @Override
    protected void onDestroy() {
        // Deletes the FileUtils directory and resets the static Bimp state under the same lock
        // used in onActivityResult, so this screen's picks do not carry over to other users of
        // Bimp.
        FileUtils.deleteDir();
        synchronized (Bimp.drr) {
        Bimp.max = 0;
        Bimp.drr.clear();
        Bimp.bmp.clear();
        }
        super.onDestroy();
    }
}
