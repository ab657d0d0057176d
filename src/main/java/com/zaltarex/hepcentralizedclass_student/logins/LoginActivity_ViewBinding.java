/*
 * Connects LoginActivity's annotated fields and click methods to its views. The constructor finds
 * each view by resource id and wires the three buttons to login, goScanner and pwdErr, and unbind
 * later clears all of it.
 */
package com.zaltarex.hepcentralizedclass_student.logins;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131296880;

  private View view2131296884;

  private View view2131296883;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when a view is missing or has
    // the wrong type, so a layout change shows up here.
    target.loginUser = Utils.findRequiredViewAsType(source, R.id.login_user, "field 'loginUser'", EditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", EditText.class);
    target.studentRb = Utils.findRequiredViewAsType(source, R.id.student_rb, "field 'studentRb'", RadioButton.class);
    target.adminRb = Utils.findRequiredViewAsType(source, R.id.admin_rb, "field 'adminRb'", RadioButton.class);
    target.sexRg = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'sexRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'login'");
    view2131296880 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not send two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qr, "method 'goScanner'");
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pwderr, "method 'pwdErr'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdErr();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws; nulling target first is what lets later calls detect this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's own null checks, such as those in onBackLogin, see
    // that the views are gone.
    target.loginUser = null;
    target.loginPwd = null;
    target.studentRb = null;
    target.adminRb = null;
    target.sexRg = null;

    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
  }
}
