/*
 * Drives the profile-completion screen opened by a new account's login: choices come from dialogs
 * and the area picker, then the screen and the stored user are checked. Each test gets the screen
 * through open(), which logs in on a fresh login screen and opens the activity with the Intent
 * that login started. Saving is asynchronous, so each test waits for the screen to finish before
 * it reads Config, preferences or the service.
 */
package com.zaltarex.hepcentralizedclass_student.logins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 完善个人信息, opened by a first login (newteacher: login_times 0, province 广东省). */
public class PerfectUserActivityTest extends AccountTestBase {
    /**
     * Taking the Intent from a real login keeps any extras the login screen adds, so the screen
     * starts as it does in the app.
     */
    private PerfectUserActivity open() throws Exception {
        Intent intent = started(logIn(openLogin(), "newteacher", "abc12345"));
        return open(PerfectUserActivity.class, intent);
    }

    /** Taps a row and waits for its choice dialog (the lists of 职称 and 学科 come from the service). */
    private void choose(PerfectUserActivity screen, int row, int position) throws Exception {
        // The dialog count is read before the tap, so the wait ends only when a new dialog
        // appears; picking from the latest dialog without this could hit an older one.
        int before = ShadowDialog.getShownDialogs().size();
        tap(screen.findViewById(row));
        idleUntil(() -> ShadowDialog.getShownDialogs().size() > before);
        pickRow(position);
    }

    @Test
    public void profileIsSavedAndOpensMain() throws Exception {
        PerfectUserActivity screen = open();
        assertEquals("赵老师", text(screen, R.id.edit_userName));
        // Positions count from zero. Position 1 of the sex list is stored as F, and position 2 of
        // the years list shows 11-20 and is saved as is_zgks 3.
        choose(screen, R.id.edit_userSex, 1);
        choose(screen, R.id.edit_userTitle, 1);
        choose(screen, R.id.edit_userSubject, 1);
        choose(screen, R.id.edit_userNumber, 2);
        type(screen, R.id.edit_userSchool, "第二中学");
        click(screen, R.id.edit_userCity);
        // The two positions pick city and then district; no province is picked, yet the saved
        // province is still expected to be 广东省.
        pickArea(0, 2);
        assertEquals("高级教师", text(screen, R.id.edit_userTitle));
        assertEquals("数学", text(screen, R.id.edit_userSubject));
        assertEquals("11-20", text(screen, R.id.edit_userNumber));
        assertEquals("广州市天河区", text(screen, R.id.edit_userCity));

        click(screen, R.id.perfect_Ok);
        // Finishing marks the end of the save, so only then are the next start and the login state
        // in preferences checked.
        idleUntil(screen::isFinishing);
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(UserInfoSharePreference.getIns().getLoginState(app));

        // User 1000 is read back through the service, not from Config, so the checks cover what
        // was stored.
        UserEntity saved = (UserEntity) call(r -> new UserEntity().getUserInfo(1000, r)).getData();
        assertEquals("F", saved.getSex());
        assertEquals("高级教师", saved.getBusiness());
        assertEquals("数学", saved.getSubject());
        assertEquals(3, saved.getIs_zgks());
        assertEquals("第二中学", saved.getAcademy());
        assertEquals("广东省", saved.getProvince());
        assertEquals("广州市", saved.getCity());
        assertEquals("天河区", saved.getDistrict());
    }

    @Test
    public void storedYearsAndCityAreKeptWithoutChoosingThemAgain() throws Exception {
        // Every field but the school is seeded, so saving without reopening the dialogs must keep
        // the stored years and city.
        standIn.update("UPDATE jz_user SET sex = 'M', business = '高级教师', subject = '数学', is_zgks = 2,"
                + " city = '广州市', district = '天河区' WHERE id = 1000");
        PerfectUserActivity screen = open();
        // is_zgks 2 is shown as 5-10, the same mapping that saves 11-20 as 3.
        assertEquals("5-10", text(screen, R.id.edit_userNumber));
        type(screen, R.id.edit_userSchool, "第二中学");
        click(screen, R.id.perfect_Ok);
        idleUntil(screen::isFinishing);
        UserEntity kept = Config.getIns().getUserEntity();
        assertEquals(2, kept.getIs_zgks());
        assertEquals("广州市", kept.getCity());
        assertEquals("天河区", kept.getDistrict());
    }

    @Test
    public void incompleteProfileIsRefused() throws Exception {
        PerfectUserActivity screen = open();
        // Only sex is chosen, so the other required fields stay empty; the save is refused with a
        // toast and the screen stays open.
        choose(screen, R.id.edit_userSex, 0);
        click(screen, R.id.perfect_Ok);
        assertEquals("请完善个人信息", toast());
        assertFalse(screen.isFinishing());
    }
}
