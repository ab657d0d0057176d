/*
 * Screen for composing an expert topic for one course: a title, a body and images taken with the
 * camera or picked from the gallery, capped at nine between the two sources. Camera paths are kept
 * in camerauris and gallery paths in photos. The shared static Bimp.drr list is rebuilt from them
 * with camera entries first, so positions in the image strip map back to the two lists. The save
 * button writes the title, body and a comma-joined path list to TopicDaoImpl under the course id,
 * and getlocalTopic reads that draft back when the screen opens. Publishing goes straight to
 * releaseTopic when there are no images; otherwise it goes through getPicFileUrl and then
 * upFileOver, which joins arrlist into img_paths before calling releaseTopic.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.baoyz.actionsheet.ActionSheet;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.UpFileActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.db.TopicDaoImpl;
import com.zaltarex.hepcentralizedclass_student.entity.admin.TopicLocal;
import com.zaltarex.hepcentralizedclass_student.glide.GlideImageLoader;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.adapter.ImgRecyclerAdapter;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExpertTopicEntity;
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
 * Implements OnImgDelListener so the image adapter can report removals back through delLocalImg
 * and delUrlImg.
 */
public class CreateExpertTopicActivity extends UpFileActivity implements ImgRecyclerAdapter.OnImgDelListener{

