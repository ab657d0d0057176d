package com.zaltarex.hepcentralizedclass_student.main.admin.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.ManagerLogin;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.activity.SendMsgActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.entity.AdminMsgEntity;
import com.zaltarex.hepcentralizedclass_student.main.notice.entity.MsgEntity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The notice tab of MainActivity_Admin: the project's messages and sending one. */
public class NoticeTabTest extends ManagerLogin {

    /** The row of the message list that shows this content, or null. */
    private static View row(MainActivity_Admin main, String content) {
        RecyclerView list = fragment(main, NoticeFragment.class).getView().findViewById(R.id.recyclerview);
        // The list is laid out first so that its items become child views. Only laid-out children
        // are scanned, so a message that is not loaded or not laid out gives null.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.item_notice_msg_content);
            // Contents are compared with equals, so "第1条" never matches "第12条".
            if (text != null && content.equals(text.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** SendMsgActivity as the tab's send button starts it, and the request that started it. */
    private ShadowActivity.IntentForResult openSend(MainActivity_Admin main) {
        // The notice tab is selected first, because the send button belongs to it.
        tap(main.findViewById(R.id.ll_notice));
        tap(main.findViewById(R.id.notice_sendmsg));
        // The start is taken as a for-result start, so its request code and intent can be checked
        // and later answered.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private int students() throws Exception {
        // Students of project 1 are its members with user_type '1'. A new message's unread figure
        // is expected to equal this count.
        return ((Number) standIn.query("SELECT COUNT(*) AS n FROM jz_student_project WHERE project_id = 1 AND user_type = '1'")
                .get(0).get("n")).intValue();
    }

    @Test
    public void aSentMessageShowsInTheListAndReachesTheStudents() throws Exception {
        MainActivity_Admin main = managerMain();
        ShadowActivity.IntentForResult request = openSend(main);
        // The start came from a fragment, and the support library puts the fragment's index in the
        // request code's upper 16 bits. Only the low 16 bits are therefore compared with
        // Config.SEND_MSG.
        assertEquals(Config.SEND_MSG, request.requestCode & 0xffff);
        SendMsgActivity send = open(SendMsgActivity.class, request.intent);
        type(send, R.id.createNotice_content, "明天上午八点在报告厅集合");
        TextView publish = send.findViewById(R.id.base_title_textright);
        assertEquals("发布", publish.getText().toString());
        tap(publish);
        // Publishing goes through the service, and the screen finishes once it succeeds. Only then
        // is the toast checked.
        idleUntil(send::isFinishing);
        assertEquals("发布成功", toast());
        // Hands SendMsgActivity's result back to the tab's request, after which the new message is
        // expected to appear in the list.
        returnResult(main, request.intent, send);
        idleUntil(() -> row(main, "明天上午八点在报告厅集合") != null);
        View row = row(main, "明天上午八点在报告厅集合");
        assertEquals("李管理", text(row, R.id.item_notice_msg_user));
        assertEquals("已读0人", text(row, R.id.item_notice_msg_du));
        // Nobody has read the new message yet, so every student of the project counts as unread.
        assertEquals("未读" + students() + "人", text(row, R.id.item_notice_msg_undu));

        login("student1");
        // The messages are fetched as the student would fetch them. The sent one is picked out by
        // content, since the list may hold others.
        ArrayList<MsgEntity> received = (ArrayList<MsgEntity>) call(r -> new MsgEntity().getMsgList(1, 1, 0, "1", 10, 1, r)).getData();
        MsgEntity message = null;
        for (MsgEntity m : received) {
            if ("明天上午八点在报告厅集合".equals(m.getContent())) message = m;
        }
        assertEquals("李管理", message.getFrom_users_name());
    }

    @Test
    public void theListCountsTheStudentsWhoReadAMessage() throws Exception {
        login("manager1");
        call(r -> new AdminMsgEntity().createMessage(2, 0, "请假须提前一天申请", "1", "李管理", "", 1, 0, r));
        int id = ((Number) standIn.query("SELECT id FROM jz_private_message WHERE content = ?", "请假须提前一天申请").get(0).get("id")).intValue();
        // One read is recorded for the new message before the tab opens, so its row shows one
        // reader and one fewer unread.
        call(r -> new MsgEntity().browseMsg(id, 1, r));

        MainActivity_Admin main = managerMain();
        tap(main.findViewById(R.id.ll_notice));
        idleUntil(() -> row(main, "请假须提前一天申请") != null);
        View row = row(main, "请假须提前一天申请");
        assertEquals("已读1人", text(row, R.id.item_notice_msg_du));
        assertEquals("未读" + (students() - 1) + "人", text(row, R.id.item_notice_msg_undu));
    }

    @Test
    public void theListLoadsMorePagesAsItScrolls() throws Exception {
        login("manager1");
        for (int i = 1; i <= 12; i++) {
            String content = "第" + i + "条";
            call(r -> new AdminMsgEntity().createMessage(2, 0, content, "1", "李管理", "", 1, 0, r));
        }
        // Counts every project-1 notice, the twelve just made plus any seeded ones, which gives
        // the length of the fully loaded list.
        int inProject = ((Number) standIn.query("SELECT COUNT(*) AS n FROM jz_private_message WHERE project_id = 1 AND message_type = '1'")
                .get(0).get("n")).intValue();

        MainActivity_Admin main = managerMain();
        tap(main.findViewById(R.id.ll_notice));
        RecyclerView list = fragment(main, NoticeFragment.class).getView().findViewById(R.id.recyclerview);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The first page holds ten rows, newest first: the last message made is on it and the
        // first one is not.
        assertEquals(10, rowCount(list));
        assertTrue(row(main, "第12条") != null);
        assertTrue(row(main, "第1条") == null);
        // The oldest message appears only after later pages are fetched. The list then holds every
        // project-1 notice.
        idleUntil(() -> row(main, "第1条") != null);
        assertEquals(inProject, rowCount(list));
    }

    @Test
    public void aDraftIsKeptUntilSentAndAnEmptyMessageRefused() throws Exception {
        MainActivity_Admin main = managerMain();
        ShadowActivity.IntentForResult request = openSend(main);
        SendMsgActivity send = open(SendMsgActivity.class, request.intent);
        // Publishing with no content is refused with a toast, and the screen stays open.
        tap(send.findViewById(R.id.base_title_textright));
        assertEquals("请输入通知内容", toast());
        assertFalse(send.isFinishing());

        type(send, R.id.createNotice_content, "草稿：周五交作业");
        tap(send.findViewById(R.id.createNotice_Save));
        assertEquals("已暂存", toast());
        // A new SendMsgActivity built from the same intent restores the saved draft. The store
        // still has no message with that content, so saving did not publish it.
        SendMsgActivity again = open(SendMsgActivity.class, request.intent);
        assertEquals("草稿：周五交作业", text(again, R.id.createNotice_content));
        assertTrue(standIn.query("SELECT id FROM jz_private_message WHERE content = '草稿：周五交作业'").isEmpty());

        // Publishing the restored draft succeeds, and a fresh screen afterwards opens empty, so
        // sending clears the draft.
        tap(again.findViewById(R.id.base_title_textright));
        idleUntil(again::isFinishing);
        SendMsgActivity next = open(SendMsgActivity.class, request.intent);
        assertEquals("", text(next, R.id.createNotice_content));
    }
}
