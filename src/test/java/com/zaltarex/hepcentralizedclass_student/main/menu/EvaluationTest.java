/*
 * Drives the two evaluation entries of 我的学情 for student 4000. For expert evaluation, the test
 * lists the courses, tap-starts ExpertEvaluateActivity, stores an evaluation through the service
 * as that screen would, and returns its result so the list reloads. For project evaluation, it
 * fills the six star bars and an opinion, submits, checks the jz_evaluate row, and reopens the
 * screen to see the stored values. A third test leaves one bar empty and expects nothing to be
 * sent.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.MRatingBar;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.EvaluateEntity;
import com.zaltarex.hepcentralizedclass_student.entity.EvaluateListEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.ExpertEvaluateActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.ExpertEvaluateListActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.MyStudayActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.ProjectEvaluateActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** 专家评价 (the courses to evaluate) and 项目评价 (six star bars and an opinion) from 我的学情. */
public class EvaluationTest extends MenuTestBase {
    /**
     * The six bars in screen order; the tests fill them by index.
     */
    private static final int[] BARS = {R.id.project_rating1, R.id.project_rating2, R.id.project_rating3,
            R.id.project_rating4, R.id.project_rating5, R.id.project_rating6};

    @Test
    public void anExpertEvaluationMarksItsCourseEvaluated() throws Exception {
        logIn("menustudent", 4000);
        MyStudayActivity studay = open(MyStudayActivity.class);
        ExpertEvaluateListActivity list = tapOpen(studay, R.id.mystuday_expertEvaluate, ExpertEvaluateListActivity.class);
        awaitRows(list, 5);
        assertEquals("班级管理的艺术", text(row(list, 0), R.id.item_evaluateList_title));
        assertEquals("未评价", text(row(list, 0), R.id.item_evaluateList_state));

        tap(row(list, 0));
        // The list starts the evaluation screen for a result, and the course it is meant for
        // travels under "evaluatehome".
        ShadowActivity.IntentForResult evaluate = startedForResult(list, ExpertEvaluateActivity.class);
        EvaluateListEntity course = (EvaluateListEntity) evaluate.intent.getSerializableExtra("evaluatehome");
        // ExpertEvaluateActivity's submission for the course, then its result
        ok(r -> new EvaluateEntity().createEvaluate("2", 0, course.getProject_id(), user.getId(), 5, 0, 0, 0, 0, 0, "讲得透彻",
                5, 4, 5, 4, 5, 4, 5, 4, user.getName(), course.getId(), r));
        // EVALUATECOUNT_REQ with no data is what makes the list reload; the test then waits until
        // row 0 carries an evaluation.
        shadowOf(list).receiveResult(evaluate.intent, Config.EVALUATECOUNT_REQ, null);
        idleUntil(() -> !rows(list).isEmpty() && ((EvaluateListEntity) rows(list).get(0)).getEvaluate() != null);
        assertEquals("已评价", text(row(list, 0), R.id.item_evaluateList_state));
        // Only the evaluated course changes state; row 1 stays 未评价.
        assertEquals("未评价", text(row(list, 1), R.id.item_evaluateList_state));

        // Leaving the list returns MYSTUDAY_REF, so 我的学情 can refresh its counts.
        list.onBackPressed();
        assertEquals(Config.MYSTUDAY_REF, shadowOf(list).getResultCode());
    }

    /**
     * The project screen shows a dialog while it loads; waiting until no dialog is left means the
     * bars and opinion are ready.
     */
    private ProjectEvaluateActivity openProjectEvaluate(MyStudayActivity studay) throws Exception {
        ProjectEvaluateActivity screen = tapOpen(studay, R.id.mystuday_projectEvaluate, ProjectEvaluateActivity.class);
        idleUntil(MenuTestBase::noDialog);
        return screen;
    }

    @Test
    public void theProjectEvaluationIsKeptAndShownAgain() throws Exception {
        logIn("menustudent", 4000);
        MyStudayActivity studay = open(MyStudayActivity.class);
        ProjectEvaluateActivity screen = openProjectEvaluate(studay);
        // Bars 0–2 get 5 stars and bars 3–5 get 4, which is why the stored totality is 5, the
        // course pertinence 4, and bar six reads back 4.
        for (int i = 0; i < BARS.length; i++) {
            ((MRatingBar) screen.findViewById(BARS[i])).setStar(i < 3 ? 5 : 4);
        }
        type(screen, R.id.project_opinion, "希望多安排实践课");
        tap(screen.findViewById(R.id.base_title_textright));
        awaitToast("评价成功");
        assertTrue(screen.isFinishing());
        assertEquals(Config.MYSTUDAY_REF, shadowOf(screen).getResultCode());
        // type '1' separates the project evaluation from the expert evaluations of the other test.
        Map<String, Object> kept = standIn.query("SELECT * FROM jz_evaluate WHERE type = '1' AND input_user_id = 4000").get(0);
        assertEquals(5, kept.get("evaluate_totality"));
        assertEquals(4, kept.get("evaluate_course_pertinence"));
        assertEquals("希望多安排实践课", kept.get("evaluate_proposal"));

        // 我的学情 reloads on the result; opened again, the evaluation shows
        shadowOf(studay).receiveResult(startedForResult(studay, ProjectEvaluateActivity.class).intent, Config.MYSTUDAY_REF, null);
        awaitText(studay, R.id.mystuday_projectEvaluateCount, "(1)");
        ProjectEvaluateActivity again = openProjectEvaluate(studay);
        awaitText(again, R.id.project_opinion, "希望多安排实践课");
        assertEquals(4, (int) ((MRatingBar) again.findViewById(R.id.project_rating6)).getStarStep());
        // With five stars on the first bar, its label reads 棒极了.
        assertEquals("棒极了", text(again, R.id.project_state1));
    }

    @Test
    public void anIncompleteEvaluationIsNotSent() throws Exception {
        logIn("menustudent", 4000);
        ProjectEvaluateActivity screen = openProjectEvaluate(open(MyStudayActivity.class));
        // Only the first five bars get stars, so the sixth is still unrated when submitting.
        for (int i = 0; i < BARS.length - 1; i++) {
            ((MRatingBar) screen.findViewById(BARS[i])).setStar(3);
        }
        tap(screen.findViewById(R.id.base_title_textright));
        awaitToast("请完成全部评价再提交");
        assertEquals(0, standIn.query("SELECT id FROM jz_evaluate WHERE input_user_id = 4000").size());
    }
}
