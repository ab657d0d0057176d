/*
 * Binds SurveyCountListActivity's RecyclerView and TwinklingRefreshLayout by id from a root view,
 * and sets them back to null on unbind before releasing the base binding.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SurveyCountListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private SurveyCountListActivity target;

  @UiThread
  public SurveyCountListActivity_ViewBinding(SurveyCountListActivity target) {
    // With no explicit root, the window's decor view is used to find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyCountListActivity_ViewBinding(SurveyCountListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SurveyCountListActivity target = this.target;
    // A second unbind throws because target was already nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
