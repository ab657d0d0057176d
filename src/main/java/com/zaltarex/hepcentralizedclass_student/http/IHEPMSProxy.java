/*
 * Shared callback type that proxies use to return responses, plus a release flag.
 */
package com.zaltarex.hepcentralizedclass_student.http;

public interface IHEPMSProxy {
    boolean IS_RELEASE = true;
    interface OnResp {
        void onResp(RespBase respBase);
    }
}
