/*
 * Stores one integer text-size state in its own preferences file and reads it back, giving 1 when
 * nothing has been saved. Callers get the shared instance from getIns, which creates it on the
 * first call. Every call passes a Context because the instance holds none.
 */
package com.zaltarex.hepcentralizedclass_student.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *用于保存和获取文字大小变化设置
 */
public class TextSizeSharePreference {
    private static TextSizeSharePreference infoSharePreference=null;
    private static final String STATE = "TEXT_STATE";      //文字大小变化控制

    /**
     * 获取唯一实例
     * @return TextSizeSharePreference实例
     */
    public static TextSizeSharePreference getIns(){
        if (infoSharePreference==null){
            infoSharePreference = new TextSizeSharePreference();
        }
        return infoSharePreference;
    }

    /**
     * 保存状态
     * @param state 状态
     * @param context 上下文
     */
    public void saveState(int state, Context context){
        SharedPreferences preferences=context.getSharedPreferences("hep_ai.android.size",0);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putInt(STATE,state);
        // commit writes before it returns, so a getState call made right after sees the new value.
        editor.commit();
    }

    /**
     * 获取状态
     * @param context 上下文
     * @return 默认为1
     */
    public int getState(Context context){
        SharedPreferences preferences=context.getSharedPreferences("hep_ai.android.size",0);
        // Returns 1 until saveState has stored a value.
        return preferences.getInt(STATE,1);
    }
}
