package com.zaltarex.hepcentralizedclass_student.main.admin.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminProjectEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExperienceEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.TaskEntity;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The manager's menu screens: manager1 logs in as LoginActivity keeps a user; the screens open
 * with the Intents their callers send (MainActivity_Admin's sliding menu and MyStudayActivity put
 * the current project under "project"); what students hand in is made through the student screens'
 * own entity calls. The seed's project 7001 (seed/70_adminmenu.sql) holds the students and courses.
 */
public abstract class AdminMenuTestBase extends StandInTestBase {
    protected static final int PROJECT = 7001;

    protected interface Call {
        void send(BaseEntity.OnBaseResp resp);
    }

    /** Sends one entity call and waits for its reply. */
    protected RespBase call(Call call) throws Exception {
        final RespBase[] reply = new RespBase[1];
        call.send(new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                reply[0] = base;
            }
        });
        idleUntil(() -> reply[0] != null);
        return reply[0];
    }

    /** The call's reply, which must be a success. */
    protected RespBase ok(Call call) throws Exception {
        RespBase resp = call(call);
        assertEquals(resp.getMsg(), 0, resp.getResCode());
        return resp;
    }

    /** Logs the user in and keeps it as LoginActivity does. */
    protected UserEntity login(String name) throws Exception {
        RespBase resp = ok(r -> new UserEntity().login(name, "abc12345", "2026-12-16 10:00:00", "127.0.0.1", r));
        UserEntity user = (UserEntity) resp.getData();
        Config.getIns().setUserEntity(user);
        Config.getIns().setUser_type(Integer.parseInt(user.getStudentProjectUserType()));
        UserInfoSharePreference.getIns().save(user, MyApp.getContext());
        UserInfoSharePreference.getIns().saveLoginState(true, MyApp.getContext());
        return user;
    }

    /**
     * manager1 logged in, with project 7001's details (as the home tab loads them) as the current
     * project.
     */
    protected ProjectEntityByDetails manager() throws Exception {
        login("manager1");
        RespBase resp = ok(r -> new AdminProjectEntity().getProjectDetails(0, "" + PROJECT, 1, 1, r));
        ProjectEntityByDetails project = ((ArrayList<ProjectEntityByDetails>) resp.getData()).get(0);
        Config.getIns().setProjectEntityByDetails(project);
        return project;
    }

    /** The Intent MainActivity_Admin's sliding menu (and MyStudayActivity) opens a screen with. */
    protected static Intent menuIntent(Class<?> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("project", Config.getIns().getProjectEntityByDetails());
        return intent;
    }

    /** A student hands in homework for a course, as TaskSubmitActivity does. */
    protected void handInHomework(int studentId, int courseId, String title, String content) throws Exception {
        ok(r -> new TaskEntity().createJzTask(studentId, PROJECT, courseId, 0, title, "1", content, "", "", 0, r));
    }

    /** A student writes a reflection on a course, as ExperienceSubmitActivity does. */
    protected void writeReflection(int studentId, int courseId, String title, String content) throws Exception {
        ok(r -> new ExperienceEntity().createJzTask(studentId, PROJECT, courseId, 0, title, "2", content, "", "", 0, r));
    }

    protected static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next Intent the activity started. */
    protected Intent started(Activity activity) throws Exception {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Hands the finished child's result back to the caller that started it with this Intent. */
    protected static void returnResult(Activity caller, Intent request, Activity child) {
        shadowOf(caller).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void awaitToast(String text) throws Exception {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows the text. */
    protected void awaitText(Activity activity, int id, String text) throws Exception {
        idleUntil(() -> text.equals(text(activity, id)));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title bar's right text button (BaseTopActivity). */
    protected static void clickTitleRight(Activity activity) {
        click(activity, R.id.base_title_textright);
    }

    protected static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerview);
    }

    /** Waits until the screen's list holds count rows (not counting a load-more footer). */
    protected RecyclerView awaitRows(Activity activity, int count) throws Exception {
        RecyclerView list = list(activity);
        idleUntil(() -> rows(list) == count);
        return list;
    }

    protected static int rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter) adapter).getData().size();
        }
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The row view at position, as bound to the list's current data (laid out first). */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Taps the row, as the list's item click listener gets it. */
    protected static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
