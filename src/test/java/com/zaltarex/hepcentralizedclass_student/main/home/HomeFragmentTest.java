package com.zaltarex.hepcentralizedclass_student.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.DangjianWebActivity;
import com.zaltarex.hepcentralizedclass_student.main.StudentMain;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.Photos;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.CourseActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.LiveListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.MarvellousListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.MyGroupListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.NoticeListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.MarvellousEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.MyStudayActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.ProjectEvaluateActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class HomeFragmentTest extends StudentMain {

    /**
     * Formats the day that lies fromToday days from now in the form the home shows, with month and
     * day both zero-padded. For example, -1 gives yesterday's date.
     */
    private static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("MM月dd日").format(c.getTime());
    }

    private static RecyclerView courses(MainActivity main) {
        return main.findViewById(R.id.home_course_recyclerview);
    }

    /**
     * Returns the title of the course row at this position in the day's list.
     */
    private static String course(MainActivity main, int position) {
        return rowText(courses(main), position, R.id.item_home_course_title);
    }

    /**
     * Logs in before opening, so the home loads with student2's session.
     */
    private MainActivity open() throws Exception {
        login("student2");
        return openMain();
    }

    @Test
    public void homeShowsTheProjectItsLatestNoticeTodaysCoursesAndContacts() throws Exception {
        MainActivity main = open();
        assertEquals("青年教师成长项目", text(main, R.id.home_projectName));
        assertEquals("25%", text(main, R.id.progressConut));
        assertEquals(day(0), text(main, R.id.home_currentTime));
        // The seed schedules two courses for today, and they are listed in this order.
        assertEquals(2, courses(main).getAdapter().getItemCount());
        assertEquals("课堂教学设计", course(main, 0));
        assertEquals("信息技术应用", course(main, 1));
        // The notice and the contact card load asynchronously, so both are waited for before the
        // other contact fields are read.
        idleUntil(() -> text(main, R.id.home_noticeContent).equals("明天上午的课程改在报告厅进行。")
                && text(main, R.id.home_marvellous_courseTeacherName).equals("姓名：赵教研"));
        assertEquals("姓名：李管理", text(main, R.id.home_marvellous_teacherName));
        assertEquals("电话：13800000009", text(main, R.id.home_marvellous_teacherTel));
        // Showing the notice is expected to record it as browsed by user 2002. The wait ends once
        // that row is in the store.
        idleUntil(() -> !standIn.query("SELECT id FROM jz_notice_browse WHERE user_id = 2002 AND message_id = 2002").isEmpty());
        // the arrow beside the notice shows that it expands, then that it shrinks
        ImageView arrow = main.findViewById(R.id.notice_moreimg);
        // The arrow's drawable is compared by the resource it was created from: bottom1 while
        // collapsed, top1 after the tap.
        assertEquals(R.drawable.bottom1, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        tap(main.findViewById(R.id.notice_more));
        assertEquals(R.drawable.top1, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theHighlightsCardShowsThePhotoOfTheLatestHighlight() throws Exception {
        // posted as the manager's SendMarvellousActivity posts one
        call(r -> new MarvellousEntity().createMarve(2, 2002, "开班典礼", "开班典礼的精彩瞬间", "1",
                standIn.url() + "/files/2003/photo.png", r));
        MainActivity main = open();
        ImageView photo = main.findViewById(R.id.home_marvellous_img);
        // The test passes once Photos reports the image view as drawn.
        idleUntil(() -> Photos.drawn(photo));
    }

    @Test
    public void theDayBeforeAndAfterAndTheirEnds() throws Exception {
        MainActivity main = open();
        // One step back from today is yesterday. A second step back is refused, so yesterday is
        // the project's first course day.
        tap(main.findViewById(R.id.home_oldcourse));
        assertEquals(day(-1), text(main, R.id.home_currentTime));
        assertEquals("教育理念更新", course(main, 0));
        tap(main.findViewById(R.id.home_oldcourse));
        assertEquals("没有之前的课程", toast());
        // Two steps forward move from yesterday to today and then to tomorrow. The third step is
        // refused, so tomorrow is the last course day.
        tap(main.findViewById(R.id.home_nextcourse));
        tap(main.findViewById(R.id.home_nextcourse));
        assertEquals(day(1), text(main, R.id.home_currentTime));
        assertEquals("班级管理实务", course(main, 0));
        tap(main.findViewById(R.id.home_nextcourse));
        assertEquals("已经是最后了", toast());
    }

    @Test
    public void anotherProjectIsPickedThroughSelectProject() throws Exception {
        // An approved membership in project 2001 gives the select screen a second project to list.
        standIn.update("INSERT INTO jz_student_project (id, project_id, student_id, user_type, is_approvaled) VALUES (2004, 2001, 2002, '1', '1')");
        MainActivity main = open();
        tap(main.findViewById(R.id.home_selectProject));
        ShadowActivity.IntentForResult forSelect = shadowOf(main).getNextStartedActivityForResult();
        SelectProjectActivity select = open(SelectProjectActivity.class, forSelect.intent);
        RecyclerView projects = select.findViewById(R.id.recyclerview);
        idleUntil(() -> projects.getAdapter().getItemCount() == 2);
        List<ProjectEntityByDetails> shown = rows(projects);
        // The list order is not assumed: the row holding project 2001 is picked by its id.
        tap(row(projects, shown.get(0).getId() == 2001 ? 0 : 1));
        returnResult(main, forSelect.intent, select);
        assertEquals("乡村教师研修项目", text(main, R.id.home_projectName));
        assertEquals(2001, Config.getIns().getProjectEntityByDetails().getId());
        // today, the day looked at, is looked up again in the new project's days
        idleUntil(() -> course(main, 0).equals("乡村课堂观察") && text(main, R.id.home_noticeContent).equals("请携带教材参加研修。"));
        assertEquals(day(0), text(main, R.id.home_currentTime));
    }

    @Test
    public void aClassIsJoinedCheckedInAndSignedInByQr() throws Exception {
        MainActivity main = open();
        // The test first steps to yesterday, so it can show which day the home keeps once the
        // project changes.
        tap(main.findViewById(R.id.home_oldcourse));
        // A code_type of 1 asks to join project 2001.
        scan(main, R.id.base_qr_layout, "{\"project_id\":2001,\"code_type\":1,\"key\":\"\"}");
        idleUntil(() -> text(main, R.id.home_projectName).equals("乡村教师研修项目")
                && main.findViewById(R.id.baodao_layout).getVisibility() == View.VISIBLE);
        assertEquals("加入项目成功", toast());
        // Joining leaves the membership unapproved ('0') and shows the check-in layout.
        assertEquals("0", standIn.query("SELECT is_approvaled FROM jz_student_project WHERE project_id = 2001 AND student_id = 2002")
                .get(0).get("is_approvaled"));
        // yesterday, the day looked at before, is not one of the new project's days: its first
        // day in the list (the latest) is shown
        idleUntil(() -> text(main, R.id.home_currentTime).equals(day(1)));
        assertEquals("乡村研修总结", course(main, 0));

        // A code_type of 2 checks in: the membership becomes approved and the check-in layout is
        // hidden.
        scan(main, R.id.base_qr_layout, "{\"project_id\":2001,\"code_type\":2,\"key\":\"\"}");
        awaitToast("报到成功");
        idleUntil(() -> main.findViewById(R.id.baodao_layout).getVisibility() == View.GONE);
        assertEquals("1", standIn.query("SELECT is_approvaled FROM jz_student_project WHERE project_id = 2001 AND student_id = 2002")
                .get(0).get("is_approvaled"));

        // A code_type of 3 signs in and writes one row. A repeated scan is refused with a toast.
        scan(main, R.id.base_qr_layout, "{\"project_id\":2001,\"code_type\":3,\"key\":\"\"}");
        awaitToast("签到成功");
        assertEquals(1, standIn.query("SELECT id FROM jz_signin WHERE project_id = 2001 AND user_id = 2002").size());
        scan(main, R.id.base_qr_layout, "{\"project_id\":2001,\"code_type\":3,\"key\":\"\"}");
        awaitToast("您已签到");
    }

    @Test
    public void theServiceRefusesAJoinTwiceAndASignInBeforeCheckIn() throws Exception {
        // An unapproved membership in 2001 means the student has joined but not yet checked in.
        standIn.update("INSERT INTO jz_student_project (id, project_id, student_id, user_type, is_approvaled) VALUES (2004, 2001, 2002, '1', '0')");
        MainActivity main = open();
        // student2 is already a member of 2002, so this join request is refused.
        scan(main, R.id.base_qr_layout, "{\"project_id\":2002,\"code_type\":1,\"key\":\"\"}");
        awaitToast("您已在该项目中");
        // Signing in before checking in is refused, and no sign-in row is written.
        scan(main, R.id.base_qr_layout, "{\"project_id\":2001,\"code_type\":3,\"key\":\"\"}");
        awaitToast("请先报到");
        assertTrue(standIn.query("SELECT id FROM jz_signin WHERE user_id = 2002").isEmpty());
    }

    @Test
    public void theShortcutsAndACourseOpenTheirScreensWithTheProject() throws Exception {
        MainActivity main = open();
        // Shortcut ids and the screens they start are paired by index.
        int[] shortcuts = {R.id.home_live_img, R.id.home_marvellous_img, R.id.home_mygroup, R.id.home_studyInfo,
                R.id.home_noticeMore, R.id.home_course_projectEvaluate};
        Class<?>[] screens = {LiveListActivity.class, MarvellousListActivity.class, MyGroupListActivity.class,
                MyStudayActivity.class, NoticeListActivity.class, ProjectEvaluateActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            tap(main.findViewById(shortcuts[i]));
            Intent opened = next(main);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Each screen receives the current project, 2002, as its "project" extra.
            assertEquals(2002, ((ProjectEntityByDetails) opened.getSerializableExtra("project")).getId());
        }
        tap(main.findViewById(R.id.home_dangjian));
        // Only the target of the dangjian entry's intent is checked.
        assertEquals(DangjianWebActivity.class.getName(), next(main).getComponent().getClassName());
        // Tapping the second row of today's list gives the course screen that course and the
        // project.
        tap(row(courses(main), 1));
        Intent course = next(main);
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("信息技术应用", ((CourseEntity) course.getSerializableExtra("course")).getName());
        assertEquals(2002, ((ProjectEntityByDetails) course.getSerializableExtra("project")).getId());
    }
}
