/*
 * Lets the user verify a cellphone number with an SMS code and bind it to the logged-in account.
 * Tapping send checks the number, signs it and asks the server for a code. Once the server
 * accepts, the send button is disabled and a one-second tick reposts itself through MessageHandler
 * until it re-enables the button. Tapping verify sends the code and number to the server; on
 * success it marks the cached user as verified, saves it through Config and finishes with a
 * result, while the later button just closes the screen. The countdown task, the count and the
 * sending flag are the state these callbacks share.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.HepStringUtil;
import com.zaltarex.hepcentralizedclass_student.utils.MD5Util;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 绑定手机号界面
 */

public class BindPhoneActivity extends BaseTopActivity {
    @BindView(R.id.bindPhone_phonenumber)
    EditText bindPhonePhonenumber;
    @BindView(R.id.bindPhone_yanzhengnumber)
    EditText bindPhoneYanzhengnumber;
    @BindView(R.id.bindPhone_sendYanzheng)
    TextView bindPhoneSendYanzheng;
    @BindView(R.id.bindPhone_yanzheng)
    ImageView bindPhoneYanzheng;
    @BindView(R.id.bindPhone_yihou)
    ImageView bindPhoneYihou;

    /**
     * Seconds left before another code may be requested; the tick counts it down from 60 and sets
     * it back to 60 once it reaches zero.
     */
    private int countTime = 60;
    /**
     * Created on first use and reused for every tick and every later countdown, so onDestroy can
     * remove this one instance.
     */
    private Runnable timeTask;
    /**
     * True while a code request waits for its reply, so further taps send nothing.
     */
    private boolean sending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "手机号验证", null);
        // The back arrow is hidden and onLeftClick does nothing, so the screen is left through the
        // later button or a successful verification.
        base_title_imgback.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {
        super.setListener();
        bindPhoneSendYanzheng.setOnClickListener(this);
        bindPhoneYanzheng.setOnClickListener(this);
        bindPhoneYihou.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bindPhone_sendYanzheng://发送验证码
                sendYanzheng();
                break;
            case R.id.bindPhone_yanzheng://验证
                yanzheng();
                break;
            case R.id.bindPhone_yihou://以后再绑定
                finish();
                break;
        }
    }

    /**
     * 验证
     */
    private void yanzheng() {
        final String yanzhengNumber = bindPhoneYanzhengnumber.getText().toString();
        final String phonrNumber = bindPhonePhonenumber.getText().toString();
        // Both the number and the code are checked locally first, so no request goes out for an
        // invalid number or an empty code.
        if (!HepStringUtil.isValidCellphone(phonrNumber)) {
            GenseeToast.showCenter(mActivity, "手机号有误", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(yanzhengNumber)) {
            GenseeToast.showCenter(mActivity, R.string.hint_yanzheng, Toast.LENGTH_SHORT);
            return;
        }
        //绑定手机号
        userEntity.checkPhone(yanzhengNumber, phonrNumber, 1, userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    return;
                }
                GenseeToast.showCenter(mActivity, respBase.getMsg(), Toast.LENGTH_SHORT);
                // The cached user is changed only after the server confirms, then saved so other
                // screens read the verified number; the result code tells the caller that the
                // binding happened.
                userEntity.setIs_cellphone_verified(1);
                userEntity.setCellphone(phonrNumber);
                Config.getIns().updataUserEntity(userEntity);
                setResult(Config.BINDPHONE_REQ);
                finish();
            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendYanzheng() {
        final String phonrNumber = bindPhonePhonenumber.getText().toString();
        if (!HepStringUtil.isValidCellphone(phonrNumber)) {
            GenseeToast.showCenter(mActivity, "手机号有误", Toast.LENGTH_SHORT);
            return;
        }
        //根据手机号生成SIGN
        String mingwen = phonrNumber + "SIGN_SALT_PLACEHOLDER";
        String md5 = MD5Util.encrypt(mingwen);
        String sign = md5.substring(8, 24);
        if (sending) {
            return;
        }
        sending = true;
        userEntity.sendMsg(phonrNumber, 1, sign, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // The flag is cleared before the error check, so a failed request lets the user
                // tap send again.
                sending = false;
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    return;
                }
                // The button is disabled only after the server accepts the request.
                bindPhoneSendYanzheng.setEnabled(false);
                // The first tick runs one second later; the button stays disabled until a tick
                // finds countTime at zero.
                updateTime(1000);
            }
        });
    }

    /**
     * 更新我获取验证码的秒数
     *
     * @param what 延迟的毫秒数
     */
    private void updateTime(int what) {
        if (timeTask == null) {
            timeTask = new Runnable() {
                @Override
                public void run() {
                    // Trace from 60: the tick at one second shows 59 and the tick at sixty seconds
                    // shows 0. The tick at sixty-one seconds restores the label, resets the count
                    // to 60 and re-enables the button without reposting.
                    if (countTime != 0) {
                        countTime--;
                        bindPhoneSendYanzheng.setText(countTime + "秒后重试");
                        updateTime(1000);
                    } else {
                        bindPhoneSendYanzheng.setText("发送验证码");
                        countTime = 60;
                        bindPhoneSendYanzheng.setEnabled(true);
                        MessageHandler.removeTask(timeTask);
                    }

                }
            };
        }
        MessageHandler.postTaskDelayed(timeTask, what);
    }

    @Override
    protected void onLeftClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeTask is null if no code was ever requested; otherwise the task is handed to
        // MessageHandler.removeTask so a pending tick does not run against this finished screen.
        if (timeTask != null) {
            MessageHandler.removeTask(timeTask);
        }
    }
}
