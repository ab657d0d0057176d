/*
 * Checks the reflection screens. A student writes a reflection through writeReflection, manager()
 * logs in, and the per-course count leads by row taps to the course's writers, the grading screen,
 * the graded list and its details. The per-student menu is a second way in, reaching the same
 * grading screen. Unlike homework, the counts here are a single number with no required total.
 * After grading, login switches to the student to read the grade back from the student's own list.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminExperienceApprovedListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminExperienceCountActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminExperienceStudentDetailsActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminExperienceStudentListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminMenuExperienceActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminMenuStudentExperienceListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.ApprovedStudentExperienceActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExperienceEntity;

import java.util.ArrayList;

import org.junit.Test;

/** Reflections: counted per course, graded, listed by grade, and per student from the menu. */
public class ReflectionTest extends AdminMenuTestBase {

    @Test
    public void aReflectionIsGradedAndListedByGrade() throws Exception {
        // Student 7002 writes on course 7002, which is row 1 of the count, so that row shows one
        // reflection.
        writeReflection(7002, 7002, "教研活动反思", "主题要聚焦，分工要明确。");
        manager();
        AdminExperienceCountActivity count = open(AdminExperienceCountActivity.class, menuIntent(AdminExperienceCountActivity.class));
        RecyclerView courses = awaitRows(count, 3);
        assertEquals("课程：校本教研的组织", rowText(courses, 1, R.id.item_taskCount_course));
        assertEquals("(1)", rowText(courses, 1, R.id.item_taskCount_state));

        tapRow(courses, 1);
        AdminExperienceStudentListActivity students = open(AdminExperienceStudentListActivity.class, started(count));
        // The row starts in the approval state. It turns to view once the grading result is
        // returned.
        RecyclerView written = awaitRows(students, 1);
        assertEquals("教研活动反思", rowText(written, 0, R.id.item_experience_title));
        assertEquals("郑学员", rowText(written, 0, R.id.item_experience_username));
        assertEquals("审批", rowText(written, 0, R.id.item_experience_state));

        tapRow(written, 0);
        Intent toGrade = started(students);
        ApprovedStudentExperienceActivity grade = open(ApprovedStudentExperienceActivity.class, toGrade);
        // The excellent level is stored as is_approved "4", as read back below from the student's
        // side.
        click(grade, R.id.approvedTask_youxiu);
        type(grade, R.id.approvedTask_comment, "反思深入。");
        click(grade, R.id.approvedTask_submit);
        awaitToast("审批成功");
        // The screen finishes itself after the toast. Its result code is what returnResult passes
        // to the list, which makes the row switch to view.
        idleUntil(grade::isFinishing);
        assertEquals(Config.APPROVEDTASK_REQ, shadowOf(grade).getResultCode());
        returnResult(students, toGrade, grade);
        idleUntil(() -> "查看".equals(rowText(written, 0, R.id.item_experience_state)));

        clickTitleRight(students);
        AdminExperienceApprovedListActivity graded = open(AdminExperienceApprovedListActivity.class, started(students));
        // One excellent reflection. The details screen reached from that row shows the title and
        // the comment typed above.
        awaitText(graded, R.id.ll_taskApproved_youxiutv, "优秀1");
        RecyclerView excellent = awaitRows(graded, 1);
        tapRow(excellent, 0);
        AdminExperienceStudentDetailsActivity details = open(AdminExperienceStudentDetailsActivity.class, started(graded));
        assertEquals("教研活动反思", text(details, R.id.taskstudent_dtitle));
        assertEquals("反思深入。", text(details, R.id.taskstudent_dcomment));

        // the student's reflection list carries the grade and the comment
        login("student7002");
        // Unlike the homework list, getXindeList takes no type argument. Its first entry is the
        // graded reflection, with the grade and the comment.
        RespBase resp = ok(r -> new ExperienceEntity().getXindeList(PROJECT, 7002, 10, 1, r));
        ExperienceEntity mine = ((ArrayList<ExperienceEntity>) resp.getData()).get(0);
        assertEquals("4", mine.getHomework().getIs_approved());
        assertEquals("反思深入。", mine.getHomework().getCheck_context());
    }

    @Test
    public void theMenuListsEachStudentsReflectionsAndOpensOne() throws Exception {
        // Two reflections by the same student on two courses. The menu's row 0 therefore counts 2,
        // and the third student, who wrote none, counts 0.
        writeReflection(7001, 7001, "观察课的收获", "学会了记录。");
        writeReflection(7001, 7002, "教研的收获", "学会了分工。");
        manager();
        AdminMenuExperienceActivity menu = open(AdminMenuExperienceActivity.class, menuIntent(AdminMenuExperienceActivity.class));
        RecyclerView students = awaitRows(menu, 3);
        assertEquals("吴学员", rowText(students, 0, R.id.item_menuExperience_username));
        assertEquals("(2)", rowText(students, 0, R.id.item_menuExperience_count));
        assertEquals("(0)", rowText(students, 2, R.id.item_menuExperience_count));

        tapRow(students, 0);
        AdminMenuStudentExperienceListActivity one = open(AdminMenuStudentExperienceListActivity.class, started(menu));
        // The reflection written second, on course 7002, comes first in this student's list, with
        // its course title.
        RecyclerView written = awaitRows(one, 2);
        assertEquals("教研的收获", rowText(written, 0, R.id.item_adminMenuStudentExperience_title));
        assertEquals("课程：校本教研的组织", rowText(written, 0, R.id.item_adminMenuStudentExperience_course));

        tapRow(written, 0);
        // The menu route opens the same grading screen, with the title and the writer taken from
        // the chosen row.
        ApprovedStudentExperienceActivity grade = open(ApprovedStudentExperienceActivity.class, started(one));
        assertEquals("教研的收获", text(grade, R.id.approvedTask_title));
        assertEquals("吴学员", text(grade, R.id.approvedTask_user));
    }
}
