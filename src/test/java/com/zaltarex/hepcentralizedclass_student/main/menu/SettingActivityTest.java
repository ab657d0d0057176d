/*
 * Exercises 设置 and the screens it opens, driving each one through its real views and checking both
 * the screen and the jz_user row or preference it changes. The binding and replacement tests read
 * the SMS code from standIn once the send button has turned disabled. They then pass the child
 * screen's result code back to SettingActivity with receiveResult, so the parent sees the outcome
 * as it would on return. The password test walks the form's checks in order before a real change.
 * The font test drags FontSliderBar and measures text sizes on screens opened afterwards, and the
 * last test confirms log-out.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.fontsliderbar.FontSliderBar;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.logins.LoginActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.BindPhoneActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.EditPwdActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.ReplacePhoneActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.SettingActivity;
import com.zaltarex.hepcentralizedclass_student.main.menu.activity.TextSizeShowActivity;
import com.zaltarex.hepcentralizedclass_student.sharepreference.TextSizeSharePreference;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** 设置, opened from MainActivity's sliding menu: phone, password, font size, log out. */
public class SettingActivityTest extends MenuTestBase {

    /**
     * Queries again on every call, so each assertion sees the row as it is now, not a copy read
     * before the change.
     */
    private Map<String, Object> stored(int id) throws Exception {
        return standIn.query("SELECT cellphone, is_cellphone_verified FROM jz_user WHERE id = ?", id).get(0);
    }

    @Test
    public void anUnboundPhoneIsBoundWithTheSmsCode() throws Exception {
        logIn("student4003", 4000);
        SettingActivity setting = open(SettingActivity.class);
        // student4003 starts with no verified phone in the seed, so the same setting_phone row
        // leads to binding.
        assertEquals("未绑定", text(setting, R.id.setting_state));
        tap(setting.findViewById(R.id.setting_phone));
        ShadowActivity.IntentForResult forBind = startedForResult(setting, BindPhoneActivity.class);
        assertEquals((int) Config.BINDPHONE_REQ, forBind.requestCode);
        BindPhoneActivity bind = open(BindPhoneActivity.class, forBind.intent);

        type(bind, R.id.bindPhone_phonenumber, "13900004003");
        tap(bind.findViewById(R.id.bindPhone_sendYanzheng));
        // The disabled send button is the sign that the code request went out, and only after that
        // is the code fetched from standIn.
        idleUntil(() -> !bind.findViewById(R.id.bindPhone_sendYanzheng).isEnabled());
        String code = standIn.smsCode("13900004003");
        type(bind, R.id.bindPhone_yanzhengnumber, code);
        tap(bind.findViewById(R.id.bindPhone_yanzheng));
        awaitToast("手机号绑定成功");
        assertTrue(bind.isFinishing());
        assertEquals(1, stored(4003).get("is_cellphone_verified"));
        assertEquals("13900004003", stored(4003).get("cellphone"));

        // The bind screen's own result code is handed back, so SettingActivity gets whatever
        // BindPhoneActivity set on success.
        shadowOf(setting).receiveResult(forBind.intent, shadowOf(bind).getResultCode(), null);
        assertEquals("已绑定", text(setting, R.id.setting_state));
        // The stored cellphone preference is awaited rather than asserted, because it is not
        // guaranteed to be written by the time the label has changed.
        idleUntil(() -> "13900004003".equals(UserInfoSharePreference.getIns().get(MyApp.getContext()).getCellphone()));
    }

    @Test
    public void aWrongPhoneOrCodeIsRefused() throws Exception {
        logIn("student4003", 4000);
        BindPhoneActivity bind = open(BindPhoneActivity.class);   // as MainActivity opens it for an unbound phone
        // Seven digits are rejected on the client, before any code is requested.
        type(bind, R.id.bindPhone_phonenumber, "1390000");
        tap(bind.findViewById(R.id.bindPhone_sendYanzheng));
        awaitToast("手机号有误");
        type(bind, R.id.bindPhone_phonenumber, "13900004003");
        tap(bind.findViewById(R.id.bindPhone_sendYanzheng));
        idleUntil(() -> standIn.smsCode("13900004003") != null);
        // Types whichever of two six-digit codes differs from the one sent. For example, if the
        // sent code is 000000 the test types 111111, so the entry is always wrong.
        type(bind, R.id.bindPhone_yanzhengnumber, "000000".equals(standIn.smsCode("13900004003")) ? "111111" : "000000");
        tap(bind.findViewById(R.id.bindPhone_yanzheng));
        awaitToast("验证码错误");
        // After the refused code, the verification flag stays at its seeded 0.
        assertEquals(0, stored(4003).get("is_cellphone_verified"));
    }

    @Test
    public void aBoundPhoneIsReplacedThroughTheSameEntry() throws Exception {
        // menustudent's phone is already bound, so setting_phone opens ReplacePhoneActivity with
        // REPLACEPHONE_REQ instead.
        logIn("menustudent", 4000);
        SettingActivity setting = open(SettingActivity.class);
        assertEquals("已绑定", text(setting, R.id.setting_state));
        tap(setting.findViewById(R.id.setting_phone));
        ShadowActivity.IntentForResult forReplace = startedForResult(setting, ReplacePhoneActivity.class);
        assertEquals((int) Config.REPLACEPHONE_REQ, forReplace.requestCode);
        ReplacePhoneActivity replace = open(ReplacePhoneActivity.class, forReplace.intent);

        type(replace, R.id.replasePhone_phonenumber, "13900004100");
        tap(replace.findViewById(R.id.replasePhone_sendYanzheng));
        idleUntil(() -> !replace.findViewById(R.id.replasePhone_sendYanzheng).isEnabled());
        type(replace, R.id.replasePhone_yanzhengnumber, standIn.smsCode("13900004100"));
        tap(replace.findViewById(R.id.replasePhone_send));
        awaitToast("手机号绑定成功");
        assertEquals("13900004100", stored(4000).get("cellphone"));
        // After a successful replacement, the replace screen finishes with BINDPHONE_REQ as its
        // result code.
        assertEquals(Config.BINDPHONE_REQ, shadowOf(replace).getResultCode());
    }

