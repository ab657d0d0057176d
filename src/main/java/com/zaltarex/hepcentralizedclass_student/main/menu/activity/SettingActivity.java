/*
 * Settings screen that shows whether the user's cellphone is bound and routes taps to the
 * password, text-size, profile and phone screens, or to logout after a confirmation dialog. The
 * phone row opens the bind screen when is_cellphone_verified is 0 and the replace screen
 * otherwise, each started for a result. onActivityResult treats a result code of
 * Config.BINDPHONE_REQ from either screen as success, marks the row bound and refetches the user
 * record into Config. dialogOk carries out a confirmed logout by returning to LoginActivity and
 * clearing the saved login state.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.logins.LoginActivity;
import com.zaltarex.hepcentralizedclass_student.sharepreference.UserInfoSharePreference;
import com.gyf.barlibrary.ImmersionBar;

//设置
public class SettingActivity extends BaseTopActivity {
    @BindView(R.id.setting_state)
    TextView settingState;
    @BindView(R.id.setting_phone)
    LinearLayout settingPhone;
    @BindView(R.id.setting_editPwd)
    LinearLayout settingEditPwd;
    @BindView(R.id.setting_edituser)
    LinearLayout settingEdituser;
    @BindView(R.id.setting_editTSize)
    LinearLayout settingEditTSize;
    @BindView(R.id.setting_outlogin)
    TextView settingOutlogin;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarView(R.id.top_view).keyboardEnable(false).navigationBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "设置", null);
        // Any value other than 0 counts as bound.
        settingState.setText(userEntity.getIs_cellphone_verified() == 0 ? "未绑定" : "已绑定");
    }

    @Override
    protected void setListener() {
        super.setListener();
        settingEditPwd.setOnClickListener(this);
        settingEditTSize.setOnClickListener(this);
        settingEdituser.setOnClickListener(this);
        settingPhone.setOnClickListener(this);
        settingOutlogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.setting_editPwd:
                startActivity(new Intent(mActivity,EditPwdActivity.class));
                break;
            case R.id.setting_editTSize:
                startActivity(new Intent(mActivity,TextSizeShowActivity.class));
                break;
            case R.id.setting_edituser:
                startActivity(new Intent(mActivity,UserInfoActivity.class));
                break;
            case R.id.setting_outlogin:
                // showAlertDialog is inherited, and confirming the dialog leads to dialogOk.
                showAlertDialog("是否退出当前帐号");
                break;
            case R.id.setting_phone:
                if (userEntity.getIs_cellphone_verified() == 0) {
                    startActivityForResult(new Intent(mActivity, BindPhoneActivity.class), Config.BINDPHONE_REQ);
                } else {
                    startActivityForResult(new Intent(mActivity, ReplacePhoneActivity.class), Config.REPLACEPHONE_REQ);
                }
                break;
        }
    }

    /**
     * Three cases. With an empty activity stack, or with a non-empty stack that holds no
     * LoginActivity, a new LoginActivity is started and this screen finishes. When a LoginActivity
     * is already on the stack, MyApp.backToLogin is called instead. In every case the saved login
     * state is then set to false.
     */
    @Override
    protected void dialogOk() {
        //退出登陆
        if (MyApp.getIns().isStackActivityEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            //不为空
            if (!MyApp.getIns().isHaveLoginActivity()) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                MyApp.getIns().backToLogin();
            }
        }
        UserInfoSharePreference.getIns().saveLoginState(false,getApplicationContext());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches on the result code only, so either the bind or the replace screen can trigger
        // this. The label changes right away, before the refetch completes.
        if (resultCode == Config.BINDPHONE_REQ) {
            settingState.setText("已绑定");
            userEntity.getUserInfo(userEntity.getId(), new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase respBase) {
                    // The instanceof check also rejects null data, so an error or an unexpected
                    // payload leaves the stored user unchanged.
                    if (!(respBase.getData() instanceof UserEntity)) {
                        return;
                    }
                    UserEntity entity = (UserEntity) respBase.getData();
                    //更新本地保存的用户信息
                    Config.getIns().updataUserEntity(entity);
                }
            });
        }
    }
}
