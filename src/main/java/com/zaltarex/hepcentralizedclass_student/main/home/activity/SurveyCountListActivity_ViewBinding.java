/*
 * Binds the recycler view and refresh layout of SurveyCountListActivity from the layout after the
 * parent binding runs, looking them up in the decor view when no root is given. unbind clears the
 * activity reference first, so a second call throws IllegalStateException, then nulls both fields
 * before the parent unbinds its own.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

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
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyCountListActivity_ViewBinding(SurveyCountListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view's type does not match the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SurveyCountListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
