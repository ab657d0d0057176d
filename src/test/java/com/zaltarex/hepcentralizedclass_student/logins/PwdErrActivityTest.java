/*
 * Tests the forgot-password screen reached from the login screen. The first test sends an SMS code
 * to a bound phone, resets the password with it and logs in with the new one. The second checks
 * the message for each kind of bad input. fill() types the code and both passwords and then
 * presses send, so each call is one reset attempt.
 */
package com.zaltarex.hepcentralizedclass_student.logins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.R;

import java.time.Duration;

import org.junit.Test;

/** 忘记密码: an SMS code to the account's phone resets its password. */
public class PwdErrActivityTest extends AccountTestBase {

    private PwdErrActivity open(LoginActivity login) {
        click(login, R.id.login_pwderr);
        return open(PwdErrActivity.class, next(login));
    }

    private static void fill(PwdErrActivity screen, String code, String pwd, String pwd2) {
        type(screen, R.id.pwdErr_code, code);
        type(screen, R.id.pwdErr_pwd, pwd);
        type(screen, R.id.pwdErr_pwd2, pwd2);
        click(screen, R.id.pwdErr_send);
    }

    @Test
    public void smsCodeResetsThePasswordAndTheNewOneLogsIn() throws Exception {
        LoginActivity login = openLogin();
        PwdErrActivity screen = open(login);
        type(screen, R.id.pwdErr_phone, "13800000001");
        TextView send = screen.findViewById(R.id.pwdErr_sendCode);
        tap(send);
        // The code button is disabled once sending succeeds, and waiting on that keeps the
        // countdown check in step with the request.
        idleUntil(() -> !send.isEnabled());
        // Advancing the main looper by one second makes the countdown tick once, which the label
        // then shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒后重试", send.getText().toString());

        // standIn.smsCode reads the code issued for that phone, so the reset uses a valid code.
        fill(screen, standIn.smsCode("13800000001"), "newpass12", "newpass12");
        idleUntil(screen::isFinishing);
        assertEquals("密码重置成功", toast());

        Intent main = started(logIn(login, "student1", "newpass12"));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void badPhoneCodeOrPasswordsGetTheirMessages() throws Exception {
        PwdErrActivity screen = open(openLogin());
        // A seven-digit number is refused on the screen at once, with no wait, before any request.
        type(screen, R.id.pwdErr_phone, "1380000");
        click(screen, R.id.pwdErr_sendCode);
        assertEquals("手机号有误", toast());

        type(screen, R.id.pwdErr_phone, "13999999999");
        click(screen, R.id.pwdErr_sendCode);
        // Whether the number is bound is decided by the service, so the test waits for the earlier
        // toast to be replaced. The button stays enabled because no countdown starts.
        idleUntil(() -> !"手机号有误".equals(toast()));
        assertEquals("该手机号未绑定帐号", toast());
        assertTrue(screen.findViewById(R.id.pwdErr_sendCode).isEnabled());

        type(screen, R.id.pwdErr_phone, "13800000001");
        // These attempts are refused on the screen in turn: an empty code, mismatched passwords,
        // then a password shorter than eight characters and one of digits only, which share one
        // message.
        fill(screen, "", "newpass12", "newpass12");
        assertEquals(screen.getString(R.string.hint_yanzheng), toast());
        fill(screen, "123456", "newpass12", "newpass13");
        assertEquals(screen.getString(R.string.hint_pwderr), toast());
        fill(screen, "123456", "newpass", "newpass");
        assertEquals("密码由数字字母结合，长度不少于8位", toast());
        fill(screen, "123456", "12345678", "12345678");
        assertEquals("密码由数字字母结合，长度不少于8位", toast());

        // Valid passwords with a code that was never issued reach the service, and its refusal
        // leaves the screen open.
        fill(screen, "123456", "newpass12", "newpass12");
        idleUntil(() -> !"密码由数字字母结合，长度不少于8位".equals(toast()));
        assertEquals("验证码错误", toast());
        assertFalse(screen.isFinishing());
    }
}
