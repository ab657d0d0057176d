/*
 * Covers the leave request screen and its history for student 4000. The helpers pick a day in the
 * date dialog and a part of the day in the item sheet. The first test sends a whole-day request
 * for tomorrow and checks the stored row, the reset form and the history list. The second checks
 * the two required fields and then a whole-day request that the service refuses because it
 * overlaps one already sent.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.LeaveActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.LeaveListActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** 我要请假 (opened from MainActivity's sliding menu) and its 历史记录 (LeaveListActivity). */
public class LeaveTest extends MenuTestBase {

    /** Picks the day in the date picker the date row opens and confirms it. */
    private static void pickDay(LeaveActivity screen, Calendar day) {
        // Tapping the date row opens a dialog; the picker is the content's second child and the
        // buttons are the first child's children, so a change to that dialog's layout breaks these
        // index lookups.
        tap(screen.findViewById(R.id.ll_leave_data));
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((DatePicker) root.getChildAt(1)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(((Button) ((ViewGroup) root.getChildAt(0)).getChildAt(1)));   // 确定
    }

    /** Picks 上午, 下午 or 全天 (0, 1, 2) in the sheet the time row opens. */
    private static void pickPart(LeaveActivity screen, int index) {
        tap(screen.findViewById(R.id.ll_leave_time));
        // Tapping the time row opens a list dialog; clicking an item selects it by position.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    /**
     * Tomorrow rather than today keeps this request clear of the one the other test sends for
     * today.
     */
    private static Calendar tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return day;
    }

    @Test
    public void aLeaveRequestIsSentAndListedAsWaiting() throws Exception {
        logIn("menustudent", 4000);
        LeaveActivity screen = open(LeaveActivity.class);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow().getTime());
        pickDay(screen, tomorrow());
        assertEquals(day, text(screen, R.id.leave_date));
        // Index 2 is 全天, shown as such in the time field.
        pickPart(screen, 2);
        assertEquals("全天", text(screen, R.id.leave_time));
        type(screen, R.id.leave_Reason, "参加区教研活动");
        tap(screen.findViewById(R.id.leave_submit));
        awaitToast("请假申请已提交，等待审批");
        // After a successful submit the date field returns to its prompt.
        assertEquals("选择日期", text(screen, R.id.leave_date));
        Map<String, Object> kept = standIn.query("SELECT * FROM jz_leave WHERE user_id = 4000 AND is_approvaled = 0").get(0);
        assertEquals(day, kept.get("leavetimeday"));
        assertEquals(4, kept.get("leavetime"));
        assertEquals("参加区教研活动", kept.get("leavecontent"));

        LeaveListActivity history = tapOpen(screen, R.id.base_title_textright, LeaveListActivity.class);
        // The new request is row 0, waiting for approval; row 1 is an earlier, approved request.
        awaitRows(history, 2);
        View waiting = row(history, 0);
        assertEquals("参加区教研活动", text(waiting, R.id.item_leaveList_content));
        assertEquals("请假时间：" + new SimpleDateFormat("MM月dd日").format(tomorrow().getTime()) + " 全天",
                text(waiting, R.id.item_leaveList_leaveTime));
        assertEquals("待审批", text(waiting, R.id.item_leaveList_state));
        assertEquals("审批通过", text(row(history, 1), R.id.item_leaveList_state));
    }

    @Test
    public void theFormAsksForADayAndAReasonAndTheServiceRefusesATakenHalfDay() throws Exception {
        logIn("menustudent", 4000);
        LeaveActivity screen = open(LeaveActivity.class);
        type(screen, R.id.leave_Reason, "身体不适");
        // No day has been picked, so the day is asked for first, even though a reason was typed.
        tap(screen.findViewById(R.id.leave_submit));
        awaitToast("请选择请假时间");

        Calendar yesterday = Calendar.getInstance();
        // Picks today's date.
        pickDay(screen, yesterday);
        // The reason is cleared to reach the second check.
        type(screen, R.id.leave_Reason, "");
        tap(screen.findViewById(R.id.leave_submit));
        awaitToast("请输入请假原因");

        // today morning, then the whole of today, which overlaps it
        type(screen, R.id.leave_Reason, "身体不适");
        // Accepted without a part being picked; the comment above takes this request as covering
        // the morning.
        tap(screen.findViewById(R.id.leave_submit));
        awaitToast("请假申请已提交，等待审批");
        pickDay(screen, Calendar.getInstance());
        pickPart(screen, 2);
        type(screen, R.id.leave_Reason, "身体不适");
        tap(screen.findViewById(R.id.leave_submit));
        awaitToast("该时段已请过假");
        // The refused whole-day request adds no row, which leaves two for this user.
        assertEquals(2, standIn.query("SELECT id FROM jz_leave WHERE user_id = 4000").size());
    }
}
