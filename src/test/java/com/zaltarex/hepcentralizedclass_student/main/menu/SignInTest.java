/*
 * Covers the sign-in records and the training footprint, both reached from 我的学情 for menustudent.
 * openSignIns waits for the three seeded sessions before any row is read. The QR tests feed text
 * through scan and then check the toast, the list entity, the row label and the jz_signin table.
 * The footprint test reads yesterday's entity, its date label and the nested course list inside
 * the day's row.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.TrainTrackEntity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.MyStudayActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.SignInListActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.TrainTrackActivity;

import org.junit.Test;

/** 签到记录 (records; QR sign-in through the scanner stand-in) and 培训足迹 from 我的学情. */
public class SignInTest extends MenuTestBase {

    private SignInListActivity openSignIns() throws Exception {
        SignInListActivity screen = tapOpen(open(MyStudayActivity.class), R.id.mystuday_signIn, SignInListActivity.class);
        // Reading rows before the list has loaded would fail, so the helper waits for the 3 seeded
        // sessions first.
        awaitRows(screen, 3);
        return screen;
    }

    @Test
    public void theRecordsShowEachSessionAndAQrScanSignsIn() throws Exception {
        logIn("menustudent", 4000);
        SignInListActivity screen = openSignIns();
        View now = row(screen, 0);
        assertEquals("学生心理辅导", text(now, R.id.item_signin_time_state));
        assertEquals("未签到", text(now, R.id.item_signin_state));
        assertEquals("请假已审核", text(row(screen, 1), R.id.item_signin_state));
        assertEquals("已签到", text(row(screen, 2), R.id.item_signin_state));

        // The scanned text is JSON naming project 4000 and the "signin" key. Row 0's course 4002
        // is the session it signs.
        scan(screen, R.id.base_qr_layout, "{\"code_type\":3,\"project_id\":4000,\"key\":\"signin\"}");
        awaitToast("签到成功");
        // Waits on the row's entity rather than the toast, because the list is updated after the
        // success message. Then is_sign is "1".
        idleUntil(() -> "1".equals(((com.zaltarex.hepcentralizedclass_student.entity.SignInEntity) rows(screen).get(0)).getIs_sign()));
        assertEquals("已签到", text(row(screen, 0), R.id.item_signin_state));
        // Exactly one jz_signin row for course 4002 shows the scan was stored once.
        assertEquals(1, standIn.query("SELECT id FROM jz_signin WHERE user_id = 4000 AND course_id = 4002").size());
        screen.onBackPressed();
        // On back, the list finishes with MYSTUDAY_REF as its result code for 我的学情.
        assertEquals(Config.MYSTUDAY_REF, shadowOf(screen).getResultCode());
    }

    @Test
    public void aCodeThatIsNotASignInCodeIsRefused() throws Exception {
        logIn("menustudent", 4000);
        SignInListActivity screen = openSignIns();
        scan(screen, R.id.base_qr_layout, "not a code");
        awaitToast("二维码不正确");
        // A refused scan must leave no jz_signin row behind.
        assertEquals(0, standIn.query("SELECT id FROM jz_signin WHERE user_id = 4000 AND course_id = 4002").size());
    }

    @Test
    public void theFootprintShowsEachDaysHalvesAndCourses() throws Exception {
        logIn("menustudent", 4000);
        MyStudayActivity studay = open(MyStudayActivity.class);
        // The footprint opens from the right-hand title text on 我的学情.
        TrainTrackActivity track = tapOpen(studay, R.id.base_title_textright, TrainTrackActivity.class);
        awaitRows(track, 3);
        TrainTrackEntity yesterday = (TrainTrackEntity) rows(track).get(0);
        assertEquals(1, yesterday.getIs_morning());    // signed in
        assertEquals(3, yesterday.getIs_afternoon());  // on approved leave
        View day = row(track, 0);
        // The expected label is yesterday's date in MM月dd日, computed as now minus 86400000 ms,
        // which is 24 hours.
        assertEquals(new java.text.SimpleDateFormat("MM月dd日").format(new java.util.Date(System.currentTimeMillis() - 86400000L)),
                text(day, R.id.item_trainTrack_date));
        RecyclerView courses = day.findViewById(R.id.item_trainTrack_list);
        // Each day's row holds its own course list. Here there are 2 courses, and index 1 is the
        // second of them.
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals("家校沟通实务", rowText(courses, 1, R.id.item_trainTrackc_title));
        assertEquals("地点：二号教室", rowText(courses, 1, R.id.item_trainTrackc_courseAddress));
    }
}
