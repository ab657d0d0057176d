/*
 * Connects ExperienceListActivity's recyclerview and refreshLayout fields to views found by id, in
 * the activity's window or in a given root view, and disconnects them in unbind. Each lookup
 * requires the view to exist with the stated type, and a second unbind throws.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ExperienceListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private ExperienceListActivity target;

  @UiThread
  public ExperienceListActivity_ViewBinding(ExperienceListActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceListActivity_ViewBinding(ExperienceListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExperienceListActivity target = this.target;
    // The target is cleared on the first call, so a second call to unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
