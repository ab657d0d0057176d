/*
 * Checks the manage tab of MainActivity_Admin. After managerMain has waited for the home tab to
 * put a project in Config, the tab shows that project's name, and each of its three entries starts
 * its screen with the same project id. The second test switches project through
 * SelectProjectActivity and checks that the choice is shown, reaches the entries and survives a
 * trip through the notice tab.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.MyGroupManageActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageAttendanceListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageStudentActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import org.junit.Test;

/** The manage tab of MainActivity_Admin. */
public class ManageFragmentTest extends ManagerLogin {

    /**
     * Taps an entry, checks the started screen's class and returns the id from its "project"
     * extra, so callers can compare it with Config.
     */
    private static int opens(MainActivity_Admin main, int entry, Class<?> screen) {
        tap(main.findViewById(entry));
        Intent opened = next(main);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return ((ProjectEntityByDetails) opened.getSerializableExtra("project")).getId();
    }

    @Test
    public void showsTheProjectAndOpensItsEntries() throws Exception {
        MainActivity_Admin main = managerMain();
        tap(main.findViewById(R.id.ll_manage));
        // The tab title follows the project in Config, which managerMain waited for.
        assertEquals(Config.getIns().getProjectEntityByDetails().getName(), text(main, R.id.course_title));
        int project = Config.getIns().getProjectEntityByDetails().getId();
        assertEquals(project, opens(main, R.id.manage_student, ManageStudentActivity.class));
        assertEquals(project, opens(main, R.id.manage_group, MyGroupManageActivity.class));
        assertEquals(project, opens(main, R.id.manage_attendance, ManageAttendanceListActivity.class));
    }

    @Test
    public void switchingProjectShowsAndKeepsTheChosenOne() throws Exception {
        MainActivity_Admin main = managerMain();
        tap(main.findViewById(R.id.ll_manage));
        TextView switchProject = main.findViewById(R.id.base_title_textright);
        assertEquals("切换项目", switchProject.getText().toString());
        tap(switchProject);
        // chooseProject opens the SelectProjectActivity the tap started for a result, taps the row
        // with that name and returns the result to main.
        chooseProject(main, "青年教师研修项目");
        assertEquals("青年教师研修项目", text(main, R.id.course_title));
        // The student entry now carries project 6001 instead of the home tab's first project.
        assertEquals(6001, opens(main, R.id.manage_student, ManageStudentActivity.class));

        // Leaving for the notice tab and coming back must keep the chosen project: the title and
        // Config still hold 6001.
        tap(main.findViewById(R.id.ll_notice));
        tap(main.findViewById(R.id.ll_manage));
        assertEquals("青年教师研修项目", text(main, R.id.course_title));
        assertEquals(6001, Config.getIns().getProjectEntityByDetails().getId());
    }
}
