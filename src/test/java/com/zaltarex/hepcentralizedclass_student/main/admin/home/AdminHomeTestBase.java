package com.zaltarex.hepcentralizedclass_student.main.admin.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminProjectEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseListEntity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;
import com.zaltarex.hepcentralizedclass_student.utils.Bimp;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The manager's home tests: manager1 logs in through UserEntity.login and is kept as LoginActivity
 * keeps a user; screens are opened with their callers' Intents; entity calls wait for the reply.
 */
public abstract class AdminHomeTestBase extends StandInTestBase {

    protected interface Call {
        void send(BaseEntity.OnBaseResp resp);
    }

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clearPhotos();
    }

    /** The picked photos live in static lists that the screens clear only when destroyed. */
    @After
    public void clearPhotos() {
        Bimp.drr.clear();
        Bimp.bmp.clear();
        Bimp.max = 0;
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

    /** Logs the user in and keeps it as LoginActivity does. */
    protected UserEntity login(String name) throws Exception {
        RespBase resp = call(r -> new UserEntity().login(name, "abc12345", "2026-12-16 10:00:00", "127.0.0.1", r));
        if (resp.getResCode() != 0) {
            throw new AssertionError(name + ": " + resp.getMsg());
        }
        UserEntity user = (UserEntity) resp.getData();
        Config.getIns().setUserEntity(user);
        Config.getIns().setUser_type(Integer.parseInt(user.getStudentProjectUserType()));
        UserInfoSharePreference.getIns().save(user, MyApp.getContext());
        UserInfoSharePreference.getIns().saveLoginState(true, MyApp.getContext());
        return user;
    }

    protected UserEntity loginManager() throws Exception {
        return login("manager1");
    }

    /** The manager's main screen once its home tab has loaded the first project's details. */
    protected MainActivity_Admin openMain() throws Exception {
        MainActivity_Admin main = Robolectric.buildActivity(MainActivity_Admin.class).setup().get();
        idleUntil(() -> Config.getIns().getProjectEntityByDetails() != null
                && text(main, R.id.home_projectName).length() > 0);
        return main;
    }

    protected static HomeFragment home(MainActivity_Admin main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no HomeFragment");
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

    protected static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next Intent the activity started, waiting for it. */
    protected Intent started(Activity activity) throws Exception {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Hands the finished child's result back to the caller that started it with this Intent. */
    protected static void returnResult(Activity caller, Intent request, Activity child) {
        shadowOf(caller).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen has finished itself (after a successful publish). */
    protected void awaitFinish(Activity activity) throws Exception {
        idleUntil(activity::isFinishing);
    }

    protected void awaitToast(String text) throws Exception {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps 确定 on the latest confirm dialog (BaseActivity.showAlertDialog). */
    protected static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at position, laying the list out first if needed. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    /** The text of a QR code image, as a scanner reads it. */
    protected static String qrText(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** The list's rows, without a load-more footer. */
    protected static int rows(RecyclerView list) {
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
