package com.zaltarex.hepcentralizedclass_student.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.qrcode.ScannerActivity;
import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * student2 (seed 20_stumain.sql) logged in as LoginActivity keeps the user (Config and preferences), and MainActivity
 * opened as LoginActivity opens it; views, list rows and the QR scanner stand-in as the screens
 * reach them.
 */
public class StudentMain {
    public interface Idler {
        void idleUntil(Callable<Boolean> done) throws Exception;
    }

    public static UserEntity login(Idler idler) throws Exception {
        final RespBase[] reply = new RespBase[1];
        new UserEntity().login("student2", "abc12345", "2026-12-16 10:00:00", "127.0.0.1", new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase base) {
                reply[0] = base;
            }
        });
        idler.idleUntil(() -> reply[0] != null);
        UserEntity user = (UserEntity) reply[0].getData();
        Config.getIns().setUserEntity(user);
        UserInfoSharePreference.getIns().save(user, MyApp.getContext());
        return user;
    }

    /** MainActivity for the logged-in user, once its home tab has shown the day's courses. */
    public static MainActivity open(Idler idler) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idler.idleUntil(() -> Config.getIns().getProjectEntityByDetails() != null
                && text(main, R.id.home_currentTime).length() > 0);
        return main;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row view at the position, laid out as the list shows it. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen the activity started (permission requests left out). */
    public static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Taps the title's QR button and answers the scanner stand-in with the text. */
    public static void scan(MainActivity main, String text) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.base_qr_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult forScanner = shadowOf(main).getNextStartedActivityForResult();
        Intent given = new Intent(forScanner.intent).putExtra(ScannerActivity.EXTRA_STANDIN_TEXT, text);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, given).create().get();
        shadowOf(main).receiveResult(forScanner.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }
}
