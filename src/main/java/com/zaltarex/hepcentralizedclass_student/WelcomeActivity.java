/*
 * Routes the user at launch. When Config holds a user entity and the stored login flag is true, it
 * records the numeric user type and opens one of two main screens chosen by that type. Otherwise
 * it opens the login screen. On each path this screen finishes after starting the next one.
 */
package com.zaltarex.hepcentralizedclass_student;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.logins.LoginActivity;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);

        // Both the cached entity and the saved login flag are needed. A stored flag with no entity
        // in Config still leads to login.
        UserEntity entity = Config.getIns().getUserEntity();
        boolean loginState = UserInfoSharePreference.getIns().getLoginState(WelcomeActivity.this);
        if (entity != null && loginState) {
            if (loginState) {
                Config.getIns().setUserEntity(entity);
                // Integer.parseInt throws NumberFormatException for a null or non-numeric type,
                // which fails onCreate before any screen starts.
                Config.getIns().setUser_type(Integer.parseInt(entity.getStudentProjectUserType()));

                // Only the exact string "1" opens the regular main screen. Any other value, e.g.
                // "2", opens the admin screen.
                if (entity.getStudentProjectUserType().equals("1")) {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity_Admin.class));
                }
                finish();
            }
        } else {
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
            finish();
        }
    }
}
