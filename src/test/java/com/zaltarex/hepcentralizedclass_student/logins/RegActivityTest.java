/*
 * Tests registration through a scanned project QR code. The login screen's scan button starts the
 * scanner for a result, and the scanned text decides whether RegActivity opens. RegActivity's form
 * then creates a user linked to the project, and that user can log in. scan() plays the whole
 * round trip and returns what login started afterwards, or null when it started nothing. fill()
 * opens RegActivity and enters a complete form, so each test only has to submit it.
 */
package com.zaltarex.hepcentralizedclass_student.logins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.qrcode.ScannerActivity;
import com.zaltarex.hepcentralizedclass_student.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** 扫码注册: the QR code of a project opens RegActivity, which registers the user in that project. */
public class RegActivityTest extends AccountTestBase {

    /** Taps 扫码注册, lets the scanner stand-in read text, and answers what LoginActivity then starts. */
    private Intent scan(LoginActivity login, String text) {
        click(login, R.id.login_qr);
        // The record of the start for a result is kept so the scanned text can be answered to that
        // request.
        ShadowActivity.IntentForResult forScanner = startedForResult(login, ScannerActivity.class);
        next(login); // the same start, in the list of plain starts
        answerScanner(login, forScanner, text);
        // Null here means the scanned text was refused and nothing was started.
        return next(login);
    }

    /** Fills the six required fields: sex 女 from the sheet, 广东省广州市天河区 from the area dialog. */
    private RegActivity fill(Intent intent, String name, String phone) {
        RegActivity reg = open(RegActivity.class, intent);
        type(reg, R.id.addstudent_user, name);
        type(reg, R.id.addstudent_userName, "钱老师");
        type(reg, R.id.addstudent_phone, phone);
        type(reg, R.id.addstudent_userID, "110101199001011001");
        click(reg, R.id.addstudent_sex);
        // The sex sheet is an alert dialog; item 1 shows 女 and is stored as F.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(reg, R.id.addstudent_address);
        // The three positions pick province, city and district in turn.
        pickArea(2, 0, 2);
        return reg;
    }

    @Test
    public void projectCodeOpensRegistrationAndOtherCodesAreRefused() {
        LoginActivity login = openLogin();
        // Only JSON with code_type 1 is accepted, and its project_id reaches RegActivity as the
        // projectid extra.
        Intent reg = scan(login, "{\"key\":\"k1\",\"project_id\":1,\"code_type\":1}");
        assertEquals(RegActivity.class.getName(), reg.getComponent().getClassName());
        assertEquals(1, reg.getIntExtra("projectid", 0));

        // Code type 2, a plain URL and a query string with the same keys are each refused with the
        // same toast.
        assertNull(scan(login, "{\"key\":\"k1\",\"project_id\":1,\"code_type\":2}"));
        assertEquals("二维码不正确", toast());
        assertNull(scan(login, "http://example.com/"));
        assertEquals("二维码不正确", toast());
        // Clearing the toasts makes the last check see a new toast, not the one left by the
        // previous refusal.
        ShadowToast.reset();
        assertNull(scan(login, "project_id=1&code_type=1"));
        assertEquals("二维码不正确", toast());
    }

    @Test
    public void registeredUserIsInTheProjectAndLogsIn() throws Exception {
        LoginActivity login = openLogin();
        RegActivity reg = fill(scan(login, "{\"key\":\"k1\",\"project_id\":1,\"code_type\":1}"), "qrteacher", "13900001001");
        assertEquals("女", text(reg, R.id.addstudent_sex));
        assertEquals("广东省广州市天河区", text(reg, R.id.addstudent_address));
        click(reg, R.id.addstudent_reg);
        idleUntil(reg::isFinishing);
        assertEquals("注册成功，初始密码为手机号", toast());

        // The join checks in one row that the user was both created and linked to project 1.
        List<Map<String, Object>> rows = standIn.query("SELECT u.name, u.sex, u.city, u.district, p.project_id FROM jz_user u"
                + " JOIN jz_student_project p ON p.student_id = u.id WHERE u.login_name = ?", "qrteacher");
        assertEquals(1, rows.size());
        assertEquals("钱老师", rows.get(0).get("name"));
        assertEquals("F", rows.get(0).get("sex"));
        assertEquals("天河区", rows.get(0).get("district"));
        assertEquals(1, rows.get(0).get("project_id"));

        // The initial password is the phone number, and the new account's first login leads to the
        // profile-completion screen.
        Intent next = started(logIn(login, "qrteacher", "13900001001"));
        assertEquals(PerfectUserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void missingFieldsAndATakenNameAreRefused() throws Exception {
        // The Intent is built directly with the projectid extra, so the form is tested without a
        // scan.
        Intent intent = new Intent(app, RegActivity.class).putExtra("projectid", 1);
        RegActivity reg = open(RegActivity.class, intent);
        click(reg, R.id.addstudent_reg);
        assertEquals("请完善必填项", toast());

        reg = fill(intent, "student1", "13900001002");
        click(reg, R.id.addstudent_reg);
        idleUntil(() -> !"请完善必填项".equals(toast()));
        // student1 is already a login name, so the service refuses it and no user with the new
        // phone is created.
        assertEquals("登录名已存在", toast());
        assertFalse(reg.isFinishing());
        assertTrue(standIn.query("SELECT id FROM jz_user WHERE cellphone = ?", "13900001002").isEmpty());
    }
}
