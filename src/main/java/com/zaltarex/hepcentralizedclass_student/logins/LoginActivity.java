/*
 * Signs a user in with a name and password, or opens a QR scanner whose result can lead to
 * registration. initData can skip the form: if a stored login state and a user saved in Config are
 * both present, it opens the main screen that matches the user type. A manual login stores the
 * returned UserEntity in Config and in the preferences, then routes by type and by login count.
 * Scanning runs from goScanner through checkPermission and permissionAction to the scanner
 * activity, then to onActivityResult and fromResult.
 */
package com.zaltarex.hepcentralizedclass_student.logins;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaltarex.hepcentralizedclass_student.MainActivity;
import com.zaltarex.hepcentralizedclass_student.MainActivity_Admin;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseActivity;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.QrEntity;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;
import com.zaltarex.hepcentralizedclass_student.utils.DimenUtil;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.HepDateUtil;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;
import com.example.qrcode.ScannerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Date;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_user)
    EditText loginUser;
    @BindView(R.id.login_pwd)
    EditText loginPwd;

    @BindView(R.id.student_rb)
    RadioButton studentRb;
    @BindView(R.id.admin_rb)
    RadioButton adminRb;
    @BindView(R.id.sex_rg)
    RadioGroup sexRg;

    /**
     * A fresh instance used only to send the login request; the logged-in user comes back in the
     * response.
     */
    private UserEntity loginEntity;
    /**
     * The user held in Config from an earlier session, or null; initView uses it to fill in the
     * name field.
     */
    private UserEntity userEntity;
    private boolean autoLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2); //禁止通过触摸拉出侧滑菜单

        if (Build.VERSION.SDK_INT >= 23) {
            checkPermission(2, false);
        }
    }

    @Override
    protected void initData() {
        loginEntity = new UserEntity();
        userEntity = Config.getIns().getUserEntity();
        autoLogin = UserInfoSharePreference.getIns().getLoginState(this);
        // Both the stored flag and a stored user are needed. The type string must be numeric for
        // parseInt; type "1" opens MainActivity and any other type opens MainActivity_Admin.
        if (autoLogin && userEntity != null) {
            Config.getIns().setUserEntity(userEntity);
            Config.getIns().setUser_type(Integer.parseInt(userEntity.getStudentProjectUserType()));
            if (userEntity.getStudentProjectUserType().equals("1")) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity_Admin.class));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_login;
    }

    @Override
    protected void initView() {
        // Reads userEntity, which initData sets, and needs a non-null login name; the cursor goes
        // after the last character so that typing continues the name.
        if (userEntity != null && !userEntity.getLogin_name().equals("")) {
            loginUser.setText(userEntity.getLogin_name());
            loginUser.setSelection(userEntity.getLogin_name().length());
        }
    }

    /**
     * Clears the password and focuses the name field, with the cursor at its end. The work is
     * posted to the UI thread so any thread can call this, and the null checks cover views that
     * unbind has already cleared.
     */
    public void onBackLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loginPwd != null) {
                    loginPwd.setText("");
                }
                if (loginUser != null) {
                    loginUser.setSelection(loginUser.getText().toString().length());
                    loginUser.requestFocus();
                }
            }
        });
    }

    //登录
    @SuppressWarnings("deprecation")
    @OnClick(R.id.login_btn)
    public void login() {
        String user = loginUser.getText().toString().trim();
        String pwd = loginPwd.getText().toString().trim();
        // The input is trimmed first, so a field holding only spaces counts as empty and no
        // request is sent.
        if (StringUtil.isEmpty(user) || StringUtil.isEmpty(pwd)) {
            GenseeToast.showCenter(LoginActivity.this, R.string.login_errTip, 0).show();
        } else {
            showProgressDialog("登录中..");
            loginEntity.login(user, pwd, HepDateUtil.dateToStrLong(new Date()), "192.168.1.1", new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase resp) {
                    // The dialog closes before the error check, so it closes on both failure and
                    // success; when handErrMessage reports an error, nothing else happens.
                    dismissProgressDialog();
                    boolean isError = MessageHandler.handErrMessage(mActivity, resp, 1);
                    if (!isError) {
                        final UserEntity entity = (UserEntity) resp.getData();
                        // The user is stored before the type check, so a type "2" account is saved
                        // even though it is turned away.
                        Config.getIns().setUserEntity(entity);
                        Config.getIns().setUser_type(Integer.parseInt(entity.getStudentProjectUserType()));
                        UserInfoSharePreference.getIns().save(entity, getApplicationContext());
                        if (entity.getStudentProjectUserType().equals("2")) {// 暂不可用专家账号
                            GenseeToast.showCenter(LoginActivity.this.mActivity, "暂不可使用专家帐号", 0);
                        } else {
                            // A type "1" user whose login count is zero goes to
                            // PerfectUserActivity; this path skips toActivity, so the login state
                            // is not set. A type other than "1" or "2" goes to MainActivity_Admin.
                            if ((entity.getLogin_times() == 0) && entity.getStudentProjectUserType().equals("1")) {//第一次登录
                                Intent intent = new Intent(LoginActivity.this, PerfectUserActivity.class);
                                startActivity(intent);
                            } else {
                                if (entity.getStudentProjectUserType().equals("1")) {// 学生老师
                                    toActivity(new Intent(LoginActivity.this, MainActivity.class), entity);
                                } else {// 管理员
                                    toActivity(new Intent(LoginActivity.this, MainActivity_Admin.class), entity);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @OnClick(R.id.login_qr)
    public void goScanner() {
        // The scanner is not started here; permissionAction builds the scanner intent.
        checkPermission(2, true);
    }

    @Override
    protected void permissionAction() {
        // Asks for a 200 dp square scan frame, converted to pixels for this screen, and allows
        // reading codes from a picture; RESULT_REQUEST_CODE lets onActivityResult match the
        // result.
        Intent intent = new Intent(this, ScannerActivity.class);
        intent.putExtra("scan_frame_width", DimenUtil.dp2px(this, 200));
        intent.putExtra("scan_frame_height", DimenUtil.dp2px(this, 200));
        intent.putExtra("is_enable_scan_from_pic", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    private final int RESULT_REQUEST_CODE = 0x01;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK together with the scanner request code carries the text in "result_content",
        // while result code 400 carries it in "text_from_pic" for any request code. A null intent
        // ends either path early with a toast.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_REQUEST_CODE) {
                setClickable(true);
                //处理扫描结果（在界面上显示）
                if (data == null) {
                    GenseeToast.showCenter(mActivity, "二维码不正确", 0);
                    return;
                }
                String type = data.getStringExtra("result_code_type");
                String res = data.getStringExtra("result_content");
                fromResult(res);
            }
        } else if (resultCode == 400) {// 扫描二维码图片
            setClickable(true);
            if (data == null) {
                GenseeToast.showCenter(mActivity, "二维码不正确", 0);
                return;
            }
            fromResult(data.getStringExtra("text_from_pic"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 解析二维码
     *
     * @param data
     */
    private void fromResult(String data) {
        // Both key names must appear before Gson is tried. For example, JSON with project_id and a
        // code_type of 1 opens RegActivity with that project id; any other code_type, or malformed
        // JSON, shows the invalid-code toast.
        if (data != null && data.contains("project_id") && data.contains("code_type")) {
            Gson gson = new Gson();
            QrEntity qr;
            try {
                qr = gson.fromJson(data, QrEntity.class);
            } catch (JsonSyntaxException e) {
                GenseeToast.showCenter(mActivity, "二维码不正确", 0);
                return;
            }
            if (qr.getCode_type() == 1) {
                Intent intent = new Intent(mActivity, RegActivity.class);
                intent.putExtra("projectid", qr.getProject_id());
                startActivity(intent);
            } else {
                GenseeToast.showCenter(mActivity, "二维码不正确", 0);
            }
        } else {
            GenseeToast.showCenter(mActivity, "二维码不正确", 0);
        }
    }

    @SuppressWarnings("deprecation")
    @OnClick(R.id.login_pwderr)
    public void pwdErr() {
        startActivity(new Intent(this, PwdErrActivity.class));
    }

    /**
     * Has no body; the buttons reach login, goScanner and pwdErr through the OnClick bindings.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Sets the login state so that the next start logs in through initData, passes the user in the
     * "userInfo" extra, and clears the password before the next screen opens.
     */
    private void toActivity(Intent intent, UserEntity entity) {
        UserInfoSharePreference.getIns().saveLoginState(true, getApplicationContext());
        intent.putExtra("userInfo", entity);
        loginPwd.setText("");
        startActivity(intent);
    }
}
