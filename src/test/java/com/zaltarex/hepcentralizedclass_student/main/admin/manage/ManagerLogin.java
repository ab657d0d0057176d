package com.zaltarex.hepcentralizedclass_student.main.admin.manage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import org.robolectric.shadows.ShadowActivity;

/**
 * The manager's session for the tests of the manage, notice and res tabs: manager1 logged in as
 * LoginActivity keeps a user; MainActivity_Admin opened, or the project its home tab would load put
 * into Config for a screen opened by its own Intent; a project picked in SelectProjectActivity.
 */
public abstract class ManagerLogin extends StandInTestBase {

    /** manager1 logged in, with the seed's project 1 as the current project. */
    protected ProjectEntityByDetails manager() throws Exception {
        login("manager1");
        ProjectEntityByDetails project = project(1, "骨干教师培训项目");
        Config.getIns().setProjectEntityByDetails(project);
        return project;
    }

    protected static ProjectEntityByDetails project(int id, String name) {
        ProjectEntityByDetails project = new ProjectEntityByDetails();
        project.setId(id);
        project.setName(name);
        return project;
    }

    /** manager1 logged in, on MainActivity_Admin once its home tab has loaded the first project. */
    protected MainActivity_Admin managerMain() throws Exception {
        login("manager1");
        MainActivity_Admin main = open(MainActivity_Admin.class);
        idleUntil(() -> Config.getIns().getProjectEntityByDetails() != null);
        return main;
    }

    /**
     * Picks the project of that name in the SelectProjectActivity the host just started for a
     * result, and hands the result back to the host.
     */
    protected void chooseProject(Activity host, String name) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        SelectProjectActivity select = open(SelectProjectActivity.class, request.intent);
        RecyclerView rows = select.findViewById(R.id.recyclerview);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.item_project_name);
            if (text != null && name.equals(text.getText().toString())) {
                tap(rows.getChildAt(i));
            }
        }
        returnResult(host, request.intent, select);
    }
}
