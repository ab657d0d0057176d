/*
 * Tests MarvellousListActivity, the project's highlight feed. openFeed has manager1 post one
 * highlight through MarvellousEntity.createMarve, then logs in as stuhome1 and opens the feed. The
 * tests check the row's text, toggle a like through the heart and then the count, and add a
 * comment in MarvellousCommentList that later appears inline in a reopened feed. A third test
 * checks that a manager gets a post button leading to SendMarvellousActivity with the project.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.SendMarvellousActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.MarvellousEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import org.junit.Test;

public class MarvellousListActivityTest extends StuHomeTestBase {

    /**
     * Filled by openFeed so a test can reopen the feed with the same project entity.
     */
    private ProjectEntityByDetails project;

    /** manager1 posts a highlight as SendMarvellousActivity does; stuhome1 opens the feed. */
    private MarvellousListActivity openFeed() throws Exception {
        asManager(() -> ok(r -> new MarvellousEntity().createMarve(2, PROJECT, "小组研讨", "大家讨论提问设计", "1", "", r)));
        login("stuhome1");
        project = project(PROJECT);
        return open(MarvellousListActivity.class, intent(MarvellousListActivity.class, null, project));
    }

    private int heart(RecyclerView rows) {
        // getCreatedFromResId gives the drawable resource the heart was loaded from, which tells
        // heart from heart_def.
        return shadowOf(((ImageView) row(rows, 0).findViewById(R.id.item_marvellous_praiseimg)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheFeedAndTogglesALike() throws Exception {
        MarvellousListActivity feed = openFeed();
        RecyclerView rows = awaitList(feed, R.id.recyclerview, 1);
        assertEquals("小组研讨", rowText(rows, 0, R.id.item_marvellous_title));
        assertEquals("课堂教学能力提升项目", rowText(rows, 0, R.id.item_marvellous_title2));
        assertEquals("李管理", rowText(rows, 0, R.id.item_marvellous_username));
        assertEquals("大家讨论提问设计", rowText(rows, 0, R.id.item_marvellous_content));
        assertEquals("0", rowText(rows, 0, R.id.item_marvellous_praiseCount));
        assertEquals(R.drawable.heart_def, heart(rows));

        // The like completes asynchronously. The count turning to 1 marks completion, after which
        // the icon and toast are checked.
        tap(row(rows, 0).findViewById(R.id.item_marvellous_praiseimg));
        idleUntil(() -> "1".equals(rowText(rows, 0, R.id.item_marvellous_praiseCount)));
        assertEquals(R.drawable.heart, heart(rows));
        assertEquals("操作成功", toast());
        // The tap stores a jz_like row for input_user_id 3000 with liked set to 1.
        assertEquals(1, rowsOf("SELECT id FROM jz_like WHERE input_user_id = 3000 AND liked = 1").size());

        // Tapping the count text also toggles the like. This second toggle brings the count back
        // to 0 and leaves no liked row.
        tap(row(rows, 0).findViewById(R.id.item_marvellous_praiseCount));
        idleUntil(() -> "0".equals(rowText(rows, 0, R.id.item_marvellous_praiseCount)));
        assertEquals(0, rowsOf("SELECT id FROM jz_like WHERE input_user_id = 3000 AND liked = 1").size());
    }

    @Test
    public void aCommentOnAllCommentsShowsInTheFeed() throws Exception {
        MarvellousListActivity feed = openFeed();
        RecyclerView rows = awaitList(feed, R.id.recyclerview, 1);
        // With no comments yet, the inline comment block is hidden.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.item_marvellous_commentlayout).getVisibility());
        tap(row(rows, 0));
        Intent intent = next(feed);
        MarvellousCommentList comments = open(MarvellousCommentList.class, intent);

        // Sending an empty comment only shows the prompt toast.
        tap(comments.findViewById(R.id.marvellous_comment_send));
        assertEquals("请输入评论内容", toast());
        type(comments, R.id.marvellous_comment_content, "研讨很热烈");
        tap(comments.findViewById(R.id.marvellous_comment_send));
        RecyclerView list = awaitList(comments, R.id.recyclerview, 1);
        assertEquals("研讨很热烈", rowText(list, 0, R.id.item_comment_content));
        assertEquals("孙老师", rowText(list, 0, R.id.item_comment_username));
        assertEquals("评论成功", toast());

        // The feed is reopened so its counts and inline comments are read after the comment was
        // stored.
        MarvellousListActivity again = open(MarvellousListActivity.class, intent(MarvellousListActivity.class, null, project));
        RecyclerView feedRows = awaitList(again, R.id.recyclerview, 1);
        assertEquals("1", rowText(feedRows, 0, R.id.item_marvellous_commentCount));
        // The row holds a nested RecyclerView of comments, read with the same row helpers.
        RecyclerView inline = row(feedRows, 0).findViewById(R.id.item_marvellous_commentrv);
        assertEquals(1, rowCount(inline));
        assertEquals("研讨很热烈", rowText(inline, 0, R.id.item_comment_content));
    }

    @Test
    public void aManagerCanPostOne() throws Exception {
        login("manager1");
        MarvellousListActivity feed = open(MarvellousListActivity.class, intent(MarvellousListActivity.class, null, project(PROJECT)));
        // For manager1, the right title-bar button reads as the post action. Tapping it starts
        // SendMarvellousActivity with the project under project.
        assertEquals("发布精彩伴学", text(feed, R.id.base_title_textright));
        tap(feed.findViewById(R.id.base_title_textright));
        Intent send = next(feed);
        assertEquals(SendMarvellousActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(PROJECT, ((ProjectEntityByDetails) send.getSerializableExtra("project")).getId());
    }
}
