/*
 * Connects CourseResActivity's search bar, list and refresh layout fields to views found by id,
 * and clears them again on unbind; it sets no click listeners, and the activity attaches its own
 * in setListener.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CourseResActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private CourseResActivity target;

  @UiThread
  public CourseResActivity_ViewBinding(CourseResActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseResActivity_ViewBinding(CourseResActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseResActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleSearch = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
