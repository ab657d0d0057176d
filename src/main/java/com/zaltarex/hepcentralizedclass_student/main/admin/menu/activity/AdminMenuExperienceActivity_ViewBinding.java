/*
 * Binds the recyclerview and refreshLayout fields of AdminMenuExperienceActivity to views found by
 * id, after the base binding has done its own work. unbind() releases these two fields before
 * calling the base unbind(), and it throws if the binding was already cleared.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdminMenuExperienceActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private AdminMenuExperienceActivity target;

  @UiThread
  public AdminMenuExperienceActivity_ViewBinding(AdminMenuExperienceActivity target) {
    // When no root is passed, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminMenuExperienceActivity_ViewBinding(AdminMenuExperienceActivity target,
      View source) {
    super(target, source);

    // The target is stored so that unbind() knows whose fields to null.
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdminMenuExperienceActivity target = this.target;
    // A null target shows that unbind() already ran, so a repeat call is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
