/*
 * Butter Knife binding for SettingActivity. It looks up the status label, the four clickable rows
 * and the logout label by id and assigns them to the activity's fields, and unbind clears all six
 * before releasing the parent's bindings.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is absent or the view has a
    // different type.
    target.settingState = Utils.findRequiredViewAsType(source, R.id.setting_state, "field 'settingState'", TextView.class);
    target.settingPhone = Utils.findRequiredViewAsType(source, R.id.setting_phone, "field 'settingPhone'", LinearLayout.class);
    target.settingEditPwd = Utils.findRequiredViewAsType(source, R.id.setting_editPwd, "field 'settingEditPwd'", LinearLayout.class);
    target.settingEdituser = Utils.findRequiredViewAsType(source, R.id.setting_edituser, "field 'settingEdituser'", LinearLayout.class);
    target.settingEditTSize = Utils.findRequiredViewAsType(source, R.id.setting_editTSize, "field 'settingEditTSize'", LinearLayout.class);
    target.settingOutlogin = Utils.findRequiredViewAsType(source, R.id.setting_outlogin, "field 'settingOutlogin'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingState = null;
    target.settingPhone = null;
    target.settingEditPwd = null;
    target.settingEdituser = null;
    target.settingEditTSize = null;
    target.settingOutlogin = null;

    super.unbind();
  }
}
