/*
 * Tests a manager writing a project notice. The first test opens the editor from the home tab and
 * publishes. It returns the result to the main screen and waits until the home tab shows the new
 * text. It then reads the notice as student1 through the service. The second test opens the editor
 * with only a project extra. It checks that an empty notice is refused, that a saved draft
 * reappears on the next open, and that the history link passes the same project on. notice() reads
 * the text shown in the home fragment.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CreateNoticeActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.NoticeListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.NoticeEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The project notice: written from the home tab's "编辑>>", published, then read on the home tab and by students. */
public class CreateNoticeActivityTest extends AdminHomeTestBase {

    private static String notice(MainActivity_Admin main) {
        return text(home(main).getView(), R.id.home_noticeContent);
    }

    @Test
    public void publishedNoticeShowsOnTheHomeTabAndToStudents() throws Exception {
        loginManager();
        MainActivity_Admin main = openMain();
        // Waiting for the existing notice means the home tab has loaded before its edit link is
        // clicked.
        idleUntil(() -> notice(main).length() > 0);
        click(main, R.id.home_noticeMore);
        Intent request = next(main);
        assertEquals(CreateNoticeActivity.class.getName(), request.getComponent().getClassName());
        CreateNoticeActivity edit = open(CreateNoticeActivity.class, request);
        type(edit, R.id.createNotice_content, "明天上午八点在报告厅(新楼)集合");
        click(edit, R.id.base_title_textright);
        awaitFinish(edit);
        assertEquals("发布成功", toast());
        returnResult(main, request, edit);
        // The home tab shows the new text only after the result comes back, so the wait follows
        // returnResult.
        idleUntil(() -> "明天上午八点在报告厅(新楼)集合".equals(notice(main)));

        login("student1");
        RespBase resp = call(r -> new NoticeEntity().getNotices(1, 1, 1, 1, r));
        assertEquals("明天上午八点在报告厅(新楼)集合", ((ArrayList<NoticeEntity>) resp.getData()).get(0).getContent());
    }

    @Test
    public void anEmptyNoticeIsRefusedAndADraftIsKept() throws Exception {
        loginManager();
        ProjectEntityByDetails project = project(1);
        // The project, fetched the way the home tab gets it, is the only extra the editor is given
        // here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateNoticeActivity.class).putExtra("project", project);
        CreateNoticeActivity edit = open(CreateNoticeActivity.class, intent);
        click(edit, R.id.base_title_textright);
        assertEquals("请输入公告内容", toast());

        type(edit, R.id.createNotice_content, "草稿：下周安排");
        click(edit, R.id.createNotice_Save);
        assertEquals("已暂存", toast());
        CreateNoticeActivity again = open(CreateNoticeActivity.class, intent);
        assertEquals("草稿：下周安排", text(again, R.id.createNotice_content));

        // The second right title button opens the notice list, and its project extra must still be
        // project 1.
        click(again, R.id.base_title_textright1);
        Intent history = next(again);
        assertEquals(NoticeListActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1, ((ProjectEntityByDetails) history.getSerializableExtra("project")).getId());
    }
}
