/*
 * Tests adding a project file to course 5003. From the course hub the manager opens the chooser,
 * first confirms with nothing chosen, which is refused, then picks one file by name and confirms.
 * After the result is returned to the hub, the course's file list shows exactly that file.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CourseCreateActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CreateResActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.CourseResActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseResEntity;

import org.junit.Test;

/** A course's files: chosen among the project's files, then listed for the course. */
public class CreateResActivityTest extends AdminHomeTestBase {

    @Test
    public void chosenProjectFilesAreListedForTheCourse() throws Exception {
        loginManager();
        CourseCreateActivity hub = open(CourseCreateActivity.class, courseIntent(CourseCreateActivity.class, 1, 5003));
        // The first click expands the hub's hidden options so the add-files entry can be clicked.
        click(hub, R.id.courseCreate_show);
        click(hub, R.id.course_hideCreateRes);
        Intent request = next(hub);
        CreateResActivity choose = open(CreateResActivity.class, request);
        ListView files = choose.findViewById(R.id.recyclerview);
        // The chooser loads the project's files asynchronously, so the checks wait until the list
        // has at least one entry.
        idleUntil(() -> files.getAdapter().getCount() > 0);
        click(choose, R.id.base_title_textright);
        assertEquals("请选择配套资源", toast());
        // The file is found by name, not by a fixed position, so the test does not depend on the
        // list's order.
        int position = -1;
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if ("课程讲义.pdf".equals(((CourseResEntity) files.getAdapter().getItem(i)).getName())) {
                position = i;
            }
        }
        tapItem(files, position);
        click(choose, R.id.base_title_textright);
        awaitFinish(choose);
        assertEquals("添加成功", toast());
        returnResult(hub, request, choose);

        click(hub, R.id.course_createRes);
        Intent listIntent = next(hub);
        assertEquals(CourseResActivity.class.getName(), listIntent.getComponent().getClassName());
        CourseResActivity list = open(CourseResActivity.class, listIntent);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Exactly one row means only the chosen file was added to the course.
        idleUntil(() -> rowCount(rows) > 0);
        assertEquals(1, rowCount(rows));
        assertEquals("课程讲义.pdf", rowText(rows, 0, R.id.item_courseRes_title));
    }
}
