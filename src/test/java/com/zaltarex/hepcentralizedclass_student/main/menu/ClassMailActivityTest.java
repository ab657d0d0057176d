/*
 * Logs in as student 4000, opens the class contact list and waits for its four members. It then
 * taps the second member and checks the popup's name, district and unit lines.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.ClassMailActivity;

import org.junit.Test;

/** 班级通讯录, opened from MainActivity's sliding menu: the members and the member popup. */
public class ClassMailActivityTest extends MenuTestBase {

    @Test
    public void listsTheClassAndAMemberShowsNameDistrictAndUnit() throws Exception {
        logIn("menustudent", 4000);
        ClassMailActivity screen = open(ClassMailActivity.class);
        awaitRows(screen, 4);
        assertEquals("吴学员", text(row(screen, 0), R.id.item_groupRoster_username));
        // The popup shows the tapped member (row 1), not the first row checked above.
        tap(row(screen, 1));
        View shown = popup();
        assertEquals("姓名：郑学员", text(shown, R.id.item_groupPop_username));
        assertEquals("地区：苏州市 姑苏区", text(shown, R.id.item_groupPop_address));
        assertEquals("单位：苏州第二中学", text(shown, R.id.item_groupPop_danwei));
    }
}
