/*
 * Binds the RecyclerView and TwinklingRefreshLayout of AdminTaskCountActivity after the base
 * binding has bound its own views. unbind nulls both fields and then the base ones, and throws
 * IllegalStateException if it is called a second time.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdminTaskCountActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private AdminTaskCountActivity target;

  @UiThread
  public AdminTaskCountActivity_ViewBinding(AdminTaskCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminTaskCountActivity_ViewBinding(AdminTaskCountActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the id is missing from the layout or the view has the wrong type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdminTaskCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
