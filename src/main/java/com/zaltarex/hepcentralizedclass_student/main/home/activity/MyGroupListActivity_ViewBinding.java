/*
 * Binds MyGroupListActivity's list and refresh layout to its fields by resource id, after the base
 * binding has run, and releases them in unbind; calling unbind a second time throws
 * IllegalStateException.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyGroupListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private MyGroupListActivity target;

  @UiThread
  public MyGroupListActivity_ViewBinding(MyGroupListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGroupListActivity_ViewBinding(MyGroupListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id or the view has a different class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyGroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    // The base binding is released after this class's own fields, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
