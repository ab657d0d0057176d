/*
 * Checks the manager's add-student screen for project 1. The QR image decodes to JSON with
 * code_type 1 and project_id 1. Tapping it opens PhotoPreActivity with the same Bitmap left in
 * Config, the by-hand entry starts ManageAddStudentInProActivity with the project, and back sets
 * ADDGROUPMANAGE_REQ as the result code.
 */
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
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.PhotoPreActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageAddStudentActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageAddStudentInProActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import org.junit.Test;

public class ManageAddStudentActivityTest extends ManagerLogin {

    @Test
    public void showsTheProjectJoinQrAndOpensItFullSize() throws Exception {
        Intent intent = new Intent().putExtra("project", manager());
        ManageAddStudentActivity activity = open(ManageAddStudentActivity.class, intent);
        ImageView qr = activity.findViewById(R.id.add_student_qrImg);
        // The QR appears later, so wait until the ImageView holds a BitmapDrawable before reading
        // its pixels.
        idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // qrText decodes the bitmap's content, which is then parsed as a JSON object.
        JsonObject code = JsonParser.parseString(qrText(bitmap)).getAsJsonObject();
        assertEquals(1, code.get("code_type").getAsInt());
        assertEquals(1, code.get("project_id").getAsInt());

        grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(qr);
        assertEquals(PhotoPreActivity.class.getName(), started(activity).getComponent().getClassName());
        // assertSame checks that Config holds the identical Bitmap object shown in the QR view,
        // not merely an equal one.
        assertSame(bitmap, Config.getIns().getImgBitmap());

        tap(activity.findViewById(R.id.add_student_shougong));
        Intent byHand = next(activity);
        assertEquals(ManageAddStudentInProActivity.class.getName(), byHand.getComponent().getClassName());
        assertNotNull(byHand.getSerializableExtra("project"));
        assertEquals(1, ((ProjectEntityByDetails) byHand.getSerializableExtra("project")).getId());

        activity.onBackPressed();
        // Leaving by back puts Config.ADDGROUPMANAGE_REQ in the result code, the same value
        // ManageStudentActivity uses as its request code.
        assertEquals(Config.ADDGROUPMANAGE_REQ, shadowOf(activity).getResultCode());
    }
}
