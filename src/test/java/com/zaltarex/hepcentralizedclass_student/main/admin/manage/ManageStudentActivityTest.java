/*
 * Tests the manager's student list for project 1. open waits until the checked-in label has its
 * count, so rows and tab labels reflect the first load. count checks those labels against
 * jz_student_project, and indexOf finds a student among the loaded entities by name. The tests
 * then cover the tab split, the row popup, the long-press delete, the edit button and the title
 * menu's add and grouping entries.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ManageStudentEntity;
import com.zaltarex.hepcentralizedclass_student.main.admin.home.activity.MyGroupManageActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageAddStudentActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageEditStudentActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageStudentActivity;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;

import java.util.List;

import org.junit.Test;

public class ManageStudentActivityTest extends ManagerLogin {

    /** ManageStudentActivity as ManageFragment opens it, once its first list has arrived. */
    private ManageStudentActivity open() throws Exception {
        ProjectEntityByDetails project = manager();
        Intent intent = new Intent().putExtra("project", project);
        ManageStudentActivity activity = open(ManageStudentActivity.class, intent);
        TextView ok = activity.findViewById(R.id.ll_admin_manageStudent_oktv);
        // While the label reads exactly "已报到" its count has not been appended yet; the first test
        // expects "已报到" followed by the checked-in count.
        idleUntil(() -> !ok.getText().toString().equals("已报到"));
        return activity;
    }

    /**
     * Returns the first index whose student name matches, or -1; the tests use it as a row
     * position in the list.
     */
    private static int indexOf(List<ManageStudentEntity> rows, String name) {
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(rows.get(i).getStudent_name())) return i;
        }
        return -1;
    }

    /**
     * approvaled is a raw SQL fragment appended after is_approvaled: "= '1'" counts checked-in
     * students and "<> '1'" the rest, only among project 1's user_type '1' rows.
     */
    private int count(String approvaled) throws Exception {
        return ((Number) standIn.query("SELECT COUNT(*) AS n FROM jz_student_project WHERE project_id = 1 AND user_type = '1'"
                + " AND is_approvaled " + approvaled).get(0).get("n")).intValue();
    }

    @Test
    public void studentsAreSplitIntoCheckedInAndNot() throws Exception {
        ManageStudentActivity activity = open();
        assertEquals("已报到" + count("= '1'"), text(activity, R.id.ll_admin_manageStudent_oktv));
        assertEquals("未报到" + count("<> '1'"), text(activity, R.id.ll_admin_manageStudent_notv));
        // The default tab holds checked-in students only: one student is present and the other,
        // not checked in, is absent; the 未报到 tab below reverses this.
        assertTrue(indexOf(rows(activity), "褚文静") >= 0);
        assertEquals(-1, indexOf(rows(activity), "卫思远"));

        tap(activity.findViewById(R.id.ll_admin_manageStudent_no));
        assertTrue(indexOf(rows(activity), "卫思远") >= 0);
        assertEquals(-1, indexOf(rows(activity), "褚文静"));
    }

    @Test
    public void aRowShowsTheStudentsInfo() throws Exception {
        ManageStudentActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Tapping a row opens a popup whose first three TextViews show name, area and unit; the
        // area joins province and district with a space.
        tap(row(list, indexOf(rows(activity), "褚文静")));
        ViewGroup items = popup();
        assertEquals("姓名：褚文静", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals("地区：北京市 东城区", ((TextView) items.getChildAt(1)).getText().toString());
        assertEquals("单位：第二中学", ((TextView) items.getChildAt(2)).getText().toString());
    }

    @Test
    public void deleteRemovesTheStudentFromTheProject() throws Exception {
        ManageStudentActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Delete sits on the long-press menu and needs the confirm dialog; afterward the student
        // is gone from both the loaded list and jz_student_project.
        row(list, indexOf(rows(activity), "褚文静")).performLongClick();
        ViewGroup menu = popup();
        assertEquals("删除学员", ((TextView) menu.getChildAt(0)).getText().toString());
        tap(menu.getChildAt(0));
        confirm();
        awaitToast("删除成功");
        assertEquals(-1, indexOf(rows(activity), "褚文静"));
        assertTrue(standIn.query("SELECT id FROM jz_student_project WHERE project_id = 1 AND student_id = 6001").isEmpty());
    }

    @Test
    public void editAddAndGroupsOpenTheirScreens() throws Exception {
        ManageStudentActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        tap(row(list, indexOf(rows(activity), "褚文静")).findViewById(R.id.item_manageStudent_edituser));
        Intent edit = next(activity);
        assertEquals(ManageEditStudentActivity.class.getName(), edit.getComponent().getClassName());
        // The edit Intent carries the whole ManageStudentEntity under "studentEntity", whose
        // nested student id is the jz_user id 6001.
        assertEquals(6001, ((ManageStudentEntity) edit.getSerializableExtra("studentEntity")).getStudent().getId());

        // The title's right image opens a menu with 学员分组 at item 0 and 添加学员 at item 1; it is
        // opened again before each entry is chosen.
        tap(activity.findViewById(R.id.base_title_imgrightLayout));
        ViewGroup menu = popup();
        assertEquals("添加学员", ((TextView) menu.getChildAt(1)).getText().toString());
        tap(menu.getChildAt(1));
        Intent add = next(activity);
        assertEquals(ManageAddStudentActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1, ((ProjectEntityByDetails) add.getSerializableExtra("project")).getId());
        // Add is started for a result with ADDGROUPMANAGE_REQ, the same value
        // ManageAddStudentActivity sets as its result code on back.
        assertEquals(Config.ADDGROUPMANAGE_REQ, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        tap(activity.findViewById(R.id.base_title_imgrightLayout));
        menu = popup();
        assertEquals("学员分组", ((TextView) menu.getChildAt(0)).getText().toString());
        tap(menu.getChildAt(0));
        Intent groups = next(activity);
        assertEquals(MyGroupManageActivity.class.getName(), groups.getComponent().getClassName());
        // The grouping screen gets project 1 through the same "project" extra.
        assertEquals(1, ((ProjectEntityByDetails) groups.getSerializableExtra("project")).getId());
    }
}
