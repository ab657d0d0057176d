/*
 * Binds the edit-student form views to the activity's fields. The constructor looks up each view
 * by id under a root view, and findRequiredViewAsType fails if a view is missing or of another
 * type. unbind clears those fields again. The superclass binding handles the base activity's own
 * views; it runs first when binding and last when unbinding.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class ManageEditStudentActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private ManageEditStudentActivity target;

  @UiThread
  public ManageEditStudentActivity_ViewBinding(ManageEditStudentActivity target) {
    // When no root is given, the window's decor view is searched, since it contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageEditStudentActivity_ViewBinding(ManageEditStudentActivity target,
                                               View source) {
    super(target, source);

    // The activity is kept so unbind can reach its fields; it is the only state this class holds.
    this.target = target;

    target.manageEditStudentUser = Utils.findRequiredViewAsType(source, R.id.manage_editStudent_user, "field 'manageEditStudentUser'", EditText.class);
    target.manageEditStudentSex = Utils.findRequiredViewAsType(source, R.id.manage_editStudent_sex, "field 'manageEditStudentSex'", TextView.class);
    target.manageEditStudentUserID = Utils.findRequiredViewAsType(source, R.id.manage_editStudent_userID, "field 'manageEditStudentUserID'", EditText.class);
    target.manageEditStudentAddress = Utils.findRequiredViewAsType(source, R.id.manage_editStudent_address, "field 'manageEditStudentAddress'", TextView.class);
    target.manageEditStudentBusiness = Utils.findRequiredViewAsType(source, R.id.manage_editStudent_business, "field 'manageEditStudentBusiness'", TextView.class);
    target.manageEditStudentZhiwu = Utils.findRequiredViewAsType(source, R.id.manage_editStudent_zhiwu, "field 'manageEditStudentZhiwu'", EditText.class);
    target.manageEditStudentSubject = Utils.findRequiredViewAsType(source, R.id.manage_editStudent_subject, "field 'manageEditStudentSubject'", TextView.class);
    target.manageEditStudentDanwei = Utils.findRequiredViewAsType(source, R.id.manage_editStudent_danwei, "field 'manageEditStudentDanwei'", EditText.class);
    target.manageEditStudentEdit = Utils.findRequiredViewAsType(source, R.id.manage_editStudent_edit, "field 'manageEditStudentEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageEditStudentActivity target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageEditStudentUser = null;
    target.manageEditStudentSex = null;
    target.manageEditStudentUserID = null;
    target.manageEditStudentAddress = null;
    target.manageEditStudentBusiness = null;
    target.manageEditStudentZhiwu = null;
    target.manageEditStudentSubject = null;
    target.manageEditStudentDanwei = null;
    target.manageEditStudentEdit = null;

    // The base bindings are released only after this class's own fields have been cleared.
    super.unbind();
  }
}
