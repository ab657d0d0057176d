package com.zaltarex.hepcentralizedclass_student.logins;

import android.Manifest;
import android.app.Application;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The account screens' tests: typing, clicking, picking in their dialogs, and what they start. */
public abstract class AccountTestBase extends StandInTestBase {
    protected Application app;

    @Before
    public void grantCamera() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // LoginActivity asks for the camera when it opens and before the QR scanner
        grantPermissions(Manifest.permission.CAMERA);
    }

    /** Types the name and password into the login screen and taps 登录. */
    protected static LoginActivity logIn(LoginActivity login, String name, String pwd) {
        type(login, R.id.login_user, name);
        type(login, R.id.login_pwd, pwd);
        click(login, R.id.login_btn);
        return login;
    }

    protected static LoginActivity openLogin() {
        return open(LoginActivity.class);
    }
}
