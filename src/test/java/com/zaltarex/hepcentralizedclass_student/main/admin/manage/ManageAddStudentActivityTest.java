package com.zaltarex.hepcentralizedclass_student.main.admin.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.PhotoPreActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageAddStudentActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageAddStudentInProActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ManageAddStudentActivityTest extends StandInTestBase {

    @Test
    public void showsTheProjectJoinQrAndOpensItFullSize() throws Exception {
        Intent intent = new Intent().putExtra("project", ManagerLogin.manager(this::idleUntil));
        ManageAddStudentActivity activity = Robolectric.buildActivity(ManageAddStudentActivity.class, intent).setup().get();
        ImageView qr = activity.findViewById(R.id.add_student_qrImg);
        idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        JsonObject code = JsonParser.parseString(text).getAsJsonObject();
        assertEquals(1, code.get("code_type").getAsInt());
        assertEquals(1, code.get("project_id").getAsInt());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        qr.performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PhotoPreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertSame(bitmap, Config.getIns().getImgBitmap());

        activity.findViewById(R.id.add_student_shougong).performClick();
        Intent byHand = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManageAddStudentInProActivity.class.getName(), byHand.getComponent().getClassName());
        assertNotNull(byHand.getSerializableExtra("project"));
        assertEquals(1, ((ProjectEntityByDetails) byHand.getSerializableExtra("project")).getId());

        activity.onBackPressed();
        assertEquals(Config.ADDGROUPMANAGE_REQ, shadowOf(activity).getResultCode());
    }
}
