/*
 * Edits one text attribute of the current user, chosen by the integer extra "type". The same type
 * mapping picks the starting text, the hint, the title and the empty-input message. Types 2, 3, 4
 * and 8 select name, nickname, signature and academy, and any other value, including the default
 * 0, selects the business field. Saving sends the text to the server, and only after a successful
 * response does it update the cached user in Config, set the result and close.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.MessageHandler;
import com.gyf.barlibrary.ImmersionBar;

public class EditUserInfoActivity extends BaseTopActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.edit_userinfo;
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
    @BindView(R.id.edit_content)
    EditText editContent;

    private int type;

    @Override
    protected void initData() {
        super.initData();
        // A missing extra gives 0, which falls through every mapping below to the business field.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleImg (0, 0, 0, 0, 0);
        setTitleText(null, "保存", getBackTitle(), null);
        // Example: type 3 shows the user's nickname with the edit_nicename hint and the
        // getBackTitle title for type 3. Keep this chain, the hint chain, getBackTitle and
        // getHintTilte in step when adding a type.
        editContent.setText(type == 2 ? userEntity.getName()
                            : type == 3 ? userEntity.getNick_name()
                            : type == 4 ? userEntity.getSignature()
                            : type == 8 ? userEntity.getAcademy()
                            : userEntity.getBusiness()
        );
        editContent.setHint(type == 2 ? R.string.edit_user
                            : type == 3 ? R.string.edit_nicename
                            : type == 4 ? R.string.edit_introduce
                            : type == 8 ? R.string.edit_unit
                            : R.string.edit_title
        );
        // Type 4 gets a fixed nine-line box, with the minimum and maximum both set to 9, for the
        // longer signature text.
        if (type == 4) {
            editContent.setMinLines(9);
            editContent.setMaxLines(9);
        }
    }

    private String getBackTitle() {
        return type == 2 ? "修改姓名"
                : type == 3 ? "修改昵称"
                : type == 4 ? "修改个人介绍"
                : type == 8 ? "修改单位名称"
                : "修改职称";
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        final String content = editContent.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so text made only of spaces is
        // still sent to the server.
        if (TextUtils.isEmpty(content)) {
            GenseeToast.showCenter(mActivity, getHintTilte(), Toast.LENGTH_SHORT);
            return;
        }
        showProgressDialog("修改中");
        // content is final so the callback can reuse exactly the submitted text for the local
        // update.
        userEntity.updateUser(content, null, type, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase rb) {
                dismissProgressDialog();
                if (MessageHandler.handErrMessage(mActivity, rb, 1)) {
                    return;
                }
                // The cached user is changed only after the server accepts the edit, so a failed
                // save leaves the local copy as it was.
                Config.getIns().upUser(content, null, type);
                GenseeToast.showCenter(mActivity, rb.getMsg(), Toast.LENGTH_SHORT);
                // Config.EDITUSER_REQ is passed as the result code, so the caller has to compare
                // the returned result code against that constant.
                setResult(Config.EDITUSER_REQ);
                finish();
            }
        });
    }

    private String getHintTilte() {
        return type == 2 ? "姓名不能为空"
                : type == 3 ? "昵称不能为空"
                : type == 4 ? "介绍不能为空"
                : type == 8 ? "单位名称不能为空"
                : "职称不能为空";
    }
}
