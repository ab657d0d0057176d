package com.zaltarex.hepcentralizedclass_student.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.config.Config;

/**
 * The student's main screen: student2 (seed 20_stumain.sql) logged in as LoginActivity keeps the
 * user (Config and preferences), and MainActivity opened as LoginActivity opens it.
 */
public abstract class StudentMain extends StandInTestBase {

    /** MainActivity for the logged-in user, once its home tab has shown the day's courses. */
    protected MainActivity openMain() throws Exception {
        MainActivity main = open(MainActivity.class);
        idleUntil(() -> Config.getIns().getProjectEntityByDetails() != null
                && text(main, R.id.home_currentTime).length() > 0);
        return main;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The next screen the activity started (permission requests left out). */
    protected static Intent nextScreen(Activity activity) {
        Intent screen = next(activity);
        while (screen != null && screen.getComponent() == null) {
            screen = next(activity);
        }
        return screen;
    }
}
