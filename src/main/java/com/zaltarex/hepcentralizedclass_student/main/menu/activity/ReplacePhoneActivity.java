/*
 * Lets a signed-in user move their account to a new cellphone number in two steps. sendYanzheng
 * validates the number and asks userEntity.sendMsg for a code, then yanzheng submits the number
 * and code through userEntity.checkPhone. A successful code request disables the send button and
 * starts a 60-tick countdown, driven by one reused Runnable posted through MessageHandler, which
 * onDestroy removes. A successful check stores the new number and the verified flag on userEntity,
 * persists it through Config, and finishes with result code Config.BINDPHONE_REQ, the code
 * SettingActivity checks to refresh its bound state.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

//换绑手机号
public class ReplacePhoneActivity extends BaseTopActivity {
    @BindView(R.id.replasePhone_phonenumber)
    EditText replasePhonePhonenumber;
    @BindView(R.id.replasePhone_yanzhengnumber)
    EditText replasePhoneYanzhengnumber;
    @BindView(R.id.replasePhone_sendYanzheng)
    TextView replasePhoneSendYanzheng;
    @BindView(R.id.replasePhone_send)
    TextView replasePhoneSend;

    /**
     * Seconds left on the resend countdown; it starts at 60, drops by one per tick, and goes back
     * to 60 when the countdown ends so the next request starts fresh.
     */
    private int countTime = 60;
    /**
     * Created lazily by updateTime and reused for every tick, so removing this one instance
     * cancels the whole countdown.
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
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).navigationBarColor(R.color.white).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "换绑手机号", null);
    }

    @Override
    protected void setListener() {
        super.setListener();
        replasePhoneSendYanzheng.setOnClickListener(this);
        replasePhoneSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.replasePhone_sendYanzheng:
                sendYanzheng();
                break;
            case R.id.replasePhone_send:
                yanzheng();
                break;
        }
    }

    /**
     * Submits the entered code for the entered number. The number must pass
     * HepStringUtil.isValidCellphone and the code must be non-empty; otherwise a centred toast is
     * shown and no request is sent.
     */
    private void yanzheng() {
        final String phone = replasePhonePhonenumber.getText().toString();
        final String code = replasePhoneYanzhengnumber.getText().toString();
        if (!HepStringUtil.isValidCellphone(phone)) {
            GenseeToast.showCenter(mActivity, "手机号有误", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            GenseeToast.showCenter(mActivity, R.string.hint_yanzheng, Toast.LENGTH_SHORT);
            return;
        }
        // The user id comes from the inherited userEntity. The callback returns early when
        // MessageHandler.handErrMessage reports an error, so local state changes only after the
        // server accepts the code.
        userEntity.checkPhone(code, phone, 1, userEntity.getId(), new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    return;
                }
                GenseeToast.showCenter(mActivity, respBase.getMsg(), Toast.LENGTH_SHORT);
                // The local user record and its persisted copy are updated before finishing, so
                // screens that read Config see the new number without a refetch.
                userEntity.setIs_cellphone_verified(1);
                userEntity.setCellphone(phone);
                Config.getIns().updataUserEntity(userEntity);
                // The outcome travels in the result code, not the request code; SettingActivity
                // reacts to Config.BINDPHONE_REQ for both the bind and the replace flows.
                setResult(Config.BINDPHONE_REQ);
                finish();
            }
        });
    }

    /**
     * Requests a verification code for the entered number. The number is validated first, then the
     * sending flag blocks repeat taps until the reply arrives, and a successful reply starts the
     * countdown.
     */
    private void sendYanzheng() {
        String phone = replasePhonePhonenumber.getText().toString();
        if (!HepStringUtil.isValidCellphone(phone)) {
            GenseeToast.showCenter(mActivity, "手机号有误", Toast.LENGTH_SHORT);
            return;
        }
        // The request signature is the 16 characters at indexes 8 to 23 of MD5Util.encrypt applied
        // to the number plus a fixed suffix, so encrypt must return at least 24 characters or
        // substring throws.
        String sign = MD5Util.encrypt(phone + "YOUR_SMS_SALT").substring(8, 8 + 16);
        if (sending) {
            return;
        }
        sending = true;
        userEntity.sendMsg(phone, 1, sign, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase respBase) {
                // Cleared before the error check, so a failed request lets the user tap again at
                // once.
                sending = false;
                if (MessageHandler.handErrMessage(mActivity, respBase, 1)) {
                    return;
                }
                // Stays disabled while the countdown runs; only the final tick re-enables it.
                replasePhoneSendYanzheng.setEnabled(false);
                updateTime(1000);
            }
        });

    }

    /**
     * Posts the shared countdown task after l milliseconds, and each tick reposts it with 1000.
     * Trace: from 60, the first tick one second later shows 59 and the sixtieth shows 0. The
     * sixty-first tick finds countTime at 0, so it restores the label, resets the count to 60 and
     * re-enables the button, about 61 seconds after the code was sent.
     */
    private void updateTime(final int l) {
        if (timeTask == null) {
            timeTask = new Runnable() {
                @Override
                public void run() {
                    if (countTime != 0) {
                        countTime--;
                        replasePhoneSendYanzheng.setText(new StringBuilder().append(countTime).append("秒后重试").toString());
                        updateTime(1000);
                    } else {
                        replasePhoneSendYanzheng.setText("发送验证码");
                        countTime = 60;
                        replasePhoneSendYanzheng.setEnabled(true);
                        MessageHandler.removeTask(timeTask);
                    }
                }
            };
        }
        MessageHandler.postTaskDelayed(timeTask, l);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the countdown from touching the views after the activity
        // is gone.
        if (timeTask != null) {
            MessageHandler.removeTask(timeTask);
        }
    }
}
