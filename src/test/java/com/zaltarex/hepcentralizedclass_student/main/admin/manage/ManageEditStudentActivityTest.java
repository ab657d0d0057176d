/*
 * Tests editing student 6001 in project 1. open reaches the edit screen the way a manager does: it
 * loads ManageStudentActivity, finds the row whose username text matches, taps that row's edit
 * button and opens the Intent it started. The save test checks the prefilled fields, changes the
 * subject through its dialog and the unit by typing, then checks the result code, toast and
 * jz_user row. The other test checks that an empty name is refused and the stored name is
 * untouched.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageEditStudentActivity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageStudentActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ManageEditStudentActivityTest extends ManagerLogin {

    /** The edit screen as a student row's edit button opens it. */
    private ManageEditStudentActivity open(String name) throws Exception {
        Intent intent = new Intent().putExtra("project", manager());
        ManageStudentActivity list = open(ManageStudentActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // Only rows attached after layout are searched, so the student must be among them for an
        // edit Intent to be started.
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(text(rows.getChildAt(i), R.id.item_manageStudent_username))) {
                tap(rows.getChildAt(i).findViewById(R.id.item_manageStudent_edituser));
            }
        }
        Intent edit = next(list);
        return open(ManageEditStudentActivity.class, edit);
    }

    @Test
    public void editSavesTheStudentsProfile() throws Exception {
        ManageEditStudentActivity activity = open("褚文静");
        assertEquals("褚文静", text(activity, R.id.manage_editStudent_user));
        assertEquals("男", text(activity, R.id.manage_editStudent_sex));
        assertEquals("北京市北京市东城区", text(activity, R.id.manage_editStudent_address));
        assertEquals("数学", text(activity, R.id.manage_editStudent_subject));
        assertEquals("第二中学", text(activity, R.id.manage_editStudent_danwei));

        tap(activity.findViewById(R.id.manage_editStudent_subject));
        // Waits until the subject dialog exists and has its title view before reading it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_viewTitle) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请选择学科", ((TextView) dialog.findViewById(R.id.dialog_viewTitle)).getText().toString());
        // pickRow(2) takes the third subject row, which the next assertion expects to be 英语.
        pickRow(2);
        assertEquals("英语", text(activity, R.id.manage_editStudent_subject));
        type(activity, R.id.manage_editStudent_danwei, "第九中学");

        tap(activity.findViewById(R.id.manage_editStudent_edit));
        // Waiting for the screen to finish ensures the toast and result code have been set.
        idleUntil(activity::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals(Config.EDIT_STUDENT, shadowOf(activity).getResultCode());
        // jz_user id 6001 is the student the list row passed to the edit screen.
        Map<String, Object> user = standIn.query("SELECT academy, subject, name, sex FROM jz_user WHERE id = 6001").get(0);
        assertEquals("第九中学", user.get("academy"));
        assertEquals("英语", user.get("subject"));
        // Sex stays "M", matching 男 shown on open, since only subject and unit were changed.
        assertEquals("M", user.get("sex"));
    }

    @Test
    public void aRequiredFieldLeftEmptyIsRefused() throws Exception {
        ManageEditStudentActivity activity = open("褚文静");
        // Emptying the name alone triggers the required-field check.
        type(activity, R.id.manage_editStudent_user, "");
        tap(activity.findViewById(R.id.manage_editStudent_edit));
        assertEquals("请完善必填项", toast());
        assertTrue(!activity.isFinishing());
        // The stored name is unchanged, so the refused save wrote nothing.
        assertEquals("褚文静", standIn.query("SELECT name FROM jz_user WHERE id = 6001").get(0).get("name"));
    }
}
