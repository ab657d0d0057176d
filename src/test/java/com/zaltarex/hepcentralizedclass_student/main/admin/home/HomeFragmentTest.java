/*
 * Checks the manager's home tab in MainActivity_Admin against store queries. It covers the project
 * header and progress, the day's course list stepped back and forward, the extras a course row
 * sends, switching to project 5000 through SelectProjectActivity, the sign-in counters and QR
 * image, and the three links. Expected values come from SQL over standIn, not fixed numbers, so
 * the assertions follow whatever the store holds. homeText and courses read from home(main)'s
 * view, and day turns an offset from today into the date strings used both in SQL and in the
 * header.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;

import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.DangjianWebActivity;
import com.zaltarex.hepcentralizedclass_student.main.PhotoPreActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.CourseCreateActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.MyGroupManageActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.MarvellousListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.MD5Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The manager's home tab: the project dashboard, the courses of a day, sign-ins, links, switching project. */
public class HomeFragmentTest extends AdminHomeTestBase {

    private static String homeText(MainActivity_Admin main, int id) {
        return text(home(main).getView(), id);
    }

    private static RecyclerView courses(MainActivity_Admin main) {
        return home(main).getView().findViewById(R.id.home_course_recyclerview);
    }

    /**
     * The offset is in days from now, so -1 with "yyyy-MM-dd" gives yesterday's date.
     * SimpleDateFormat and Calendar.getInstance both use the default time zone, so they agree on
     * what today is.
     */
    private static String day(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    /** The names of a project's courses on a day, as the store holds them. */
    private List<Map<String, Object>> coursesOn(int projectId, int offset) throws Exception {
        // Courses are matched on the date part of enroll_start_time and ordered by time, then id,
        // which is the order the first screen row is compared in.
        return standIn.query("SELECT name FROM jz_course WHERE project_id = ? AND CAST(enroll_start_time AS DATE) = ?"
                + " ORDER BY enroll_start_time, id", projectId, day(offset, "yyyy-MM-dd"));
    }

    /**
     * The header shows the date as MM月dd日, the row count must equal the query size, and the first
     * names must match. expected.get(0) throws on a day with no courses, so each checked day needs
     * at least one course.
     */
    private void assertDay(MainActivity_Admin main, int projectId, int offset) throws Exception {
        List<Map<String, Object>> expected = coursesOn(projectId, offset);
        assertEquals(day(offset, "MM月dd日"), homeText(main, R.id.home_currentTime));
        assertEquals(expected.size(), courses(main).getAdapter().getItemCount());
        assertEquals(expected.get(0).get("name"), rowText(courses(main), 0, R.id.item_home_course_title));
    }

    @Test
    public void dashboardShowsTodaysCoursesAndStepsDayByDay() throws Exception {
        loginManager();
        MainActivity_Admin main = openMain();
        ProjectEntityByDetails project = Config.getIns().getProjectEntityByDetails();
        assertEquals(standIn.query("SELECT project_name FROM jz_project WHERE id = 1").get(0).get("project_name"),
                homeText(main, R.id.home_projectName));
        assertEquals(project.getProgress() + "%", homeText(main, R.id.progressConut));
        idleUntil(() -> courses(main).getAdapter().getItemCount() > 0);
        assertDay(main, 1, 0);
        // The days step 0 → -1 → 0 → +1, so two next taps after one back tap land on tomorrow.
        click(main, R.id.home_oldcourse);
        assertDay(main, 1, -1);
        click(main, R.id.home_nextcourse);
        click(main, R.id.home_nextcourse);
        assertDay(main, 1, 1);

        // The tapped row is tomorrow's first course, and the started intent carries both the
        // course and project 1 as serializable extras.
        tap(row(courses(main), 0));
        Intent intent = next(main);
        assertEquals(CourseCreateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(coursesOn(1, 1).get(0).get("name"), ((CourseEntity) intent.getSerializableExtra("course")).getName());
        assertEquals(1, ((ProjectEntityByDetails) intent.getSerializableExtra("project")).getId());
    }

    @Test
    public void switchingProjectReloadsTheDashboardOnThatProjectsToday() throws Exception {
        loginManager();
        MainActivity_Admin main = openMain();
        idleUntil(() -> courses(main).getAdapter().getItemCount() > 0);
        click(main, R.id.home_selectProject);
        Intent request = next(main);
        assertEquals(SelectProjectActivity.class.getName(), request.getComponent().getClassName());
        SelectProjectActivity select = open(SelectProjectActivity.class, request);
        RecyclerView list = select.findViewById(R.id.recyclerview);
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
        // The position stays -1 if project 5000 is not listed, and the last matching index wins.
        int position = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((ProjectEntityByDetails) ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getItem(i)).getId() == 5000) {
                position = i;
            }
        }
        tap(row(list, position));
        returnResult(main, request, select);

        // After the result comes back, Config holds the newly selected project, which the
        // dashboard reloads from.
        assertEquals(5000, Config.getIns().getProjectEntityByDetails().getId());
        assertEquals("乡村教师培训项目", homeText(main, R.id.home_projectName));
        idleUntil(() -> "乡村课堂的组织".equals(rowText(courses(main), 0, R.id.item_home_course_title)));
        assertDay(main, 5000, 0);
    }

