/*
 * Tests adding a student to project 1 by hand as manager1. fill types the four text fields and
 * sets sex and address through the screen's own dialogs, so those values are what the screen
 * itself writes. The success test checks the toast, the cleared form, the jz_user and
 * jz_student_project rows, and a first login with the phone as password. The refusal test checks
 * the empty-field and taken-login-name toasts, and that no user with the phone was created.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageAddStudentInProActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ManageAddStudentInProActivityTest extends ManagerLogin {

    /**
     * manager() logs in manager1 and sets project 1 in Config; the screen gets that same project
     * through its extra.
     */
    private ManageAddStudentInProActivity open() throws Exception {
        Intent intent = new Intent().putExtra("project", manager());
        return open(ManageAddStudentInProActivity.class, intent);
    }

    /** Fills every field through the screen's own pickers: sex 女, the first province, city and district. */
    private static void fill(ManageAddStudentInProActivity activity, String loginName, String phone) {
        type(activity, R.id.manage_addStudent_userNumber, loginName);
        type(activity, R.id.manage_addStudent_user, "杨新生");
        type(activity, R.id.manage_addStudent_phone, phone);
        type(activity, R.id.manage_addStudent_userID, "110101199001016100");
        tap(activity.findViewById(R.id.manage_addStudent_sex));
        // The sex picker is an AlertDialog list; item 1 is the one the screen then shows as 女, as
        // the first test asserts.
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sexes.performItemClick(null, 1, 1);
        tap(activity.findViewById(R.id.manage_addStudent_address));
        // The address field opens an area picker; pickArea(0, 0, 0) takes the first entry at each
        // of its three levels.
        pickArea(0, 0, 0);
    }

    @Test
    public void aStudentAddedByHandJoinsTheProjectAndLogsIn() throws Exception {
        ManageAddStudentInProActivity activity = open();
        fill(activity, "student6100", "13900006100");
        assertEquals("女", text(activity, R.id.manage_addStudent_sex));
        // The address is read back from the screen, so the database check does not depend on which
        // area names come first.
        String address = text(activity, R.id.manage_addStudent_address);
        tap(activity.findViewById(R.id.manage_editStudent_add));
        awaitToast("添加成功，初始密码为手机号");
        // An emptied name field shows the form was reset after a successful add.
        assertEquals("", text(activity, R.id.manage_addStudent_user));

        Map<String, Object> row = standIn.query("SELECT u.name, u.sex, u.cellphone, u.province || u.city || u.district AS address,"
                + " sp.is_approvaled FROM jz_user u JOIN jz_student_project sp ON sp.student_id = u.id"
                + " WHERE u.login_name = 'student6100' AND sp.project_id = 1 AND sp.user_type = '1'").get(0);
        assertEquals("杨新生", row.get("name"));
        // The screen's 女 is stored as "F" in jz_user.
        assertEquals("F", row.get("sex"));
        assertEquals(address, row.get("address"));
        // A student added by hand joins the project unapproved, with is_approvaled "0".
        assertEquals("0", row.get("is_approvaled"));

        // The initial password is the phone number, as the success toast says.
        UserEntity user = login("student6100", "13900006100");
        assertEquals("杨新生", user.getName());
        assertEquals("1", user.getStudentProjectUserType());
        assertEquals(0, user.getLogin_times());
    }

    @Test
    public void emptyFieldsAndATakenLoginNameAreRefused() throws Exception {
        ManageAddStudentInProActivity activity = open();
        // An empty login name alone is enough for the required-field toast.
        fill(activity, "", "13900006101");
        tap(activity.findViewById(R.id.manage_editStudent_add));
        assertEquals("请完善必填项", toast());

        type(activity, R.id.manage_addStudent_userNumber, "student1");
        tap(activity.findViewById(R.id.manage_editStudent_add));
        awaitToast("登录名已存在");
        // A taken login name leaves the typed name in place, and the next line checks no user row
        // was written for the phone.
        assertEquals("student1", text(activity, R.id.manage_addStudent_userNumber));
        assertTrue(standIn.query("SELECT id FROM jz_user WHERE cellphone = '13900006101'").isEmpty());
    }
}
