package com.zaltarex.hepcentralizedclass_student.logins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.WelcomeActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import org.junit.Test;

public class LoginActivityTest extends AccountTestBase {

    @Test
    public void emptyNameOrPasswordGivesTheTip() {
        // A password of only spaces gets the same tip as an empty field.
        LoginActivity login = logIn(openLogin(), "student1", "  ");
        assertEquals(login.getString(R.string.login_errTip), toast());
        logIn(login, "", "abc12345");
        assertEquals(login.getString(R.string.login_errTip), toast());
        // peekNextStartedActivity leaves the list as it is, so this only checks that no start was
        // made.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void studentLogsInToMainAndStaysLoggedInForTheNextStart() throws Exception {
        Intent main = started(logIn(openLogin(), "student1", "abc12345"));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("张老师", ((UserEntity) main.getSerializableExtra("userInfo")).getName());
        assertTrue(UserInfoSharePreference.getIns().getLoginState(app));

        // With Config cleared, WelcomeActivity must rebuild the user from the preferences, and the
        // login name shows it did.
        Config.getIns().setUserEntity(null);
        WelcomeActivity welcome = open(WelcomeActivity.class);
        assertEquals(MainActivity.class.getName(), next(welcome).getComponent().getClassName());
        assertEquals("student1", Config.getIns().getUserEntity().getLogin_name());
    }

    @Test
    public void managerOpensTheAdminScreenAndExpertIsRefused() throws Exception {
        Intent admin = started(logIn(openLogin(), "manager1", "abc12345"));
        assertEquals(MainActivity_Admin.class.getName(), admin.getComponent().getClassName());

        // The saved state from manager1's login is turned off, so the second login screen opens as
        // it would for a logged-out user.
        UserInfoSharePreference.getIns().saveLoginState(false, app);
        LoginActivity login = logIn(openLogin(), "expert1", "abc12345");
        // The refusal arrives with the reply, so the test waits for any toast before reading it.
        idleUntil(() -> toast() != null);
        assertEquals("暂不可使用专家帐号", toast());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void firstLoginOpensTheProfileScreen() throws Exception {
        // newteacher's first login opens PerfectUserActivity. Config holds the user, but the login
        // state stays false until the profile is done.
        Intent perfect = started(logIn(openLogin(), "newteacher", "abc12345"));
        assertEquals(PerfectUserActivity.class.getName(), perfect.getComponent().getClassName());
        assertEquals("赵老师", Config.getIns().getUserEntity().getName());
        assertFalse(UserInfoSharePreference.getIns().getLoginState(app));
    }

    @Test
    public void wrongPasswordShowsTheServiceDesc() throws Exception {
        LoginActivity login = logIn(openLogin(), "student1", "abc99999");
        idleUntil(() -> toast() != null);
        assertEquals("密码错误", toast());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
