package com.zaltarex.hepcentralizedclass_student.main.admin.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.EvaluateEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminProjectEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminTaskCountActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminaSigninTimeListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AllStudentCorrListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.GroupRankingListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.MyStudayActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import java.util.ArrayList;

import org.junit.Test;

/** The manager's study dashboard of the current project, its links and the project switch. */
public class StudyTest extends AdminMenuTestBase {

    /** MyStudayActivity as the home tab opens it: it reads the current project from Config. */
    private MyStudayActivity dashboard() {
        return open(MyStudayActivity.class, menuIntent(MyStudayActivity.class));
    }

    @Test
    public void theDashboardCountsWhatStudentsDidAndLinksOn() throws Exception {
        // One record of each kind is made for PROJECT, so every count the dashboard shows reads
        // (1) except the expert one.
        handInHomework(7001, 7001, "观察报告", "内容");
        writeReflection(7002, 7002, "教研反思", "内容");
        ok(r -> new EvaluateEntity().createEvaluate("1", 0, PROJECT, 7003, 5, 5, 5, 5, 5, 5, "好",
                0, 0, 0, 0, 0, 0, 0, 0, "冯学员", 0, r));
        ok(r -> new ProjectEntity().insertSignin("key", 7001, PROJECT, r));
        manager();
        MyStudayActivity study = dashboard();
        assertEquals("教研组长研修项目", text(study, R.id.mystuday_projectTitle));
        // The counts arrive asynchronously. Only the task count is waited for, so the counts below
        // are expected to be filled by the same time and are read without waiting.
        awaitText(study, R.id.mystuday_taskCount, "(1)");
        assertEquals("(1)", text(study, R.id.mystuday_experienceCount));
        assertEquals("(1)", text(study, R.id.mystuday_projectEvaluateCount));
        // No expert evaluation was seeded, so this count stays at (0).
        assertEquals("(0)", text(study, R.id.mystuday_expertEvaluateCount));
        assertEquals("(1)", text(study, R.id.mystuday_signInCount));

        click(study, R.id.mystuday_task);
        Intent toTasks = started(study);
        assertEquals(AdminTaskCountActivity.class.getName(), toTasks.getComponent().getClassName());
        // The task screen takes the project under the "project" extra, and the ranking screen
        // below takes it under "pro".
        assertEquals(PROJECT, ((ProjectEntityByDetails) toTasks.getSerializableExtra("project")).getId());
        click(study, R.id.mystuday_signIn);
        assertEquals(AdminaSigninTimeListActivity.class.getName(), started(study).getComponent().getClassName());
        click(study, R.id.mystuday_allRankinglist);
        Intent toRanks = started(study);
        assertEquals(AllStudentCorrListActivity.class.getName(), toRanks.getComponent().getClassName());
        assertEquals(PROJECT, ((ProjectEntityByDetails) toRanks.getSerializableExtra("pro")).getId());
        click(study, R.id.mystuday_groupRankinglist);
        assertEquals(GroupRankingListActivity.class.getName(), started(study).getComponent().getClassName());

        // switching project: SelectProjectActivity hands back the chosen project's details
        click(study, R.id.mystuday_selectProject);
        Intent toSelect = started(study);
        assertEquals(SelectProjectActivity.class.getName(), toSelect.getComponent().getClassName());
        // Project 1's details are fetched from the service in the form SelectProjectActivity hands
        // back. The cast relies on getData holding a list of ProjectEntityByDetails.
        RespBase resp = ok(r -> new AdminProjectEntity().getProjectDetails(0, "1", 1, 1, r));
        Intent chosen = new Intent().putExtra("projectDetails", ((ArrayList<ProjectEntityByDetails>) resp.getData()).get(0));
        // The details are delivered as the result of the select intent, with
        // Config.SELECTOR_PROJECT_RESP as the result code. After this the dashboard shows the
        // chosen project.
        shadowOf(study).receiveResult(toSelect, Config.SELECTOR_PROJECT_RESP, chosen);
        awaitText(study, R.id.mystuday_projectTitle, "骨干教师培训项目");
        // The expected reflection count is read from the store rather than fixed: it counts
        // homework rows of type '2' in project 1, so the assertion follows the seed data.
        Object reflections = standIn.query("SELECT COUNT(*) n FROM jz_homework WHERE project_id = 1 AND homework_type = '2'").get(0).get("n");
        awaitText(study, R.id.mystuday_experienceCount, "(" + reflections + ")");
    }

    @Test
    public void aProjectTheServiceDoesNotKnowIsReported() throws Exception {
        manager();
        ProjectEntityByDetails gone = new ProjectEntityByDetails();
        gone.setId(7999);
        gone.setName("已删除的项目");
        // This is set after manager() and before the dashboard opens, so the unknown project is
        // the one the dashboard reads.
        Config.getIns().setProjectEntityByDetails(gone);
        MyStudayActivity study = dashboard();
        awaitToast("项目不存在");
        // On this error the task count is left blank rather than showing (0).
        assertEquals("", text(study, R.id.mystuday_taskCount));
    }
}
