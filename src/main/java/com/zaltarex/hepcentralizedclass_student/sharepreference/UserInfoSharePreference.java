/*
 * Persists user data in shared preferences: the user object as a Gson JSON string, the password,
 * an auto-login flag, an update flag and per-position read flags. Each method opens its
 * preferences file by name on the given Context, so the singleton from getIns keeps no state of
 * its own. The auto-login flag lives in its own file. User info, password, update and read flags
 * share one file. The getters treat an empty stored user or password string as nothing saved and
 * return null.
 */
package com.zaltarex.hepcentralizedclass_student.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 *用于保存和获取用户相关信息
 */
public class UserInfoSharePreference {
    private static UserInfoSharePreference infoSharePreference=null;
    private static final String USER_INFO = "USER_INFO";        //用户信息
    /**
     * Key for the password, kept in the same file as USER_INFO.
     */
    private static final String USER_PWD = "USER_PWD";
    private static final String AUTOLOGIN = "AUTOLOGIN";        //是否自动登录
    private static final String UPDATE="UPDATE";                //是否更新

    /**
     * 获取唯一实例
     * @return UserInfoSharePreference实例
     */
    public static UserInfoSharePreference getIns(){
        if (infoSharePreference==null){
            infoSharePreference = new UserInfoSharePreference();
        }
        return infoSharePreference;
    }

    /**
     * 清除以前保存的信息
     */
    public void clear(Context context){
        // Writes an empty USER_INFO string instead of removing the key, so get returns null
        // afterwards. The password, the flags and the read states stay as they were.
        save(null, context);
    }


    /**
     * 保存用户信息
     * @param user 用户对象
     * @param context 上下文
     */
    public void save(UserEntity user, Context context){
        SharedPreferences preferences=context.getSharedPreferences("hep_ai.android",0);
        SharedPreferences.Editor editor=preferences.edit();
        String info="";
        if (user==null){
            editor.putString(USER_INFO,"");
        }else {
            // Uses default Gson settings, the same ones get uses to parse the string back into a
            // UserEntity.
            Gson gson=new GsonBuilder().create();
            info=gson.toJson(user);
            editor.putString(USER_INFO,info);
        }
        editor.commit();
    }


    /**
     * 保存密码
     * @param pwd 密码
     * @param context 上下文
     */
    public void savePwd(String pwd, Context context){
        SharedPreferences preferences=context.getSharedPreferences("hep_ai.android",0);
        SharedPreferences.Editor editor=preferences.edit();
        // Null is stored as an empty string, so getPwd returns null both after savePwd(null) and
        // after savePwd("").
        if (pwd==null){
            editor.putString(USER_PWD,"");
        }else {
            editor.putString(USER_PWD,pwd);
        }
        editor.commit();
    }

    /**
     * 获取密码
     * @param context 上下文
     * @return 用户密码
     */
    public String getPwd(Context context){
        SharedPreferences preferences=context.getSharedPreferences("hep_ai.android",0);
        String pwd=preferences.getString(USER_PWD,"");
        if (!"".equals(pwd)){
            return pwd;
        }else {
            return null;
        }
    }

    /**
     * 获取保存的用户信息
     * @param context 上下文
     * @return 用户对象，未保存时为null
     */
    public UserEntity get(Context context){
        // A null Context gives null here, whereas the other methods would call
        // getSharedPreferences on it directly.
        if (context==null) return null;
        SharedPreferences preferences=context.getSharedPreferences("hep_ai.android",0);
        if (preferences==null) return null;
        String info=preferences.getString(USER_INFO,"");
        if (!"".equals(info)){
            Gson gson=new GsonBuilder().create();
            // Gson throws if the stored text is not valid JSON for UserEntity, and this method
            // does not catch that.
            UserEntity user=gson.fromJson(info,UserEntity.class);
            return user;
        }else {
            return null;
        }
    }

    /**
     * 保存是否自动登录
     * @param state 状态
     * @param context 上下文
     */
    public void saveLoginState(boolean state,Context context){
        // Uses a file separate from the other entries, so save and clear leave the auto-login flag
        // unchanged.
        SharedPreferences preferences=context.getSharedPreferences("hep_ai.android.login",0);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean(AUTOLOGIN,state);
        editor.commit();
    }

    /**
     * 获取是否自动登录
     * @param context 上下文
     * @return 是否自动登录
     */
    public boolean getLoginState(Context context){
        SharedPreferences preferences=context.getSharedPreferences("hep_ai.android.login",0);
        return preferences.getBoolean(AUTOLOGIN,false);
    }

    /**
     * 保存是否更新
     * @param state 状态
     * @param context 上下文
     */
    public void saveUpdate(boolean state,Context context){
        SharedPreferences preferences=context.getSharedPreferences("hep_ai.android",0);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean(UPDATE,state);
        editor.commit();
    }

    /**
     * 获取是否更新
     * @param context 上下文
     * @return 是否更新，默认为true
     */
    public boolean getUpdate(Context context) {
        SharedPreferences preferences=context.getSharedPreferences("hep_ai.android",0);
        // Gives true when saveUpdate has never been called.
        return preferences.getBoolean(UPDATE,true);
    }

    /**
     * 保存阅读情况
     * @param pos 位置
     * @param state 阅读情况
     * @param context 上下文
     */
    public void saveReadState(int pos, boolean state, Context context){
        SharedPreferences preferences=context.getSharedPreferences("hep_ai.android",0);
        SharedPreferences.Editor editor=preferences.edit();
        // The key is the position as a decimal string, so pos 3 is stored under key "3" in the
        // same file as the user info. getReadState reads that key and defaults to false, meaning
        // unread.
        editor.putBoolean(pos+"",state);
        editor.commit();
    }

    /**
     * 获取某个位置的阅读情况
     * @param pos 位置
     * @param context 上下文
     * @return true=已阅读，false=未阅读
     */
    public boolean getReadState(int pos, Context context){
        SharedPreferences preferences=context.getSharedPreferences("hep_ai.android",0);
        return preferences.getBoolean(pos+"",false);
    }
}
