/*
 * Drives the course survey flow end to end against the store reached through standIn. A manager
 * composes questions in CreateSurveyActivity, building each one in a child
 * CreateSurveyOptionActivity whose result goes back to the parent for the same request intent,
 * then publishes the survey, and SQL checks the stored questions. A second test checks the
 * validation toasts shown before a title or options exist. The third creates a survey through
 * SurveyEntity, answers it after logging in as a student, then logs the manager back in to read
 * the count screens.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.AnswerEntity;
import com.zaltarex.hepcentralizedclass_student.entity.CheckedOptionEntity;
import com.zaltarex.hepcentralizedclass_student.entity.OptionEntity;
import com.zaltarex.hepcentralizedclass_student.entity.SurveyEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CourseCreateActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CreateSurveyActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CreateSurveyOptionActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.SurveyCountListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SurveyCountResultActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A course survey: composed question by question, published, answered by a student, counted. */
public class CreateSurveyActivityTest extends AdminHomeTestBase {

    /**
     * Adds one question through CreateSurveyOptionActivity, as the "添加题目" row opens it, and
     * confirms it with the given button (the title's 添加 or 确定 below the options).
     */
    private void addQuestion(CreateSurveyActivity survey, int confirm, String title, boolean multiple, String... options) {
        // The intent captured from the parent is reused in returnResult, so the parent gets the
        // child's result for that exact request.
        click(survey, R.id.classSurvey_addOption);
        Intent request = next(survey);
        CreateSurveyOptionActivity question = open(CreateSurveyOptionActivity.class, request);
        type(question, R.id.item_createSurvey_title, title);
        if (multiple) {
            click(question, R.id.item_classsurvey_multi);
        }
        // Every option is added through row 0 of the option list, so the test relies on the add
        // control staying in the first row as options accumulate.
        RecyclerView list = question.findViewById(R.id.createSurvey_lRecycler);
        for (String option : options) {
            tap(row(list, 0).findViewById(R.id.item_classsurvey_addOption));
            ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_comments)).setText(option);
            confirm();
        }
        // The confirm button differs between callers: base_title_textright is the title-bar button
        // and createSurvey_ok is the button below the options, but either one must finish the
        // child screen.
        click(question, confirm);
        assertTrue(question.isFinishing());
        returnResult(survey, request, question);
    }

    /**
     * The search starts from the dialog's decor view, so buttons the dialog builds without known
     * ids can be hit by their label. Idling the main looper lets posted click handling and
     * dismissal run before the test continues.
     */
    private static void tapText(Dialog dialog, String text) {
        tapText(dialog.getWindow().getDecorView(), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first search visits children in index order and taps the first TextView whose text
     * equals the label exactly. It returns false, tapping nothing, when no view matches.
     */
    private static boolean tapText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return tap(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void composedSurveyIsPublishedForTheCourse() throws Exception {
        loginManager();
        CourseCreateActivity hub = open(CourseCreateActivity.class, courseIntent(CourseCreateActivity.class, 1, 5001));
        // The survey state label must read unpublished before composing, so the test starts from a
        // course that has no survey yet.
        awaitText(hub, R.id.course_createState1, "未发布");
        // courseCreate_show reveals the hidden create entries that the next click uses.
        click(hub, R.id.courseCreate_show);
        click(hub, R.id.course_hideCourse_createSurvey);
        Intent request = next(hub);
        CreateSurveyActivity survey = open(CreateSurveyActivity.class, request);
        // Trace: three questions are added, the second is deleted, and a fourth is added with the
        // lower button, leaving the practicality question, the multiple-choice one with three
        // options, and the pace question, in that order.
        addQuestion(survey, R.id.base_title_textright, "本课内容是否实用", false, "实用", "一般");
        addQuestion(survey, R.id.base_title_textright, "这一题会删掉", false, "甲");
        addQuestion(survey, R.id.base_title_textright, "希望增加哪些内容", true, "案例", "实操", "讨论");
        // the second question's delete icon, then 确定 in the confirm dialog
        tap(row(survey.findViewById(R.id.classSurvey_lRecycler), 1).findViewById(R.id.item_classsurvey_delete));
        tapText(ShadowDialog.getLatestDialog(), "确定");
        addQuestion(survey, R.id.createSurvey_ok, "课堂节奏如何", false, "合适", "偏快");
        type(survey, R.id.classSurvey_title, "第一课课堂调查");
        click(survey, R.id.base_title_textright);
        awaitFinish(survey);
        assertEquals("发布成功", toast());
        returnResult(hub, request, survey);
        awaitText(hub, R.id.course_createState1, "已发布");

        // The subquery counts stored options per question, and ordering by order_number makes
        // index 1 the multiple-choice question. Its type is "2" and n is 3 (案例, 实操, 讨论), and index
        // 2 being the pace question shows the deleted question was not stored.
        List<Map<String, Object>> questions = standIn.query("SELECT q.content, q.question_type, (SELECT COUNT(*) FROM jz_answer a"
                + " WHERE a.question_id = q.id) AS n FROM jz_question q JOIN jz_test t ON t.id = q.test_id"
                + " WHERE t.name = '第一课课堂调查' AND t.course_id = 5001 ORDER BY q.order_number");
        assertEquals(3, questions.size());
        assertEquals("本课内容是否实用", questions.get(0).get("content"));
        assertEquals("2", questions.get(1).get("question_type"));
        assertEquals(3L, questions.get(1).get("n"));
        assertEquals("课堂节奏如何", questions.get(2).get("content"));
    }

    @Test
    public void aSurveyNeedsATitleAndQuestionsWithOptions() throws Exception {
        loginManager();
        // The composer opens without the hub and with no questions, so both title-bar checks fail
        // in turn.
        CreateSurveyActivity survey = open(CreateSurveyActivity.class, courseIntent(CreateSurveyActivity.class, 1, 5001));
        click(survey, R.id.base_title_textright);
        assertEquals("请输入标题", toast());
        type(survey, R.id.classSurvey_title, "无题调查");
        click(survey, R.id.base_title_textright);
        assertEquals("请添加选项卡", toast());

        click(survey, R.id.classSurvey_addOption);
        CreateSurveyOptionActivity question = open(CreateSurveyOptionActivity.class, next(survey));
        // The child screen shows the same two toasts in the same order and must stay open after
        // both.
        click(question, R.id.base_title_textright);
        assertEquals("请输入标题", toast());
        type(question, R.id.item_createSurvey_title, "没有选项的题");
        click(question, R.id.base_title_textright);
        assertEquals("请添加选项卡", toast());
        assertTrue(!question.isFinishing());
    }

    @Test
    public void resultsCountWhatStudentsAnswered() throws Exception {
        loginManager();
        String questions = "[{\"title\":\"本课内容是否实用\",\"radio\":1,\"options\":[\"实用\",\"一般\"]}]";
        // The JSON describes one single-choice question (radio 1) with two options, and result
        // code 0 is what counts as success here.
        assertEquals(0, call(r -> new SurveyEntity().createOption("满意度调查", 2, 5002, 1, questions, r)).getResCode());
        // The survey's id is looked up by its name, because the create response is not read for
        // it.
        int testId = (Integer) standIn.query("SELECT id FROM jz_test WHERE name = '满意度调查'").get(0).get("id");

        // a student answers 实用 on the survey screen's entity
        login("student1");
        SurveyEntity details = (SurveyEntity) call(r -> new SurveyEntity().getSurveyDetails(testId, 5002, 1, 1000, 1, r)).getData();
        OptionEntity question = details.getJzquestionList().get(0);
        CheckedOptionEntity checked = new CheckedOptionEntity();
        checked.setQuestionId(question.getId());
        // Only answers whose content equals 实用 go into answerIds, as strings, so the student picks
        // exactly that one option.
        for (AnswerEntity answer : details.getJzanswerList()) {
            if ("实用".equals(answer.getContent())) {
                checked.getAnswerIds().add("" + answer.getId());
            }
        }
        checked.setCourseId(5002);
        checked.setProjectId(1);
        checked.setUserId(1);
        checked.setTestId(testId);
        ArrayList<CheckedOptionEntity> answers = new ArrayList<>();
        answers.add(checked);
        // The selections are sent as a JSON array holding one CheckedOptionEntity, and the server
        // message is passed to the assertion so a failure shows it.
        RespBase answered = call(r -> details.answerSurvey(new Gson().toJson(answers), r));
        assertEquals(answered.getMsg(), 0, answered.getResCode());

        loginManager();
        CourseCreateActivity hub = open(CourseCreateActivity.class, courseIntent(CourseCreateActivity.class, 1, 5002));
        // On this hub, course_createSurvey opens the count list rather than the composer, and the
        // class check confirms that.
        click(hub, R.id.course_createSurvey);
        Intent listIntent = next(hub);
        assertEquals(SurveyCountListActivity.class.getName(), listIntent.getComponent().getClassName());
        SurveyCountListActivity list = open(SurveyCountListActivity.class, listIntent);
        RecyclerView surveys = list.findViewById(R.id.recyclerview);
        // The list loads asynchronously, so the test waits for rows before reading the title.
        idleUntil(() -> surveys.getAdapter().getItemCount() > 0);
        assertEquals("满意度调查", rowText(surveys, 0, R.id.item_survey_list_title));
        tap(row(surveys, 0));
        Intent resultIntent = next(list);
        assertEquals(SurveyCountResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        Activity result = open(SurveyCountResultActivity.class, resultIntent);
        RecyclerView counted = result.findViewById(R.id.recyclerview);
        idleUntil(() -> counted.getAdapter().getItemCount() > 0);
        assertEquals("1、本课内容是否实用", rowText(counted, 0, R.id.item_surveyCountResult_title));
        ListView options = row(counted, 0).findViewById(R.id.item_surveyCountResult_listview);
        // With one respondent choosing 实用, that option's share is 1 / 1 = 100.0%.
        assertEquals("实用 占总人数 100.0%", option(options, 0));
    }
}
