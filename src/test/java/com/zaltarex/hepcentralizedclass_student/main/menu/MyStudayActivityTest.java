/*
 * Checks 我的学情 for the seeded student menustudent. The first test opens the screen with project
 * 4000 current and reads its title, progress, task, sign-in and evaluation counts, credit and
 * rank. The second answers the project picker with project 4001's details and checks that the same
 * figures change. Each test calls logIn before open, so Config already holds the current project
 * when the screen is created.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.MyStudayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** 我的学情, opened from MainActivity's sliding menu (an Intent with no extras). */
public class MyStudayActivityTest extends MenuTestBase {

    @Test
    public void showsTheProjectsProgressCountsRankAndCredit() throws Exception {
        logIn("menustudent", 4000);
        MyStudayActivity studay = open(MyStudayActivity.class);
        assertEquals("班主任研修项目", text(studay, R.id.mystuday_projectTitle));
        // Progress is compared with the loaded project's own figure, so this line holds whatever
        // value the seed gives.
        assertEquals(project.getProgress() + "%", text(studay, R.id.mystuday_progressCount));
        // The counts are awaited, while the title and progress above are read at once. The next
        // lines assume the same load has filled the other counts by then.
        awaitText(studay, R.id.mystuday_taskCount, "(1/3)");
        assertEquals("(1/5)", text(studay, R.id.mystuday_signInCount));
        assertEquals("(0/5)", text(studay, R.id.mystuday_expertEvaluateCount));
        assertEquals("(0)", text(studay, R.id.mystuday_projectEvaluateCount));
        awaitText(studay, R.id.mystuday_credittv, "学分：4");
        assertEquals("排名：第2名", text(studay, R.id.mystuday_rankingListtv));
    }

    @Test
    public void switchingProjectShowsTheOtherProjectsCounts() throws Exception {
        logIn("menustudent", 4000);
        MyStudayActivity studay = open(MyStudayActivity.class);
        // Waiting for the first project's credit lets its load settle before the switch, so the
        // figures asserted later can only come from project 4001.
        awaitText(studay, R.id.mystuday_credittv, "学分：4");
        tap(studay.findViewById(R.id.mystuday_selectProject));
        ShadowActivity.IntentForResult select = startedForResult(studay, SelectProjectActivity.class);
        assertEquals(Config.SELECTOR_PROJECT_REQ, select.requestCode);
        // SelectProjectActivity's answer: the chosen project's details
        Intent chosen = new Intent().putExtra("projectDetails", loadProject(4001));
        // receiveResult replays the picker's answer on the screen, with the chosen project under
        // the "projectDetails" extra.
        shadowOf(studay).receiveResult(select.intent, Config.SELECTOR_PROJECT_RESP, chosen);
        assertEquals("心理健康教育项目", text(studay, R.id.mystuday_projectTitle));
        awaitText(studay, R.id.mystuday_taskCount, "(0/0)");
        awaitText(studay, R.id.mystuday_credittv, "学分：0");
        assertEquals("排名：第1名", text(studay, R.id.mystuday_rankingListtv));
    }
}