    @Test
    public void thePasswordIsChangedAfterTheFormsChecks() throws Exception {
        logIn("menustudent", 4000);
        EditPwdActivity edit = tapOpen(open(SettingActivity.class), R.id.setting_editPwd, EditPwdActivity.class);
        // Each tap fixes only the previous complaint, so the next check is reached: empty fields,
        // then a six-character password, then mismatched new passwords, then a wrong old password,
        // and finally success.
        tap(edit.findViewById(R.id.edit_ok));
        awaitToast("密码不能为空");
        type(edit, R.id.edit_oldPwd, "abc12345");
        type(edit, R.id.edit_newPwd, "short1");
        type(edit, R.id.edit_newPwd2, "short1");
        tap(edit.findViewById(R.id.edit_ok));
        awaitToast("密码由数字字母结合，长度不少于8位");
        type(edit, R.id.edit_newPwd, "newpass99");
        tap(edit.findViewById(R.id.edit_ok));
        awaitToast("输入密码不一致");
        type(edit, R.id.edit_oldPwd, "wrongpass1");
        type(edit, R.id.edit_newPwd2, "newpass99");
        tap(edit.findViewById(R.id.edit_ok));
        awaitToast("原密码错误");
        type(edit, R.id.edit_oldPwd, "abc12345");
        tap(edit.findViewById(R.id.edit_ok));
        awaitToast("密码修改成功");
        assertTrue(edit.isFinishing());
        // Logging in again with the new password checks that the change reached the server, not
        // just the form.
        ok(r -> new UserEntity().login("menustudent", "newpass99", "2026-12-16 10:00:00", "127.0.0.1", r));
    }

    /**
     * A down and an up at the same point and instant act as a tap on the bar at x, 5 pixels from
     * its top.
     */
    private static void drag(FontSliderBar bar, float x) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void theFontSizeChosenIsTheOneReadBack() throws Exception {
        logIn("menustudent", 4000);
        SettingActivity setting = open(SettingActivity.class);
        // The size index starts at 1, and the slider is expected to open on that same index.
        assertEquals(1, Config.getIns().getState());
        TextSizeShowActivity sizes = tapOpen(setting, R.id.setting_editTSize, TextSizeShowActivity.class);
        FontSliderBar bar = sizes.findViewById(R.id.fontSliderBar);
        assertEquals(1, bar.getCurrentIndex());
        float before = ((android.widget.TextView) sizes.findViewById(R.id.tv_chatcontent)).getTextSize();
        // A touch one pixel inside the right edge selects index 2.
        drag(bar, bar.getWidth() - 1);
        assertEquals(2, TextSizeSharePreference.getIns().getState(MyApp.getContext()));
        assertEquals(2, Config.getIns().getState());
        // Index 2 is expected to draw the preview at 1.1 times its index-1 size, within 1 pixel.
        // For example, 40 px becomes 44 px.
        assertEquals(before * 1.1f, ((android.widget.TextView) sizes.findViewById(R.id.tv_chatcontent)).getTextSize(), 1f);

        TextSizeShowActivity again = tapOpen(setting, R.id.setting_editTSize, TextSizeShowActivity.class);
        // A fresh TextSizeShowActivity reads the saved index back.
        assertEquals(2, ((FontSliderBar) again.findViewById(R.id.fontSliderBar)).getCurrentIndex());
        // every screen opened afterwards shows the chosen size, the preview too, without compounding it
        assertEquals(before * 1.1f, ((android.widget.TextView) again.findViewById(R.id.tv_chatcontent)).getTextSize(), 1f);
        // The row size is measured on the setting screen that was opened before the change. A new
        // SettingActivity must show it at 1.1 times that size.
        float row = ((android.widget.TextView) setting.findViewById(R.id.setting_outlogin)).getTextSize();
        SettingActivity next = open(SettingActivity.class);
        assertEquals(row * 1.1f, ((android.widget.TextView) next.findViewById(R.id.setting_outlogin)).getTextSize(), 1f);
        FontSliderBar back = again.findViewById(R.id.fontSliderBar);
        // Tapping the middle of the bar goes back to the starting size, and the preview then
        // matches the size measured at first.
        drag(back, back.getWidth() / 2f);
        assertEquals(before, ((android.widget.TextView) again.findViewById(R.id.tv_chatcontent)).getTextSize(), 1f);
    }

    @Test
    public void loggingOutGoesBackToTheLoginScreen() throws Exception {
        logIn("menustudent", 4000);
        SettingActivity setting = open(SettingActivity.class);
        tap(setting.findViewById(R.id.setting_outlogin));
        // confirm answers the log-out dialog. The login screen only starts after that.
        confirm();
        assertNotNull(startedFrom(setting, LoginActivity.class));
        assertTrue(setting.isFinishing());
        // Logging out also clears the stored login flag.
        assertFalse(UserInfoSharePreference.getIns().getLoginState(MyApp.getContext()));
    }
}
