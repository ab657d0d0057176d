/*
 * Binds the group list screen's recycler view and refresh layout to the fields of a
 * MyGroupManageActivity through ButterKnife's Utils, after the base class binds its own views.
 * unbind clears the two fields and then the base bindings. A second call to unbind throws.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyGroupManageActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private MyGroupManageActivity target;

  @UiThread
  public MyGroupManageActivity_ViewBinding(MyGroupManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGroupManageActivity_ViewBinding(MyGroupManageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyGroupManageActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
