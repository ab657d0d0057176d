/*
 * Test screen for taking a photo, cropping it and logging picker results. A click on the test view
 * checks external storage, creates an image file, wraps it in a Uri and starts the camera with
 * request code 0. After a photo, onActivityResult starts cropping through UCropUtils, and it logs
 * the results of request codes 10001 to 10003. cameraUri is the state shared between the click
 * handler and the result handler.
 */
package com.zaltarex.hepcentralizedclass_student;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.rain.library.PhotoPick;
import com.rain.library.utils.FileSizeUtils;
import com.rain.library.utils.FileUtils;
import com.rain.library.utils.UCropUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class TestActivity extends BaseTopActivity {


    /**
     * Set just before the camera starts and read when its result arrives; it stays null if no
     * capture was ever started, which findPhoto reports with a toast.
     */
    private Uri cameraUri;

    @BindView(R.id.test)
    TextView test;

    @Override
    protected int getLayoutId() {
        return R.layout.test;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBehindContentView(R.layout.menu);


        test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A photo is only taken when external storage is mounted; otherwise a toast is
                // shown and the camera does not start.
                String status = Environment.getExternalStorageState();
                //判断是否有SD卡
                if (status.equals(Environment.MEDIA_MOUNTED)) {
                    File file = FileUtils.createImageFile(TestActivity.this, "/images");
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    //判断当前 Android 版本号
                    if (Build.VERSION.SDK_INT >= 24) {

                        //通过 FileProvider 将 File 转化为 Uri
                        cameraUri = FileProvider.getUriForFile(TestActivity.this, PhotoPick.getAuthority(), file);

                        //添加 Uri 读写权限
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    } else {

                        //将 File 转化为 Uri
                        cameraUri = Uri.fromFile(file);
                    }

                    // With EXTRA_OUTPUT the camera saves into this file, so the result handler
                    // works from the file instead of the returned Intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    startActivityForResult(intent, 0);

                } else {

                    Toast.makeText(TestActivity.this, R.string.cannot_take_pic, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled captures or picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0: {

                    //拍照返回
                    findPhoto(cameraUri);
                    break;
                }
                case 10003: {

                    //裁剪后的图片
                    Uri resultUri = Uri.parse(data.getStringExtra("extra_clip_photo"));
                    // Gets the crop result's size from available(), closing the stream in finally,
                    // then logs the Uri with FileSizeUtils' formatted size; any exception while
                    // opening or reading is printed and ignored.
                    try {
                        InputStream in = getContentResolver().openInputStream(resultUri);
                        int fileSize;
                        try {
                            fileSize = in.available();
                        } finally {
                            in.close();
                        }
                        Log.e("裁剪",resultUri.toString()+"========"+FileSizeUtils.FormetFileSize(fileSize));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 10001:{
                    //返回单选的图片地址
                    String singlePhoto = data.getStringExtra("extra_single_photo");
                    Log.e("单选",singlePhoto);
                    break;
                }
                case 10002:{
                    //返回多选的图片集合
                    ArrayList<String> selectPhotoList = data.getStringArrayListExtra("extra_string_array_list");
                    // A null or empty list logs nothing.
                    if (selectPhotoList != null && !selectPhotoList.isEmpty()) {
                        for (int i = 0; i < selectPhotoList.size(); i++) {
                            Log.e("多选",selectPhotoList.get(i)+"========");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * @param imgUri 拍照得到的图片 Uri
     */
    private void findPhoto(Uri imgUri) {
        // Cropping starts from FileUtils.getImagePath() instead of imgUri, which is only checked
        // for null.
        if (imgUri == null) {

            Toast.makeText(this, R.string.unable_find_pic, Toast.LENGTH_LONG).show();

        } else {

            startClipPic(FileUtils.getImagePath());
        }
    }

    /**
     * 开始裁剪
     *
     * @param path 传入的图片路径
     */
    public void startClipPic(String path) {
        Log.e("测试","startClipPic: "+path);
        // Creates a new output file under "/clip" for the cropped image and starts cropping from
        // the given path.
        File file = FileUtils.createImageFile(this,"/clip");
        UCropUtils.start(this,new File(path),file,false);
    }

}
