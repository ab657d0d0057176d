/*
 * Tests EnclosureListActiviy, opened with no extras after logging in as stuhome1. One test ticks
 * rows and checks that the title-bar button finishes with SELECTOR_ENCLOUSURE_RESP and a datas
 * extra holding the picked AttachmentEntity list. The other runs the QR path: it grants the
 * camera, feeds a scanned code back as ScannerActivity's result, and checks that the toast appears
 * and a jz_sweep_login row is written.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.example.qrcode.ScannerActivity;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;

import java.util.ArrayList;

import org.junit.Test;

public class EnclosureListActiviyTest extends StuHomeTestBase {

    private EnclosureListActiviy openList() throws Exception {
        login("stuhome1");
        // TaskSubmitActivity and ExperienceSubmitActivity open it with no extras
        return open(EnclosureListActiviy.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void returnsTheAttachmentsPicked() throws Exception {
        EnclosureListActiviy activity = openList();
        RecyclerView rows = awaitList(activity, R.id.recyclerview, 3);
        assertEquals(3, rowCount(rows));
        assertEquals("作业样例.txt", rowText(rows, 0, R.id.item_enclosure_title));
        // Rows are tapped in the order 0, 2, 1, 1. The second tap on row 1 unticks it, which
        // leaves rows 0 and 2 picked.
        tap(row(rows, 0));
        tap(row(rows, 2));
        tap(row(rows, 1));
        tap(row(rows, 1));

        tap(activity.findViewById(R.id.base_title_textright));
        assertEquals(Config.SELECTOR_ENCLOUSURE_RESP, shadowOf(activity).getResultCode());
        ArrayList<AttachmentEntity> datas = (ArrayList<AttachmentEntity>) shadowOf(activity).getResultIntent().getSerializableExtra("datas");
        assertEquals(2, datas.size());
        // Only two ids come back, because the double tap on row 1 cancelled itself. The assertions
        // also fix their order: 3002 first, then 3000.
        assertEquals(3002, datas.get(0).getId());
        assertEquals(3000, datas.get(1).getId());
    }

    @Test
    public void theWebSitesLoginCodeLogsTheUserInThere() throws Exception {
        grantPermissions(Manifest.permission.CAMERA);
        EnclosureListActiviy activity = openList();
        tap(activity.findViewById(R.id.enclosureList_openQr));
        Intent scan = started(activity);
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult hands the activity a RESULT_OK answer to the scan intent, with the code
        // under result_content.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_content", "web-login-3f2a"));
        // The login finishes asynchronously, so the test idles until the activity is finishing
        // before it reads the toast and the table.
        idleUntil(activity::isFinishing);
        assertEquals("登录成功", toast());
        // Exactly one jz_sweep_login row must tie the scanned code to user_id 3000.
        assertEquals(1, rowsOf("SELECT id FROM jz_sweep_login WHERE code = 'web-login-3f2a' AND user_id = 3000").size());
    }
}
