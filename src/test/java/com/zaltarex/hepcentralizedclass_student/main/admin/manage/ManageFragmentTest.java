package com.zaltarex.hepcentralizedclass_student.main.admin.manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.MyGroupManageActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageAttendanceListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageStudentActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import org.junit.Test;

/** The manage tab of MainActivity_Admin. */
public class ManageFragmentTest extends StandInTestBase {

    private static String title(MainActivity_Admin main) {
        return ((TextView) main.findViewById(R.id.course_title)).getText().toString();
    }

    private static int opens(MainActivity_Admin main, int entry, Class<?> screen) {
        main.findViewById(entry).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return ((ProjectEntityByDetails) next.getSerializableExtra("project")).getId();
    }

    @Test
    public void showsTheProjectAndOpensItsEntries() throws Exception {
        MainActivity_Admin main = ManagerLogin.main(this::idleUntil);
        main.findViewById(R.id.ll_manage).performClick();
        assertEquals(Config.getIns().getProjectEntityByDetails().getName(), title(main));
        int project = Config.getIns().getProjectEntityByDetails().getId();
        assertEquals(project, opens(main, R.id.manage_student, ManageStudentActivity.class));
        assertEquals(project, opens(main, R.id.manage_group, MyGroupManageActivity.class));
        assertEquals(project, opens(main, R.id.manage_attendance, ManageAttendanceListActivity.class));
    }

    @Test
    public void switchingProjectShowsAndKeepsTheChosenOne() throws Exception {
        MainActivity_Admin main = ManagerLogin.main(this::idleUntil);
        main.findViewById(R.id.ll_manage).performClick();
        TextView switchProject = main.findViewById(R.id.base_title_textright);
        assertEquals("切换项目", switchProject.getText().toString());
        switchProject.performClick();
        ManagerLogin.chooseProject(this::idleUntil, main, "青年教师研修项目");
        assertEquals("青年教师研修项目", title(main));
        assertEquals(6001, opens(main, R.id.manage_student, ManageStudentActivity.class));

        main.findViewById(R.id.ll_notice).performClick();
        main.findViewById(R.id.ll_manage).performClick();
        assertEquals("青年教师研修项目", title(main));
        assertEquals(6001, Config.getIns().getProjectEntityByDetails().getId());
    }
}
