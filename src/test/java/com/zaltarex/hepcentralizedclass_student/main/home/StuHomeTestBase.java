package com.zaltarex.hepcentralizedclass_student.main.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * The student home screens' tests: a user of the seed's project 3000 (seed/30_stuhome.sql) logs in
 * as LoginActivity keeps it, and each screen is opened with the extras its caller puts in: the
 * project details HomeFragment loads (GetJzProjectManageDetails) and the course it lists.
 */
public abstract class StuHomeTestBase extends StandInTestBase {
    protected static final int PROJECT = 3000;
    /** stuhome1's courses: today's morning and afternoon ones. */
    protected static final int COURSE = 3000, COURSE2 = 3001;

    private RespBase reply;

    /** A listener that keeps the reply for await(). */
    protected BaseEntity.OnBaseResp keep() {
        reply = null;
        return new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                reply = base;
            }
        };
    }

    /** The reply kept by the last keep(), failing on an error reply. */
    protected RespBase await() throws Exception {
        idleUntil(() -> reply != null);
        if (reply.getResCode() != 0) {
            throw new AssertionError(reply.getMsg());
        }
        return reply;
    }

    /** Logs the user in through AiTeacherUserLogin and keeps it as LoginActivity does. */
    protected UserEntity login(String name) throws Exception {
        new UserEntity().login(name, "abc12345", "2026-12-16 10:00:00", "127.0.0.1", keep());
        UserEntity user = (UserEntity) await().getData();
        Config.getIns().setUserEntity(user);
        UserInfoSharePreference.getIns().save(user, MyApp.getContext());
        return user;
    }

    /** The project's details as HomeFragment loads them, made the current project. */
    @SuppressWarnings("unchecked")
    protected ProjectEntityByDetails project(int id) throws Exception {
        new ProjectEntity().getProjectManageDetails(id, "", 1, 1, keep());
        ProjectEntityByDetails project = ((List<ProjectEntityByDetails>) await().getData()).get(0);
        Config.getIns().setProjectEntityByDetails(project);
        return project;
    }

    /** A course as the timetable (StudentGetJzmainnumList) lists it, from the store's row. */
    protected CourseEntity course(int id) throws Exception {
        Map<String, Object> row = standIn.query("SELECT id, name, description, project_id, teacher_names, address,"
                + " FORMATDATETIME(enroll_start_time, 'yyyy-MM-dd HH:mm:ss') AS s FROM jz_course WHERE id = ?", id).get(0);
        CourseEntity course = new CourseEntity();
        course.setId((Integer) row.get("id"));
        course.setName((String) row.get("name"));
        course.setDescription((String) row.get("description"));
        course.setProject_id((Integer) row.get("project_id"));
        course.setTeacher_names((String) row.get("teacher_names"));
        course.setAddress((String) row.get("address"));
        course.setEnroll_start_time((String) row.get("s"));
        return course;
    }

    /** The intent a caller builds: the screen with the course and project extras. */
    protected Intent intent(Class<? extends Activity> screen, CourseEntity course, ProjectEntityByDetails project) {
        Intent intent = new Intent(MyApp.getContext(), screen);
        if (course != null) intent.putExtra("course", course);
        if (project != null) intent.putExtra("project", project);
        return intent;
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the work with manager1 logged in (what the manager's screens create), then logs back. */
    protected void asManager(Work work) throws Exception {
        UserEntity was = Config.getIns().getUserEntity();
        login("manager1");
        work.run();
        Config.getIns().setUserEntity(was);
        UserInfoSharePreference.getIns().save(was, MyApp.getContext());
    }

    protected interface Work {
        void run() throws Exception;
    }

    /** The rows of data a list shows (a BaseQuickAdapter also counts its load-more footer). */
    protected int count(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter) adapter).getData().size() : adapter.getItemCount();
    }

    /** Waits until the list shows at least n rows, then lays them out. */
    protected RecyclerView rows(Activity activity, int listId, int n) throws Exception {
        return rows((RecyclerView) activity.findViewById(listId), n);
    }

    protected RecyclerView rows(RecyclerView list, int n) throws Exception {
        idleUntil(() -> count(list) >= n);
        return list;
    }

    /** The list's row at position, laid out tall enough to hold every row. */
    protected View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with the id in the list's row at position. */
    protected String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the screen the activity starts once a reply arrives. */
    protected Intent started(Activity activity) throws Exception {
        Intent[] intent = new Intent[1];
        idleUntil(() -> (intent[0] = next(activity)) != null);
        return intent[0];
    }

    protected List<Map<String, Object>> rowsOf(String sql, Object... params) throws Exception {
        return standIn.query(sql, params);
    }

    protected static <T> ArrayList<T> list(T... items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) list.add(item);
        return list;
    }
}
