package com.zaltarex.hepcentralizedclass_student.main.admin.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.ManagerLogin;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.CourseResSearchActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.res_file.OnlinePreFileActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The resource tab of MainActivity_Admin: the project's course files. */
public class ResTabTest extends ManagerLogin {

    /** The row of the tab's list that shows this file name, or null. */
    private static View row(RecyclerView list, int titleId, String name) {
        // The list is laid out so its items become child views. Only laid-out children are
        // searched, by exact title.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(titleId);
            if (title != null && name.equals(title.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    private RecyclerView openTab(MainActivity_Admin main) throws Exception {
        tap(main.findViewById(R.id.ll_res));
        RecyclerView list = fragment(main, ResFragment.class).getView().findViewById(R.id.recyclerview);
        // Waiting for a known file of project 1 ensures the first load has finished before any
        // test inspects the list.
        idleUntil(() -> row(list, R.id.item_res_title, "课程导学") != null);
        return list;
    }

    @Test
    public void listsTheProjectsFilesAndOpensOne() throws Exception {
        MainActivity_Admin main = managerMain();
        RecyclerView list = openTab(main);
        View row = row(list, R.id.item_res_title, "课程导学");
        assertEquals("骨干教师培训项目", text(row, R.id.item_res_projectName));
        assertEquals("2026-12-01 09:00", text(row, R.id.item_res_time));
        assertNotNull(row(list, R.id.item_res_title, "教学案例分析"));
        // This file belongs to another project, so it must not be listed until the project is
        // switched.
        assertNull(row(list, R.id.item_res_title, "青年教师研修课件"));

        grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The storage permissions were granted just before this, and the tap is then expected to
        // start the preview directly.
        tap(row);
        Intent open = next(main);
        assertEquals(OnlinePreFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("txt", open.getStringExtra("type"));
        assertEquals(standIn.url() + "/files/6001/course6001.txt", open.getStringExtra("url"));
        try (InputStream in = new URL(open.getStringExtra("url")).openStream()) {
            assertEquals("第一讲 课程导学", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void searchFindsFilesByName() throws Exception {
        MainActivity_Admin main = managerMain();
        openTab(main);
        tap(main.findViewById(R.id.title_search));
        Intent search = next(main);
        assertEquals(CourseResSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, ((ProjectEntityByDetails) search.getSerializableExtra("project")).getId());

        CourseResSearchActivity activity = open(CourseResSearchActivity.class, search);
        EditText key = activity.findViewById(R.id.base_title_searchContent);
        key.setText("案例");
        // The query is submitted through the keyboard's search action, as a user would submit it.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = activity.findViewById(R.id.recyclerview);
        idleUntil(() -> row(found, R.id.item_courseRes_title, "教学案例分析") != null);
        // A file whose name lacks the keyword is left out.
        assertNull(row(found, R.id.item_courseRes_title, "课程导学"));
    }

    @Test
    public void switchingProjectListsTheOtherProjectsFiles() throws Exception {
        MainActivity_Admin main = managerMain();
        RecyclerView list = openTab(main);
        TextView switchProject = main.findViewById(R.id.base_title_textright);
        assertEquals("切换项目", switchProject.getText().toString());
        tap(switchProject);
        chooseProject(main, "青年教师研修项目");
        // The list taken before the switch is polled here, so the tab is expected to keep the same
        // RecyclerView and fill it with the new project's files.
        idleUntil(() -> row(list, R.id.item_res_title, "青年教师研修课件") != null);
        assertNull(row(list, R.id.item_res_title, "课程导学"));
        assertEquals("青年教师研修项目", text(row(list, R.id.item_res_title, "青年教师研修课件"), R.id.item_res_projectName));
        // The chosen project becomes the app-wide current project, here 6001.
        assertEquals(6001, Config.getIns().getProjectEntityByDetails().getId());
    }
}
