/*
 * Drives MainActivity_Admin through AdminHomeTestBase's helpers: each test logs in as a manager,
 * opens the screen and compares what it shows with the project held in Config and with database
 * rows queried through the base. Covered are the sliding menu's labels and shortcuts, the check-in
 * QR in the title bar, the tab bar with a project loaded, and the no-project case where the other
 * tabs stay shut.
 */
package com.zaltarex.hepcentralizedclass_student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.PhotoPreActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.AdminHomeTestBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.SurveyCountListActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.UserInfoActivity;

import org.junit.Test;

/** The manager's main screen: its sliding menu, check-in QR, tabs and QR scan. */
public class MainActivity_AdminTest extends AdminHomeTestBase {

    /**
     * Looks id up in the sliding menu rather than in the activity's content.
     */
    private static String menuText(MainActivity_Admin main, int id) {
        return text(main.getSlidingMenu(), id);
    }

    @Test
    public void menuShowsTheManagerAndTheHomeTabsProject() throws Exception {
        loginManager();
        MainActivity_Admin main = openMain();
        ProjectEntityByDetails project = Config.getIns().getProjectEntityByDetails();
        assertEquals(1, project.getId());
        assertEquals("李管理 管理员", menuText(main, R.id.menu_title_username));
        assertEquals(project.getProgress() + "%", menuText(main, R.id.progressConut));
        // The expected count is queried from jz_student_project, counting the manager's rows whose
        // user_type is not '1', rather than fixed.
        long count = (Long) standIn.query("SELECT COUNT(*) AS n FROM jz_student_project WHERE student_id = 2 AND user_type <> '1'").get(0).get("n");
        // The description fills in later, so the test idles until it has text before comparing.
        idleUntil(() -> menuText(main, R.id.menu_title_userdesc).length() > 0);
        assertEquals("当前管理项目" + count + "个", menuText(main, R.id.menu_title_userdesc));

        // with the project loaded the other tabs open
        int[] tabs = {R.id.ll_notice, R.id.ll_res, R.id.ll_manage};
        String[] titles = {"通知", "资源", "管理"};
        // Tab i opens page i + 1, page 0 being home, and the title follows the tab.
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(i + 1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
            assertEquals(titles[i], text(main, R.id.base_title_textLeft));
        }
    }

    @Test
    public void menuShortcutsOpenTheirScreensForTheProject() throws Exception {
        loginManager();
        MainActivity_Admin main = openMain();
        // Opens the sliding menu before its items are tapped.
        click(main, R.id.base_title_imgleft);
        tap(main.getSlidingMenu().findViewById(R.id.menu_SurveyCount));
        Intent intent = next(main);
        assertEquals(SurveyCountListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, ((ProjectEntityByDetails) intent.getSerializableExtra("project")).getId());
        tap(main.getSlidingMenu().findViewById(R.id.menu_MyInfoSetting));
        assertEquals(UserInfoActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void checkInQrOfTheProjectOpensFullSize() throws Exception {
        loginManager();
        MainActivity_Admin main = openMain();
        // The QR is made asynchronously; the test waits until the title image holds a bitmap
        // before clicking.
        idleUntil(() -> ((ImageView) main.findViewById(R.id.base_title_rightimg)).getDrawable() instanceof BitmapDrawable);
        click(main, R.id.base_title_rightimg);
        Intent intent = next(main);
        assertEquals(PhotoPreActivity.class.getName(), intent.getComponent().getClassName());
        // The full-size QR travels through Config, not the intent; its decoded text must start
        // with the project's JSON, project_id 1 and code_type 2.
        Bitmap qr = Config.getIns().getImgBitmap();
        assertNotNull(qr);
        assertTrue(qrText(qr).startsWith("{\"project_id\":1,\"code_type\":2,"));
        open(PhotoPreActivity.class, intent);
    }

    @Test
    public void withoutAProjectTheOtherTabsStayShut() throws Exception {
        loginManager();
        // Removing the manager's project rows before opening leaves the screen with no project.
        standIn.update("DELETE FROM jz_student_project WHERE student_id = 2");
        MainActivity_Admin main = open(MainActivity_Admin.class);
        idleUntil(() -> main.findViewById(R.id.no_project).getVisibility() == View.VISIBLE);
        assertEquals("当前帐号下没有管理项目", text(main, R.id.tv_qr_tv));
        click(main, R.id.ll_notice);
        // Tapping the notice tab then shows this toast.
        assertEquals("未获取到项目信息", toast());
    }
}
