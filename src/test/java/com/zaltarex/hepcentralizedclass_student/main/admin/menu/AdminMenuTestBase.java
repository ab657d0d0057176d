package com.zaltarex.hepcentralizedclass_student.main.admin.menu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminProjectEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExperienceEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.TaskEntity;

import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;

/**
 * The manager's menu screens: manager1 logs in as LoginActivity keeps a user; the screens open
 * with the Intents their callers send (MainActivity_Admin's sliding menu and MyStudayActivity put
 * the current project under "project"); what students hand in is made through the student screens'
 * own entity calls. The seed's project 7001 (seed/70_adminmenu.sql) holds the students and courses.
 */
public abstract class AdminMenuTestBase extends StandInTestBase {
    protected static final int PROJECT = 7001;

    /**
     * manager1 logged in, with project 7001's details (as the home tab loads them) as the current
     * project.
     */
    protected ProjectEntityByDetails manager() throws Exception {
        login("manager1");
        RespBase resp = ok(r -> new AdminProjectEntity().getProjectDetails(0, "" + PROJECT, 1, 1, r));
        ProjectEntityByDetails project = ((ArrayList<ProjectEntityByDetails>) resp.getData()).get(0);
        Config.getIns().setProjectEntityByDetails(project);
        return project;
    }

    /** The Intent MainActivity_Admin's sliding menu (and MyStudayActivity) opens a screen with. */
    protected static Intent menuIntent(Class<?> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("project", Config.getIns().getProjectEntityByDetails());
        return intent;
    }

    /** A student hands in homework for a course, as TaskSubmitActivity does. */
    protected void handInHomework(int studentId, int courseId, String title, String content) throws Exception {
        ok(r -> new TaskEntity().createJzTask(studentId, PROJECT, courseId, 0, title, "1", content, "", "", 0, r));
    }

    /** A student writes a reflection on a course, as ExperienceSubmitActivity does. */
    protected void writeReflection(int studentId, int courseId, String title, String content) throws Exception {
        ok(r -> new ExperienceEntity().createJzTask(studentId, PROJECT, courseId, 0, title, "2", content, "", "", 0, r));
    }

    /** The title bar's right text button (BaseTopActivity). */
    protected static void clickTitleRight(Activity activity) {
        click(activity, R.id.base_title_textright);
    }

    protected static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerview);
    }

    /** Taps the row, as the list's item click listener gets it. */
    protected static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
