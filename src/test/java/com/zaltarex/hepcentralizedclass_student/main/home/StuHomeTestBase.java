package com.zaltarex.hepcentralizedclass_student.main.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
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

/**
 * The student home screens' tests: a user of the seed's project 3000 (seed/30_stuhome.sql) logs in
 * as LoginActivity keeps it, and each screen is opened with the extras its caller puts in: the
 * project details HomeFragment loads (GetJzProjectManageDetails) and the course it lists.
 */
public abstract class StuHomeTestBase extends StandInTestBase {
    protected static final int PROJECT = 3000;
    /** stuhome1's courses: today's morning and afternoon ones. */
    protected static final int COURSE = 3000, COURSE2 = 3001;

    /** The project's details as HomeFragment loads them, made the current project. */
    @SuppressWarnings("unchecked")
    protected ProjectEntityByDetails project(int id) throws Exception {
        RespBase resp = ok(r -> new ProjectEntity().getProjectManageDetails(id, "", 1, 1, r));
        ProjectEntityByDetails project = ((List<ProjectEntityByDetails>) resp.getData()).get(0);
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

    /** Waits until the list shows at least n rows, and returns it. */
    protected RecyclerView awaitList(Activity activity, int listId, int n) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        idleUntil(() -> rowCount(list) >= n);
        return list;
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
