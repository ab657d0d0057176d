/*
 * Seeds one reflection through ExperienceEntity.createJzTask and opens ExperienceListActivity for
 * PROJECT. It checks that the list shows the reflection with its course name. A tap opens
 * ExperienceDetailsActivity, which shows the title, the content and two attachment rows. Deleting
 * from the title bar and confirming finishes with EXPERIENCE_REQ and removes the jz_homework row.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExperienceEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import org.junit.Test;

public class ExperienceListActivityTest extends StuHomeTestBase {

    @Test
    public void listsTheSubmittedReflectionsAndDeletesOne() throws Exception {
        login("stuhome1");
        ProjectEntityByDetails project = project(PROJECT);
        // what ExperienceSubmitActivity sends for the morning course, with two attachments
        ok(r -> new ExperienceEntity().createJzTask(3000, PROJECT, COURSE, 0, "12月16日课程反思", "2", "学会了追问", "", "3000,3001", 0, r));

        ExperienceListActivity list = open(ExperienceListActivity.class, intent(ExperienceListActivity.class, null, project));
        RecyclerView rows = awaitList(list, R.id.recyclerview, 1);
        assertEquals(1, rowCount(rows));
        assertEquals("12月16日课程反思", rowText(rows, 0, R.id.item_experience_title));
        // The course line is matched by containment, so text around the course name does not fail
        // the test.
        assertEquals(true, rowText(rows, 0, R.id.item_experience_course).contains("有效提问的设计"));

        tap(row(rows, 0));
        Intent open = next(list);
        assertEquals(ExperienceDetailsActivity.class.getName(), open.getComponent().getClassName());
        ExperienceDetailsActivity details = open(ExperienceDetailsActivity.class, open);
        assertEquals("12月16日课程反思", text(details, R.id.experienceDetails_Title));
        assertEquals("学会了追问", text(details, R.id.experienceDetails_content));
        RecyclerView files = awaitList(details, R.id.filerecyclerview, 2);
        assertEquals("教学设计.pdf", rowText(files, 0, R.id.item_survey_list_title));

        tap(details.findViewById(R.id.base_title_textright));
        // confirm() answers the delete dialog. The test then waits on isFinishing before it reads
        // the result code.
        confirm();
        idleUntil(details::isFinishing);
        assertEquals(Config.EXPERIENCE_REQ, shadowOf(details).getResultCode());
        // An empty result shows the seeded homework row is gone from the table that rowsOf reads.
        assertEquals(0, rowsOf("SELECT id FROM jz_homework WHERE student_id = 3000").size());
    }
}
