/*
 * Tests NoticeListActivity and NoticeSearchActivity. A manager publishes two notices for PROJECT,
 * and stuhome1 sees them in reverse order of publishing. Tapping one adds a read mark in
 * jz_notice_browse, which reads counts. The search half checks the empty-key toast and a keyed
 * search. It also checks that a refresh after the box was cleared still returns the keyed result,
 * and that tapping a found notice marks it read.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.NoticeEntity;

import org.junit.Test;

public class NoticeListActivityTest extends StuHomeTestBase {

    /** The read marks of stuhome1 on the notice with that content. */
    private int reads(String content) throws Exception {
        // The join ties each read row to its notice so a notice can be found by its text. The
        // user_id 3000 filter keeps stuhome1's marks, and the row count is the result.
        return rowsOf("SELECT b.id FROM jz_notice_browse b JOIN jz_notice n ON n.id = b.message_id"
                + " WHERE b.user_id = 3000 AND n.content = ?", content).size();
    }

    @Test
    public void listsTheProjectsNoticesMarksOneReadAndSearchesThem() throws Exception {
        asManager(() -> {
            // CreateNoticeActivity publishes the text as title and content
            ok(r -> new NoticeEntity().editNotice(0, "周五进行结业考核", "周五进行结业考核", 1, PROJECT, 2, r));
            ok(r -> new NoticeEntity().editNotice(0, "明天上午在报告厅上课", "明天上午在报告厅上课", 1, PROJECT, 2, r));
        });
        login("stuhome1");
        NoticeListActivity list = open(NoticeListActivity.class, intent(NoticeListActivity.class, null, project(PROJECT)));
        RecyclerView rows = awaitList(list, R.id.recyclerview, 2);
        assertEquals(2, rowCount(rows));
        // The notice published last is on top.
        assertEquals("明天上午在报告厅上课", rowText(rows, 0, R.id.item_notice_content));
        assertEquals("周五进行结业考核", rowText(rows, 1, R.id.item_notice_content));
        tap(row(rows, 1));
        // Marking read is asynchronous, so the test idles until exactly one mark exists for the
        // tapped notice.
        idleUntil(() -> reads("周五进行结业考核") == 1);

        tap(list.findViewById(R.id.title_search));
        Intent intent = next(list);
        assertEquals(NoticeSearchActivity.class.getName(), intent.getComponent().getClassName());
        NoticeSearchActivity search = open(NoticeSearchActivity.class, intent);
        EditText key = search.findViewById(R.id.base_title_searchContent);
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", toast());
        key.setText("报告厅");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = awaitList(search, R.id.recyclerview, 1);
        assertEquals(1, rowCount(found));
        assertEquals("明天上午在报告厅上课", rowText(found, 0, R.id.item_notice_content));
        // The author line joins a role and the manager's name with three spaces.
        assertEquals("管理员   李管理", rowText(found, 0, R.id.item_notice_user));
        // the box is empty after a search: searching it again keeps the key that a refresh sends
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first row object is kept so the wait below can tell when the refresh has replaced
        // the list contents.
        Object shown = rows(found).get(0);
        ((TwinklingRefreshLayout) search.findViewById(R.id.refreshLayout)).startRefresh();
        // Identity is compared, not equality, so any new row object after startRefresh counts as
        // reloaded.
        idleUntil(() -> rows(found).get(0) != shown);
        // Still one row after the refresh shows the refresh used the earlier key, not the empty
        // box.
        assertEquals(1, rowCount(found));
        tap(row(found, 0));
        // Tapping the search result marks the other notice read as well.
        idleUntil(() -> reads("明天上午在报告厅上课") == 1);
    }
}
