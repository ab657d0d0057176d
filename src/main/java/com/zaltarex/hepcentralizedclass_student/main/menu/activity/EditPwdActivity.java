/*
 * Lets the signed-in user change their password. setListener wires the confirm image to onClick.
 * onClick reads the three inputs and rejects the request with a centered toast on the first failed
 * check. Otherwise it shows a progress dialog and sends the user id, old password and new password
 * through the inherited userEntity. The response closes the dialog and, unless the error handler
 * reports a failure, confirms success and finishes the activity.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.HepStringUtil;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;
import com.gyf.barlibrary.ImmersionBar;

public class EditPwdActivity extends BaseTopActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehindContentView(R.layout.menu);
        getSlidingMenu().setTouchModeAbove(2);
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).
                statusBarView(R.id.top_view).
                navigationBarColor(R.color.white).
                init();
    }
    @BindView(R.id.edit_oldPwd)
    EditText editOldPwd;
    @BindView(R.id.edit_newPwd)
    EditText editNewPwd;
    @BindView(R.id.edit_newPwd2)
    EditText editNewPwd2;
    @BindView(R.id.edit_ok)
    ImageView editOk;

    @Override
    protected void initView() {
        super.initView();
        setTitleImg(0, 0, 0, 0, 0);
        setTitleText(null, null, "密码修改", null);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Registers the activity itself as the listener, so taps on the confirm image arrive in
        // onClick below.
        editOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Base click handling runs first; this method then acts only on the edit_ok id and ignores
        // every other view.
        super.onClick(v);
        if (v.getId() == R.id.edit_ok) {
            String old = editOldPwd.getText().toString();
            String newPwd = editNewPwd.getText().toString();
            String newPwd2 = editNewPwd2.getText().toString();
            // The checks run in order: empty, then strength, then match. Each one shows a single
            // message and returns, so the user sees only the first problem found.
            if (StringUtil.isEmpty(old) || StringUtil.isEmpty(newPwd) || StringUtil.isEmpty(newPwd2)) {
                GenseeToast.showCenter(this, "密码不能为空", Toast.LENGTH_SHORT);
                return;
            } else if (newPwd.length() < 8 || !HepStringUtil.ispwdCorrect(newPwd)) {
                GenseeToast.showCenter(this, "密码由数字字母结合，长度不少于8位", Toast.LENGTH_SHORT);
                return;
            } else if (!newPwd.equals(newPwd2)) {
                GenseeToast.showCenter(this, "输入密码不一致", Toast.LENGTH_SHORT);
                return;
            }
            showProgressDialog("密码修改中...");
            userEntity.updatePwd(userEntity.getId(), old, newPwd, new BaseEntity.OnBaseResp() {
                @Override
                public void onResp(RespBase rb) {
                    dismissProgressDialog();
                    // A true result means the response was treated as an error and handled there;
                    // the activity then stays open so the user can try again.
                    if (MessageHandler.handErrMessage(mActivity, rb, 1)) {
                        return;
                    }
                    GenseeToast.showCenter(mActivity, "密码修改成功", Toast.LENGTH_SHORT);
                    finish();
                }
            });
        }
    }
}