    @Test
    public void signInCountsOfTodayAndTheSignInQr() throws Exception {
        loginManager();
        MainActivity_Admin main = openMain();
        // need counts project 1 enrolments with user_type '1', signedBefore counts distinct users
        // signed in today, and leave counts distinct users with approved leave whose day string
        // starts with today's date.
        long need = (Long) standIn.query("SELECT COUNT(*) AS n FROM jz_student_project WHERE project_id = 1 AND user_type = '1'").get(0).get("n");
        long signedBefore = (Long) standIn.query("SELECT COUNT(DISTINCT user_id) AS n FROM jz_signin WHERE project_id = 1"
                + " AND CAST(input_time AS DATE) = CURRENT_DATE").get(0).get("n");
        long leave = (Long) standIn.query("SELECT COUNT(DISTINCT user_id) AS n FROM jz_leave WHERE project_id = 1"
                + " AND is_approvaled = 1 AND LEFT(CAST(leavetimeday AS VARCHAR), 10) = ?", day(0, "yyyy-MM-dd")).get(0).get("n");
        // The total label gets its "/" prefix only once the counts have loaded, so waiting on it
        // avoids reading placeholders.
        idleUntil(() -> homeText(main, R.id.home_signin_tatalCount).startsWith("/"));
        assertEquals("" + signedBefore, homeText(main, R.id.home_signin_ccount));
        assertEquals("/" + need + "人", homeText(main, R.id.home_signin_tatalCount));
        assertEquals(leave + "人", homeText(main, R.id.home_signin_leaveCount));
        // The unsigned count is need - signed - leave, e.g. 30 - 12 - 2 gives "18人".
        assertEquals((need - signedBefore - leave) + "人", homeText(main, R.id.home_signin_noSigninCount));

        // The QR image loads asynchronously, so the test waits until the view holds a bitmap
        // before tapping it.
        idleUntil(() -> ((ImageView) home(main).getView().findViewById(R.id.home_signin_Img)).getDrawable() instanceof BitmapDrawable);
        tap(home(main).getView().findViewById(R.id.home_signin_Img));
        assertEquals(PhotoPreActivity.class.getName(), next(main).getComponent().getClassName());
        Bitmap qr = Config.getIns().getImgBitmap();
        // Config's bitmap must be the very bitmap shown, which the preview screen opened above
        // reads.
        assertEquals(((BitmapDrawable) ((ImageView) home(main).getView().findViewById(R.id.home_signin_Img)).getDrawable()).getBitmap(), qr);

        // a student scans the sign-in code and signs in as the student home tab does; the counts follow
        JsonObject code = JsonParser.parseString(qrText(qr)).getAsJsonObject();
        assertEquals(3, code.get("code_type").getAsInt());
        // The signature is the middle 16 characters (indices 8 to 23) of the 32-character MD5 hex
        // digest.
        String sign = MD5Util.getMd5Value_32("SIGN_SECRET_PLACEHOLDER").substring(8, 24);
        RespBase signed = call(r -> new ProjectEntity().insertSignin(sign, 5002, code.get("project_id").getAsInt(), r));
        assertEquals(signed.getMsg(), 0, signed.getResCode());
        // A fresh MainActivity_Admin is opened so the counts reload, and the signed count must
        // rise by exactly one.
        MainActivity_Admin later = openMain();
        idleUntil(() -> homeText(later, R.id.home_signin_tatalCount).startsWith("/"));
        assertEquals("" + (signedBefore + 1), homeText(later, R.id.home_signin_ccount));
    }

    @Test
    public void linksOpenTheirScreensForTheProject() throws Exception {
        loginManager();
        MainActivity_Admin main = openMain();
        // The two arrays pair each link with its screen by index, and only the first two links are
        // checked for the project 1 extra.
        Class<?>[] screens = {MyGroupManageActivity.class, MarvellousListActivity.class, DangjianWebActivity.class};
        int[] links = {R.id.home_mygroup, R.id.home_signin_sendJingcai, R.id.home_dangjian};
        for (int i = 0; i < links.length; i++) {
            tap(home(main).getView().findViewById(links[i]));
            Intent intent = next(main);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i < 2) {
                assertEquals(1, ((ProjectEntityByDetails) intent.getSerializableExtra("project")).getId());
            }
        }
    }
}
