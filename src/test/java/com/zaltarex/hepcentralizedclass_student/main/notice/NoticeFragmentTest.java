/*
 * Tests student2's notice tab inside MainActivity. openNoticeTab logs in, taps the bottom bar and
 * keeps the MsgFragment's list in the list field, which rows() reads. Paging, refresh, newly sent
 * messages, marking a message as read and search are checked against the list contents and the
 * jz_private_message_read table. The search test points list at the search screen's own list
 * before reading rows.
 */
package com.zaltarex.hepcentralizedclass_student.main.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.StudentMain;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.entity.AdminMsgEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.notice.activity.NoticeSearchActivity;
import com.zaltarex.hepcentralizedclass_student.main.notice.childFragment.MsgFragment;
import com.zaltarex.hepcentralizedclass_student.main.notice.entity.MsgEntity;

import java.util.List;

import org.junit.Test;

/**
 * StudentMain supplies login, openMain, standIn and the list helpers used here.
 */
public class NoticeFragmentTest extends StudentMain {

    private MainActivity main;
    /**
     * rows() reads from this field, so it must point at whichever screen's list is being checked.
     */
    private RecyclerView list;

    /** student2's notice tab, opened from the bottom bar once the home tab has loaded. */
    private List<MsgEntity> openNoticeTab() throws Exception {
        login("student2");
        main = openMain();
        tap(main.findViewById(R.id.ll_notice));
        MsgFragment msg = child(fragment(main, NoticeFragment.class), MsgFragment.class);
        list = msg.getView().findViewById(R.id.recyclerview);
        // The tab loads after it is shown, so rows are awaited before they are returned.
        idleUntil(() -> rows().size() > 0);
        return rows();
    }

    private List<MsgEntity> rows() {
        return rows(list);
    }

    @Test
    public void theUsersMessagesArePagedAndRefreshed() throws Exception {
        List<MsgEntity> first = openNoticeTab();
        // The first page holds 10 messages.
        assertEquals(10, first.size());
        assertEquals("本周五进行结业考核，请做好准备。", rowText(list, 0, R.id.item_notice_msg_content));
        assertEquals("李管理", rowText(list, 0, R.id.item_notice_msg_user));
        // Bringing position 10, the eleventh, into view loads the next page. 13 rows in all means
        // that page adds 3.
        row(list, 10);
        idleUntil(() -> rows().size() == 13);
        for (MsgEntity m : rows()) {
            // No listed message may contain 评课.
            assertFalse(m.getContent(), m.getContent().contains("评课"));
        }
        ((TwinklingRefreshLayout) list.getParent()).startRefresh();
        // A pull-to-refresh goes back to the first page of 10.
        idleUntil(() -> rows().size() == 10);
    }

    @Test
    public void aMessageTheManagerSendsIsListedAndOpeningItMarksItRead() throws Exception {
        // The message is sent to user 2002 in project 2002 before the tab opens, so it is the
        // first row shown.
        call(r -> new AdminMsgEntity().createMessage(2, 0, "下午三点召开班会", "1", "李管理", "", 2002, 0, r));
        openNoticeTab();
        assertEquals("下午三点召开班会", rowText(list, 0, R.id.item_notice_msg_content));
        int id = rows().get(0).getId();
        tap(row(list, 0));
        // Opening the message is expected to add a read row for that message and user 2002.
        idleUntil(() -> !standIn.query("SELECT * FROM jz_private_message_read WHERE message_id = ? AND user_id = 2002", id).isEmpty());
    }

    @Test
    public void theSearchBarFindsMessagesAndOpensOne() throws Exception {
        openNoticeTab();
        tap(fragment(main, NoticeFragment.class).getView().findViewById(R.id.title_search));
        Intent intent = next(main);
        // The search screen receives the current project, id 2002, under the "project" extra.
        assertEquals(2002, ((ProjectEntityByDetails) intent.getSerializableExtra("project")).getId());
        NoticeSearchActivity search = open(NoticeSearchActivity.class, intent);
        EditText box = search.findViewById(R.id.base_title_searchContent);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching with an empty box is refused with a toast.
        assertEquals("请输入搜索内容", toast());
        box.setText("结业");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        list = search.findViewById(R.id.recyclerview);
        // The search for 结业 matches one message.
        idleUntil(() -> rows().size() == 1);
        assertEquals("本周五进行结业考核，请做好准备。", rowText(list, 0, R.id.item_notice_msg_content));
        tap(row(list, 0));
        // That match is message 2013, and opening it records it as read.
        idleUntil(() -> !standIn.query("SELECT * FROM jz_private_message_read WHERE message_id = 2013 AND user_id = 2002").isEmpty());
    }
}
