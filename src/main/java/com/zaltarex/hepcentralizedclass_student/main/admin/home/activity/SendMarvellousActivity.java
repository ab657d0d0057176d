/*
 * Lets the user enter a title and text, attach up to nine photos from the camera or gallery, and
 * publish them as a highlight for the project passed in the "project" extra. Picked paths are kept
 * in two local lists, camera shots before gallery picks, and mirrored into the shared static
 * Bimp.drr list that the grid's tap positions index into. Publishing checks both text fields
 * first. With photos, it hands the expected JPEG paths to the inherited getPicFileUrl, and the
 * upFileOver override joins arrlist into img_paths before calling releaseMarvellous. Without
 * photos, it calls releaseMarvellous directly. onDestroy empties the shared Bimp state so the next
 * screen starts blank.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.baoyz.actionsheet.ActionSheet;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.UpFileActivity;
import com.zaltarex.hepcentralizedclass_student.base.view.MarginDecoration;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.glide.GlideImageLoader;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.PhotoPreActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter.ImgRecyclerAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.MarvellousEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.FileUtils;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.gyf.barlibrary.ImmersionBar;
import com.rain.library.PhotoPick;
import com.rain.library.controller.PhotoPickConfig;

import java.io.File;
import java.util.ArrayList;

/**
 * 添加精彩伴学界面
 */

public class SendMarvellousActivity extends UpFileActivity implements ImgRecyclerAdapter.OnImgListener {

