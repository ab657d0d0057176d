/*
 * Binds MarvellousListActivity's list, refresh layout, scroll container and back-to-top button to
 * its fields by resource id, after the base binding has run, and clears them again in unbind; the
 * activity can read those fields only once the constructor has finished.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.BackTopView;
import com.zaltarex.hepcentralizedclass_student.base.view.MyScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MarvellousListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private MarvellousListActivity target;

  @UiThread
  public MarvellousListActivity_ViewBinding(MarvellousListActivity target) {
    // With no explicit root, the lookups search under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarvellousListActivity_ViewBinding(MarvellousListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the requested class; the
    // quoted string names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myScrollView'", MyScrollView.class);
    target.btnToTop = Utils.findRequiredViewAsType(source, R.id.btn_to_top, "field 'btnToTop'", BackTopView.class);
  }

  @Override
  public void unbind() {
    MarvellousListActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.myScrollView = null;
    target.btnToTop = null;

    super.unbind();
  }
}
