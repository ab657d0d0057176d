package com.zaltarex.hepcentralizedclass_student.main.admin.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminProjectEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseListEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * The manager's home tests: manager1 logs in through UserEntity.login and is kept as LoginActivity
 * keeps a user; screens are opened with their callers' Intents; entity calls wait for the reply.
 */
public abstract class AdminHomeTestBase extends StandInTestBase {

    @Before
    public void grantCameraAndStorage() {
        grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clearPhotos();
    }

    /** The picked photos live in static lists that the screens clear only when destroyed. */
    @After
    public void clearPhotos() {
        Bimp.drr.clear();
        Bimp.bmp.clear();
        Bimp.max = 0;
    }

    protected UserEntity loginManager() throws Exception {
        return login("manager1");
    }

    /** The manager's main screen once its home tab has loaded the first project's details. */
    protected MainActivity_Admin openMain() throws Exception {
        MainActivity_Admin main = open(MainActivity_Admin.class);
        idleUntil(() -> Config.getIns().getProjectEntityByDetails() != null
                && text(main, R.id.home_projectName).length() > 0);
        return main;
    }

    protected static HomeFragment home(MainActivity_Admin main) {
        return fragment(main, HomeFragment.class);
    }

    /** A project's details as the home tab and SelectProjectActivity get them. */
    protected ProjectEntityByDetails project(int id) throws Exception {
        RespBase resp = call(r -> new AdminProjectEntity().getProjectDetails(0, "" + id, 1, 1, r));
        return ((ArrayList<ProjectEntityByDetails>) resp.getData()).get(0);
    }

    /** A course as the home tab's course list holds it. */
    protected CourseEntity course(int projectId, int courseId) throws Exception {
        RespBase resp = call(r -> new CourseListEntity().getStudentCourseLists(projectId, 2, r));
        for (CourseListEntity day : (ArrayList<CourseListEntity>) resp.getData()) {
            for (CourseEntity c : day.getCourseList_()) {
                if (c.getId() == courseId) {
                    return c;
                }
            }
        }
        throw new AssertionError("no course " + courseId);
    }

    /** The Intent CourseCreateActivity starts its publishing screens with. */
    protected Intent courseIntent(Class<?> screen, int projectId, int courseId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("course", course(projectId, courseId));
        intent.putExtra("project", project(projectId));
        return intent;
    }

    /** Waits until the screen has finished itself (after a successful publish). */
    protected void awaitFinish(Activity activity) throws Exception {
        idleUntil(activity::isFinishing);
    }
}
