/*
 * Binds the password-reset screen's views to fields of PwdErrActivity and routes two button clicks
 * to its sendCode and send methods. The constructor looks up each view under the given root and
 * fails if a required id is absent. It keeps the two clickable views so that unbind can later
 * detach their listeners. unbind clears the activity's fields and those listeners, then lets the
 * base binding release its own, and it may run only once per binding.
 */
package com.zaltarex.hepcentralizedclass_student.logins;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class PwdErrActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private PwdErrActivity target;

  /**
   * Kept only so unbind can remove the listener; this send-code view is both a field on the
   * activity and a click target.
   */
  private View pwdErrSendCodeView;

  private View pwdErrSendView;

  @UiThread
  public PwdErrActivity_ViewBinding(PwdErrActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdErrActivity_ViewBinding(final PwdErrActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pwdErrPhone = Utils.findRequiredViewAsType(source, R.id.pwdErr_phone, "field 'pwdErrPhone'", EditText.class);
    target.pwdErrCode = Utils.findRequiredViewAsType(source, R.id.pwdErr_code, "field 'pwdErrCode'", EditText.class);
    View view;
    // One lookup serves both bindings, which is why the description names the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.pwdErr_sendCode, "field 'pwdErrSendCode' and method 'sendCode'");
    target.pwdErrSendCode = Utils.castView(view, R.id.pwdErr_sendCode, "field 'pwdErrSendCode'", TextView.class);
    pwdErrSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.pwdErrPwd = Utils.findRequiredViewAsType(source, R.id.pwdErr_pwd, "field 'pwdErrPwd'", EditText.class);
    target.pwdErrPwd2 = Utils.findRequiredViewAsType(source, R.id.pwdErr_pwd2, "field 'pwdErrPwd2'", EditText.class);
    // The send button has a click binding but no field on the activity, so it is only stored
    // locally.
    view = Utils.findRequiredView(source, R.id.pwdErr_send, "method 'send'");
    pwdErrSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    PwdErrActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdErrPhone = null;
    target.pwdErrCode = null;
    target.pwdErrSendCode = null;
    target.pwdErrPwd = null;
    target.pwdErrPwd2 = null;

    pwdErrSendCodeView.setOnClickListener(null);
    pwdErrSendCodeView = null;
    pwdErrSendView.setOnClickListener(null);
    pwdErrSendView = null;

    super.unbind();
  }
}
