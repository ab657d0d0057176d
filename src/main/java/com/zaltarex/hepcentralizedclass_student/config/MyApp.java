package com.zaltarex.hepcentralizedclass_student.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zaltarex.hepcentralizedclass_student.logins.LoginActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The application: gives the code a Context and a main-thread Handler from anywhere, and keeps
 * the stack of open activities (BaseActivity adds and removes itself) for logout and exit.
 */
public class MyApp extends Application {
    private static MyApp ins;
    private static Handler mainHandler;

    private final List<Activity> activities = new LinkedList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        ins = this;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static MyApp getIns() {
        return ins;
    }

    public static Context getContext() {
        return ins == null ? null : ins.getApplicationContext();
    }

    /**
     * A Handler on the main thread, for posting work from the proxies' worker threads.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public boolean isStackActivityEmpty() {
        return activities.isEmpty();
    }

    public boolean isHaveLoginActivity() {
        for (Activity activity : activities) {
            if (activity instanceof LoginActivity) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every open activity except LoginActivity, which is then the one shown.
     */
    public void backToLogin() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof LoginActivity)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activities.remove(activity);
            activity.finish();
        }
    }
}
