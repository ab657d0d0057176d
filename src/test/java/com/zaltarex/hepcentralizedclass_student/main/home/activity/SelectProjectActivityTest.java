/*
 * Logs stuhome1 in, fetches that user's projects through ProjectEntity and passes them to
 * SelectProjectActivity under the "projects" extra. It then checks the two rows the list shows,
 * taps the second row and checks what the activity returns to its caller: the result code and a
 * serialized ProjectEntityByDetails.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.home.StuHomeTestBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SelectProjectActivityTest extends StuHomeTestBase {

    /**
     * The annotation covers the casts of getData() to ArrayList<ProjectEntity> and of the returned
     * extra, which Java cannot check at runtime.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void listsTheUsersProjectsAndReturnsThePickedOne() throws Exception {
        login("stuhome1");
        // HomeFragment hands on the user's projects as GetStudentProjectList gave them
        ArrayList<ProjectEntity> projects = (ArrayList<ProjectEntity>) ok(r -> new ProjectEntity().getProjects(0, 3000, 1000, 1, r)).getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectProjectActivity.class).putExtra("projects", projects);
        SelectProjectActivity activity = open(SelectProjectActivity.class, intent);
        // The rows are read only after the RecyclerView holds two items; the load is asynchronous,
        // so asserting straight after open() would see an empty list.
        RecyclerView rows = awaitList(activity, R.id.recyclerview, 2);
        assertEquals(2, rowCount(rows));
        assertEquals("课堂教学能力提升项目", rowText(rows, 0, R.id.item_project_name));
        assertEquals("课例研究专题项目", rowText(rows, 1, R.id.item_project_name));
        assertEquals("培训天数：5天", rowText(rows, 1, R.id.item_project_totalTime));

        // Row 1 is the second project, so the result must carry its id, 3001, and its name rather
        // than those of the first row.
        tap(row(rows, 1));
        assertEquals(Config.SELECTOR_PROJECT_RESP, shadowOf(activity).getResultCode());
        ProjectEntityByDetails picked = (ProjectEntityByDetails) shadowOf(activity).getResultIntent().getSerializableExtra("projectDetails");
        assertEquals(3001, picked.getId());
        assertEquals("课例研究专题项目", picked.getName());
    }
}
