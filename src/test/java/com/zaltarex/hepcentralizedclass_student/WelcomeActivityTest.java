/*
 * Checks how WelcomeActivity routes by the login saved in the preferences. With none saved it
 * opens LoginActivity; a saved user of type "1" opens MainActivity, and one of type "9" opens
 * MainActivity_Admin.
 */
package com.zaltarex.hepcentralizedclass_student;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.logins.LoginActivity;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import org.junit.Test;

public class WelcomeActivityTest extends StandInTestBase {

    /**
     * Each call opens a new WelcomeActivity and takes its first start right after setup, so the
     * route must be chosen while it opens.
     */
    private Intent started() {
        return next(open(WelcomeActivity.class));
    }

    @Test
    public void noSavedLoginOpensLogin() {
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void savedLoginOpensTheMainScreenOfItsType() {
        UserEntity user = new UserEntity();
        user.setId(1);
        user.setStudentProjectUserType("1");
        UserInfoSharePreference.getIns().save(user, MyApp.getContext());
        UserInfoSharePreference.getIns().saveLoginState(true, MyApp.getContext());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());

        user.setStudentProjectUserType("9");
        UserInfoSharePreference.getIns().save(user, MyApp.getContext());
        // Config's user is cleared, so the second open must read the re-saved type "9" user from
        // the preferences.
        com.zaltarex.hepcentralizedclass_student.config.Config.getIns().setUserEntity(null);
        assertEquals(MainActivity_Admin.class.getName(), started().getComponent().getClassName());
    }
}
