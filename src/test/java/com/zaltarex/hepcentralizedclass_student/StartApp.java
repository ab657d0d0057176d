package com.zaltarex.hepcentralizedclass_student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.logins.LoginActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): runs the manifest's launcher activity under Robolectric against the
 * service stand-in, follows the screens it opens, prints the texts on the last screen and writes
 * target/start.png. The permissions the app asks for are taken as granted. With -Dstart.login=NAME:PASSWORD it first logs in on the login screen, so the
 * launcher finds a saved login. Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends StandInTestBase {

    @Test
    public void start() throws Exception {
        grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The default is empty, so with no property set the login step is skipped.
        String login = System.getProperty("start.login", "");
        if (!login.isEmpty()) {
            Activity loginScreen = open(LoginActivity.class);
            // The value is split at its first colon only, so a password may itself contain colons.
            type(loginScreen, R.id.login_user, login.split(":", 2)[0]);
            type(loginScreen, R.id.login_pwd, login.split(":", 2)[1]);
            tap(loginScreen.findViewById(R.id.login_btn));
            awaitStart(loginScreen);
        }
        // The package manager's launch Intent names the manifest's launcher activity, which is
        // then opened with that same Intent.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        Intent opened;
        // The walk ends when the current screen has queued no start, or when the start has no
        // component and so names no class to build. A start that is posted later than setup is not
        // followed.
        while ((opened = next(screen)) != null && opened.getComponent() != null) {
            screen = open(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened);
        }
        // The idling runs on a clock rather than on a condition, so each run takes the full three
        // seconds.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(root);
        // The decor view is measured and laid out at exactly the bitmap's 480 by 800 size, so the
        // drawing fills the picture.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.draw(new Canvas(bitmap));
        // The file path is relative to the working directory.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: app/target/start.png");
    }

    /**
     * Walks the view tree depth first and skips every view that is not VISIBLE, together with its
     * children. A field with no text prints its hint in parentheses instead.
     */
    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) System.out.println("  " + text);
            else if (hint != null && hint.length() > 0) System.out.println("  (" + hint + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
