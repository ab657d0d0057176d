/*
 * Butter Knife binding for ReplacePhoneActivity. The constructor looks up the two input fields and
 * two tappable labels by id in the given view and assigns them to the activity's fields, and
 * unbind sets them back to null.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class ReplacePhoneActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private ReplacePhoneActivity target;

  @UiThread
  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    // The single-argument form binds against the activity's window decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the named class,
    // and the quoted string names the field in that error.
    target.replasePhonePhonenumber = Utils.findRequiredViewAsType(source, R.id.replasePhone_phonenumber, "field 'replasePhonePhonenumber'", EditText.class);
    target.replasePhoneYanzhengnumber = Utils.findRequiredViewAsType(source, R.id.replasePhone_yanzhengnumber, "field 'replasePhoneYanzhengnumber'", EditText.class);
    target.replasePhoneSendYanzheng = Utils.findRequiredViewAsType(source, R.id.replasePhone_sendYanzheng, "field 'replasePhoneSendYanzheng'", TextView.class);
    target.replasePhoneSend = Utils.findRequiredViewAsType(source, R.id.replasePhone_send, "field 'replasePhoneSend'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplacePhoneActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replasePhonePhonenumber = null;
    target.replasePhoneYanzhengnumber = null;
    target.replasePhoneSendYanzheng = null;
    target.replasePhoneSend = null;

    // The parent's bindings are released after this class's own fields.
    super.unbind();
  }
}
