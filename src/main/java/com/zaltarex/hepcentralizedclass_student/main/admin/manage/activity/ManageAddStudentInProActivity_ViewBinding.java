/*
 * Generated ButterKnife binder that, after the base class binds its views, fills the seven form
 * fields of ManageAddStudentInProActivity and nulls them on unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class ManageAddStudentInProActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private ManageAddStudentInProActivity target;

  @UiThread
  public ManageAddStudentInProActivity_ViewBinding(ManageAddStudentInProActivity target) {
    // Binding the activity itself searches from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAddStudentInProActivity_ViewBinding(ManageAddStudentInProActivity target,
      View source) {
    // The base binder runs first, so the base class's fields are bound before these.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class. Sex, address
    // and the submit button are bound as TextView, and the four typed inputs as EditText.
    target.manageAddStudentUserNumber = Utils.findRequiredViewAsType(source, R.id.manage_addStudent_userNumber, "field 'manageAddStudentUserNumber'", EditText.class);
    target.manageAddStudentUser = Utils.findRequiredViewAsType(source, R.id.manage_addStudent_user, "field 'manageAddStudentUser'", EditText.class);
    target.manageAddStudentSex = Utils.findRequiredViewAsType(source, R.id.manage_addStudent_sex, "field 'manageAddStudentSex'", TextView.class);
    target.manageAddStudentPhone = Utils.findRequiredViewAsType(source, R.id.manage_addStudent_phone, "field 'manageAddStudentPhone'", EditText.class);
    target.manageAddStudentUserID = Utils.findRequiredViewAsType(source, R.id.manage_addStudent_userID, "field 'manageAddStudentUserID'", EditText.class);
    target.manageAddStudentAddress = Utils.findRequiredViewAsType(source, R.id.manage_addStudent_address, "field 'manageAddStudentAddress'", TextView.class);
    target.manageEditStudentAdd = Utils.findRequiredViewAsType(source, R.id.manage_editStudent_add, "field 'manageEditStudentAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageAddStudentInProActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageAddStudentUserNumber = null;
    target.manageAddStudentUser = null;
    target.manageAddStudentSex = null;
    target.manageAddStudentPhone = null;
    target.manageAddStudentUserID = null;
    target.manageAddStudentAddress = null;
    target.manageEditStudentAdd = null;

    // The base fields are released last, after this class's own.
    super.unbind();
  }
}
