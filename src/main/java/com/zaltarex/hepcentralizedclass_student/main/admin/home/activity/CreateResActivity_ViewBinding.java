/*
 * Binds CreateResActivity's list and refresh layout to the views with matching ids and clears them
 * again on unbind. The one-argument constructor looks them up from the window's decor view. The
 * base binding runs first on binding, since super is called before the lookups, and last on
 * unbind, after these fields are nulled.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CreateResActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private CreateResActivity target;

  @UiThread
  public CreateResActivity_ViewBinding(CreateResActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateResActivity_ViewBinding(CreateResActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CreateResActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
