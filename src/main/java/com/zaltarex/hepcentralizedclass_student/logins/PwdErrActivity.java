/*
 * Resets a forgotten password in two server steps. sendCode requests a verification code for a
 * valid phone number and, on success, starts a countdown on the send button. send checks phone,
 * code and the new password typed twice, then submits them through checkPwd. The sending flag
 * stops overlapping code requests, and updateTime reposts one reused Runnable through
 * MessageHandler once a second until the countdown ends. After a successful reset the server's
 * message is shown and the screen closes.
 */
package com.zaltarex.hepcentralizedclass_student.logins;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.HepStringUtil;
import com.zaltarex.hepcentralizedclass_student.utils.MD5Util;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

public class PwdErrActivity extends BaseTopActivity {

    @BindView(R.id.pwdErr_phone)
    EditText pwdErrPhone;
    @BindView(R.id.pwdErr_sendCode)
    TextView pwdErrSendCode;
    @BindView(R.id.pwdErr_code)
    EditText pwdErrCode;
    @BindView(R.id.pwdErr_pwd)
    EditText pwdErrPwd;
    @BindView(R.id.pwdErr_pwd2)
    EditText pwdErrPwd2;
    /**
     * Request helper created in initData; both server calls go through it.
     */
    private UserEntity loadUser;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_err;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        // Disable the sliding menu swipe
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected void initData() {
        super.initData();
        loadUser = new UserEntity();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "找回密码", null);
    }

    @OnClick(R.id.pwdErr_sendCode)
    public void sendCode() {
        String phone = pwdErrPhone.getText().toString();
        if(!HepStringUtil.isValidCellphone(phone)){
            GenseeToast.showCenter(mActivity, "手机号有误", Toast.LENGTH_SHORT);
            return;
        }
        // The extra sendMsg argument is characters 8 to 23 of MD5Util.encrypt applied to the phone
        // plus a fixed suffix, so it changes with the number.
        String test = phone + "LoveTeacher";
        // The flag is checked after phone validation, so an invalid number still gets its toast
        // while a request is pending.
        if (sending) {
            return;
        }
        sending = true;
        loadUser.sendMsg(phone, 2, MD5Util.encrypt(test).substring(8, 24), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                // The flag is cleared on every reply, error or not, so a failed request can be
                // retried at once; only success disables the button and starts the countdown.
                sending = false;
                if (MessageHandler.handErrMessage(mActivity, resp, 1)) {
                    return;
                }
                pwdErrSendCode.setEnabled(false);
                updateTime(1000);
            }
        });
    }

    private Runnable timeTask;
    /**
     * Seconds left on the countdown, reset to 60 when it reaches zero so the next request starts
     * from the full value.
     */
    private int countTime = 60;
    /**
     * True while a code request waits for its reply, so further taps send nothing.
     */
    private boolean sending;
    /**
     * Posts the shared timeTask after delayMillis. Starting at 60, each run lowers countTime by
     * one and reposts itself, so the button reads 59 down to 0 over sixty one-second runs; the run
     * after that restores the label, resets countTime and enables the button again.
     */
    private void updateTime(int delayMillis) {
        if(timeTask == null){
            timeTask = new Runnable() {
                @Override
                public void run() {
                    if (countTime != 0) {
                        --countTime;
                        pwdErrSendCode.setText(countTime + "秒后重试");
                        updateTime(1000);
                    } else {
                        pwdErrSendCode.setText("发送验证码");
                        countTime = 60;
                        pwdErrSendCode.setEnabled(true);
                        MessageHandler.removeTask(timeTask);
                    }
                }
            };
        }
        MessageHandler.postTaskDelayed(timeTask, delayMillis);
    }

    /**
     * Checks run in order: valid phone, non-empty code, both passwords present, passwords equal,
     * then length at least 8 and HepStringUtil.ispwdCorrect. The first failure shows its toast and
     * nothing is sent.
     */
    @OnClick(R.id.pwdErr_send)
    public void send() {
        String phone = pwdErrPhone.getText().toString();
        String code = pwdErrCode.getText().toString();
        String pwd = pwdErrPwd.getText().toString();
        String pwd2 = pwdErrPwd2.getText().toString();

        if(!HepStringUtil.isValidCellphone(phone)){
            GenseeToast.showCenter(mActivity, "手机号有误", Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            GenseeToast.showCenter(mActivity, R.string.hint_yanzheng, Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {
            GenseeToast.showCenter(mActivity, R.string.hint_pwd, Toast.LENGTH_SHORT);
            return;
        }

        if (!pwd.equals(pwd2)) {
            GenseeToast.showCenter(mActivity, R.string.hint_pwderr, Toast.LENGTH_SHORT);
            return;
        }

        if(pwd.length() < 8 || !HepStringUtil.ispwdCorrect(pwd)){
            GenseeToast.showCenter(this, "密码由数字字母结合，长度不少于8位", Toast.LENGTH_SHORT);
            return;
        }

        // Code, phone and new password go out with the same type value 2 that sendMsg uses. On
        // success the server's message is toasted and the screen finishes; on error it stays open.
        loadUser.checkPwd(code, phone, 2, 0, pwd, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                if (MessageHandler.handErrMessage(mActivity, resp, 1)) {
                    return;
                }

                GenseeToast.showCenter(mActivity, resp.getMsg(), Toast.LENGTH_SHORT);

                finish();
            }
        });

    }
}