    @BindView(R.id.sendMarvellous_title)
    EditText sendMarvellousTitle;
    @BindView(R.id.sendMarvellous_content)
    EditText sendMarvellousContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Request object reused for the create call made by releaseMarvellous.
     */
    private MarvellousEntity sendMarvellous;
    private ImgRecyclerAdapter imgRecyclerAdapter;
    private ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * Set by openCamera just before the camera is launched and passed as EXTRA_OUTPUT, so the shot
     * is written to the file created there.
     */
    private Uri cameraUri;//照相机照片地址
    /**
     * Gallery picks; replaced as a whole on each gallery result and handed back to the picker as
     * its preselected list.
     */
    private ArrayList<String> photos = new ArrayList<>();
    /**
     * Camera shots, newest at index 0; they always sit ahead of the gallery picks in Bimp.drr, and
     * onDelImg relies on that order.
     */
    private ArrayList<String> camerauris = new ArrayList<>();//拍照得到的图片
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Captured in onRightClick and read later by releaseMarvellous, which may run only after the
     * photo upload finishes.
     */
    private String title;
    private String content;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // statusBarView pads the top_view view under the status bar, and keyboardEnable keeps the
        // input fields above the soft keyboard.
        ImmersionBar.with(this).statusBarView(R.id.top_view).keyboardEnable(true)
                .navigationBarColor(R.color.white).init();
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
        sendMarvellous = new MarvellousEntity();
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "发布", "发布精彩伴学", null);
        imgRecyclerAdapter = new ImgRecyclerAdapter(this);
        // Three-column grid, so the nine allowed images fill at most three rows.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.addItemDecoration(new MarginDecoration(mActivity));
        recyclerview.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.setAdapter(imgRecyclerAdapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Routes the adapter's tap and delete events to onClickImg and onDelImg below.
        imgRecyclerAdapter.setListener(this);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        hideSoftInputmethod(mActivity);
        title = sendMarvellousTitle.getText().toString();
        content = sendMarvellousContent.getText().toString();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            GenseeToast.showCenter(this, R.string.hint_task_err, Toast.LENGTH_SHORT);
            return;
        }
        // list is inherited and reused across taps, so it is cleared each time and the paths are
        // not sent twice.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        if (Bimp.drr.size() != 0) {
            for (int i = 0; i < Bimp.drr.size(); i++) {
                // The file name is the text between the last "/" and the last ".", so
                // "/x/img_01.jpg" gives "img_01" and then SDPATH + "img_01.JPEG".
                String fileName = Bimp.fileName(Bimp.drr.get(i));
                String picRecFile = FileUtils.SDPATH + fileName + ".JPEG";
                list.add(picRecFile);
            }
            // The upload continues in the base class; releaseMarvellous is reached through
            // upFileOver once the upload is done.
            getPicFileUrl(list, 2);
        } else {
            releaseMarvellous();
        }
        // The dialog is closed in releaseMarvellous' response callback, on both success and
        // failure.
        showProgressDialog("提交中...");
    }

    /**
     * 发布精彩伴学
     */
    private void releaseMarvellous() {
        sendMarvellous.createMarve(userEntity.getId(), projectEntityByDetails.getId(), title, content
                , "1", img_paths, new BaseEntity.OnBaseResp() {
                    @Override
                    public void onResp(RespBase baseResp) {
                        dismissProgressDialog();
                        GenseeToast.showCenter(mActivity, baseResp.getMsg(), Toast.LENGTH_SHORT);
                        if (baseResp.getResCode() == 0) {
                            setResult(Config.MARVELLOUSSUBMIT_REQ);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onClickImg(int pos) {
        if (pos == Bimp.drr.size() && Bimp.drr.size() != 9) {
            ActionSheet.createBuilder(mActivity, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("拍照", "从相册选择")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            switch (index) {
                                case 0:
                                    // Counts both sources, so three camera shots plus six gallery
                                    // picks blocks another shot.
                                    int count1 = camerauris.size() + photos.size();
                                    if (count1 == 9) {
                                        GenseeToast.showCenter(mActivity, "最多选择9张", Toast.LENGTH_SHORT);
                                        return;
                                    }
                                    //如果是6.0以上系统需要权限设置
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                != PackageManager.PERMISSION_GRANTED) {
                                            // Request code 100 is the one
                                            // onRequestPermissionsResult checks before opening the
                                            // camera.
                                            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                        } else {
                                            openCamera();
                                        }
                                    } else {
                                        openCamera();
                                    }
                                    break;
                                case 1:
                                    openGalleryMuti();
                                    break;
                            }

                        }

                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }
                    }).show();

        } else {
            Intent intent = new Intent(mActivity, PhotoPreActivity.class);
            intent.putExtra("Index", pos);
            // Copies Bimp.drr into a new list for the preview intent.
            ArrayList<String> urls = new ArrayList<>();
            for (String item : Bimp.drr) {
                urls.add(item);
            }
            intent.putStringArrayListExtra("urls", urls);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // User agree the permission
                openCamera();
            } else {
                /**
                 * User disagree to grant the permission, to tell the user how to enable the permission in settings.
                 */
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage(getString(R.string.permission_tip_SD));

                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Declining closes the whole screen, not just the dialog.
                        finish();
                    }
                });

                builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens this app's system settings page, where the storage permission can
                        // be granted by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });

                // Not cancelable, so the user must pick one of the two buttons.
                builder.setCancelable(false);
                builder.show();
            }
        }
    }

    /**
     * adapter删除图片
     *
     * @param pos
     */
    @Override
    public void onDelImg(int pos) {
        if (pos < camerauris.size()) {
            camerauris.remove(pos);
        } else {
            photos.remove(pos - camerauris.size());
        }
    }

    private void openGalleryMuti() {
        // The cap leaves room for camera shots: with three of them, at most six gallery photos can
        // be picked. Passing photos as the selection makes the picker return the full set, which
        // onActivityResult then uses to replace photos.
        new PhotoPickConfig.Builder(mActivity)
                .imageLoader(new GlideImageLoader())
                .pickMode(PhotoPickConfig.MODE_PICK_MORE)
                .maxPickSize(9 - camerauris.size())
                .seletcList(photos)
                .build();
    }

    private void openCamera() {
        String state = Environment.getExternalStorageState();
        // Without mounted external storage there is nowhere to put the photo file, so a toast is
        // shown and the camera is not started.
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, R.string.cannot_take_pic, Toast.LENGTH_SHORT).show();
            return;
        }

        File mFile = com.rain.library.utils.FileUtils.createImageFile(this, "/images");
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(this, PhotoPick.getAuthority(), mFile);
            //对目标应用临时授权该Uri所代表的文件
            takePhotoIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            cameraUri = Uri.fromFile(mFile);
        }
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // Request code 0 is matched by the camera case in onActivityResult.
        startActivityForResult(takePhotoIntent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or picker returns a result other than RESULT_OK, so nothing is added.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0://摄像头
                    // Inserts the new shot at index 0 of both camerauris and Bimp.drr, keeping the
                    // two lists in the same camera-first order. The path is read back from the
                    // library's getImagePath.
                    synchronized (Bimp.drr) {
                    Bimp.max = 0;
                    Bimp.bmp.clear();
                    camerauris.add(0, com.rain.library.utils.FileUtils.getImagePath());
                    Bimp.drr.add(0, com.rain.library.utils.FileUtils.getImagePath());
                    }
                    imgRecyclerAdapter.update(photoUrls);
                    break;
                case 10002://相册
                    // Multi-pick results come as a string list. When that list is absent or empty,
                    // the single-photo extra is used instead.
                    ArrayList<String> listBus = data.getStringArrayListExtra("extra_string_array_list");
                    photos.clear();
                    if (listBus != null && !listBus.isEmpty()) {
                        for (int i = 0; i < listBus.size(); i++) {
                            photos.add(listBus.get(i));
                        }
                    } else {
                        String singlePhot = data.getStringExtra("extra_single_photo");
                        photos.add(singlePhot);
                    }
                    if (photos.size() != 0) {
                        // Rebuilds Bimp.drr from both lists, because the new picks replace the
                        // earlier gallery selection rather than adding to it.
                        addLocalUrl();
                        imgRecyclerAdapter.update(photoUrls);
                    }
                    break;
            }
        }
    }


    private void addLocalUrl() {
        // Clears and refills the shared list under its lock: camera paths first, then gallery
        // photos. This is the order onDelImg and onClickImg index by. Bimp.max and Bimp.bmp are
        // reset with it, as in every Bimp update in this class.
        synchronized (Bimp.drr) {
        Bimp.max = 0;
        Bimp.drr.clear();
        Bimp.bmp.clear();
        if (camerauris.size() != 0) {
            for (String url : camerauris) {
                Bimp.drr.add(url);
            }
        }
        Bimp.drr.addAll(photos);
        }
    }

    @Override
    protected void onDestroy() {
        // Bimp's lists are static, so they are emptied here; otherwise the next screen that uses
        // them would start with this screen's images.
        FileUtils.deleteDir();
        synchronized (Bimp.drr) {
        Bimp.drr.clear();
        Bimp.bmp.clear();
        Bimp.max = 0;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_marvellous;

    }

    @Override
    protected void upFileOver() {
        StringBuffer paths = new StringBuffer();
        for (int i = 0; i < arrlist.size(); i++) {
            paths.append(arrlist.get(i) + ",");
        }
        img_paths = paths.toString().substring(0, paths.length() - 1);
        releaseMarvellous();
    }
}
