package com.zaltarex.hepcentralizedclass_student.main.admin.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.ManagerLogin;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.activity.SendMsgActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.entity.AdminMsgEntity;
import com.zaltarex.hepcentralizedclass_student.main.notice.entity.MsgEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The notice tab of MainActivity_Admin: the project's messages and sending one. */
public class NoticeTabTest extends StandInTestBase {

    /** The row of the message list that shows this content, or null. */
    private static View row(MainActivity_Admin main, String content) {
        RecyclerView list = ManagerLogin.tab(main, NoticeFragment.class).findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.item_notice_msg_content);
            if (text != null && content.equals(text.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** SendMsgActivity as the tab's send button starts it, and the request that started it. */
    private ShadowActivity.IntentForResult openSend(MainActivity_Admin main) {
        main.findViewById(R.id.ll_notice).performClick();
        main.findViewById(R.id.notice_sendmsg).performClick();
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private int students() throws Exception {
        return ((Number) standIn.query("SELECT COUNT(*) AS n FROM jz_student_project WHERE project_id = 1 AND user_type = '1'")
                .get(0).get("n")).intValue();
    }

    @Test
    public void aSentMessageShowsInTheListAndReachesTheStudents() throws Exception {
        MainActivity_Admin main = ManagerLogin.main(this::idleUntil);
        ShadowActivity.IntentForResult request = openSend(main);
        assertEquals(Config.SEND_MSG, request.requestCode & 0xffff);
        SendMsgActivity send = Robolectric.buildActivity(SendMsgActivity.class, request.intent).setup().get();
        ((EditText) send.findViewById(R.id.createNotice_content)).setText("明天上午八点在报告厅集合");
        TextView publish = send.findViewById(R.id.base_title_textright);
        assertEquals("发布", publish.getText().toString());
        publish.performClick();
        idleUntil(send::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        shadowOf(main).receiveResult(request.intent, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        idleUntil(() -> row(main, "明天上午八点在报告厅集合") != null);
        View row = row(main, "明天上午八点在报告厅集合");
        assertEquals("李管理", text(row, R.id.item_notice_msg_user));
        assertEquals("已读0人", text(row, R.id.item_notice_msg_du));
        assertEquals("未读" + students() + "人", text(row, R.id.item_notice_msg_undu));

        ManagerLogin.login(this::idleUntil, "student1", "abc12345");
        ArrayList<MsgEntity> received = new ArrayList<>();
        new MsgEntity().getMsgList(1, 1, 0, "1", 10, 1, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                received.addAll((ArrayList<MsgEntity>) base.getData());
            }
        });
        idleUntil(() -> !received.isEmpty());
        MsgEntity message = null;
        for (MsgEntity m : received) {
            if ("明天上午八点在报告厅集合".equals(m.getContent())) message = m;
        }
        assertEquals("李管理", message.getFrom_users_name());
    }

    @Test
    public void theListCountsTheStudentsWhoReadAMessage() throws Exception {
        ManagerLogin.login(this::idleUntil, "manager1", "abc12345");
        RespBase[] created = new RespBase[1];
        new AdminMsgEntity().createMessage(2, 0, "请假须提前一天申请",
                "1", "李管理", "", 1, 0, base -> created[0] = base);
        idleUntil(() -> created[0] != null);
        int id = ((Number) standIn.query("SELECT id FROM jz_private_message WHERE content = ?", "请假须提前一天申请").get(0).get("id")).intValue();
        RespBase[] read = new RespBase[1];
        new MsgEntity().browseMsg(id, 1, base -> read[0] = base);
        idleUntil(() -> read[0] != null);

        MainActivity_Admin main = ManagerLogin.main(this::idleUntil);
        main.findViewById(R.id.ll_notice).performClick();
        idleUntil(() -> row(main, "请假须提前一天申请") != null);
        View row = row(main, "请假须提前一天申请");
        assertEquals("已读1人", text(row, R.id.item_notice_msg_du));
        assertEquals("未读" + (students() - 1) + "人", text(row, R.id.item_notice_msg_undu));
    }

    @Test
    public void theListLoadsMorePagesAsItScrolls() throws Exception {
        ManagerLogin.login(this::idleUntil, "manager1", "abc12345");
        int[] sent = new int[1];
        for (int i = 1; i <= 12; i++) {
            new AdminMsgEntity().createMessage(2, 0, "第" + i + "条", "1", "李管理", "", 1, 0, base -> sent[0]++);
            int n = i;
            idleUntil(() -> sent[0] == n);
        }
        int inProject = ((Number) standIn.query("SELECT COUNT(*) AS n FROM jz_private_message WHERE project_id = 1 AND message_type = '1'")
                .get(0).get("n")).intValue();

        MainActivity_Admin main = ManagerLogin.main(this::idleUntil);
        main.findViewById(R.id.ll_notice).performClick();
        RecyclerView list = ManagerLogin.tab(main, NoticeFragment.class).findViewById(R.id.recyclerview);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(10, rows.size());
        assertTrue(row(main, "第12条") != null);
        assertTrue(row(main, "第1条") == null);
        idleUntil(() -> row(main, "第1条") != null);
        assertEquals(inProject, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void aDraftIsKeptUntilSentAndAnEmptyMessageRefused() throws Exception {
        MainActivity_Admin main = ManagerLogin.main(this::idleUntil);
        ShadowActivity.IntentForResult request = openSend(main);
        SendMsgActivity send = Robolectric.buildActivity(SendMsgActivity.class, request.intent).setup().get();
        send.findViewById(R.id.base_title_textright).performClick();
        assertEquals("请输入通知内容", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isFinishing());

        ((EditText) send.findViewById(R.id.createNotice_content)).setText("草稿：周五交作业");
        send.findViewById(R.id.createNotice_Save).performClick();
        assertEquals("已暂存", ShadowToast.getTextOfLatestToast());
        SendMsgActivity again = Robolectric.buildActivity(SendMsgActivity.class, request.intent).setup().get();
        assertEquals("草稿：周五交作业", ((EditText) again.findViewById(R.id.createNotice_content)).getText().toString());
        assertTrue(standIn.query("SELECT id FROM jz_private_message WHERE content = '草稿：周五交作业'").isEmpty());

        again.findViewById(R.id.base_title_textright).performClick();
        idleUntil(again::isFinishing);
        SendMsgActivity next = Robolectric.buildActivity(SendMsgActivity.class, request.intent).setup().get();
        assertEquals("", ((EditText) next.findViewById(R.id.createNotice_content)).getText().toString());
    }
}
