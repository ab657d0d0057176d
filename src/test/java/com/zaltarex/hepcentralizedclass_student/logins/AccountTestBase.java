package com.zaltarex.hepcentralizedclass_student.logins;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account screens' tests: typing, clicking, picking in their dialogs, and what they start. */
public abstract class AccountTestBase extends StandInTestBase {
    protected Application app;

    @Before
    public void grantCamera() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // LoginActivity asks for the camera when it opens and before the QR scanner
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Taps the view and runs what the tap posted (Butterknife turns clicks back on that way). */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the name and password into the login screen and taps 登录. */
    protected static LoginActivity logIn(LoginActivity login, String name, String pwd) {
        type(login, R.id.login_user, name);
        type(login, R.id.login_pwd, pwd);
        click(login, R.id.login_btn);
        return login;
    }

    protected static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Waits for the activity to start another one and answers its Intent. */
    protected Intent awaitStart(Activity activity) throws Exception {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps 确定 on the latest confirm dialog (BaseActivity.showAlertDialog). */
    protected static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at position in the RecyclerView of the latest dialog. */
    protected static void pickRow(int position) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.train_dialog_lrecycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the given rows, one a list, in the shown lists of the latest area dialog (DialogAreaChose). */
    protected static void pickArea(int... positions) {
        List<ListView> lists = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shownLists(dialog.getWindow().getDecorView(), lists);
        for (int i = 0; i < positions.length; i++) {
            lists.get(i).performItemClick(null, positions[i], 0);
        }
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
}
