/*
 * Binds CourseResSearchActivity's annotated view fields to views found by id, in the Butter Knife
 * generated-binding style. The one-argument constructor searches the window's decor view, and the
 * two-argument form searches a given root after the base class has bound its own views. Each
 * lookup is required, so a layout missing one of these ids fails at bind time. unbind nulls the
 * fields and then lets the base class release its bindings; a second call throws
 * IllegalStateException.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CourseResSearchActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private CourseResSearchActivity target;

  @UiThread
  public CourseResSearchActivity_ViewBinding(CourseResSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseResSearchActivity_ViewBinding(CourseResSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.baseTitleSearchContent = Utils.findRequiredViewAsType(source, R.id.base_title_searchContent, "field 'baseTitleSearchContent'", EditText.class);
    // Bound as a plain View because the activity only sets its click listener, visibility and
    // enabled state.
    target.base_title_serachDel = Utils.findRequiredView(source, R.id.base_title_serachDel, "field 'base_title_serachDel'");
  }

  @Override
  public void unbind() {
    CourseResSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.baseTitleSearchContent = null;
    target.base_title_serachDel = null;

    super.unbind();
  }
}
