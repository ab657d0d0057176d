/*
 * Checks the manager's attendance screens against project 6001. projectIntent logs in manager1,
 * then replaces the Config project with 6001 and puts it in the Intent, so screen and Config
 * agree. texts lays out a RecyclerView and reads one TextView from each attached child. One test
 * covers the session list, its counts and the screens it opens; the other covers each student's
 * totals under the default, not-signed-in and leave tabs.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminSigninTimeEntity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageAllStudentAttendanceActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageAttendanceListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminSigninListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Attendance of the seed's project 6001: two sessions so far, three students. */
public class ManageAttendanceTest extends ManagerLogin {

    private Intent projectIntent() throws Exception {
        // manager() sets project 1 in Config; the next lines overwrite it with 6001.
        manager();
        ProjectEntityByDetails project = project(6001, "青年教师研修项目");
        Config.getIns().setProjectEntityByDetails(project);
        return new Intent().putExtra("project", project);
    }

    private static List<String> texts(RecyclerView list, int id) {
        // Children exist only after layout, and only for rows that fit, so the result lists
        // attached rows, not the whole adapter.
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    @Test
    public void sessionsShowTheirSignInsAndOpenTheirDetails() throws Exception {
        ManageAttendanceListActivity activity = open(ManageAttendanceListActivity.class, projectIntent());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        List<String> titles = texts(list, R.id.item_admin_signinTime_title);
        assertEquals(2, titles.size());
        // Dates are matched as any \d{4}-\d\d-\d\d; the number prefix and the time ranges are
        // exact.
        assertEquals(true, titles.get(0).matches("1、 \\d{4}-\\d\\d-\\d\\d 09:00-11:30"));
        assertEquals(true, titles.get(1).matches("2、 \\d{4}-\\d\\d-\\d\\d 14:00-16:00"));
        // Counts read signed-in over total students: 2 of 3 for the first session, 1 of 3 for the
        // second.
        assertEquals("[(2/3), (1/3)]", texts(list, R.id.item_admin_signinTime_count).toString());

        // The second row's Intent carries its AdminSigninTimeEntity under "signinTime".
        tap(list.getChildAt(1));
        Intent details = next(activity);
        assertEquals(AdminSigninListActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("说课与评课", ((AdminSigninTimeEntity) details.getSerializableExtra("signinTime")).getCourse_name());

        tap(activity.findViewById(R.id.base_title_textright));
        Intent all = next(activity);
        assertEquals(ManageAllStudentAttendanceActivity.class.getName(), all.getComponent().getClassName());
        // The all-students screen gets the same project 6001 through its "project" extra.
        assertEquals(6001, ((ProjectEntityByDetails) all.getSerializableExtra("project")).getId());
    }

    @Test
    public void eachStudentsSignInsLeaveAndAbsencesByTab() throws Exception {
        ManageAllStudentAttendanceActivity activity = open(ManageAllStudentAttendanceActivity.class, projectIntent());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The default tab lists two of the three students; the third, with no sign-ins, shows up
        // under the not-signed-in tab below.
        assertEquals("[蒋明哲, 沈雨桐]", texts(list, R.id.item_adminSignin_user).toString());
        // Each row's totals add up to the project's two sessions: 2+0+0 and 1+1+0.
        assertEquals("[签到2次,请假0次,未签到0次, 签到1次,请假1次,未签到0次]", texts(list, R.id.item_adminSignin_time).toString());

        tap(activity.findViewById(R.id.ll_admin_attendance_no));
        assertEquals("[韩立新]", texts(list, R.id.item_adminSignin_user).toString());
        assertEquals("[签到0次,请假0次,未签到2次]", texts(list, R.id.item_adminSignin_time).toString());

        tap(activity.findViewById(R.id.ll_admin_attendance_leave));
        // The leave tab lists only the student with a leave entry, the one whose totals above show
        // 请假1次.
        assertEquals("[沈雨桐]", texts(list, R.id.item_adminSignin_user).toString());
    }
}
