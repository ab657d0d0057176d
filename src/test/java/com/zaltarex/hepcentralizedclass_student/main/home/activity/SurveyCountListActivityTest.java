/*
 * Tests the survey flow a student sees for one course. manager1 publishes a two-question survey,
 * and stuhome1 opens the course's survey list and taps it. An unanswered survey leads to
 * SurveyCountAnswerActivity and an answered one to SurveyCountResultActivity. Answers are checked
 * both on screen and in the jz_test_user_answer rows. The second test covers the refusals: a
 * partly answered form, and a survey deleted before its screen loads.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.SurveyEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;

import org.junit.Test;

public class SurveyCountListActivityTest extends StuHomeTestBase {

    /**
     * radio 1 questions are later shown as (单选题) and radio 2 questions as (多选题), and the options
     * keep the order given here.
     */
    private static SurveyEntity question(String title, int radio, String... options) {
        SurveyEntity question = new SurveyEntity();
        question.setTitle(title);
        question.setRadio(radio);
        question.setOptions(list(options));
        return question;
    }

    /** manager1 publishes a survey for the course as CreateSurveyActivity does; stuhome1 opens the course's surveys. */
    private SurveyCountListActivity openSurveys() throws Exception {
        // The survey must exist before stuhome1 logs in and opens the list, because the list is
        // loaded once when the screen opens.
        asManager(() -> {
            String questions = new Gson().toJson(list(question("你喜欢哪种提问", 1, "开放式", "封闭式"),
                    question("你常用哪些追问方式", 2, "追问原因", "反问", "设问")));
            ok(r -> new SurveyEntity().createOption("课堂调查", 2, COURSE, PROJECT, questions, r));
        });
        login("stuhome1");
        return open(SurveyCountListActivity.class, intent(SurveyCountListActivity.class, course(COURSE), project(PROJECT)));
    }

    /** The screen a tap on the survey opens: the answers while unanswered, then the results. */
    private Intent tap(SurveyCountListActivity list) throws Exception {
        // The title check makes sure the tapped row is the survey created in openSurveys.
        RecyclerView rows = awaitList(list, R.id.recyclerview, 1);
        assertEquals("课堂调查", rowText(rows, 0, R.id.item_survey_list_title));
        tap(row(rows, 0));
        return started(list);
    }

    private ListView options(RecyclerView rows, int position, int id) {
        return (ListView) row(rows, position).findViewById(id);
    }

    @Test
    public void answersTheSurveyThenSeesItsResults() throws Exception {
        SurveyCountListActivity list = openSurveys();
        Intent answer = tap(list);
        assertEquals(SurveyCountAnswerActivity.class.getName(), answer.getComponent().getClassName());
        SurveyCountAnswerActivity answering = open(SurveyCountAnswerActivity.class, answer);
        RecyclerView questions = awaitList(answering, R.id.recyclerview, 2);
        // Keeps the first row object so that, after the pull-to-refresh, idleUntil can wait for a
        // different object in the adapter; this proves the screen reloaded before the texts are
        // checked.
        Object loaded = rows(questions).get(0);
        ((TwinklingRefreshLayout) answering.findViewById(R.id.refreshLayout)).startRefresh();
        idleUntil(() -> rows(questions).get(0) != loaded);
        assertEquals("你喜欢哪种提问", rowText(questions, 0, R.id.item_surveyCountAnswer_title));
        assertEquals("(单选题)", rowText(questions, 0, R.id.item_surveyCountAnswer_type));
        assertEquals("(多选题)", rowText(questions, 1, R.id.item_surveyCountAnswer_type));
        ListView single = options(questions, 0, R.id.item_surveyCountAnswer_listview);
        assertEquals("封闭式", option(single, 1));
        // Single choice: tapping option 1 and then option 0 must leave only option 0 (开放式) chosen.
        // Multiple choice: tapping 0, 1 and 2 and then 1 again toggles option 1 off, leaving 追问原因
        // and 设问.
        tapItem(single, 1);
        tapItem(single, 0);
        ListView multiple = options(questions, 1, R.id.item_surveyCountAnswer_listview);
        tapItem(multiple, 0);
        tapItem(multiple, 1);
        tapItem(multiple, 2);
        tapItem(multiple, 1);

        // The submit button sits in the title bar; the screen finishes, shows 提交成功 and returns
        // MYSTUDAY_REF.
        tap(answering.findViewById(R.id.base_title_textright));
        idleUntil(answering::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(Config.MYSTUDAY_REF, shadowOf(answering).getResultCode());
        // Exactly three answer rows for user 3000, all of them the options left chosen above: one
        // for the single-choice question and two for the multiple-choice one.
        assertEquals(3, rowsOf("SELECT a.content FROM jz_test_user_answer u JOIN jz_answer a ON a.id = u.answer_id"
                + " WHERE u.user_id = 3000 AND a.content IN ('开放式', '追问原因', '设问')").size());
        assertEquals(3, rowsOf("SELECT id FROM jz_test_user_answer WHERE user_id = 3000").size());

        // The same row tapped after answering must now start the results screen instead of the
        // answer screen.
        Intent result = tap(list);
        assertEquals(SurveyCountResultActivity.class.getName(), result.getComponent().getClassName());
        SurveyCountResultActivity results = open(SurveyCountResultActivity.class, result);
        RecyclerView charts = awaitList(results, R.id.recyclerview, 2);
        assertEquals("1、你喜欢哪种提问", rowText(charts, 0, R.id.item_surveyCountResult_title));
        assertEquals("2、你常用哪些追问方式", rowText(charts, 1, R.id.item_surveyCountResult_title));
        ListView shares = options(charts, 0, R.id.item_surveyCountResult_listview);
        // stuhome1 is the only one who answered, so every option it chose shows 100.0% of the
        // total.
        assertEquals("开放式 占总人数 100.0%", option(shares, 0));
        assertEquals("设问 占总人数 100.0%", option(options(charts, 1, R.id.item_surveyCountResult_listview), 2));
    }

    @Test
    public void everyQuestionMustBeAnswered() throws Exception {
        SurveyCountListActivity list = openSurveys();
        SurveyCountAnswerActivity answering = open(SurveyCountAnswerActivity.class, tap(list));
        RecyclerView questions = awaitList(answering, R.id.recyclerview, 2);
        // Only the first question is answered, so the submit is refused with a toast.
        tapItem(options(questions, 0, R.id.item_surveyCountAnswer_listview), 0);
        tap(answering.findViewById(R.id.base_title_textright));
        assertEquals("还有未回答的选项", toast());

        // a survey withdrawn before it loads: 提交 sends nothing
        Intent withdrawn = tap(list);
        // The intent is captured first and the survey rows are deleted before the answer screen
        // opens, so the screen's load finds no survey.
        standIn.update("DELETE FROM jz_test");
        SurveyCountAnswerActivity gone = open(SurveyCountAnswerActivity.class, withdrawn);
        awaitToast("调查不存在");
        tap(gone.findViewById(R.id.base_title_textright));
        // Tapping submit on the failed screen must write no answer rows for user 3000.
        assertEquals(0, rowsOf("SELECT id FROM jz_test_user_answer WHERE user_id = 3000").size());
    }
}
