package com.zaltarex.hepcentralizedclass_student.main.admin.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.LeaveEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminMenuClassRecordActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminSigninListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminaSigninTimeListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AllStudentCorrListActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.GroupRankingListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sign-in sessions with their sign-ins and leave requests, the rankings, the class records. */
public class SigninTest extends AdminMenuTestBase {

    /** A student signs in to the course running now, as the student home tab's QR sign-in does. */
    private void signIn(int studentId) throws Exception {
        // The literal "key" is passed as the scanned code. In the first test the sign-in lands on
        // the session counted in row 2 of the session list.
        ok(r -> new ProjectEntity().insertSignin("key", studentId, PROJECT, r));
    }

    @Test
    public void aSessionShowsWhoSignedInAndItsLeaveRequestsAreDecided() throws Exception {
        signIn(7001);
        String day = (String) standIn.query("SELECT FORMATDATETIME(enroll_start_time, 'yyyy-MM-dd') d FROM jz_course WHERE id = 7003").get(0).get("d");
        ok(r -> new LeaveEntity().leave(PROJECT, 7002, 4, "孩子生病", day, r));
        manager();
        AdminaSigninTimeListActivity sessions = open(AdminaSigninTimeListActivity.class, menuIntent(AdminaSigninTimeListActivity.class));
        RecyclerView times = awaitRows(sessions, 3);
        // Three students in the project: row 2 holds the one sign-in (1/3), and row 0 has none
        // (0/3).
        assertEquals("(1/3)", rowText(times, 2, R.id.item_admin_signinTime_count));
        assertEquals("(0/3)", rowText(times, 0, R.id.item_admin_signinTime_count));

        tapRow(times, 2);
        AdminSigninListActivity session = open(AdminSigninListActivity.class, started(sessions));
        // Signed in 1 and not signed in 2 make up the three students. The leave request is the one
        // awaiting approval.
        awaitText(session, R.id.ll_admin_signin_oktv, "已签到1");
        assertEquals("未签到2", text(session, R.id.ll_admin_signin_notv));
        assertEquals("请假审批1", text(session, R.id.ll_admin_signin_approvedtv));
        assertEquals("吴学员", rowText(list(session), 0, R.id.item_adminSignin_user));

        click(session, R.id.ll_admin_signin_no);
        RecyclerView absent = awaitRows(session, 2);
        assertEquals("郑学员", rowText(absent, 0, R.id.item_adminUnSignin_user));
        // The student with a pending leave is marked as such among the absentees. The other
        // absentee shows plain not-signed-in.
        assertEquals("该学员已请假,未审核", rowText(absent, 0, R.id.item_adminUnSignin_state));
        assertEquals("未签到", rowText(absent, 1, R.id.item_adminUnSignin_state));

        click(session, R.id.ll_admin_signin_approved);
        RecyclerView leave = awaitRows(session, 1);
        assertEquals("郑学员", rowText(leave, 0, R.id.item_adminAskLeave_user));
        // The approve button sits inside the row, so it is tapped through the row's view rather
        // than with click().
        tap(row(leave, 0).findViewById(R.id.item_adminAskLeave_leaveOK));
        awaitToast("审批成功");
        idleUntil(() -> "已批准".equals(rowText(leave, 0, R.id.item_adminAskLeave_leaveOK)));
        // is_approvaled is stored as a number, 1 once approved, unlike the string grades of
        // homework.
        assertEquals(1, standIn.query("SELECT is_approvaled FROM jz_leave WHERE user_id = 7002").get(0).get("is_approvaled"));

        // the student's leave list shows the decision
        login("student7002");
        RespBase resp = ok(r -> new LeaveEntity().getLeaveSpeeds(PROJECT, 7002, 10, 1, r));
        assertEquals(1, ((ArrayList<LeaveEntity>) resp.getData()).get(0).getIs_approvaled());
    }

    @Test
    public void studentsAndGroupsAreRankedByTheirCredits() throws Exception {
        // Student 7002 signs in and student 7003 hands in homework. The ranking below expects 3
        // credits for the hand-in and 1 for the sign-in, with the higher total first.
        signIn(7002);
        handInHomework(7003, 7001, "观察报告", "内容");
        manager();
        // the Intent of the screens' static toActivity, which MyStudayActivity calls
        Intent toStudents = new Intent(RuntimeEnvironment.getApplication(), AllStudentCorrListActivity.class);
        // The ranking screens read the project from "pro", not from "project" as menuIntent puts
        // it.
        toStudents.putExtra("pro", Config.getIns().getProjectEntityByDetails());
        AllStudentCorrListActivity students = open(AllStudentCorrListActivity.class, toStudents);
        RecyclerView ranks = awaitRows(students, 3);
        assertEquals("冯学员", rowText(ranks, 0, R.id.item_rank_name));
        assertEquals("3", rowText(ranks, 0, R.id.item_rank_centent));
        assertEquals("郑学员", rowText(ranks, 1, R.id.item_rank_name));
        assertEquals("1", rowText(ranks, 1, R.id.item_rank_centent));

        Intent toGroups = new Intent(RuntimeEnvironment.getApplication(), GroupRankingListActivity.class);
        toGroups.putExtra("pro", Config.getIns().getProjectEntityByDetails());
        GroupRankingListActivity groups = open(GroupRankingListActivity.class, toGroups);
        RecyclerView groupRanks = awaitRows(groups, 2);
        // Groups rank the same way: the group holding the hand-in comes first, with 3.
        assertEquals("诊断组", rowText(groupRanks, 0, R.id.item_rank_name));
        assertEquals("3", rowText(groupRanks, 0, R.id.item_rank_centent));
        assertEquals("观察组", rowText(groupRanks, 1, R.id.item_rank_name));
    }

    @Test
    public void theClassRecordListsTheProjectsTheManagerLed() throws Exception {
        manager();
        AdminMenuClassRecordActivity records = open(AdminMenuClassRecordActivity.class, menuIntent(AdminMenuClassRecordActivity.class));
        int led = standIn.query("SELECT project_id FROM jz_student_project WHERE student_id = 2 AND user_type = '9'").size();
        RecyclerView list = awaitRows(records, led);
        // The title carries the same count in brackets.
        assertEquals("带班记录(" + led + ")", text(records, R.id.base_title_leftBack_tv));
        boolean found = false;
        // The project is searched by title over all rows, so the check holds whatever order the
        // rows come in.
        for (int i = 0; i < led; i++) {
            if ("教研组长研修项目".equals(rowText(list, i, R.id.item_classRecord_title))) {
                assertEquals("培训地区：北京市", rowText(list, i, R.id.item_classRecord_address));
                assertEquals("培训天数：8天", rowText(list, i, R.id.item_classRecord_titleCount));
                found = true;
            }
        }
        assertTrue(found);
    }
}
