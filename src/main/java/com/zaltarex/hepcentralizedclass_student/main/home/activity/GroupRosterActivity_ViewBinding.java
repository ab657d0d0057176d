/*
 * Binds GroupRosterActivity's list and refresh layout after the base class's own views, failing at
 * bind time if either id is missing or of another type, and clears them again on unbind, where a
 * second call is rejected.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class GroupRosterActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private GroupRosterActivity target;

  @UiThread
  public GroupRosterActivity_ViewBinding(GroupRosterActivity target) {
    // Searches from the window's decor view, the root of the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupRosterActivity_ViewBinding(GroupRosterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupRosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind throw instead of running twice.
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
