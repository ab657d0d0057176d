/*
 * Tests 我的资料 for menustudent, opened through 设置. Text fields go through EditUserInfoActivity:
 * openEdit keeps the IntentForResult in forEdit, and save hands the edit screen's result back to
 * UserInfoActivity. Sex, title and area are chosen from dialogs and checked against the jz_user
 * row. The avatar tests write a real JPEG where the picker, camera or UCrop would leave one,
 * return it as that component's result, and wait until head_img_url is set.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.rain.library.ui.PhotoPickActivity;
import com.yalantis.ucrop.UCrop;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.EditUserInfoActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.SettingActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.UserInfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** 我的资料 (UserInfoActivity), opened from 设置: the text fields, sex, title, area and the avatar. */
public class UserInfoActivityTest extends MenuTestBase {

    private UserInfoActivity openInfo() throws Exception {
        logIn("menustudent", 4000);
        return tapOpen(open(SettingActivity.class), R.id.setting_edituser, UserInfoActivity.class);
    }

    private Map<String, Object> stored() throws Exception {
        return standIn.query("SELECT * FROM jz_user WHERE id = 4000").get(0);
    }

    /** Taps the row of the sheet (ActionSheet) the view opens. */
    private static void pick(UserInfoActivity info, int viewId, int index) {
        tap(info.findViewById(viewId));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    /**
     * Set by openEdit and read by save, so save must come after openEdit in the same test.
     */
    private ShadowActivity.IntentForResult forEdit;

    /** Taps the row and opens the edit screen it starts for a result. */
    private EditUserInfoActivity openEdit(UserInfoActivity info, int row) {
        tap(info.findViewById(row));
        forEdit = startedForResult(info, EditUserInfoActivity.class);
        assertEquals(Config.EDITUSER_REQ, forEdit.requestCode);
        return open(EditUserInfoActivity.class, forEdit.intent);
    }

    /** Saves the value on the edit screen (保存) and hands its result back to 我的资料. */
    private void save(UserInfoActivity info, EditUserInfoActivity edit, String value) throws Exception {
        type(edit, R.id.edit_content, value);
        tap(edit.findViewById(R.id.base_title_textright));
        awaitToast("修改成功");
        // The label on 我的资料 updates only after this result is passed back.
        shadowOf(info).receiveResult(forEdit.intent, shadowOf(edit).getResultCode(), null);
    }

    @Test
    public void aTextFieldIsEditedOnItsOwnScreen() throws Exception {
        UserInfoActivity info = openInfo();
        assertEquals("吴学员", text(info, R.id._username));
        assertEquals("南京第一中学", text(info, R.id._unit));
        EditUserInfoActivity edit = openEdit(info, R.id.set_username);
        assertEquals("吴学员", text(edit, R.id.edit_content));

        // An empty name is refused with a toast before anything is stored.
        type(edit, R.id.edit_content, "");
        tap(edit.findViewById(R.id.base_title_textright));
        awaitToast("姓名不能为空");
        save(info, edit, "吴老师");
        assertEquals("吴老师", stored().get("name"));
        assertEquals("吴老师", text(info, R.id._username));
    }

    @Test
    public void theNicknameIsEditedOnItsOwnScreen() throws Exception {
        UserInfoActivity info = openInfo();
        assertEquals("小吴", text(info, R.id._nicename));
        EditUserInfoActivity edit = openEdit(info, R.id.set_nicename);
        assertEquals("小吴", text(edit, R.id.edit_content));
        save(info, edit, "吴同学");
        assertEquals("吴同学", stored().get("nick_name"));
        assertEquals("吴同学", text(info, R.id._nicename));
    }

    @Test
    public void sexTitleAndAreaArePickedFromTheirLists() throws Exception {
        UserInfoActivity info = openInfo();
        assertEquals("女", text(info, R.id._sex));
        pick(info, R.id.set_sex, 0);   // 男
        // Sheet row 0 is 男, stored as "M". The row is awaited before the label is checked.
        idleUntil(() -> "M".equals(stored().get("sex")));
        awaitText(info, R.id._sex, "男");

        tap(info.findViewById(R.id.set_title));
        // The title dialog fills its list after opening, so the test waits for all 5 entries
        // before picking.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.train_dialog_lrecycler) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.train_dialog_lrecycler)).getAdapter().getItemCount() == 5);
        // Row 1 is 高级教师, which is then saved as business.
        pickRow(1);
        idleUntil(() -> "高级教师".equals(stored().get("business")));
        awaitText(info, R.id._title, "高级教师");

        tap(info.findViewById(R.id.set_address));
        List<ListView> lists = shownLists(ShadowDialog.getLatestDialog());
        // The last two lists in the dialog are cities and then districts. The test picks the
        // second city and the first district, and the label must read 江苏省 followed by both.
        ListView cities = lists.get(lists.size() - 2);
        String city = (String) cities.getAdapter().getItem(1);
        cities.performItemClick(null, 1, 0);
        ListView districts = lists.get(lists.size() - 1);
        String district = (String) districts.getAdapter().getItem(0);
        districts.performItemClick(null, 0, 0);
        idleUntil(() -> city.equals(stored().get("city")));
        assertEquals(district, stored().get("district"));
        awaitText(info, R.id._address, "江苏省" + city + district);
    }

    /** A picture file as a camera or the album would hold it. */
    private static File picture(File file) throws Exception {
        // A 40×30 bitmap filled with one colour is saved as a JPEG at quality 90, creating parent
        // folders as needed.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private String awaitAvatar() throws Exception {
        // Waits until the upload has written the avatar URL to the row.
        idleUntil(() -> stored().get("head_img_url") != null);
        return (String) stored().get("head_img_url");
    }

    @Test
    public void anAlbumPictureIsUploadedAsTheAvatar() throws Exception {
        UserInfoActivity info = openInfo();
        pick(info, R.id.set_userimg, 1);   // 从相册选择
        ShadowActivity.IntentForResult forPick = startedForResult(info, PhotoPickActivity.class);
        File chosen = picture(new File(info.getExternalFilesDir(null), "clip/IMG_album.jpg"));
        // the picker's answer after cropping
        Intent picked = new Intent().putExtra("extra_clip_photo", Uri.fromFile(chosen).toString());
        // RESULT_OK with extra_clip_photo is the shape of the picker's answer after cropping.
        shadowOf(info).receiveResult(forPick.intent, android.app.Activity.RESULT_OK, picked);
        String url = awaitAvatar();
        assertTrue(url, url.startsWith(standIn.url() + "/files/") && url.endsWith("/IMG_album.JPEG"));
        String id = url.split("/")[4];
        byte[] kept = (byte[]) standIn.query("SELECT data FROM stored_file WHERE id = ?", Integer.parseInt(id)).get(0).get("data");
        // The stored bytes must equal the chosen file's bytes exactly.
        assertArrayEquals(Files.readAllBytes(chosen.toPath()), kept);
        // Config's user picks up the new URL too, which is awaited.
        idleUntil(() -> url.equals(Config.getIns().getUserEntity().getHead_img_url()));
    }

    @Test
    public void aCameraPictureIsCroppedAndUploadedAsTheAvatar() throws Exception {
        // Storage permissions and a mounted external state are set up before the screen opens and
        // the camera path runs.
        grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        forgetFileProviderRoots();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserInfoActivity info = openInfo();
        pick(info, R.id.set_userimg, 0);   // 拍照
        ShadowActivity.IntentForResult forCamera = nextForResult(info);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, forCamera.intent.getAction());
        Uri output = forCamera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera receives a content Uri for its output.
        assertEquals("content", output.getScheme());
        // The picture is written under images/ using the Uri's last segment, where the camera
        // would have saved it.
        picture(new File(info.getExternalFilesDir(null), "images/" + output.getLastPathSegment()));
        // The camera's result carries no data. Only RESULT_OK matters here.
        shadowOf(info).receiveResult(forCamera.intent, android.app.Activity.RESULT_OK, null);

        // After the camera result, the screen starts UCrop for REQUEST_CROP.
        ShadowActivity.IntentForResult forCrop = nextForResult(info);
        assertEquals(UCrop.REQUEST_CROP, forCrop.requestCode);
        Uri cropped = forCrop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        picture(new File(cropped.getPath()));
        shadowOf(info).receiveResult(forCrop.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // Runs the main looper's pending work so the crop result is handled before waiting on the
        // upload.
        shadowOf(Looper.getMainLooper()).idle();
        String url = awaitAvatar();
        // Only the .JPEG ending is checked, since the name comes from the camera file.
        assertTrue(url, url.startsWith(standIn.url() + "/files/") && url.endsWith(".JPEG"));
    }
}
