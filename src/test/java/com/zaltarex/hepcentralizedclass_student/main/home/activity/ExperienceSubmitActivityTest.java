/*
 * Tests ExperienceSubmitActivity. The first test opens the same intent three times. First, text
 * stored with the save button reappears on reopening. Next, a submit writes a jz_homework row with
 * homework_type '2' and clears the draft. Last, a photo picked through the image selector survives
 * a trip into the history list and a details screen, and it ends up in the submitted row's
 * description. The second test checks that empty content is refused with a toast and writes
 * nothing.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.Photos;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.FileUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ExperienceSubmitActivityTest extends StuHomeTestBase {

    @Test
    public void submitsAReflectionKeptAsADraftFirst() throws Exception {
        login("stuhome1");
        CourseEntity course = course(COURSE);
        ProjectEntityByDetails project = project(PROJECT);
        Intent intent = intent(ExperienceSubmitActivity.class, course, project);
        ExperienceSubmitActivity activity = open(ExperienceSubmitActivity.class, intent);
        // The expected title is the course's enroll_start_time formatted as MM月dd日 plus 课程反思. For
        // example, a start on 16 December gives 12月16日课程反思.
        String title = new Date4String().date4Str(course.getEnroll_start_time(), "MM月dd日") + "课程反思";
        assertEquals(title, text(activity, R.id.experienceSubmit_Title));

        type(activity, R.id.experienceSubmit_content, "学会了追问");
        tap(activity.findViewById(R.id.experienceSubmit_Save));
        assertEquals("已暂存", toast());

        // Opening a fresh activity with the same intent shows the saved draft outlives the first
        // instance.
        ExperienceSubmitActivity again = open(ExperienceSubmitActivity.class, intent);
        assertEquals("学会了追问", text(again, R.id.experienceSubmit_content));
        tap(again.findViewById(R.id.base_title_textright));
        idleUntil(again::isFinishing);
        // The submit finishes asynchronously, so the result code is read only after isFinishing
        // turns true.
        assertEquals(Config.TASKSUBMIT_REQ, shadowOf(again).getResultCode());
        // The filter on homework_type '2' picks out the row this submit stores. That row keeps the
        // generated title, the typed content and COURSE.
        List<Map<String, Object>> rows = rowsOf("SELECT * FROM jz_homework WHERE student_id = 3000 AND homework_type = '2'");
        assertEquals(1, rows.size());
        assertEquals(title, rows.get(0).get("homework_title"));
        assertEquals("学会了追问", rows.get(0).get("homework"));
        assertEquals(COURSE, rows.get(0).get("course_id"));

        // the draft is gone once submitted; "历史" opens the list of the project's reflections
        ExperienceSubmitActivity third = open(ExperienceSubmitActivity.class, intent);
        // An empty content box on the third opening shows the draft was dropped by the submit.
        assertEquals("", text(third, R.id.experienceSubmit_content));
        tap(third.findViewById(R.id.experienceSubmit_selectImg));
        // The selector's answer is supplied through receiveResult: a RESULT_OK intent listing one
        // picture path, built by Photos.picture from class2.jpg, under extra_string_array_list.
        shadowOf(third).receiveResult(next(third), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_string_array_list", list(Photos.picture(third, "class2.jpg").getPath())));
        // The picked photo is handled asynchronously. The test waits until a class2.JPEG copy
        // exists under FileUtils.SDPATH and Bimp.max counts one image.
        idleUntil(() -> new File(FileUtils.SDPATH + "class2.JPEG").exists() && Bimp.max == 1);
        ImageView picked = row((RecyclerView) third.findViewById(R.id.imgrecyclerview), 0).findViewById(R.id.base_img);
        // Waiting until the first grid thumbnail is drawn makes sure the pick is fully shown
        // before the history button is tapped.
        idleUntil(() -> Photos.drawn(picked));
        tap(third.findViewById(R.id.base_title_textright1));
        Intent history = next(third);
        assertEquals(ExperienceListActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(PROJECT, ((ProjectEntityByDetails) history.getSerializableExtra("project")).getId());

        // a look at the past reflection (no photos) and back keeps the photo picked here for the upload
        ExperienceListActivity past = open(ExperienceListActivity.class, history);
        tap(row(awaitList(past, R.id.recyclerview, 1), 0));
        // The details screen is built with its own ActivityController so it can be taken through
        // pause, stop and destroy. Its image grid is empty because the past reflection has no
        // photos.
        ActivityController<ExperienceDetailsActivity> details = Robolectric.buildActivity(ExperienceDetailsActivity.class, next(past)).setup();
        assertEquals(0, ((RecyclerView) details.get().findViewById(R.id.imgrecyclerview)).getAdapter().getItemCount());
        details.pause().stop().destroy();
        // With the details screen destroyed, third is edited and submitted to show that its picked
        // photo still reaches the stored row.
        type(third, R.id.experienceSubmit_content, "学会了等待");
        tap(third.findViewById(R.id.base_title_textright));
        idleUntil(third::isFinishing);
        String photos = (String) rowsOf("SELECT description FROM jz_homework WHERE homework = '学会了等待'").get(0).get("description");
        // The description column holds the photo path, checked only by its /class2.JPEG ending.
        // The path itself is used as the assertion message.
        assertTrue(photos, photos.endsWith("/class2.JPEG"));
    }

    @Test
    public void anEmptyReflectionIsRefused() throws Exception {
        login("stuhome1");
        ExperienceSubmitActivity activity = open(ExperienceSubmitActivity.class,
                intent(ExperienceSubmitActivity.class, course(COURSE), project(PROJECT)));
        // With nothing typed, the submit button only shows a prompt toast.
        tap(activity.findViewById(R.id.base_title_textright));
        assertEquals("请输入反思内容", toast());
        // No jz_homework row for student 3000 may exist after the refusal.
        assertEquals(0, rowsOf("SELECT id FROM jz_homework WHERE student_id = 3000").size());
    }
}
