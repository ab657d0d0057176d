/*
 * Tests CourseActivity for stuhome1 on project 3000. The screen shows the course, reports the
 * homework state for it, and opens its follow-up screens with the course and project extras.
 * openCourse makes the project current and builds the course from the store, as a caller would
 * pass it.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.TaskRequireEntity;

import org.junit.Test;

public class CourseActivityTest extends StuHomeTestBase {

    private CourseActivity openCourse(int id) throws Exception {
        login("stuhome1");
        ProjectEntityByDetails project = project(PROJECT);
        CourseEntity course = course(id);
        return open(CourseActivity.class, intent(CourseActivity.class, course, project));
    }

    /** Taps the button (click() lets ButterKnife's click debouncing take the next one) and takes what it started. */
    private static Intent tap(CourseActivity activity, int id) {
        // next returns null when nothing was started, and the refusal test relies on this.
        click(activity, id);
        return next(activity);
    }

    @Test
    public void showsTheCourseAndOpensItsScreensWithIt() throws Exception {
        // The homework requirement is created the way the manager creates it, so COURSE has
        // homework set but none handed in yet.
        asManager(() -> ok(r -> new TaskRequireEntity().createTaskReq(0, "提问设计作业", "为本课设计三个问题", COURSE, PROJECT, 2, r)));
        CourseActivity activity = openCourse(COURSE);
        assertEquals("有效提问的设计", text(activity, R.id.course_title));
        assertEquals("课堂提问的层次与追问", text(activity, R.id.course_content));
        awaitText(activity, R.id.course_task_state, "未完成");

        Intent task = tap(activity, R.id.course_taskSubmit);
        assertEquals(TaskSubmitActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(0, task.getIntExtra("haveTask", -1));
        assertEquals(COURSE, ((CourseEntity) task.getSerializableExtra("course")).getId());
        // the homework screen submits, and its result reloads the state
        ok(r -> new AdminHomeWorkEntity().createJzTask(3000, PROJECT, COURSE, 0, "我的作业", "1", "三个问题", "", "", 0, r));
        // The started intent is answered with Config.TASKSUBMIT_REQ as the result code and no
        // data. This makes the screen reload the homework state.
        shadowOf(activity).receiveResult(task, Config.TASKSUBMIT_REQ, null);
        awaitText(activity, R.id.course_task_state, "已完成");
        // Screens and buttons are paired by index, and each opened screen is given project 3000.
        Class<?>[] screens = {SurveyCountListActivity.class, InteractActivity.class, CourseResActivity.class,
                ExperienceSubmitActivity.class, ExpertEvaluateActivity.class};
        int[] buttons = {R.id.course_surveyCount, R.id.course_interact, R.id.course_res, R.id.course_experienceSubmit,
                R.id.course_evaluate};
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = tap(activity, buttons[i]);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(PROJECT, ((ProjectEntityByDetails) intent.getSerializableExtra("project")).getId());
        }
    }

    @Test
    public void aCourseWithoutHomeworkRefusesTheHomeworkScreen() throws Exception {
        CourseActivity activity = openCourse(COURSE2);
        // COURSE2 has no homework requirement, so the state reads 未布置.
        awaitText(activity, R.id.course_task_state, "未布置");
        // Nothing is started; instead a toast gives the reason.
        assertEquals(null, tap(activity, R.id.course_taskSubmit));
        assertEquals("未布置作业!", toast());
    }
}