    @BindView(R.id.createTopic_title)
    EditText createTopicTitle;
    @BindView(R.id.createTopic_content)
    EditText createTopicContent;
    @BindView(R.id.imgrecyclerview)
    RecyclerView imgrecyclerview;
    private ImgRecyclerAdapter imgRecyclerAdapter;
    @BindView(R.id.createTopic_selectImg)
    ImageView createTopicSelectImg;
    @BindView(R.id.createTopic_Save)
    LinearLayout createTopicSave;
    /**
     * Created in initData and used only to make the insertTheme call in releaseTopic.
     */
    private ExpertTopicEntity insertTheme;
    /**
     * Filled by onRightClick and read by releaseTopic, which may run later from upFileOver, so
     * they are fields; saveLocalTopic uses its own locals of the same names instead.
     */
    private String title, content;
    private TopicDaoImpl topicDao;
    private ProjectEntityByDetails projectEntityByDetails;
    /**
     * Output target handed to the camera app; onActivityResult takes the shot's path from the
     * library's getImagePath, not from this field.
     */
    private Uri cameraUri;
    private CourseEntity courseEntity;
    private TopicLocal topicLocal;
    private ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * Gallery selections, plus any paths restored from a draft; the gallery picker's result
     * replaces this list wholesale.
     */
    private ArrayList<String> photos = new ArrayList<>();
    /**
     * Camera shots, newest first, always placed ahead of photos in Bimp.drr.
     */
    private ArrayList<String> camerauris = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).
                statusBarView(R.id.top_view)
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
    protected int getLayoutId() {
        return R.layout.activity_crate_topic;
    }

    @Override
    protected void initData() {
        super.initData();
        insertTheme = new ExpertTopicEntity();
        topicDao = new TopicDaoImpl(this);
        projectEntityByDetails = (ProjectEntityByDetails) getIntent().getSerializableExtra("project");
        // The "course" extra is required: the draft lookup, draft save, publish and draft delete
        // all call courseEntity.getId().
        courseEntity= (CourseEntity) getIntent().getSerializableExtra("course");

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, "发布", "发布专家话题", null);
        imgRecyclerAdapter = new ImgRecyclerAdapter(this);
        imgrecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgrecyclerview.setAdapter(imgRecyclerAdapter);
        imgRecyclerAdapter.setAdapter(imgRecyclerAdapter);
        // Needs the adapter created just above, and topicDao and courseEntity from initData.
        getlocalTopic();
    }

    /**
     * 取得本地话题信息
     */
    private void getlocalTopic() {
        // A returned courseid of 0 is treated as no saved draft, so the fields stay empty.
        topicLocal = topicDao.isExists(courseEntity.getId());
        if (topicLocal.getCourseid() != 0) {
            createTopicTitle.setText(topicLocal.getTitle());
            createTopicContent.setText(topicLocal.getContent());
            if (!topicLocal.getImglocal().equals("")) {
                // Splits the string saveLocalTopic wrote, e.g. "a,b,c" gives three paths; all of
                // them go to photos, so restored camera shots count against the gallery side from
                // now on.
                String[] uris = topicLocal.getImglocal().split(",");
                if (uris.length != 0) {
                    for (int i = 0; i < uris.length; i++) {
                        Bimp.drr.add(uris[i]);
                        photos.add(uris[i]);
                    }
                    imgRecyclerAdapter.update(photoUrls);
                }


            }
        }
    }


    @Override
    protected void setListener() {
        super.setListener();
        createTopicSelectImg.setOnClickListener(this);
        // The adapter calls back into delLocalImg and delUrlImg when an image is removed from the
        // strip.
        imgRecyclerAdapter.setListener(this);
        createTopicSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.createTopic_selectImg:
                // Option index 0 is the camera and index 1 the gallery, following the order of the
                // button titles.
                ActionSheet.createBuilder(mActivity, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("拍照", "从相册选择")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                switch (index) {
                                    case 0:
                                        // This compares the combined count with 9 exactly; e.g. 4
                                        // shots plus 5 gallery picks blocks another shot, while
                                        // the picker enforces the gallery side through
                                        // maxPickSize.
                                        if (camerauris.size() + photos.size() == 9) {
                                            GenseeToast.showCenter(mActivity, "最多选择9张", 0);
                                            return;
                                        } else {
                                            if (Build.VERSION.SDK_INT >= 23) {
                                                // Runtime permission is only needed from API 23;
                                                // when it has to be requested, the camera opens from
                                                // onRequestPermissionsResult, which matches request
                                                // code 100.
                                                int permission = ContextCompat.checkSelfPermission(mActivity,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                                if (permission != PackageManager.PERMISSION_GRANTED) {
                                                    ActivityCompat.requestPermissions(mActivity,
                                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                                } else {
                                                    openCamera();
                                                }
                                            } else {
                                                openCamera();
                                            }
                                        }
                                        break;
                                    case 1:
                                        openGalleryMuti();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show();
                break;
            case R.id.createTopic_Save:
                saveLocalTopic();
                break;

        }

    }

    /**
     * 动态权限
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Only the first result, for WRITE_EXTERNAL_STORAGE, decides whether the camera opens.
        if (requestCode == 100) { // 申请拍照权限
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 获取到拍照权限之后
                openCamera();
            } else {
                // The dialog can't be dismissed by back or an outside tap: cancel closes the whole
                // screen, and settings opens this app's details page, where the permission can be
                // granted.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("温馨提示");
                dialog.setMessage(getString(R.string.permission_tip_SD));
                dialog.setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                finish();
                            }
                        });
                dialog.setPositiveButton(R.string.settings,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.parse("package:"
                                        + getPackageName());
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                dialog.setCancelable(false);
                dialog.show();
            }

        }
    }

    /**
     * 暂时保存话题信息
     */
    private void saveLocalTopic() {
        String title = createTopicTitle.getText().toString();
        String content = createTopicContent.getText().toString();
        // Joins camera paths, then gallery paths, with commas and no trailing comma; camerauris
        // [a,b] with photos [c] gives "a,b,c", camerauris [a] alone gives "a", and no images give
        // an empty string, which getlocalTopic skips.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < camerauris.size(); i++) {
            // The last camera path drops its comma only when no gallery paths follow it.
            if (i == camerauris.size() - 1 && photos.size() == 0) {
                sb.append(camerauris.get(i));
            } else {
                sb.append(camerauris.get(i) + ",");
            }

        }
        for (int i = 0; i < photos.size(); i++) {
            if (i == photos.size() - 1) {
                sb.append(photos.get(i));
            } else {
                sb.append(photos.get(i) + ",");
            }
        }
        String imgLocal = sb.toString();
        // The draft stores whatever is in the fields, even if they are empty; the non-empty check
        // happens only on publish.
        TopicLocal topicLocal = new TopicLocal();
        topicLocal.setTitle(title);
        topicLocal.setContent(content);
        topicLocal.setCourseid(courseEntity.getId());
        topicLocal.setImglocal(imgLocal);
        topicDao.insertTask(topicLocal);
        GenseeToast.showCenter(mActivity, "已暂存", 0);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        hideSoftInputmethod(mActivity);
        title = createTopicTitle.getText().toString();
        content = createTopicContent.getText().toString();
        // Title and body must both be non-empty; images are optional.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            GenseeToast.showCenter(this, R.string.hint_topic_err, 0);
            return;
        } else {
            if (list == null) {
                list = new ArrayList<>();
            }
            // The inherited list is cleared so that a repeated publish doesn't send paths left
            // from the last attempt.
            list.clear();
            if (Bimp.drr.size() != 0) {
                // Converts each selected path into a file name under FileUtils.SDPATH, in Bimp.drr
                // order.
                for (int i = 0; i < Bimp.drr.size(); i++) {
                    // For example, "/x/IMG_1.jpg" becomes SDPATH + "IMG_1.JPEG".
                    String pathname = Bimp.fileName(Bimp.drr.get(i));
                    list.add(FileUtils.SDPATH + pathname + ".JPEG");
                }
                // With images, releaseTopic is not called here; it runs from upFileOver once
                // arrlist holds the results.
                getPicFileUrl(list, 2);
            } else {
                releaseTopic();
            }
            // Shown on both branches and dismissed only in releaseTopic's response callback.
            showProgressDialog("提交中");

        }


    }

    /**
     * 发布话题
     */
    private void releaseTopic() {
        // Sends the course id, title, body, img_paths and user id; the callback hides the progress
        // dialog and shows the server's message whatever the result code.
        insertTheme.insertTheme(courseEntity.getId(), title, content, img_paths, userEntity.getId(), 1, new BaseEntity.OnBaseResp() {

            @Override
            public void onResp(RespBase resp) {
                dismissProgressDialog();
                GenseeToast.showCenter(mActivity, resp.getMsg(), 0);
                if (resp.getResCode() == 0) {
                    // The caller gets Config.COURSECREATE_REQ only when the server returns code 0.
                    // Otherwise the screen stays open with the message shown, and so does the draft.
                    topicDao.deleteTask(courseEntity.getId());
                    CreateExpertTopicActivity.this.setResult(Config.COURSECREATE_REQ);
                    CreateExpertTopicActivity.this.finish();
                }
            }
        });
    }

    //选择多张图片
    private void openGalleryMuti() {
        // The gallery gets 9 minus the camera shots, e.g. 3 shots leave 6 picks; current photos
        // are preselected, and because the 10002 case replaces photos with what comes back,
        // deselecting an image here removes it.
        PhotoPickConfig.Builder builder = new PhotoPickConfig.Builder(mActivity);
        builder.imageLoader(new GlideImageLoader())    //implement a Glide image loading framework
                .pickMode(PhotoPickConfig.MODE_PICK_MORE)    //set the mode , MODE_PICK_SINGLE for radio pick and MODE_PICK_MORE for multi pick
                .maxPickSize(9 - camerauris.size())            //set the pick numbers
                .seletcList(photos);
        builder.build();
    }

    private void openCamera() {
        // Needs mounted external storage for the temporary image file; otherwise only a toast is
        // shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File temp = com.rain.library.utils.FileUtils.createImageFile(this, "/images");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraUri = FileProvider.getUriForFile(this, PhotoPick.getAuthority(), temp);
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                cameraUri = Uri.fromFile(temp);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            // Request code 0 is matched by case 0 in onActivityResult.
            startActivityForResult(intent, 0);
        } else {
            Toast.makeText(this, R.string.cannot_take_pic, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results add nothing.
        if (resultCode != Activity.RESULT_OK) return;
        else {
            switch (requestCode) {
                case 0:
                    // The new shot goes to index 0 of both camerauris and Bimp.drr, which keeps
                    // the camera block at the front of drr in camerauris order, as delLocalImg's
                    // position mapping requires.
                    synchronized (Bimp.drr) {
                    Bimp.max = 0;
                    Bimp.bmp.clear();
                    camerauris.add(0,com.rain.library.utils.FileUtils.getImagePath());
                    Bimp.drr.add(0,com.rain.library.utils.FileUtils.getImagePath());
                    }
                    imgRecyclerAdapter.update(photoUrls);
                    break;
                case 10002:
                    // A multi-pick returns a list; if that extra is absent or empty, the
                    // single-photo extra is used instead.
                    ArrayList<String> uris = data.getStringArrayListExtra("extra_string_array_list");
                    photos.clear();
                    if (null != uris && !uris.isEmpty()) {
                        for (int i = 0; i < uris.size(); i++) {
                            photos.add(uris.get(i));
                        }
                    } else {
                        String uri = data.getStringExtra("extra_single_photo");
                        photos.add(uri);
                    }
                    if (photos.size() != 0) {
                        // Bimp.drr is rebuilt only when the picker returned something.
                        addLocalUrl();
                        imgRecyclerAdapter.update(photoUrls);
                    }


                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 集合本地路径
     */
    private void addLocalUrl() {
        // Rebuilds drr from scratch in camera-then-gallery order; camerauris [c1] with photos
        // [g1,g2] gives [c1,g1,g2].
        synchronized (Bimp.drr) {
        Bimp.max = 0;
        Bimp.drr.clear();
        Bimp.bmp.clear();
        if (camerauris.size() != 0) {
            for (String s : camerauris) {
                Bimp.drr.add(s);
            }
        }
        Bimp.drr.addAll(photos);
        }
    }

    /**
     * 删除本地缓存
     */
    @Override
    protected void onDestroy() {
        FileUtils.deleteDir();
        // Bimp's state is static and outlives this screen, so it is reset here; otherwise the next
        // topic screen would start with these images.
        synchronized (Bimp.drr) {
        Bimp.drr.clear();
        Bimp.bmp.clear();
        Bimp.max = 0;
        }
        super.onDestroy();
    }

    @Override
    protected void upFileOver() {
        // Appends a comma after each uploaded path and then cuts the final one, so ["u1","u2"]
        // becomes "u1,u2".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < arrlist.size(); i++) {
            stringBuffer.append(arrlist.get(i) + ",");
        }
        img_paths = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
        releaseTopic();
    }

    @Override
    public void delLocalImg(int pos) {
        // Strip positions cover the camera block first and then the gallery block; with 2 shots
        // and 3 picks, pos 3 removes photos[1].
        if (pos < camerauris.size()) {
            camerauris.remove(pos);
        } else {
            photos.remove(pos - camerauris.size());
        }
    }

    @Override
    public void delUrlImg(int pos) {

    }
}
