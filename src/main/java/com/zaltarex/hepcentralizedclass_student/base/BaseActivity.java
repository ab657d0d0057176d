/*
 * Base of the app's activities, built on the sliding-menu activity. On creation it registers
 * itself with MyApp and caches the current user, and on destruction it unregisters. It applies the
 * saved text size through attachBaseContext and holds paging fields for subclasses' lists. It also
 * keeps one reusable progress dialog and offers a confirm dialog that calls back into dialogOk().
 * Runtime permissions go through AndPermission and end in permissionAction().
 */
package com.zaltarex.hepcentralizedclass_student.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.config.MyApp;
import com.zaltarex.hepcentralizedclass_student.entity.UserEntity;
import com.zaltarex.hepcentralizedclass_student.permission.RuntimeRationale;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;

import java.util.List;

/**
 * 所有界面的基类
 * onCreate sets the layout, binds the views, then runs initImmersionBar, initData, initView and
 * setListener in that order.
 */
public abstract class BaseActivity extends SlidingFragmentActivity implements View.OnClickListener {

    public BaseActivity mActivity;
    public UserEntity userEntity;
    /**
     * Set by MainActivity and MainActivity_Admin from getSlidingMenu().
     */
    protected SlidingMenu slidingMenu;

    // 分页：pageNo starts at 1, and isRef starts true so the first load of a list is applied as a
    // refresh.
    protected int pageNo = 1;
    protected int pageSize = 10;
    protected boolean isEnd = false;
    protected boolean isRef = true;

    protected boolean openCamera;
    protected boolean clickable = true;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so MyApp tracks the activity for its whole
        // life.
        MyApp.getIns().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mActivity = this;
        // Read once here, so a user change in Config is not seen by this activity until it is
        // created again.
        userEntity = Config.getIns().getUserEntity();
        // The hooks run after ButterKnife.bind, so subclasses can use their bound views in any of
        // them.
        initImmersionBar();
        initData();
        initView();
        setListener();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a dialog still showing is not left attached to a
        // destroyed window.
        dismissProgressDialog();
        MyApp.getIns().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 字体大小：each step of the saved size (Config.getState(), 1 by default) above 1 adds 10%, as
     * TextSizeShowActivity's preview shows it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Works on a copy, so the incoming context's own configuration is left unchanged.
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        // Multiplies, so the system font scale is kept: state 3 gives 1 + 2 × 0.1 = 1.2 times it,
        // state 1 leaves it as is, and state 0 gives 0.9.
        config.fontScale *= 1 + (Config.getIns().getState() - 1) * 0.1f;
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

    protected abstract int getLayoutId();

    /**
     * 沉浸式状态栏；subclasses set it up with ImmersionBar.
     */
    protected void initImmersionBar() {
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * type 1 asks for storage, 2 for the camera. When doAction is true, permissionAction() runs
     * once the permission is granted; false only asks.
     */
    protected void checkPermission(int type, final boolean doAction) {
        // Any type other than 1 asks for the camera group.
        String[] permissions = type == 1 ? Permission.Group.STORAGE : Permission.Group.CAMERA;
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (doAction) {
                            permissionAction();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (doAction) {
                            // With doAction false a denial shows nothing.
                            GenseeToast.showCenter(mActivity, "没有获取到所需权限", 0);
                        }
                    }
                })
                .start();
    }

    /**
     * 获取权限后的操作
     */
    protected void permissionAction() {
    }

    public void showProgressDialog(String msg) {
        showProgressDialog(msg, false);
    }

    /**
     * Only one dialog is created and then reused, so calling again while it is showing just
     * updates the message and the cancelable flag.
     */
    public void showProgressDialog(String msg, boolean cancelable) {
        // A finishing activity has no usable window to show a dialog in.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        // A touch outside never closes it, even when cancelable is true; only the back key can.
        progressDialog.setCanceledOnTouchOutside(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 确认对话框：确定 calls dialogOk().
     */
    protected void showAlertDialog(String msg) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogOk();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    protected void dialogOk() {
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInputmethod(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Falls back to the decor view when nothing has focus, so there is always a window token
        // to pass.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * 状态栏高度 in pixels, 0 when the system gives none.
     */
    protected int getStatusBarHeight() {
        // Looks up the platform's own dimension by name, since the height differs by device.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
