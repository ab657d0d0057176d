/*
 * Tests a manager publishing homework requirements for courses of project 1. The first test goes
 * from the course hub to CreateTaskActivity, publishes, and returns the result to the hub. It then
 * checks, as student1, that the requirement can be read. The second test opens CreateTaskActivity
 * directly with the hub's kind of Intent. It checks that both title and content are required, that
 * reopening shows the last published or drafted text, and that each course keeps one row in
 * jz_homework_require.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CourseCreateActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CreateTaskActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.TaskRequireEntity;

import org.junit.Test;

/** A course's publishing hub and the homework requirement it publishes. */
public class CourseCreateActivityTest extends AdminHomeTestBase {

    @Test
    public void publishingAHomeworkRequirementMarksItPublishedForStudents() throws Exception {
        loginManager();
        CourseCreateActivity hub = open(CourseCreateActivity.class, courseIntent(CourseCreateActivity.class, 1, 5001));
        assertEquals("核心素养导向的教学设计", text(hub, R.id.course_title));
        // The hub loads its publishing states asynchronously; the third state is the one that
        // turns 已发布 once the requirement is published.
        awaitText(hub, R.id.course_createState3, "未发布");
        assertEquals("未发布", text(hub, R.id.course_createState1));
        assertEquals("未发布", text(hub, R.id.course_createState2));

        click(hub, R.id.course_createTask);
        Intent request = next(hub);
        assertEquals(CreateTaskActivity.class.getName(), request.getComponent().getClassName());
        CreateTaskActivity task = open(CreateTaskActivity.class, request);
        type(task, R.id.createTask_title, "课后作业：一份教学设计");
        type(task, R.id.createTask_content, "按本课所学写一份教学设计，周五前提交");
        click(task, R.id.base_title_textright);
        awaitFinish(task);
        assertEquals("发布成功", toast());
        // The finished screen's result is handed back to the hub, which then shows the requirement
        // as published.
        returnResult(hub, request, task);
        awaitText(hub, R.id.course_createState3, "已发布");

        // Logging in as student1 switches the current user, so the read-back goes through the
        // student's view of course 5001.
        login("student1");
        RespBase resp = call(r -> new TaskRequireEntity().gettaskReqDetail(0, 1, 5001, 1, 1, r));
        assertEquals("课后作业：一份教学设计", ((TaskRequireEntity) resp.getData()).getTitle());
    }

    @Test
    public void aRequirementNeedsTitleAndContentAndReopensWithWhatWasPublishedOrDrafted() throws Exception {
        loginManager();
        Intent intent = courseIntent(CreateTaskActivity.class, 1, 5002);
        CreateTaskActivity task = open(CreateTaskActivity.class, intent);
        type(task, R.id.createTask_title, "只有标题");
        click(task, R.id.base_title_textright);
        // A title alone is refused, because content is required too.
        assertEquals("请输入内容", toast());

        type(task, R.id.createTask_content, "第一版要求");
        click(task, R.id.base_title_textright);
        awaitFinish(task);
        CreateTaskActivity again = open(CreateTaskActivity.class, intent);
        awaitText(again, R.id.createTask_content, "第一版要求");

        type(again, R.id.createTask_content, "第二版要求（草稿）");
        // Saving keeps a draft without publishing it, and the next open of the same Intent shows
        // the draft instead of the published text.
        click(again, R.id.createTask_Save);
        assertEquals("已暂存", toast());
        CreateTaskActivity third = open(CreateTaskActivity.class, intent);
        awaitText(third, R.id.createTask_content, "第二版要求（草稿）");
        click(third, R.id.base_title_textright);
        awaitFinish(third);
        // Publishing twice for course 5002 still leaves a single row, now holding the drafted
        // text.
        assertEquals(1, standIn.query("SELECT id FROM jz_homework_require WHERE course_id = 5002").size());
        assertEquals("第二版要求（草稿）", standIn.query("SELECT content FROM jz_homework_require WHERE course_id = 5002").get(0).get("content"));
    }
}
