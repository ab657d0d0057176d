/*
 * Fills the activity's recyclerview and refreshLayout fields from views in its layout and clears
 * them again on unbind, on top of the bindings the base class makes.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdminExperienceStudentListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private AdminExperienceStudentListActivity target;

  @UiThread
  public AdminExperienceStudentListActivity_ViewBinding(AdminExperienceStudentListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminExperienceStudentListActivity_ViewBinding(AdminExperienceStudentListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes Butterknife throw
    // instead of leaving the field null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdminExperienceStudentListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    // This class's fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
