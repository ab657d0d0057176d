package com.zaltarex.hepcentralizedclass_student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.qrcode.ScannerActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import butterknife.internal.DebouncingOnClickListener;

import hepms.standin.StandIn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts a fresh service stand-in (empty store plus its seed) for each test and points the app's
 * proxies at it. The proxies answer on a worker thread and post to the main looper. Below, the
 * helpers the screens' tests share: entity calls and a login kept as LoginActivity keeps it, screens
 * and what they start, views, list rows, dialogs, permissions and the QR scanner stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestBase {
    protected StandIn standIn;

    /** One entity call, given the listener its reply goes to. */
    protected interface Call {
        void send(BaseEntity.OnBaseResp resp);
    }

    @Before
    public void startStandIn() throws Exception {
        standIn = new StandIn().start(0);
        standIn.setUrlProperties();
        standIn.seed();
        Config.getIns().setUserEntity(null);
        Config.getIns().setProjectEntityByDetails(null);
        // Butterknife's @OnClick ignores clicks until a posted task turns them back on; a test that
        // ends before the main looper runs it would leave clicks off for the next tests.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Stops the stand-in once the replies this test caused have been handled: a reply still on its
     * way would otherwise be posted into the next test's main looper.
     */
    @After
    public void stopStandIn() throws Exception {
        idleUntil(() -> {
            boolean none = !workerRunning();
            shadowOf(Looper.getMainLooper()).idle();
            return none && !workerRunning();
        });
        standIn.stop();
    }

    /**
     * Whether another thread runs the app's code (a proxy's request, an upload) or has been started
     * and not yet run anything.
     */
    private static boolean workerRunning() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread() || thread.getKey().isDaemon()) continue;
            if (thread.getValue().length == 0) return true;
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("com.zaltarex.hepcentralizedclass_student.")) return true;
            }
        }
        return false;
    }

    /** Idles the main looper until done is true, for at most ten seconds. */
    protected void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(10);
        }
    }

    /** Sends one entity call and waits for its reply. */
    protected RespBase call(Call call) throws Exception {
        RespBase[] reply = new RespBase[1];
        call.send(base -> reply[0] = base);
        idleUntil(() -> reply[0] != null);
        return reply[0];
    }

    /** The call's reply, which must be a success. */
    protected RespBase ok(Call call) throws Exception {
        RespBase resp = call(call);
        assertEquals(resp.getMsg(), 0, resp.getResCode());
        return resp;
    }

    protected UserEntity login(String name) throws Exception {
        return login(name, "abc12345");
    }

    /** Logs the user in (AiTeacherUserLogin) and keeps it as LoginActivity does: in Config and the preferences. */
    protected UserEntity login(String name, String password) throws Exception {
        RespBase resp = call(r -> new UserEntity().login(name, password, "2026-12-16 10:00:00", "127.0.0.1", r));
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

    /** Opens the screen as a menu entry does: an Intent with no extras. */
    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next Intent the activity started, taken off the list (null if none). */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until the activity has started another one. */
    protected void awaitStart(Activity activity) throws Exception {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    /** Waits for the next Intent the activity starts and takes it. */
    protected Intent started(Activity activity) throws Exception {
        awaitStart(activity);
        return next(activity);
    }

    /** The next start for a result, passing over plain starts (which Robolectric lists with -1). */
    protected static ShadowActivity.IntentForResult nextForResult(Activity from) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        while (next != null && next.requestCode == -1) {
            next = shadowOf(from).getNextStartedActivityForResult();
        }
        return next;
    }

    /** The request the activity started last for a result, which must be for the given screen. */
    protected static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> screen) {
        ShadowActivity.IntentForResult next = nextForResult(from);
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /** Hands the finished child's result back to the caller that started it with this Intent. */
    protected static void returnResult(Activity caller, Intent request, Activity child) {
        shadowOf(caller).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as a user can: it must be shown on the screen. */
    public static boolean tap(View view) {
        assertTrue("view " + view + " is not shown to the user", view.isShown());
        return view.performClick();
    }

    /** Taps the view and runs what the tap posted (Butterknife turns clicks back on that way). */
    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the view shows the text. */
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
            idleUntil(() -> expected.equals(toast()));
        } catch (AssertionError e) {
            assertEquals(expected, toast());
        }
    }

    /** Lays the list out tall enough to hold every row. */
    protected static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The row view at the position, as bound to the list's current data. */
    protected static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with the id in the list's row at position. */
    protected static String rowText(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** The list's rows: the data of its BaseQuickAdapter. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The rows of a screen's list (R.id.recyclerview). */
    protected static <T> List<T> rows(Activity activity) {
        return rows((RecyclerView) activity.findViewById(R.id.recyclerview));
    }

    /** The number of the list's rows, without a load-more footer. */
    protected static int rowCount(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter) adapter).getData().size();
        }
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Waits until the screen's list (R.id.recyclerview) holds count rows, and returns it. */
    protected RecyclerView awaitRows(Activity activity, int count) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        try {
            idleUntil(() -> rowCount(list) == count);
        } catch (AssertionError e) {
            assertEquals(count, rowCount(list));
        }
        return list;
    }

    /** Taps the item at position of the ListView, as its item click listener gets it. */
    protected static void tapItem(ListView list, int position) {
        assertTrue("list " + list + " is not shown to the user", list.isShown());
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The text of the answer option (item_option_title) at position. */
    protected static String option(ListView options, int position) {
        return text(options.getAdapter().getView(position, null, options), R.id.item_option_title);
    }

    /** Taps 确定 on the latest confirm dialog (BaseActivity.showAlertDialog). */
    protected static void confirm() {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at position in the list of the latest choice dialog. */
    protected static void pickRow(int position) {
        tap(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.train_dialog_lrecycler), position));
    }

    /** Taps the given rows, one a list, in the shown lists of the latest area dialog (DialogAreaChose). */
    protected static void pickArea(int... positions) {
        List<ListView> lists = shownLists(ShadowDialog.getLatestDialog());
        for (int i = 0; i < positions.length; i++) {
            lists.get(i).performItemClick(null, positions[i], 0);
        }
    }

    /** The lists the dialog shows, in their order. */
    protected static List<ListView> shownLists(Dialog dialog) {
        List<ListView> lists = new ArrayList<>();
        shownLists(dialog.getWindow().getDecorView(), lists);
        return lists;
    }

    private static void shownLists(View view, List<ListView> lists) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ListView) {
            lists.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /** What the latest popup window shows. */
    protected static ViewGroup popup() {
        return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static void grantPermissions(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Taps the screen's QR button and answers the scanner stand-in it starts with the text. */
    protected static void scan(Activity screen, int button, String text) {
        grantPermissions(Manifest.permission.CAMERA);
        click(screen, button);
        answerScanner(screen, startedForResult(screen, ScannerActivity.class), text);
    }

    /** Answers the scanner stand-in the screen started with the text, as if it had read it. */
    protected static void answerScanner(Activity screen, ShadowActivity.IntentForResult forScanner, String text) {
        Intent given = new Intent(forScanner.intent).putExtra(ScannerActivity.EXTRA_STANDIN_TEXT, text);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, given).create().get();
        shadowOf(screen).receiveResult(forScanner.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /**
     * Forgets the roots FileProvider keeps for its authority: each test has its own external files
     * directory, while the support library keeps the first test's in a static cache.
     */
    protected static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The text of a QR code image, as a scanner reads it. */
    protected static String qrText(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
