/*
 * Binds the list and refresh layout of ManageAttendanceListActivity to its fields after the parent
 * binding runs, and nulls them on unbind before the parent clears its own. A second unbind throws,
 * because the stored target is null by then.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ManageAttendanceListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private ManageAttendanceListActivity target;

  @UiThread
  public ManageAttendanceListActivity_ViewBinding(ManageAttendanceListActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAttendanceListActivity_ViewBinding(ManageAttendanceListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both ids are required; a missing one fails with an error naming the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ManageAttendanceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
