/*
 * Butter Knife view binding for UserInfoActivity. The constructor finds each bound id in the
 * source view and stores it in the activity's field, and findRequiredViewAsType throws if a view
 * is missing or of the wrong type. unbind nulls the same fields, then lets the base binding clear
 * its own.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.RoundedImageView;

public class UserInfoActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    // The base class binding for the shared top bar runs first.
    super(target, source);

    this.target = target;

    target.Userimg = Utils.findRequiredViewAsType(source, R.id._userimg, "field 'Userimg'", RoundedImageView.class);
    target.setUserimg = Utils.findRequiredViewAsType(source, R.id.set_userimg, "field 'setUserimg'", LinearLayout.class);
    target.Username = Utils.findRequiredViewAsType(source, R.id._username, "field 'Username'", TextView.class);
    target.setUsername = Utils.findRequiredViewAsType(source, R.id.set_username, "field 'setUsername'", LinearLayout.class);
    target.Nicename = Utils.findRequiredViewAsType(source, R.id._nicename, "field 'Nicename'", TextView.class);
    target.setNicename = Utils.findRequiredViewAsType(source, R.id.set_nicename, "field 'setNicename'", LinearLayout.class);
    target.Introduce = Utils.findRequiredViewAsType(source, R.id._introduce, "field 'Introduce'", TextView.class);
    target.setIntroduce = Utils.findRequiredViewAsType(source, R.id.set_introduce, "field 'setIntroduce'", LinearLayout.class);
    target.linearLayout8 = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'linearLayout8'", LinearLayout.class);
    // view5 is a plain View, so it is found with no type check.
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.Sex = Utils.findRequiredViewAsType(source, R.id._sex, "field 'Sex'", TextView.class);
    target.setSex = Utils.findRequiredViewAsType(source, R.id.set_sex, "field 'setSex'", LinearLayout.class);
    target.Phone = Utils.findRequiredViewAsType(source, R.id._phone, "field 'Phone'", TextView.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id._address, "field 'Address'", TextView.class);
    target.setAddress = Utils.findRequiredViewAsType(source, R.id.set_address, "field 'setAddress'", LinearLayout.class);
    target.Unit = Utils.findRequiredViewAsType(source, R.id._unit, "field 'Unit'", TextView.class);
    target.setUnit = Utils.findRequiredViewAsType(source, R.id.set_unit, "field 'setUnit'", LinearLayout.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id._title, "field 'Title'", TextView.class);
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Userimg = null;
    target.setUserimg = null;
    target.Username = null;
    target.setUsername = null;
    target.Nicename = null;
    target.setNicename = null;
    target.Introduce = null;
    target.setIntroduce = null;
    target.linearLayout8 = null;
    target.view5 = null;
    target.Sex = null;
    target.setSex = null;
    target.Phone = null;
    target.Address = null;
    target.setAddress = null;
    target.Unit = null;
    target.setUnit = null;
    target.Title = null;
    target.setTitle = null;

    // The base fields are released after this class's own fields.
    super.unbind();
  }
}
