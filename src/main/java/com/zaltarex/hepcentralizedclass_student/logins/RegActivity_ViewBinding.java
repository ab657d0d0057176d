/*
 * Binds the registration form's thirteen views to RegActivity's fields and routes the register
 * button's clicks to reg. The constructor looks up each view under the given root and fails with a
 * descriptive message if an id is missing or has the wrong type. It keeps the register button so
 * its listener can be removed later. unbind nulls every bound field, detaches that listener, then
 * calls the base unbind, and a second call throws.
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

public class RegActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private RegActivity target;

  /**
   * Held only for unbind, since the button has a click binding but no field on the activity.
   */
  private View addstudentRegView;

  @UiThread
  public RegActivity_ViewBinding(RegActivity target) {
    // Searches from the window's decor view, so all ids must be in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegActivity_ViewBinding(final RegActivity target, View source) {
    super(target, source);

    this.target = target;

    target.addstudentUser = Utils.findRequiredViewAsType(source, R.id.addstudent_user, "field 'addstudentUser'", EditText.class);
    target.addstudentUserName = Utils.findRequiredViewAsType(source, R.id.addstudent_userName, "field 'addstudentUserName'", EditText.class);
    target.addstudentSex = Utils.findRequiredViewAsType(source, R.id.addstudent_sex, "field 'addstudentSex'", TextView.class);
    target.addstudentPhone = Utils.findRequiredViewAsType(source, R.id.addstudent_phone, "field 'addstudentPhone'", EditText.class);
    target.addstudentUserID = Utils.findRequiredViewAsType(source, R.id.addstudent_userID, "field 'addstudentUserID'", EditText.class);
    target.addstudentAddress = Utils.findRequiredViewAsType(source, R.id.addstudent_address, "field 'addstudentAddress'", TextView.class);
    target.addstudentQq = Utils.findRequiredViewAsType(source, R.id.addstudent_qq, "field 'addstudentQq'", EditText.class);
    target.addstudentTelephone = Utils.findRequiredViewAsType(source, R.id.addstudent_telephone, "field 'addstudentTelephone'", EditText.class);
    target.addstudentBusiness = Utils.findRequiredViewAsType(source, R.id.addstudent_business, "field 'addstudentBusiness'", EditText.class);
    target.addstudentZhiwu = Utils.findRequiredViewAsType(source, R.id.addstudent_zhiwu, "field 'addstudentZhiwu'", EditText.class);
    target.addstudentSubject = Utils.findRequiredViewAsType(source, R.id.addstudent_subject, "field 'addstudentSubject'", EditText.class);
    target.addstudentSchool = Utils.findRequiredViewAsType(source, R.id.addstudent_school, "field 'addstudentSchool'", EditText.class);
    target.addstudentEmail = Utils.findRequiredViewAsType(source, R.id.addstudent_email, "field 'addstudentEmail'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.addstudent_reg, "method 'reg'");
    addstudentRegView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call reg
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reg();
      }
    });
  }

  @Override
  public void unbind() {
    RegActivity target = this.target;
    // Because target is cleared before anything else, a repeated unbind throws here rather than
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addstudentUser = null;
    target.addstudentUserName = null;
    target.addstudentSex = null;
    target.addstudentPhone = null;
    target.addstudentUserID = null;
    target.addstudentAddress = null;
    target.addstudentQq = null;
    target.addstudentTelephone = null;
    target.addstudentBusiness = null;
    target.addstudentZhiwu = null;
    target.addstudentSubject = null;
    target.addstudentSchool = null;
    target.addstudentEmail = null;

    addstudentRegView.setOnClickListener(null);
    addstudentRegView = null;

    // The base unbind runs last, after this class's own references are released.
    super.unbind();
  }
}
