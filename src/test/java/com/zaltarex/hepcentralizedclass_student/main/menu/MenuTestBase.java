package com.zaltarex.hepcentralizedclass_student.main.menu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import java.util.ArrayList;

import org.robolectric.shadows.ShadowDialog;

/**
 * The menu screens' tests: a user logged in through the stand-in as LoginActivity keeps it, the
 * project HomeFragment would have put into Config, and the screens opened with their callers'
 * Intents. Seed: stand-in seed/50_stumenu.sql (menustudent in project 4000).
 */
public abstract class MenuTestBase extends StandInTestBase {
    protected UserEntity user;
    protected ProjectEntityByDetails project;

    /** Logs in and keeps the user as LoginActivity does; loads the project and makes it the current one. */
    protected void logIn(String name, int projectId) throws Exception {
        user = login(name);
        project = loadProject(projectId);
        Config.getIns().setProjectEntityByDetails(project);
    }

    /** The project's details as HomeFragment loads them (GetJzProjectManageDetails). */
    @SuppressWarnings("unchecked")
    protected ProjectEntityByDetails loadProject(int projectId) throws Exception {
        return ((ArrayList<ProjectEntityByDetails>) ok(r -> new ProjectEntity().getProjectManageDetails(0, projectId + "", 1, 1, r))
                .getData()).get(0);
    }

    /** Taps the view and opens the screen it started, with the Intent it sent. */
    protected static <T extends Activity> T tapOpen(Activity from, int viewId, Class<T> type) {
        tap(from.findViewById(viewId));
        return open(type, startedFrom(from, type));
    }

    /** The Intent the activity started last, which must be for the given screen. */
    protected static Intent startedFrom(Activity from, Class<?> type) {
        Intent intent = next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The row view at the position in the screen's list (R.id.recyclerview). */
    protected static View row(Activity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.recyclerview), position);
    }

    /** True once no dialog (such as the "加载中" progress) is showing. */
    protected static boolean noDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing();
    }
}
