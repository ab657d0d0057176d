/*
 * Shows the signed-in user's profile from userEntity (avatar, name, nickname, signature, phone,
 * sex, region, academy, title) and lets each row except phone start an edit. Text rows open
 * EditUserInfoActivity for a result. Sex, title and region are picked in dialogs here and sent
 * through upUserinfo, whose callback writes the change into Config's user and redraws with
 * setUserView. A new avatar comes from the camera (then UCrop) or the photo picker, is uploaded
 * through the base class's getPicFileUrl, and upFileOver saves the first entry of arrlist as field
 * type 1. The shared list and Bimp.drr carry the one image path while it is uploaded.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baoyz.actionsheet.ActionSheet;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.UpFileActivity;
import com.zaltarex.hepcentralizedclass_student.base.adapter.DialogItemAdapter;
import com.zaltarex.hepcentralizedclass_student.base.view.DialogAreaChose;
import com.zaltarex.hepcentralizedclass_student.base.view.RoundedImageView;
import com.zaltarex.hepcentralizedclass_student.base.view.TestDialog;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.BusinesEntity;
import com.zaltarex.hepcentralizedclass_student.glide.GlideImageLoader;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.rain.library.PhotoPick;
import com.rain.library.controller.PhotoPickConfig;
import com.rain.library.utils.FileUtils;
import com.rain.library.utils.UCropUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class UserInfoActivity extends UpFileActivity {

    @BindView(R.id._userimg)
    RoundedImageView Userimg;
    @BindView(R.id.set_userimg)
    LinearLayout setUserimg;
    @BindView(R.id._username)
    TextView Username;
    @BindView(R.id.set_username)
    LinearLayout setUsername;
    @BindView(R.id._nicename)
    TextView Nicename;
    @BindView(R.id.set_nicename)
    LinearLayout setNicename;
    @BindView(R.id._introduce)
    TextView Introduce;
    @BindView(R.id.set_introduce)
    LinearLayout setIntroduce;
    @BindView(R.id.linearLayout8)
    LinearLayout linearLayout8;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id._sex)
    TextView Sex;
    @BindView(R.id.set_sex)
    LinearLayout setSex;
    @BindView(R.id._phone)
    TextView Phone;
    @BindView(R.id._address)
    TextView Address;
    @BindView(R.id.set_address)
    LinearLayout setAddress;
    @BindView(R.id._unit)
    TextView Unit;
    @BindView(R.id.set_unit)
    LinearLayout setUnit;
    @BindView(R.id._title)
    TextView Title;
    @BindView(R.id.set_title)
    LinearLayout setTitle;

    /**
     * Output location given to the camera in openCamera; onActivityResult only checks it for null
     * before cropping.
     */
    private Uri cameraUri;

    /**
     * The selector dialog fields below are created once, on the first showSelectorDialog call
     * (dialogView is null), and reused after that.
     */
    private DialogAreaChose dialogAreaChose;
    private TestDialog dialog;
    private View dialogView;
    private RecyclerView dialog_lrecycler;
    private View dialog_cancel;
    private View dialog_hint;
    private TextView dialog_viewTitle;
    private TextView currentTView;
    DialogItemAdapter dialogItemAdapter;

    /**
     * Title options fetched from the server; while this is empty, showSelectBusines fetches again
     * on every tap.
     */
    private ArrayList<BusinesEntity> businesEntities = new ArrayList<>();

    private BusinesEntity loadBusines;

    /**
     * Display strings built from businesEntities in the same order, so a list position in the
     * dialog is also an index here; filled only while empty.
     */
    ArrayList<String> businesNames = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the status bar using the top_view view and sets a white navigation bar.
        ImmersionBar.with(this).statusBarView(R.id.top_view).keyboardEnable(false)
                .navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);// 不能滑动
    }

    @Override
    protected void initData() {
        super.initData();
        // Used only as the object that getBusiness is called on.
        loadBusines = new BusinesEntity();

        // list comes from the base class; it is created here if the base left it null, because
        // upUserImg clears and fills it.
        if (list == null) {
            list = new ArrayList<>();
        }

        outTime = 10000;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "我的资料", null);
        setUserView();
    }

    private void setUserView() {
        // Every row is redrawn from userEntity, so this runs at start and after each saved edit.
        // getSex() must not be null; any value other than "F", an empty one included, shows 男. The
        // region is joined with no separator, e.g. 广东 + 广州 + 天河 shows 广东广州天河.
        ImgUtils.loadImgToUrl(this, userEntity.getHead_img_url(), R.drawable.login_logo, Userimg);
        Username.setText(userEntity.getName());
        Nicename.setText(userEntity.getNick_name());
        Introduce.setText(userEntity.getSignature());
        Phone.setText(userEntity.getCellphone());
        Sex.setText(userEntity.getSex().equals("F") ? "女" : "男");
        Address.setText(userEntity.getProvince() + userEntity.getCity() + userEntity.getDistrict());
        Unit.setText(userEntity.getAcademy());
        Title.setText(userEntity.getBusiness());
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Every row routes to this activity's onClick; the phone row has no clickable view, so
        // phone can't be changed here.
        setUnit.setOnClickListener(this);
        setAddress.setOnClickListener(this);
        setIntroduce.setOnClickListener(this);
        setUserimg.setOnClickListener(this);
        setUsername.setOnClickListener(this);
        setNicename.setOnClickListener(this);
        setSex.setOnClickListener(this);
        setTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids that no case lists fall through with no action here.
        switch (v.getId()) {
            // The cancel button inside the title selector dialog is wired to this same listener in
            // showSelectorDialog.
            case R.id.train_dialog_cancel:
                dialog.dismiss();
                break;
            case R.id.set_address:
                showSelectAddress();
                break;
            case R.id.set_introduce:
                // The number is sent as the "type" extra to EditUserInfoActivity; the result comes
                // back to onActivityResult.
                toActivity(4);
                break;
            case R.id.set_nicename:
                toActivity(3);
                break;
            case R.id.set_sex:
                showSelectSex();
                break;
            case R.id.set_title:
                showSelectBusines();
                break;
            case R.id.set_unit:
                toActivity(8);
                break;
            case R.id.set_userimg:
                showImgSelector();
                break;
            case R.id.set_username:
                toActivity(2);
                break;
        }
    }

    private void showSelectBusines() {
        // The first tap fetches the list under a progress dialog. On an error, or if the server
        // returns no items, the method returns with no dialog and the list stays empty, so the
        // next tap fetches again.
        if (businesEntities.size() == 0) {
            showProgressDialog("获取中");
            loadBusines.getBusiness(new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase respBase) {
                    dismissProgressDialog();
                    if (MessageHandler.handErrMessage(mActivity, respBase, 0))
                        return;
                    // The response data is cast straight to a list of BusinesEntity.
                    ArrayList<BusinesEntity> objects = (ArrayList<BusinesEntity>) respBase.getData();
                    if (objects.size() == 0) {
                        return;
                    }
                    businesEntities.clear();
                    businesEntities.addAll(objects);
                    showSelectorDialog(2);
                }
            });
        } else {
            showSelectorDialog(2);
        }
    }

    private void showSelectorDialog(int type) {
        // Names are built only while the list is empty, so they are derived once per activity.
        if (businesNames.size() == 0) {
            for (BusinesEntity b : businesEntities) {
                businesNames.add(b.getValue());
            }
        }

        // Inflated once and kept; later calls only reset the title, data and item listener.
        if (dialogView == null) {
            dialog = new TestDialog(this);
            dialogView = LayoutInflater.from(this).inflate(R.layout.train_course_list_dialog
                    , (ViewGroup) findViewById(android.R.id.content), false);
            dialog_cancel = dialogView.findViewById(R.id.train_dialog_cancel);
            dialog_hint = dialogView.findViewById(R.id.train_dialog_hint);
            dialog_viewTitle = ((TextView) dialogView.findViewById(R.id.dialog_viewTitle));
            dialog_lrecycler = ((RecyclerView) dialogView.findViewById(R.id.train_dialog_lrecycler));

            dialogItemAdapter = new DialogItemAdapter();
            dialog_lrecycler.setAdapter(dialogItemAdapter);
            dialog_lrecycler.setLayoutManager(new LinearLayoutManager(this));

            dialog_cancel.setOnClickListener(this);

            dialog.setContentView(dialogView);
        }

        dialog_viewTitle.setText("请选择职称");
        dialogItemAdapter.setNewData(businesNames);
        dialogItemAdapter.notifyDataSetChanged();
        // The listener is replaced on every call, so only the latest one runs.
        dialogItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dialog.dismiss();
                // The chosen name is sent as field type 9 with an empty second value. The progress
                // dialog shown next is dismissed by the reply in upUserinfo.
                upUserinfo(businesNames.get(position), "", 9);
                showProgressDialog("修改中");
            }
        });
        // With no window the dialog is not shown.
        if (dialog.getWindow() == null) return;
        dialog.show();

    }

    private void showSelectAddress() {
        // A new area dialog is made on each tap, seeded with the current province. Its callback
        // sends city and area as the two values of type 7.
        dialogAreaChose = new DialogAreaChose(this, new DialogAreaChose.AreaChoseListener() {
            @Override
            public void onClick(String province, String city, String area) {
                upUserinfo(city, area, 7);
                showProgressDialog("修改中");
            }

        }, userEntity.getProvince(), true);
        dialogAreaChose.show();
    }

    private void showSelectSex() {
        ActionSheet.createBuilder(mActivity, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("男", "女")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Index 0 is 男 and becomes "M", index 1 is 女 and becomes "F", the same
                        // codes setUserView tests for.
                        switch (index) {
                            case 0:
                                showProgressDialog("修改中");
                                upUserinfo("M", "", 5);
                                break;

                            case 1:
                                showProgressDialog("修改中");
                                upUserinfo("F", "", 5);
                                break;
                        }
                    }
                }).show();
    }

    private void showImgSelector() {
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
                        // Index 0 is the camera button and index 1 is the album button, in the
                        // order of setOtherButtonTitles.
                        switch (index) {
                            case 1:
                                openGalleryMuti();
                                break;

                            case 0:
                                // openCamera is a base-class flag, set before the permission check
                                // so it holds whichever path runs.
                                openCamera = true;
                                // From API 23 storage access is a runtime permission. A request
                                // with code 100 is answered in onRequestPermissionsResult, which
                                // opens the camera there.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    if (ContextCompat.checkSelfPermission(mActivity,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(mActivity,
                                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                    } else {
                                        openCamera();
                                    }
                                } else {
                                    openCamera();
                                }
                                break;
                        }
                    }
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            // Only the first result, the write permission, decides. On a denial a dialog that
            // can't be dismissed offers two choices: cancel finishes this activity, and settings
            // opens the app's details page.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                android.support.v7.app.AlertDialog.Builder builder =
                        new android.support.v7.app.AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage(getString(R.string.permission_tip_SD));
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
                builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                });
                builder.setCancelable(false);
                builder.show();
            }
        }
    }

    private void openGalleryMuti() {
        // Picks one photo with cropping on and no camera tile. onActivityResult reads a clipped
        // photo back under request 10003 with the "extra_clip_photo" extra.
        PhotoPickConfig.Builder builder = new PhotoPickConfig.Builder(this)
                .imageLoader(new GlideImageLoader())
                .spanCount(PhotoPickConfig.GRID_SPAN_COUNT)
                .pickMode(PhotoPickConfig.MODE_PICK_SINGLE)
                .maxPickSize(PhotoPickConfig.DEFAULT_CHOOSE_SIZE)
                .showCamera(false)
                .clipPhoto(true)
                .clipCircle(false);
        builder.build();
    }

    private void openCamera() {
        // The capture file goes on external storage; if it isn't mounted the user gets a toast and
        // no camera starts.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File imageFile = FileUtils.createImageFile(this, "/images");
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= 24) {
                cameraUri = FileProvider.getUriForFile(this, PhotoPick.getAuthority(), imageFile);
                cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                cameraUri = Uri.fromFile(imageFile);
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            // Request code 0 is handled in onActivityResult, which sends the photo on to cropping.
            startActivityForResult(cameraIntent, 0);
        } else {
            Toast.makeText(this, R.string.cannot_take_pic, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // EditUserInfoActivity reports a save by returning EDITUSER_REQ as the result code, not
        // RESULT_OK. So this is checked first: the user is reloaded from Config and the menu is
        // flagged to refresh.
        if (resultCode == Config.EDITUSER_REQ) {
            userEntity = Config.getIns().getUserEntity();
            Config.getIns().setUpMenuUser(true);
            setUserView();
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                // findPhoto checks only cameraUri for null; the file it crops comes from
                // FileUtils.getImagePath.
                setClickable(true);
                findPhoto(cameraUri);
                break;

            case 10003:
                // A picked, clipped photo. data must not be null here.
                Uri uri = Uri.parse(data.getStringExtra("extra_clip_photo"));
                upUserImg(uri.toString());
                break;

            case UCrop.REQUEST_CROP:
                // UCrop output is made a plain path and reloaded through Bimp.revitionImageSize.
                // It is saved under its base name, and SDPATH + name + ".JPEG" is uploaded. E.g.
                // ".../clip/abc.jpg" gives imgPath "abc" and uploads SDPATH + "abc.JPEG". An
                // IOException shows a toast and nothing is uploaded.
                String cropPath = UCrop.getOutput(data).toString();
                String imgPath = null;
                String formatPath = null;
                try {
                    if (cropPath.contains("file://")) {
                        cropPath = cropPath.replace("file://", "");
                    }
                    Bitmap bm = Bimp.revitionImageSize(cropPath);
                    imgPath = cropPath.substring(cropPath.lastIndexOf("/") + 1, cropPath.lastIndexOf("."));
                    com.zaltarex.hepcentralizedclass_student.utils.FileUtils.saveBitmap(bm, imgPath);
                    formatPath = com.zaltarex.hepcentralizedclass_student.utils.FileUtils.SDPATH + imgPath + ".JPEG";
                    upUserImg(formatPath);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, R.string.unable_find_pic, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Returns the smaller of the rounded height and width ratios, so the image is scaled by the
     * side that needs it least. E.g. 3000×4000 against 600×1000 gives ratios 5 and 4, so 4. It
     * returns 1 when both sides already fit, or if an exception is logged. The result need not be
     * a power of two.
     */
    public int calculateInSampleSize(BitmapFactory.Options options,
                                     int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        try {
            final int height = options.outHeight;
            final int width = options.outWidth;


            if (height > reqHeight || width > reqWidth) {

                final int heightRatio = Math.round((float) height
                        / (float) reqHeight);
                final int widthRatio = Math.round((float) width / (float) reqWidth);


                inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            }
        } catch (Exception e) {
            Log.d("dev", "类:" + getClass().getName() + " 方法：" + Thread.currentThread()
                    .getStackTrace()[0].getMethodName() + " 异常 " + e);
        }


        return inSampleSize;
    }

    private void upUserImg(String uri) {
        if (uri.contains("file://")) {
            uri = uri.replace("file://", "");
        }
        list.clear();
        list.add(uri);
        Bimp.drr.clear();
        Bimp.drr.add(uri);
        //上传文件
        getPicFileUrl(list, 2);
        showProgressDialog("修改中");
    }

    private void findPhoto(Uri path) {
        if (path == null) {
            Toast.makeText(this, R.string.unable_find_pic, Toast.LENGTH_LONG).show();
        } else {
            // The path to crop comes from the library's last image file, not from the path
            // argument.
            String photoPath = FileUtils.getImagePath();
            startClipPic(photoPath);
        }
    }

    public void startClipPic(String originFile) {
        // The crop is written to a new file under "/clip" and comes back to onActivityResult as
        // UCrop.REQUEST_CROP.
        File imageFile = FileUtils.createImageFile(this, "/clip");
        UCropUtils.start(this, new File(originFile), imageFile, false);
    }


    private void toActivity(int type) {
        Intent intent = new Intent(mActivity, EditUserInfoActivity.class);
        intent.putExtra("type", type);
        // The edit screen's result is matched by result code in onActivityResult.
        startActivityForResult(intent, Config.EDITUSER_REQ);
    }

    private void upUserinfo(String content, String content2, int type) {
        // Final copies let the callback pass the raw values, such as "M"/"F" for sex, on to
        // Config.upUser.
        final String value = content;
        final String value2 = content2;
        final int valueType = type;
        // The dismissProgressDialog call below pairs with the showProgressDialog each caller
        // issues around this request.
        // updateUser maps sex (type 5) from the word "男"/"女" to "M"/"F"; the screen keeps "M"/"F".
        userEntity.updateUser(type == 5 ? (content.equals("M") ? "男" : "女") : content, content2, type, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                dismissProgressDialog();
                // On an error the message is handled there, and the local user and screen stay
                // unchanged.
                if (MessageHandler.handErrMessage(mActivity, respBase, 1))
                    return;
                GenseeToast.showCenter(mActivity, respBase.getMsg(), Toast.LENGTH_SHORT);
                // The menu is flagged to refresh, Config's user gets the new value, and then the
                // screen is redrawn from it.
                Config.getIns().setUpMenuUser(true);
                Config.getIns().upUser(value, value2, valueType);
                userEntity = Config.getIns().getUserEntity();
                setUserView();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user;
    }

    @Override
    protected void upFileOver() {
        // arrlist is filled by the base upload. Its first entry is saved as field type 1, then the
        // shared path list is cleared.
        upUserinfo(arrlist.get(0), "", 1);
        Bimp.drr.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs FileUtils.deleteDir and clears the static Bimp.drr, which would otherwise keep this
        // screen's path after it closes.
        com.zaltarex.hepcentralizedclass_student.utils.FileUtils.deleteDir();
        Bimp.drr.clear();
    }
}
