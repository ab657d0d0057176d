/*
 * Generated ButterKnife binder that lets the base class bind its own views first, then fills the
 * QR image and manual-entry row fields of ManageAddStudentActivity.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class ManageAddStudentActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private ManageAddStudentActivity target;

  @UiThread
  public ManageAddStudentActivity_ViewBinding(ManageAddStudentActivity target) {
    // Binding an activity directly uses its window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAddStudentActivity_ViewBinding(ManageAddStudentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the id is absent from the layout or the view has another class.
    target.addStudentQrImg = Utils.findRequiredViewAsType(source, R.id.add_student_qrImg, "field 'addStudentQrImg'", ImageView.class);
    target.addStudentShougong = Utils.findRequiredViewAsType(source, R.id.add_student_shougong, "field 'addStudentShougong'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManageAddStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Own fields are cleared before super.unbind, which reverses the constructor's order.
    target.addStudentQrImg = null;
    target.addStudentShougong = null;

    super.unbind();
  }
}
