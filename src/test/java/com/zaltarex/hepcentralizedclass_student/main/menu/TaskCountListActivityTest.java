/*
 * Tests the 作业 list opened from 我的学情 and the graded-homework screen behind it. The first test
 * hands in and grades homework for course 4001 through AdminHomeWorkEntity before the screen
 * opens. It then checks the row's state, the TaskStateActivity details, and that 编辑 passes the
 * same homework to TaskSubmitActivity. The second test checks that a course with no assignment
 * shows a toast and that an open one starts submission with no homework attached. openList waits
 * for all 5 course rows before anything is tapped.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.TaskHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.TaskSubmitActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.MyStudayActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.TaskCountListActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.TaskStateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** 作业 (TaskCountListActivity) from 我的学情, and the graded homework (TaskStateActivity). */
public class TaskCountListActivityTest extends MenuTestBase {

    private TaskCountListActivity openList() throws Exception {
        MyStudayActivity studay = open(MyStudayActivity.class);
        TaskCountListActivity list = tapOpen(studay, R.id.mystuday_task, TaskCountListActivity.class);
        awaitRows(list, 5);
        return list;
    }

    @Test
    public void aGradedHomeworkShowsItsGradeAndOpensAgainForEditing() throws Exception {
        logIn("menustudent", 4000);
        // handed in as TaskSubmitActivity does (course 4001, 家校沟通实务), graded 1 (failed) by a manager
        AdminHomeWorkEntity task = new AdminHomeWorkEntity();
        ok(r -> task.createJzTask(user.getId(), 4000, 4001, 0, "家校沟通反思", "1", "多倾听家长。", "", "", 0, r));
        // The new homework's id is looked up by student and course, since the create call's answer
        // is not read.
        int id = (Integer) standIn.query("SELECT id FROM jz_homework WHERE student_id = 4000 AND course_id = 4001").get(0).get("id");
        ok(r -> task.approvedTask(id, 2, 1, "请补充一个案例", r));

        TaskCountListActivity list = openList();
        // Row 1 is course 4001. Its state label reads 已批改 only because of the grading above.
        View graded = row(list, 1);
        assertEquals("家校沟通反思", text(graded, R.id.item_taskCount_title));
        assertEquals("已批改", text(graded, R.id.item_taskCount_state));
        assertEquals("未提交", text(row(list, 2), R.id.item_taskCount_state));

        tap(graded);
        // The start is awaited first, because startedFrom fails if the tap has not yet sent its
        // Intent.
        awaitStart(list);
        TaskStateActivity state = open(TaskStateActivity.class, startedFrom(list, TaskStateActivity.class));
        assertEquals("家校沟通反思", text(state, R.id.taskState_title));
        assertEquals("多倾听家长。", text(state, R.id.taskState_content));
        assertEquals("老师评语：请补充一个案例", text(state, R.id.taskState_teacher));
        // A graded homework offers 编辑 in the title bar.
        assertEquals("编辑", text(state, R.id.base_title_textright));

        tap(state.findViewById(R.id.base_title_textright));
        ShadowActivity.IntentForResult edit = startedForResult(state, TaskSubmitActivity.class);
        // TaskSubmitActivity is started for a result under TASKSUBMIT_REQ.
        assertEquals(Config.TASKSUBMIT_REQ, edit.requestCode);
        TaskHomeWorkEntity handed = (TaskHomeWorkEntity) edit.intent.getSerializableExtra("taskhome");
        // The Intent carries the graded homework record itself, matched here by id.
        assertEquals(id, handed.getHomework().getId());
    }

    @Test
    public void aCourseWithoutAssignmentRefusesAndAnOpenOneGoesToSubmission() throws Exception {
        logIn("menustudent", 4000);
        TaskCountListActivity list = openList();
        tap(row(list, 3));   // 主题班会设计: no homework required
        awaitToast("未布置作业!");

        tap(row(list, 2));   // 学生心理辅导: required, nothing handed in
        awaitStart(list);
        // TaskSubmitActivity is started directly, not for a result.
        Intent submit = startedFrom(list, TaskSubmitActivity.class);
        TaskHomeWorkEntity course = (TaskHomeWorkEntity) submit.getSerializableExtra("taskhome");
        // The course is passed as course 4002 with a null homework, because nothing has been
        // handed in.
        assertEquals(4002, course.getId());
        assertNull(course.getHomework());
    }
}
