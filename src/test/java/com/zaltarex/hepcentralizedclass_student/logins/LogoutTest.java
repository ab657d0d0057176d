/*
 * Follows 退出登录 from two places: the settings screen and the manager's sliding menu. Each path is
 * confirmed in the dialog, and the saved login state is then false. When a LoginActivity is still
 * open underneath, logging out only finishes the current screen. When none is open, the settings
 * screen starts one instead.
 */
package com.zaltarex.hepcentralizedclass_student.logins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.SettingActivity;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** 退出登录 from 设置 and from the manager's sliding menu: confirm, log out, back to LoginActivity. */
public class LogoutTest extends AccountTestBase {

    /**
     * The login screen opened first stays open behind the settings screen, so logging out finishes
     * settings and leaves it unfinished.
     */
    @Test
    public void settingLogOutGoesBackToTheOpenLoginScreen() throws Exception {
        LoginActivity login = openLogin();
        started(logIn(login, "student1", "abc12345"));
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.setting_outlogin);
        confirm();
        assertTrue(setting.isFinishing());
        assertFalse(login.isFinishing());
        assertFalse(UserInfoSharePreference.getIns().getLoginState(app));
    }

    @Test
    public void settingLogOutAfterASavedLoginOpensLoginWithoutLoggingIn() throws Exception {
        // A controller is kept so the login screen can be destroyed after the login.
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        started(logIn(first.get(), "student1", "abc12345"));
        first.pause().stop().destroy();
        // the next start opens the main screen from the saved login (WelcomeActivity): no LoginActivity is open
        Config.getIns().setUserEntity(null);
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.setting_outlogin);
        confirm();
        assertTrue(setting.isFinishing());
        Intent intent = next(setting);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        // The LoginActivity started by the logout starts nothing on its own, and its name field is
        // filled from the saved user.
        LoginActivity login = open(LoginActivity.class, intent);
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("student1", text(login, R.id.login_user));
    }

    /**
     * The admin screen is opened from the Intent the login started. The left title image opens the
     * sliding menu that holds the logout entry.
     */
    @Test
    public void adminMenuLogOutGoesBackToLogin() throws Exception {
        LoginActivity login = openLogin();
        Intent intent = started(logIn(login, "manager1", "abc12345"));
        MainActivity_Admin admin = open(MainActivity_Admin.class, intent);
        click(admin, R.id.base_title_imgleft);
        tap(admin.getSlidingMenu().findViewById(R.id.menu_outLogin));
        confirm();
        assertTrue(admin.isFinishing());
        assertFalse(login.isFinishing());
        assertFalse(UserInfoSharePreference.getIns().getLoginState(app));
    }
}
