package com.zaltarex.hepcentralizedclass_student.main.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The menu screens' tests: a user logged in through the stand-in as LoginActivity keeps it, the
 * project HomeFragment would have put into Config, and the screens opened with their callers'
 * Intents. Seed: stand-in seed/50_stumenu.sql (menustudent in project 4000).
 */
public abstract class MenuTestBase extends StandInTestBase {
    protected UserEntity user;
    protected ProjectEntityByDetails project;
    protected RespBase reply;

    /** A callback that keeps the reply; await() waits for it. */
    protected BaseEntity.OnBaseResp keep() {
        reply = null;
        return base -> reply = base;
    }

    protected RespBase await() throws Exception {
        idleUntil(() -> reply != null);
        return reply;
    }

    /** Logs in (AiTeacherUserLogin) and keeps the user as LoginActivity does; loads the project. */
    protected void logIn(String name, int projectId) throws Exception {
        new UserEntity().login(name, "abc12345", "2026-12-16 10:00:00", "127.0.0.1", keep());
        assertEquals(0, await().getResCode());
        user = (UserEntity) reply.getData();
        Config.getIns().setUserEntity(user);
        Config.getIns().setUser_type(Integer.parseInt(user.getStudentProjectUserType()));
        UserInfoSharePreference.getIns().save(user, MyApp.getContext());
        UserInfoSharePreference.getIns().saveLoginState(true, MyApp.getContext());
        project = loadProject(projectId);
        Config.getIns().setProjectEntityByDetails(project);
    }

    /** The project's details as HomeFragment loads them (GetJzProjectManageDetails). */
    @SuppressWarnings("unchecked")
    protected ProjectEntityByDetails loadProject(int projectId) throws Exception {
        new ProjectEntity().getProjectManageDetails(0, projectId + "", 1, 1, keep());
        assertEquals(0, await().getResCode());
        return ((ArrayList<ProjectEntityByDetails>) reply.getData()).get(0);
    }

    /** Opens the screen as a sliding-menu entry does: an Intent with no extras. */
    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view and opens the screen it started, with the Intent it sent. */
    protected static <T extends Activity> T tapOpen(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        return open(type, startedFrom(from, type));
    }

    /** The Intent the activity started last, which must be for the given screen. */
    protected static Intent startedFrom(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The request the activity started last for a result, which must be for the given screen. */
    protected static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> type) {
        ShadowActivity.IntentForResult next = nextForResult(from);
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /** The next start for a result, passing over plain starts (which Robolectric lists with -1). */
    protected static ShadowActivity.IntentForResult nextForResult(Activity from) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        while (next != null && next.requestCode == -1) {
            next = shadowOf(from).getNextStartedActivityForResult();
        }
        return next;
    }

    protected void awaitStart(Activity from) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected void awaitText(Activity activity, int id, String expected) throws Exception {
        try {
            idleUntil(() -> expected.equals(text(activity, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(activity, id));
        }
    }

    /** Waits for a toast with the text. */
    protected void awaitToast(String expected) throws Exception {
        try {
            idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
    }

    /** The list's rows (the adapter's data) of a screen with R.id.recyclerview. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    protected void awaitRows(Activity activity, int count) throws Exception {
        try {
            idleUntil(() -> rows(activity).size() == count);
        } catch (AssertionError e) {
            assertEquals(count, rows(activity).size());
        }
    }

    /** The row view at the position, laid out as the list shows it. */
    protected static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static View row(Activity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.recyclerview), position);
    }

    /**
     * Forgets the roots FileProvider keeps for its authority: each test has its own external files
     * directory, while the support library keeps the first test's in a static cache.
     */
    public static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** True once no dialog (such as the "加载中" progress) is showing. */
    protected static boolean noDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing();
    }
}
