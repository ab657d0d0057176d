package com.zaltarex.hepcentralizedclass_student.base;

import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;

/**
 * Base of the entities that send requests. It keeps no state of its own, so Gson and
 * serialization see only the subclass's fields.
 */
public class BaseEntityImpl implements BaseEntity {

    public BaseEntityImpl() {
    }

    /**
     * Hands a proxy reply to the caller's listener. The proxies answer on their worker thread, so
     * the listener is posted to the main thread, where callers touch views.
     */
    protected void resp(final OnBaseResp onBaseResp, final RespBase respBase) {
        if (onBaseResp == null) {
            return;
        }
        MyApp.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                onBaseResp.onResp(respBase);
            }
        });
    }
}
