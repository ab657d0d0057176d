/*
 * Drives the expert topic screens for a course. A manager composes a topic with a gallery photo in
 * CreateExpertTopicActivity, publishes it from the course hub, opens ExpertTopicActivity to
 * comment, and checks as a student that loadThemes returns the topic with an uploaded image path.
 * The manager then deletes the topic, and the soft-delete flag is read from jz_theme. The second
 * test covers the empty-field toast and the draft that the save button keeps across reopenings
 * until publishing.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CourseCreateActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CreateExpertTopicActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.ExpertTopicActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExpertTopicEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;

/** A course's expert topic: composed with a photo, published, shown with its comments, deleted. */
public class ExpertTopicActivityTest extends AdminHomeTestBase {

    @Test
    public void publishedTopicWithAPhotoIsShownToStudentsCommentedAndDeleted() throws Exception {
        loginManager();
        CourseCreateActivity hub = open(CourseCreateActivity.class, courseIntent(CourseCreateActivity.class, 1, 5001));
        awaitText(hub, R.id.course_createState2, "未发布");
        click(hub, R.id.courseCreate_show);
        click(hub, R.id.course_hideCreateTopic);
        Intent request = next(hub);
        CreateExpertTopicActivity compose = open(CreateExpertTopicActivity.class, request);
        type(compose, R.id.createTopic_title, "如何让学生真正参与课堂");
        type(compose, R.id.createTopic_content, "请结合本课谈谈你的做法");
        // The picked photo is written under FileUtils.SDPATH with a .JPEG name, and the wait also
        // requires Bimp.max to match Bimp.drr's size, so publishing only starts once both are
        // ready.
        File photo = Photos.picture(compose, "topic1.jpg");
        Photos.pickFromGallery(compose, R.id.createTopic_selectImg, photo);
        idleUntil(() -> new File(FileUtils.SDPATH + "topic1.JPEG").exists() && Bimp.max == Bimp.drr.size());
        click(compose, R.id.base_title_textright);
        awaitFinish(compose);
        assertEquals("发布成功", toast());
        returnResult(hub, request, compose);
        awaitText(hub, R.id.course_createState2, "已发布");

        click(hub, R.id.course_createTopic);
        Activity topic = open(ExpertTopicActivity.class, next(hub));
        awaitText(topic, R.id.experttopic_title, "如何让学生真正参与课堂");
        assertEquals("李管理", text(topic, R.id.experttopic_username));
        type(topic, R.id.expertTopic_comment_content, "先让学生提出问题");
        click(topic, R.id.expertTopic_comment_send);
        awaitToast("评论成功");
        RecyclerView comments = topic.findViewById(R.id.experttopic_commentrv);
        idleUntil(() -> rowCount(comments) == 1);
        assertEquals("先让学生提出问题", rowText(comments, 0, R.id.item_comment_content));

        login("student1");
        // Reading as a student for course 5001, the new topic is expected first in the returned
        // list.
        RespBase seen = call(r -> new ExpertTopicEntity().loadThemes(10, 1, 0, 0, 5001, r));
        ExpertTopicEntity published = ((ArrayList<ExpertTopicEntity>) seen.getData()).get(0);
        assertEquals("如何让学生真正参与课堂", published.getTitle());
        // An image path under the store's /files/ URL shows the photo was uploaded rather than
        // left as a local path.
        assertTrue(published.getImg_path().startsWith(standIn.url() + "/files/"));

        // The manager logs back in before deleting, because the last login was the student's.
        loginManager();
        click(topic, R.id.base_title_textright);
        confirm();
        awaitFinish(topic);
        assertEquals("删除成功", toast());
        // Deletion keeps the row and sets is_deleted to "1".
        assertEquals("1", standIn.query("SELECT is_deleted FROM jz_theme WHERE title = '如何让学生真正参与课堂'").get(0).get("is_deleted"));
    }

    @Test
    public void aTopicNeedsTitleAndContentAndADraftIsKept() throws Exception {
        loginManager();
        Intent intent = courseIntent(CreateExpertTopicActivity.class, 1, 5002);
        CreateExpertTopicActivity compose = open(CreateExpertTopicActivity.class, intent);
        type(compose, R.id.createTopic_title, "只有标题");
        click(compose, R.id.base_title_textright);
        assertEquals("话题标题和内容不能为空", toast());
        type(compose, R.id.createTopic_content, "还没想好的内容");
        click(compose, R.id.createTopic_Save);
        assertEquals("已暂存", toast());
        // Reopening with the same intent restores both fields from the draft saved above.
        CreateExpertTopicActivity again = open(CreateExpertTopicActivity.class, intent);
        assertEquals("只有标题", text(again, R.id.createTopic_title));
        assertEquals("还没想好的内容", text(again, R.id.createTopic_content));

        // once published, the draft is gone
        click(again, R.id.base_title_textright);
        awaitFinish(again);
        // After publishing, a fresh composer for the same course starts with empty content.
        assertEquals("", text(open(CreateExpertTopicActivity.class, intent), R.id.createTopic_content));
    }
}
