package com.zaltarex.hepcentralizedclass_student.main.admin.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.TaskHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminMenuStudentTaskListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminMenuTaskActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminTaskApprovedListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminTaskCountActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminTaskStudentDetailsActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminTaskStudentListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.ApprovedStudentTaskActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.TaskStateActivity;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Homework: per course, the students who handed it in or not, grading, the graded lists. */
public class HomeworkTest extends AdminMenuTestBase {

    /** The task-count screen as MyStudayActivity opens it, with its rows loaded. */
    private AdminTaskCountActivity taskCount() throws Exception {
        // Three rows, one per course of project 7001. Waiting for them makes sure rows 0 and 1 are
        // bound before the tests tap them.
        AdminTaskCountActivity count = open(AdminTaskCountActivity.class, menuIntent(AdminTaskCountActivity.class));
        awaitRows(count, 3);
        return count;
    }

    @Test
    public void aHandedInHomeworkIsGradedAndTheStudentSeesTheGrade() throws Exception {
        handInHomework(7001, 7001, "观察报告", "本节课的提问设计值得学习。");
        manager();
        AdminTaskCountActivity count = taskCount();
        RecyclerView courses = list(count);
        assertEquals("课程：课堂观察与诊断", rowText(courses, 0, R.id.item_taskCount_course));
        // One of the three students has handed in for the first course, so the state reads 1 of 3.
        assertEquals("(1/3)", rowText(courses, 0, R.id.item_taskCount_state));

        tapRow(courses, 0);
        Intent toStudents = started(count);
        AdminTaskStudentListActivity students = open(AdminTaskStudentListActivity.class, toStudents);
        // The done and not-done counts, 1 and 2, add up to the same three students.
        awaitText(students, R.id.admin_studentOkTv, "已完成1");
        assertEquals("未完成2", text(students, R.id.admin_studentNoTv));
        awaitText(students, R.id.admin_taskStudent_title1, "一次课堂观察报告");
        RecyclerView handedIn = awaitRows(students, 1);
        assertEquals("吴学员", rowText(handedIn, 0, R.id.item_admintaskstudent_title));
        // An ungraded row offers approval. After grading, the same row reads as view-only, as
        // checked further down.
        assertEquals("审批", rowText(handedIn, 0, R.id.item_admintaskstudent_state));

        tapRow(handedIn, 0);
        Intent toGrade = started(students);
        assertEquals(ApprovedStudentTaskActivity.class.getName(), toGrade.getComponent().getClassName());
        ApprovedStudentTaskActivity grade = open(ApprovedStudentTaskActivity.class, toGrade);
        assertEquals("观察报告", text(grade, R.id.approvedTask_title));
        // The jiaohao level is stored as is_approved "3", as the query below shows. Submitting
        // without any level is refused, as the next test checks.
        click(grade, R.id.approvedTask_jiaohao);
        type(grade, R.id.approvedTask_comment, "观察细致，建议补充数据。");
        click(grade, R.id.approvedTask_submit);
        awaitToast("审批成功");
        // The screen closes itself after the success toast, with Config.APPROVEDTASK_REQ as its
        // result code. returnResult later hands that result to the student list.
        idleUntil(grade::isFinishing);
        assertEquals(Config.APPROVEDTASK_REQ, shadowOf(grade).getResultCode());
        // The stored row records the level and the logged-in manager's name as the grader.
        Map<String, Object> row = standIn.query("SELECT is_approved, check_user_name, check_context FROM jz_homework"
                + " WHERE student_id = 7001 AND course_id = 7001").get(0);
        assertEquals("3", row.get("is_approved"));
        assertEquals("李管理", row.get("check_user_name"));

        // back on the list, the graded homework opens read-only
        returnResult(students, toGrade, grade);
        // Once the result reaches the list, row 0 switches from approval to view.
        idleUntil(() -> "查看".equals(rowText(handedIn, 0, R.id.item_admintaskstudent_state)));

        // the student's homework list and state screen show the grade and the comment
        login("student7001");
        // Type "1" selects homework in the student's own list. The first entry is course 7001's,
        // carrying the grade "3".
        RespBase resp = ok(r -> new TaskHomeWorkEntity().getHomeworkList(PROJECT, 7001, "1", 10, 1, r));
        TaskHomeWorkEntity course = ((ArrayList<TaskHomeWorkEntity>) resp.getData()).get(0);
        assertEquals("3", course.getHomework().getIs_approved());
        // The state screen gets the course entity under "taskhome" and shows the manager's comment
        // behind a fixed prefix.
        Intent toState = new Intent(count, TaskStateActivity.class);
        toState.putExtra("taskhome", course);
        TaskStateActivity state = open(TaskStateActivity.class, toState);
        assertEquals("老师评语：观察细致，建议补充数据。", text(state, R.id.taskState_teacher));
    }

