/*
 * Generated ButterKnife binder that looks up ManageFragment's six views in the inflated layout,
 * writes them into its fields, and nulls them again on unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;

public class ManageFragment_ViewBinding implements Unbinder {
  private ManageFragment target;

  @UiThread
  public ManageFragment_ViewBinding(ManageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class, so a layout change fails here rather than later at first use.
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.courseProgressbarDegree = Utils.findRequiredViewAsType(source, R.id.course_progressbar_degree, "field 'courseProgressbarDegree'", ProgressBar.class);
    target.courseProgressConut = Utils.findRequiredViewAsType(source, R.id.course_progressConut, "field 'courseProgressConut'", TextView.class);
    target.manageStudent = Utils.findRequiredViewAsType(source, R.id.manage_student, "field 'manageStudent'", LinearLayout.class);
    target.manageGroup = Utils.findRequiredViewAsType(source, R.id.manage_group, "field 'manageGroup'", LinearLayout.class);
    target.manageAttendance = Utils.findRequiredViewAsType(source, R.id.manage_attendance, "field 'manageAttendance'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the IllegalStateException above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.courseTitle = null;
    target.courseProgressbarDegree = null;
    target.courseProgressConut = null;
    target.manageStudent = null;
    target.manageGroup = null;
    target.manageAttendance = null;
  }
}
