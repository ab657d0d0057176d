package com.zaltarex.hepcentralizedclass_student.utils;

import android.content.Context;
import android.widget.Toast;

import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;

/**
 * Shared handling of failed replies, and delayed tasks on the main thread.
 */
public class MessageHandler {
    /**
     * Shown when a failed reply carries no Desc: the proxies' own codes for no connection, a
     * timeout or a reply that could not be read.
     */
    private static final String NET_ERR = "网络异常，请稍后重试";

    /**
     * Returns true when resp is a failure (missing, or Code not 0). Modes 0 and 1 then toast its
     * Desc (or NET_ERR when it has none); mode 2 shows nothing and leaves it to the caller.
     */
    public static boolean handErrMessage(Context context, RespBase resp, int mode) {
        if (resp != null && resp.getResCode() == 0) {
            return false;
        }
        if (mode != 2) {
            String msg = resp == null ? null : resp.getMsg();
            GenseeToast.showCenter(context, msg == null || msg.length() == 0 ? NET_ERR : msg, Toast.LENGTH_SHORT);
        }
        return true;
    }

    public static void postTaskDelayed(Runnable task, long delayMillis) {
        MyApp.getMainHandler().postDelayed(task, delayMillis);
    }

    public static void removeTask(Runnable task) {
        MyApp.getMainHandler().removeCallbacks(task);
    }
}
