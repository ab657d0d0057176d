/*
 * Lets an admin add students to a project, either by showing a QR code for them to scan or by
 * opening a manual entry form. The project arrives as the "project" extra. createQrImg turns it
 * into a JSON payload with a derived key and renders a bitmap on a worker thread. Tapping the
 * image later hands that bitmap to a preview screen through Config, and both close paths finish
 * with the same result code.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ProjectQREntity;
import com.zaltarex.hepcentralizedclass_student.main.PhotoPreActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MD5Util;
import com.zaltarex.hepcentralizedclass_student.utils.QRCodeUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import java.io.File;

public class ManageAddStudentActivity extends BaseTopActivity {
    @BindView(R.id.add_student_qrImg)
    ImageView addStudentQrImg;
    @BindView(R.id.add_student_shougong)
    LinearLayout addStudentShougong;

    private ProjectEntityByDetails projectEntity;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(false)
                .navigationBarColor(R.color.white)
                .init();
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
        // Reads the project that ManageFragment.toActivity attached under the same key.
        projectEntity = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_add_student;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "添加学员", null);

        // createProjectStr dereferences projectEntity, so initData must already have run when this
        // is called.
        createQrImg();
    }

    @Override
    protected void setListener() {
        super.setListener();
        addStudentQrImg.setOnClickListener(this);
        addStudentShougong.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_student_qrImg:
                // The tap only goes through the permission check; the preview itself is opened in
                // permissionAction.
                checkPermission(1,true);
                break;
            case R.id.add_student_shougong://手工录入
                // The manual entry form gets the same project under the same key.
                Intent intent = new Intent(mActivity,ManageAddStudentInProActivity.class);
                intent.putExtra("project", projectEntity);
                startActivity(intent);
                break;
        }
    }

    /**
     * Written by the worker thread in createQrImg and read on the UI thread, hence volatile; it
     * stays null until encoding succeeds.
     */
    private volatile Bitmap bitmap;
    @Override
    protected void permissionAction() {
        // Before the worker finishes, or after it failed, a tap on the image does nothing.
        if (bitmap == null) {
            return;
        }
        final Intent intent = new Intent(mActivity, PhotoPreActivity.class);
        // The bitmap is handed over through the Config singleton, not as an Intent extra.
        Config.getIns().setImgBitmap(bitmap);
        startActivity(intent);
    }


    private void createQrImg() {
        // The payload is built on the calling thread, so only the 300 by 300 encoding runs in the
        // background.
        final String projectStr = createProjectStr();
        new Thread(new Runnable() {
            @Override
            public void run() {
                bitmap = QRCodeUtil.createQRImage(projectStr, 300, 300, null,null);
                if (bitmap != null) {
                    // Views may only be touched on the UI thread, so both outcomes are posted back
                    // with runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addStudentQrImg.setImageBitmap(bitmap);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GenseeToast.showCenter(mActivity, "生成二维码失败", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        }).start();

    }


    /**
     * Returns a File in dirPath, or in the external cache directory when dirPath is null, named
     * prefix plus a yyyyMMdd_HHmmss timestamp plus suffix. Only the directory is created, not the
     * file, and two calls in the same second give the same name.
     */
    public static File makeTempFile(@NonNull Context context,@Nullable String dirPath,String prefixName,String suffixName){
        String absolutePath ;
        if(dirPath==null){
            absolutePath = context.getExternalCacheDir().getAbsolutePath();
        }else{
            absolutePath  = dirPath;
        }

        java.text.SimpleDateFormat   sdf   =   new   java.text.SimpleDateFormat("yyyyMMdd_HHmmss",java.util.Locale.getDefault());
            String fileName = sdf.format(new java.util.Date());
            File fileDir = new File(absolutePath);
            fileDir.mkdirs();

            File myFile  =new File(fileDir,prefixName+fileName+suffixName);
        return myFile;
    }

    private String createProjectStr(){
        ProjectQREntity entity = new ProjectQREntity();
        entity.setProject_id(projectEntity.getId());
        entity.setCode_type(1);
        // The key is an MD5 of the project id followed by a fixed suffix string, so it is the same
        // for a given project on every call.
        String s = MD5Util.encrypt(projectEntity.getId()+ "<QR_KEY_SALT>");

        // Keeps the 16 characters from index 8 up to 24; a digest string shorter than 24
        // characters would throw StringIndexOutOfBoundsException.
        entity.setKey(s.substring(8, 24));
        return new Gson().toJson(entity);
    }

    @Override
    protected void onLeftClick() {
        // The left button and the back key both return ADDGROUPMANAGE_REQ as the result code, so
        // the caller sees the same outcome either way.
        setResult(Config.ADDGROUPMANAGE_REQ);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(Config.ADDGROUPMANAGE_REQ);
        finish();
    }
}
