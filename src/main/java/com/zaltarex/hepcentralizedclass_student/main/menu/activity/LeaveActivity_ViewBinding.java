/*
 * Butter Knife view binding for LeaveActivity. The constructor finds six views under a root view
 * and writes them into the activity's package-private fields. unbind clears those fields and then
 * lets the base binding clear its own.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class LeaveActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private LeaveActivity target;

  @UiThread
  public LeaveActivity_ViewBinding(LeaveActivity target) {
    // With no root given, the activity window's decor view is searched, so this must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveActivity_ViewBinding(LeaveActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent or the view is not
    // of the expected class, so a layout change fails when binding, not later.
    target.leaveReason = Utils.findRequiredViewAsType(source, R.id.leave_Reason, "field 'leaveReason'", EditText.class);
    target.leaveSubmit = Utils.findRequiredViewAsType(source, R.id.leave_submit, "field 'leaveSubmit'", TextView.class);
    target.leaveDate = Utils.findRequiredViewAsType(source, R.id.leave_date, "field 'leaveDate'", TextView.class);
    target.llLeaveData = Utils.findRequiredViewAsType(source, R.id.ll_leave_data, "field 'llLeaveData'", LinearLayout.class);
    target.leaveTime = Utils.findRequiredViewAsType(source, R.id.leave_time, "field 'leaveTime'", TextView.class);
    target.llLeaveTime = Utils.findRequiredViewAsType(source, R.id.ll_leave_time, "field 'llLeaveTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaveActivity target = this.target;
    // A second unbind is refused, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaveReason = null;
    target.leaveSubmit = null;
    target.leaveDate = null;
    target.llLeaveData = null;
    target.leaveTime = null;
    target.llLeaveTime = null;

    // The subclass fields are cleared before the base binding clears the inherited ones.
    super.unbind();
  }
}
