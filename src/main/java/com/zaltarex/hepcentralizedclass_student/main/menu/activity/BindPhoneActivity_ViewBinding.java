/*
 * Wires the five views of the phone-binding screen into the fields of BindPhoneActivity and clears
 * them again on unbind. The one-argument constructor searches the activity's whole window. The
 * two-argument one searches the given view after the base binding has bound its own views.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class BindPhoneActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout and these fields must stay in step.
    target.bindPhonePhonenumber = Utils.findRequiredViewAsType(source, R.id.bindPhone_phonenumber, "field 'bindPhonePhonenumber'", EditText.class);
    target.bindPhoneYanzhengnumber = Utils.findRequiredViewAsType(source, R.id.bindPhone_yanzhengnumber, "field 'bindPhoneYanzhengnumber'", EditText.class);
    target.bindPhoneSendYanzheng = Utils.findRequiredViewAsType(source, R.id.bindPhone_sendYanzheng, "field 'bindPhoneSendYanzheng'", TextView.class);
    target.bindPhoneYanzheng = Utils.findRequiredViewAsType(source, R.id.bindPhone_yanzheng, "field 'bindPhoneYanzheng'", ImageView.class);
    target.bindPhoneYihou = Utils.findRequiredViewAsType(source, R.id.bindPhone_yihou, "field 'bindPhoneYihou'", ImageView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind is rejected instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindPhonePhonenumber = null;
    target.bindPhoneYanzhengnumber = null;
    target.bindPhoneSendYanzheng = null;
    target.bindPhoneYanzheng = null;
    target.bindPhoneYihou = null;

    // This class's fields are cleared first; the base binding's fields go last.
    super.unbind();
  }
}
