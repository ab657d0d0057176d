/*
 * Connects ProjectEvaluateActivity's annotated fields to views found by id under a root view. That
 * root is the window's decor view by default. The base binding runs first for the inherited
 * fields. unbind nulls each field so the activity no longer holds its views, and it can succeed
 * only once per binding.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.MRatingBar;

public class ProjectEvaluateActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  /**
   * Non-null while bound; unbind uses null here to detect a second call.
   */
  private ProjectEvaluateActivity target;

  /**
   * Convenience constructor that searches the whole window, from the decor view down.
   */
  @UiThread
  public ProjectEvaluateActivity_ViewBinding(ProjectEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectEvaluateActivity_ViewBinding(ProjectEvaluateActivity target, View source) {
    // The superclass binds BaseTopActivity's own fields before this class binds its subclass
    // fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error.
    target.projectRating1 = Utils.findRequiredViewAsType(source, R.id.project_rating1, "field 'projectRating1'", MRatingBar.class);
    target.projectState1 = Utils.findRequiredViewAsType(source, R.id.project_state1, "field 'projectState1'", TextView.class);
    target.projectRating2 = Utils.findRequiredViewAsType(source, R.id.project_rating2, "field 'projectRating2'", MRatingBar.class);
    target.projectState2 = Utils.findRequiredViewAsType(source, R.id.project_state2, "field 'projectState2'", TextView.class);
    target.projectRating3 = Utils.findRequiredViewAsType(source, R.id.project_rating3, "field 'projectRating3'", MRatingBar.class);
    target.projectState3 = Utils.findRequiredViewAsType(source, R.id.project_state3, "field 'projectState3'", TextView.class);
    target.projectRating4 = Utils.findRequiredViewAsType(source, R.id.project_rating4, "field 'projectRating4'", MRatingBar.class);
    target.projectState4 = Utils.findRequiredViewAsType(source, R.id.project_state4, "field 'projectState4'", TextView.class);
    target.projectRating5 = Utils.findRequiredViewAsType(source, R.id.project_rating5, "field 'projectRating5'", MRatingBar.class);
    target.projectState5 = Utils.findRequiredViewAsType(source, R.id.project_state5, "field 'projectState5'", TextView.class);
    target.projectRating6 = Utils.findRequiredViewAsType(source, R.id.project_rating6, "field 'projectRating6'", MRatingBar.class);
    target.projectState6 = Utils.findRequiredViewAsType(source, R.id.project_state6, "field 'projectState6'", TextView.class);
    target.projectOpinion = Utils.findRequiredViewAsType(source, R.id.project_opinion, "field 'projectOpinion'", EditText.class);
  }

  @Override
  public void unbind() {
    ProjectEvaluateActivity target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding drops the activity even though the
    // local copy is still used below.
    this.target = null;

    target.projectRating1 = null;
    target.projectState1 = null;
    target.projectRating2 = null;
    target.projectState2 = null;
    target.projectRating3 = null;
    target.projectState3 = null;
    target.projectRating4 = null;
    target.projectState4 = null;
    target.projectRating5 = null;
    target.projectState5 = null;
    target.projectRating6 = null;
    target.projectState6 = null;
    target.projectOpinion = null;

    // Subclass fields are cleared first, then the base class clears its own.
    super.unbind();
  }
}