    @Test
    public void aCourseWithoutRequirementDoesNotOpenAndAGradeNeedsALevel() throws Exception {
        handInHomework(7002, 7001, "观察报告", "内容");
        manager();
        AdminTaskCountActivity count = taskCount();
        // The second course has no homework set, so its row shows not assigned. A tap on it starts
        // no screen, which next(count) returning null confirms.
        assertEquals("未布置", rowText(list(count), 1, R.id.item_taskCount_state));
        tapRow(list(count), 1);
        assertNull(next(count));

        // The grading screen is opened directly, with a hand-built AdminHomeWorkEntity under
        // "taskStudent". It holds only the id of student 7002's homework and the ungraded state
        // "0".
        AdminHomeWorkEntity homework = new AdminHomeWorkEntity();
        homework.setId(((Number) standIn.query("SELECT id FROM jz_homework WHERE student_id = 7002").get(0).get("id")).intValue());
        homework.setIs_approved("0");
        Intent toGrade = new Intent(count, ApprovedStudentTaskActivity.class);
        toGrade.putExtra("taskStudent", homework);
        ApprovedStudentTaskActivity grade = open(ApprovedStudentTaskActivity.class, toGrade);
        // Submitting without a level only shows the prompt toast, and the stored state stays "0".
        click(grade, R.id.approvedTask_submit);
        awaitToast("请评分");
        assertEquals("0", standIn.query("SELECT is_approved FROM jz_homework WHERE student_id = 7002").get(0).get("is_approved"));

        // a course gone from the service since the count loaded: the student list's reply fails,
        // and a tab tap afterwards leaves the list empty
        standIn.update("DELETE FROM jz_course WHERE id = 7001");
        // Row 0 still shows the course as it was loaded before the deletion, so the tap opens a
        // student list whose load fails on the service.
        tapRow(list(count), 0);
        AdminTaskStudentListActivity students = open(AdminTaskStudentListActivity.class, started(count));
        // The test waits for the latest dialog to close rather than for rows, since the failed
        // reply brings none.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(students, R.id.ll_admin_studentNo);
        // After the failed load, switching to the not-done tab shows zero rows.
        assertEquals(0, rowCount(list(students)));
    }

    @Test
    public void gradedHomeworkIsListedByGradeAndReadOnly() throws Exception {
        handInHomework(7003, 7001, "观察记录", "记录了三个片段。");
        manager();
        int id = ((Number) standIn.query("SELECT id FROM jz_homework WHERE student_id = 7003").get(0).get("id")).intValue();
        // Grades student 7003's homework through the entity call itself, with no grading screen,
        // before the count screen loads.
        ok(r -> new AdminHomeWorkEntity().approvedTask(id, 2, 4, "很好", r));

        AdminTaskCountActivity count = taskCount();
        tapRow(list(count), 0);
        AdminTaskStudentListActivity students = open(AdminTaskStudentListActivity.class, started(count));
        awaitText(students, R.id.admin_studentOkTv, "已完成1");
        clickTitleRight(students);
        Intent toGraded = next(students);
        assertEquals(AdminTaskApprovedListActivity.class.getName(), toGraded.getComponent().getClassName());
        // One tap on the title button starts exactly one screen, so a second next() finds nothing.
        assertNull("opened once", next(students));

        AdminTaskApprovedListActivity graded = open(AdminTaskApprovedListActivity.class, toGraded);
        // The grade counts under excellent (1) and not under the next level (0).
        awaitText(graded, R.id.ll_taskApproved_youxiutv, "优秀1");
        assertEquals("较好0", text(graded, R.id.ll_taskApproved_jiaohaotv));
        RecyclerView excellent = awaitRows(graded, 1);
        assertEquals("冯学员", rowText(excellent, 0, R.id.item_admintaskstudent_title));
        tapRow(excellent, 0);
        AdminTaskStudentDetailsActivity details = open(AdminTaskStudentDetailsActivity.class, started(graded));
        assertEquals("观察记录", text(details, R.id.taskstudent_dtitle));
        assertEquals("很好", text(details, R.id.taskstudent_dcomment));

        // Switching to the second level's tab shows no rows, since the only graded homework sits
        // under excellent.
        click(graded, R.id.ll_taskApproved_jiaohao);
        awaitRows(graded, 0);
    }

    @Test
    public void theMenuListsEachStudentsHomeworkAndOpensIt() throws Exception {
        handInHomework(7001, 7001, "观察报告", "内容");
        manager();
        AdminMenuTaskActivity menu = open(AdminMenuTaskActivity.class, menuIntent(AdminMenuTaskActivity.class));
        // One row per student, showing handed-in over required: 1/1 for student 7001, who handed
        // in, and 0/1 for the next student.
        RecyclerView students = awaitRows(menu, 3);
        assertEquals("吴学员", rowText(students, 0, R.id.item_menuExperience_username));
        assertEquals("(1/1)", rowText(students, 0, R.id.item_menuExperience_count));
        assertEquals("(0/1)", rowText(students, 1, R.id.item_menuExperience_count));

        tapRow(students, 0);
        AdminMenuStudentTaskListActivity one = open(AdminMenuStudentTaskListActivity.class, started(menu));
        // The chosen student's three courses. Row 0 is course 7001, which holds the hand-in, so
        // the grading screen shows its title.
        RecyclerView courses = awaitRows(one, 3);
        tapRow(courses, 0);
        Intent toGrade = started(one);
        assertEquals(ApprovedStudentTaskActivity.class.getName(), toGrade.getComponent().getClassName());
        ApprovedStudentTaskActivity grade = open(ApprovedStudentTaskActivity.class, toGrade);
        assertEquals("观察报告", text(grade, R.id.approvedTask_title));
        assertEquals("吴学员", text(grade, R.id.approvedTask_user));
        Object handedIn = standIn.query("SELECT FORMATDATETIME(create_time, 'MM月dd日 HH:mm') AS t FROM jz_homework"
                + " WHERE student_id = 7001").get(0).get("t");
        assertEquals("提交时间：" + handedIn, text(grade, R.id.approvedTask_time));
        // This student handed in nothing for row 1's course, so the tap brings the not-handed-in
        // toast.
        tapRow(courses, 1);
        awaitToast("该学员未提交作业!");
    }
}
