/*
 * Tests student2's main screen. The tests cover the no-project banner and the tabs' refusals, the
 * sliding menu's user details and links, the redirect for an unverified phone, the background
 * refresh of the stored user, and the refusal of scanned codes that are not project codes. Most
 * tests change the seeded database and then log in and open MainActivity, so the screen reads the
 * changed data on start. In the refresh test the change comes after login. nextName gives the
 * class name of the next activity the screen started.
 */
package com.zaltarex.hepcentralizedclass_student.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.MyGroupListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.activity.SelectProjectActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.BindPhoneActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.ClassMailActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.LeaveActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.MyStudayActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.SettingActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.UserInfoActivity;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends StudentMain {

    private static String nextName(MainActivity main) {
        return next(main).getComponent().getClassName();
    }

    @Test
    public void withoutAProjectTheBannerShowsAndTheTabsRefuse() throws Exception {
        // Removing every project link of user 2002 leaves student2 with no project.
        standIn.update("DELETE FROM jz_student_project WHERE student_id = 2002");
        login("student2");
        MainActivity main = open(MainActivity.class);
        idleUntil(() -> main.findViewById(R.id.no_project).getVisibility() == View.VISIBLE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(main.findViewById(R.id.ll_notice));
        assertEquals("未获取到项目信息", toast());
        tap(main.findViewById(R.id.ll_res));
        // The second tab is refused as well: the toast count reaches two and the pager stays on
        // the first page.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        tap(main.findViewById(R.id.tv_selectProject));
        // nextScreen skips starts that have no component, so the project picker is found even if
        // permission requests came first.
        open(SelectProjectActivity.class, nextScreen(main));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theMenuShowsTheUserAndOpensItsScreens() throws Exception {
        standIn.update("UPDATE jz_user SET signature = '认真学习' WHERE id = 2002");
        login("student2");
        MainActivity main = openMain();
        View menu = main.getSlidingMenu();
        // The menu shows the user's name followed by 老师.
        assertEquals("孙老师 老师", text(menu, R.id.menu_title_username));
        assertEquals("认真学习", text(menu, R.id.menu_title_userdesc));
        // The left title icon opens the sliding menu before its items are tapped.
        click(main, R.id.base_title_imgleft);
        tap(menu.findViewById(R.id.menu_title_img));
        assertEquals(UserInfoActivity.class.getName(), nextName(main));
        int[] entries = {R.id.menu_myStuday, R.id.menu_kaoqinCount, R.id.menu_classMail, R.id.menu_group, R.id.menu_setting};
        Class<?>[] screens = {MyStudayActivity.class, LeaveActivity.class, ClassMailActivity.class, MyGroupListActivity.class,
                SettingActivity.class};
        // entries and screens run in parallel, so each menu item must start the screen at the same
        // index.
        for (int i = 0; i < entries.length; i++) {
            tap(menu.findViewById(entries[i]));
            assertEquals(screens[i].getName(), nextName(main));
        }
    }

    @Test
    public void anUnverifiedPhoneOpensBindPhone() throws Exception {
        // With the phone marked unverified, opening the main screen starts BindPhoneActivity.
        standIn.update("UPDATE jz_user SET is_cellphone_verified = 0 WHERE id = 2002");
        login("student2");
        MainActivity main = open(MainActivity.class);
        assertEquals(BindPhoneActivity.class.getName(), nextName(main));
    }

    @Test
    public void theUserIsRefreshedAndStored() throws Exception {
        login("student2");
        // The name changes after login, so Config and preferences hold the old name until the
        // screen refreshes the user from the service.
        standIn.update("UPDATE jz_user SET name = '孙明' WHERE id = 2002");
        MainActivity main = open(MainActivity.class);
        // The wait ends when Config has the new name; preferences and the menu are expected to
        // agree with it by then.
        idleUntil(() -> "孙明".equals(Config.getIns().getUserEntity().getName()));
        assertEquals("孙明", UserInfoSharePreference.getIns().get(MyApp.getContext()).getName());
        assertEquals("孙明 老师", text(main.getSlidingMenu(), R.id.menu_title_username));
    }

    @Test
    public void aScanWithoutAProjectCodeIsRefused() throws Exception {
        login("student2");
        MainActivity main = openMain();
        scan(main, R.id.base_qr_layout, "http://example.org/not-a-class");
        assertEquals("二维码不正确", toast());
        // The reset makes the second refusal show as a new toast.
        ShadowToast.reset();
        // A URL that carries project_id and code_type in its query is refused just like one
        // without them.
        scan(main, R.id.base_qr_layout, "http://example.org/join?project_id=2001&code_type=1");
        assertEquals("二维码不正确", toast());
    }
}
