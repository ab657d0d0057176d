/*
 * Binds the eight views of PerfectUserActivity by resource id into its fields, after the parent
 * class binds its own, and clears them again in unbind. Utils.findRequiredViewAsType looks each
 * view up in the source hierarchy and requires it to be there with the stated type.
 */
package com.zaltarex.hepcentralizedclass_student.logins;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class PerfectUserActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private PerfectUserActivity target;

  @UiThread
  public PerfectUserActivity_ViewBinding(PerfectUserActivity target) {
    // With no explicit source view, the activity window's decor view is searched, which covers the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectUserActivity_ViewBinding(PerfectUserActivity target, View source) {
    super(target, source);

    this.target = target;

    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_userName, "field 'editUserName'", EditText.class);
    target.editUserSex = Utils.findRequiredViewAsType(source, R.id.edit_userSex, "field 'editUserSex'", TextView.class);
    target.editUserTitle = Utils.findRequiredViewAsType(source, R.id.edit_userTitle, "field 'editUserTitle'", TextView.class);
    target.editUserSubject = Utils.findRequiredViewAsType(source, R.id.edit_userSubject, "field 'editUserSubject'", TextView.class);
    target.editUserNumber = Utils.findRequiredViewAsType(source, R.id.edit_userNumber, "field 'editUserNumber'", TextView.class);
    target.editUserSchool = Utils.findRequiredViewAsType(source, R.id.edit_userSchool, "field 'editUserSchool'", EditText.class);
    target.editUserCity = Utils.findRequiredViewAsType(source, R.id.edit_userCity, "field 'editUserCity'", TextView.class);
    target.perfectOk = Utils.findRequiredViewAsType(source, R.id.perfect_Ok, "field 'perfectOk'", TextView.class);
  }

  @Override
  public void unbind() {
    PerfectUserActivity target = this.target;
    // target serves as the bound flag: a second unbind throws instead of doing nothing, and target
    // is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUserName = null;
    target.editUserSex = null;
    target.editUserTitle = null;
    target.editUserSubject = null;
    target.editUserNumber = null;
    target.editUserSchool = null;
    target.editUserCity = null;
    target.perfectOk = null;

    // The parent's bindings are released last, after this class's fields.
    super.unbind();
  }
}
