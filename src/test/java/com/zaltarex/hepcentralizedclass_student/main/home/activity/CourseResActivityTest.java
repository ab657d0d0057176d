/*
 * Robolectric test of the course-resource screen. After granting storage permissions and logging
 * in as stuhome1, it opens CourseResActivity for COURSE and PROJECT, waits for two file rows,
 * checks their titles, and checks which activity a tap on each row starts. It then follows the
 * search icon into CourseResSearchActivity. There it checks that an empty key only gives a prompt
 * toast, and that a keyed search narrows the list to the second file, whose url extra is passed on
 * when that row is tapped.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;
import com.zaltarex.hepcentralizedclass_student.main.res_file.OnlinePdfActivity;
import com.zaltarex.hepcentralizedclass_student.main.res_file.OnlinePreFileActivity;

import org.junit.Test;

public class CourseResActivityTest extends StuHomeTestBase {

    @Test
    public void listsTheCourseFilesOpensOneAndSearchesThem() throws Exception {
        // The file viewers opened by the row taps need storage access, so both permissions are
        // granted before the activity starts.
        grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        login("stuhome1");
        CourseResActivity activity = open(CourseResActivity.class, intent(CourseResActivity.class, course(COURSE), project(PROJECT)));
        RecyclerView files = awaitList(activity, R.id.recyclerview, 2);
        assertEquals(2, rowCount(files));
        assertEquals("提问设计讲义", rowText(files, 0, R.id.item_courseRes_title));
        assertEquals("提问设计案例", rowText(files, 1, R.id.item_courseRes_title));

        tap(row(files, 0));
        Intent pdf = next(activity);
        assertEquals(OnlinePdfActivity.class.getName(), pdf.getComponent().getClassName());
        // The row whose file ends in .pdf starts OnlinePdfActivity, with a url extra built on
        // standIn.url(). The .txt row instead starts OnlinePreFileActivity.
        assertEquals(standIn.url() + "/files/3000/tiwen.pdf", pdf.getStringExtra("url"));
        tap(row(files, 1));
        assertEquals(OnlinePreFileActivity.class.getName(), next(activity).getComponent().getClassName());

        tap(activity.findViewById(R.id.title_search));
        Intent search = next(activity);
        assertEquals(CourseResSearchActivity.class.getName(), search.getComponent().getClassName());
        CourseResSearchActivity searching = open(CourseResSearchActivity.class, search);
        EditText key = searching.findViewById(R.id.base_title_searchContent);
        // With the box still empty, the search action yields only the prompt toast; the keyed
        // search after it is what fills the list.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", toast());
        key.setText("案例");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly one row comes back, because the key appears only in the second title.
        RecyclerView found = awaitList(searching, R.id.recyclerview, 1);
        assertEquals(1, rowCount(found));
        assertEquals("提问设计案例", rowText(found, 0, R.id.item_courseRes_title));
        tap(row(found, 0));
        // The url extra is checked by its suffix alone, so the test does not depend on the base
        // URL.
        assertTrue(next(searching).getStringExtra("url").endsWith("/files/3001/plan.txt"));
    }
}
