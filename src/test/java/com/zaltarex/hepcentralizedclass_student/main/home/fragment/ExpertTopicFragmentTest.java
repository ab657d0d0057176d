/*
 * Opens InteractActivity for a course and checks the expert topic tab. The test reads the topic a
 * manager published, posts a comment and checks that the comment is listed, stored and cleared
 * from the input box. It also checks that only the last tapped tab is selected. A second test
 * covers an empty comment and a course without a topic, whose comment box is hidden.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.InteractActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExpertTopicEntity;

import org.junit.Test;

public class ExpertTopicFragmentTest extends StuHomeTestBase {

    /**
     * Logs stuhome1 in and opens the course screen; any topic must be published before this call.
     */
    private InteractActivity openInteract() throws Exception {
        login("stuhome1");
        return open(InteractActivity.class, intent(InteractActivity.class, course(COURSE), project(PROJECT)));
    }

    @Test
    public void showsTheCoursesExpertTopicAndTakesAComment() throws Exception {
        asManager(() -> {
            // CreateExpertTopicActivity publishes it for the course (type 1)
            ok(r -> new ExpertTopicEntity().insertTheme(COURSE, "提问的艺术", "请谈谈你的提问设计", "", 2, 1, r));
        });
        InteractActivity activity = openInteract();
        awaitText(activity, R.id.experttopic_title, "提问的艺术");
        assertEquals("李管理", text(activity, R.id.experttopic_username));
        assertEquals("请谈谈你的提问设计", text(activity, R.id.experttopic_content));
        // A new topic starts with zero comments.
        assertEquals("0", text(activity, R.id.experttopic_commentCount));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.expertTopic_comment_layout).getVisibility());

        type(activity, R.id.expertTopic_comment_content, "先问为什么");
        tap(activity.findViewById(R.id.expertTopic_comment_send));
        // After sending, the comment list reloads with one row, which shows the text and the
        // commenting student's name.
        RecyclerView comments = awaitList(activity, R.id.experttopic_commentrv, 1);
        assertEquals("先问为什么", rowText(comments, 0, R.id.item_comment_content));
        assertEquals("孙老师", rowText(comments, 0, R.id.item_comment_username));
        assertEquals("评论成功", toast());
        assertEquals("", text(activity, R.id.expertTopic_comment_content));
        // One stored comment by user 3000 with owner_type 1 shows the comment was filed against
        // the topic.
        assertEquals(1, rowsOf("SELECT id FROM jz_comment WHERE owner_type = 1 AND user_id = 3000").size());

        // the two tabs: only the one tapped last is selected
        tap(activity.findViewById(R.id.ll_interact_expertQuiz));
        tap(activity.findViewById(R.id.ll_interact_expertTopic));
        assertTrue(activity.findViewById(R.id.ll_interact_expertTopic).isSelected());
        assertFalse(activity.findViewById(R.id.ll_interact_expertQuiz).isSelected());
    }

    @Test
    public void anEmptyCommentIsRefusedAndACourseWithoutTopicHidesTheBox() throws Exception {
        asManager(() -> ok(r -> new ExpertTopicEntity().insertTheme(COURSE, "提问的艺术", "请谈谈你的提问设计", "", 2, 1, r)));
        InteractActivity activity = openInteract();
        awaitText(activity, R.id.experttopic_title, "提问的艺术");
        // Sending with the box left empty is refused.
        tap(activity.findViewById(R.id.expertTopic_comment_send));
        assertEquals("请输入评论内容", toast());

        // COURSE2 has no topic; the box is hidden only once that course's load completes, so the
        // test waits for it.
        InteractActivity other = open(InteractActivity.class, intent(InteractActivity.class, course(COURSE2), project(PROJECT)));
        idleUntil(() -> other.findViewById(R.id.expertTopic_comment_layout).getVisibility() == View.GONE);
    }
}
