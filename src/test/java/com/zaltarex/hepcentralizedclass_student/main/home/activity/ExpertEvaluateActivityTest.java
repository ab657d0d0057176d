/*
 * Tests ExpertEvaluateActivity, driving its nine MRatingBar bars with simulated taps. The first
 * test rates bar one 5 and the rest 4, submits with an opinion, and checks the stored jz_evaluate
 * row. Reopening must show the stored ratings and opinion. A second submit with bar one changed to
 * 3 must leave one row holding the new value. The second test checks that submitting with only one
 * bar rated gives a toast and writes nothing.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.MRatingBar;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;

import java.util.Map;

import org.junit.Test;

public class ExpertEvaluateActivityTest extends StuHomeTestBase {
    /**
     * The nine bar ids, indexed 0 to 8; the tests rate or read the bars in this order.
     */
    private static final int[] BARS = {R.id.expert_rating1, R.id.expert_rating2, R.id.expert_rating3, R.id.expert_rating4,
            R.id.expert_rating5, R.id.expert_rating6, R.id.expert_rating7, R.id.expert_rating8, R.id.expert_rating9};
    /**
     * Label views in the same order as BARS; expert_state1 and expert_state9 are the ones the test
     * reads back.
     */
    private static final int[] LABELS = {R.id.expert_state1, R.id.expert_state2, R.id.expert_state3, R.id.expert_state4,
            R.id.expert_state5, R.id.expert_state6, R.id.expert_state7, R.id.expert_state8, R.id.expert_state9};

    private ExpertEvaluateActivity openEvaluate() throws Exception {
        Intent intent = intent(ExpertEvaluateActivity.class, course(COURSE), project(PROJECT));
        return open(ExpertEvaluateActivity.class, intent);
    }

    /** A tap on the bar's star-th star. */
    private void rate(MRatingBar bar, int star) {
        // x is the centre of the star-th of five equal slots across the bar's width. For example,
        // a 500-pixel bar and star 4 give x = 500 × 3.5 / 5 = 350.
        float x = bar.getWidth() * (star - 0.5f) / 5;
        // A DOWN and an UP at the same point, y 5, form the tap. Both events carry time 0 and meta
        // state 0.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void ratesTheExpertAndShowsTheRatingAgain() throws Exception {
        login("stuhome1");
        ExpertEvaluateActivity activity = openEvaluate();
        for (int i = 0; i < BARS.length; i++) {
            // Bar 0 gets five stars and every other bar four, so the first and ninth labels show
            // different grades.
            rate(activity.findViewById(BARS[i]), i == 0 ? 5 : 4);
        }
        assertEquals("棒极了", text(activity, R.id.expert_state1));
        assertEquals("非常满意", text(activity, R.id.expert_state9));
        type(activity, R.id.expert_opinion, "讲得清楚");
        tap(activity.findViewById(R.id.base_title_textright));
        idleUntil(activity::isFinishing);
        assertEquals(Config.EVALUATECOUNT_REQ, shadowOf(activity).getResultCode());
        Map<String, Object> row = rowsOf("SELECT * FROM jz_evaluate WHERE input_user_id = 3000").get(0);
        assertEquals("2", row.get("type"));
        assertEquals(COURSE, row.get("course_id"));
        // evaluate_totality holds the first bar's 5, and evaluate_y8 holds one of the 4s.
        assertEquals(5, row.get("evaluate_totality"));
        assertEquals(4, row.get("evaluate_y8"));
        assertEquals("讲得清楚", row.get("evaluate_proposal"));

        ExpertEvaluateActivity again = openEvaluate();
        // awaitText waits for the stored opinion to load, so the ratings are read only after the
        // saved evaluation has been applied.
        awaitText(again, R.id.expert_opinion, "讲得清楚");
        assertEquals("棒极了", text(again, R.id.expert_state1));
        // The last bar's star step, cast to int, must equal the 4 given before.
        assertEquals(4, (int) ((MRatingBar) again.findViewById(BARS[8])).getStarStep());
        rate(again.findViewById(BARS[0]), 3);
        tap(again.findViewById(R.id.base_title_textright));
        idleUntil(again::isFinishing);
        // One row holding the new 3 shows the resubmit replaced the first evaluation instead of
        // inserting a second.
        assertEquals(1, rowsOf("SELECT id FROM jz_evaluate WHERE input_user_id = 3000").size());
        assertEquals(3, rowsOf("SELECT evaluate_totality FROM jz_evaluate WHERE input_user_id = 3000").get(0).get("evaluate_totality"));
    }

    @Test
    public void everyBarMustBeRated() throws Exception {
        login("stuhome1");
        ExpertEvaluateActivity activity = openEvaluate();
        rate(activity.findViewById(BARS[0]), 5);
        tap(activity.findViewById(R.id.base_title_textright));
        assertEquals("请完成全部评价再提交", toast());
        // No jz_evaluate row exists at all after the refused submit.
        assertEquals(0, rowsOf("SELECT id FROM jz_evaluate").size());
    }
}
