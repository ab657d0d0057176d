/*
 * Wires the list and the refresh layout of the address-book screen into the fields of
 * ClassMailActivity and sets them to null on unbind. The one-argument constructor searches the
 * whole window. The other one searches the given view after the base binding has run.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ClassMailActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private ClassMailActivity target;

  @UiThread
  public ClassMailActivity_ViewBinding(ClassMailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMailActivity_ViewBinding(ClassMailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type throws an exception naming the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassMailActivity target = this.target;
    // A second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
