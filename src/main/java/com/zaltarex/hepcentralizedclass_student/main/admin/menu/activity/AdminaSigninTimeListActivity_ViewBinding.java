/*
 * Connects AdminaSigninTimeListActivity's recycler view and refresh layout to their layout ids
 * after the base binding has run. unbind nulls both fields, clears the base ones last, and throws
 * if it is called a second time.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdminaSigninTimeListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private AdminaSigninTimeListActivity target;

  @UiThread
  public AdminaSigninTimeListActivity_ViewBinding(AdminaSigninTimeListActivity target) {
    // Without an explicit root, the ids are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminaSigninTimeListActivity_ViewBinding(AdminaSigninTimeListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdminaSigninTimeListActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
