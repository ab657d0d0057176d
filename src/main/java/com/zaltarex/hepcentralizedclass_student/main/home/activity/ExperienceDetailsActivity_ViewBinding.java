/*
 * Connects ExperienceDetailsActivity's four view fields to views found by id, either in the
 * activity's window or in a given root view, and disconnects them again. The one-argument
 * constructor searches the window's decor view. Each lookup requires the view to exist and to have
 * the stated type. unbind nulls the four fields, then lets the base binding clear its own, and
 * refuses to run a second time.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class ExperienceDetailsActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private ExperienceDetailsActivity target;

  @UiThread
  public ExperienceDetailsActivity_ViewBinding(ExperienceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceDetailsActivity_ViewBinding(ExperienceDetailsActivity target, View source) {
    // The base binding runs first, so the fields BaseTopActivity declares are bound before these
    // four.
    super(target, source);

    this.target = target;

    target.experienceDetailsTitle = Utils.findRequiredViewAsType(source, R.id.experienceDetails_Title, "field 'experienceDetailsTitle'", TextView.class);
    target.experienceDetailsContent = Utils.findRequiredViewAsType(source, R.id.experienceDetails_content, "field 'experienceDetailsContent'", TextView.class);
    target.imgrecyclerview = Utils.findRequiredViewAsType(source, R.id.imgrecyclerview, "field 'imgrecyclerview'", RecyclerView.class);
    target.filerecyclerview = Utils.findRequiredViewAsType(source, R.id.filerecyclerview, "field 'filerecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExperienceDetailsActivity target = this.target;
    // this.target is nulled just below, so a second unbind call lands here and throws instead of
    // clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.experienceDetailsTitle = null;
    target.experienceDetailsContent = null;
    target.imgrecyclerview = null;
    target.filerecyclerview = null;

    // This class's fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
