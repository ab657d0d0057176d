package com.zaltarex.hepcentralizedclass_student.main.admin.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.StandInTestBase;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageAddStudentInProActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ManageAddStudentInProActivityTest extends StandInTestBase {

    private ManageAddStudentInProActivity open() throws Exception {
        Intent intent = new Intent().putExtra("project", ManagerLogin.manager(this::idleUntil));
        return Robolectric.buildActivity(ManageAddStudentInProActivity.class, intent).setup().get();
    }

    private static void type(ManageAddStudentInProActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void findLists(View view, List<ListView> lists) {
        if (view instanceof ListView) {
            lists.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /** Fills every field through the screen's own pickers: sex 女, the first province, city and district. */
    private static void fill(ManageAddStudentInProActivity activity, String loginName, String phone) {
        type(activity, R.id.manage_addStudent_userNumber, loginName);
        type(activity, R.id.manage_addStudent_user, "杨新生");
        type(activity, R.id.manage_addStudent_phone, phone);
        type(activity, R.id.manage_addStudent_userID, "110101199001016100");
        activity.findViewById(R.id.manage_addStudent_sex).performClick();
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sexes.performItemClick(null, 1, 1);
        activity.findViewById(R.id.manage_addStudent_address).performClick();
        Dialog area = ShadowDialog.getLatestDialog();
        List<ListView> lists = new ArrayList<>();
        findLists(area.getWindow().getDecorView(), lists);
        lists.get(0).performItemClick(null, 0, 0);
        lists.get(1).performItemClick(null, 0, 0);
        lists.get(2).performItemClick(null, 0, 0);
    }

    @Test
    public void aStudentAddedByHandJoinsTheProjectAndLogsIn() throws Exception {
        ManageAddStudentInProActivity activity = open();
        fill(activity, "student6100", "13900006100");
        assertEquals("女", ((TextView) activity.findViewById(R.id.manage_addStudent_sex)).getText().toString());
        String address = ((TextView) activity.findViewById(R.id.manage_addStudent_address)).getText().toString();
        activity.findViewById(R.id.manage_editStudent_add).performClick();
        idleUntil(() -> "添加成功，初始密码为手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) activity.findViewById(R.id.manage_addStudent_user)).getText().toString());

        Map<String, Object> row = standIn.query("SELECT u.name, u.sex, u.cellphone, u.province || u.city || u.district AS address,"
                + " sp.is_approvaled FROM jz_user u JOIN jz_student_project sp ON sp.student_id = u.id"
                + " WHERE u.login_name = 'student6100' AND sp.project_id = 1 AND sp.user_type = '1'").get(0);
        assertEquals("杨新生", row.get("name"));
        assertEquals("F", row.get("sex"));
        assertEquals(address, row.get("address"));
        assertEquals("0", row.get("is_approvaled"));

        UserEntity user = ManagerLogin.login(this::idleUntil, "student6100", "13900006100");
        assertEquals("杨新生", user.getName());
        assertEquals("1", user.getStudentProjectUserType());
        assertEquals(0, user.getLogin_times());
    }

    @Test
    public void emptyFieldsAndATakenLoginNameAreRefused() throws Exception {
        ManageAddStudentInProActivity activity = open();
        fill(activity, "", "13900006101");
        activity.findViewById(R.id.manage_editStudent_add).performClick();
        assertEquals("请完善必填项", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.manage_addStudent_userNumber, "student1");
        activity.findViewById(R.id.manage_editStudent_add).performClick();
        idleUntil(() -> "登录名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("student1", ((TextView) activity.findViewById(R.id.manage_addStudent_userNumber)).getText().toString());
        assertTrue(standIn.query("SELECT id FROM jz_user WHERE cellphone = '13900006101'").isEmpty());
    }
}
