/*
 * Binds AllStudentCorrListActivity's recyclerview and refreshLayout fields to views found by id,
 * on top of what its BaseTopActivity parent binding sets up, and clears them again in unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AllStudentCorrListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private AllStudentCorrListActivity target;

  @UiThread
  public AllStudentCorrListActivity_ViewBinding(AllStudentCorrListActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllStudentCorrListActivity_ViewBinding(AllStudentCorrListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllStudentCorrListActivity target = this.target;
    // A second unbind call throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
