/*
 * Connects the views that ExpertEvaluateActivity marks with @BindView to the inflated layout and
 * clears them again on unbind, on top of the bindings its base class handles. The one-argument
 * constructor searches the activity's window decor view, while the two-argument one searches any
 * given root and calls the base binding first so its views are set before these. Each lookup asks
 * Butter Knife's Utils for a required view of a given class, so a missing id or a view of another
 * type fails at bind time rather than on first use. unbind nulls every field and then lets the
 * base class clear its own.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.MRatingBar;

public class ExpertEvaluateActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; its null state is what marks a binding as
   * already released.
   */
  private ExpertEvaluateActivity target;

  @UiThread
  public ExpertEvaluateActivity_ViewBinding(ExpertEvaluateActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertEvaluateActivity_ViewBinding(ExpertEvaluateActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted text only names the field in the error raised when the view cannot be found or
    // has another type.
    target.expertRating1 = Utils.findRequiredViewAsType(source, R.id.expert_rating1, "field 'expertRating1'", MRatingBar.class);
    target.expertState1 = Utils.findRequiredViewAsType(source, R.id.expert_state1, "field 'expertState1'", TextView.class);
    target.expertRating2 = Utils.findRequiredViewAsType(source, R.id.expert_rating2, "field 'expertRating2'", MRatingBar.class);
    target.expertState2 = Utils.findRequiredViewAsType(source, R.id.expert_state2, "field 'expertState2'", TextView.class);
    target.expertRating3 = Utils.findRequiredViewAsType(source, R.id.expert_rating3, "field 'expertRating3'", MRatingBar.class);
    target.expertState3 = Utils.findRequiredViewAsType(source, R.id.expert_state3, "field 'expertState3'", TextView.class);
    target.expertRating4 = Utils.findRequiredViewAsType(source, R.id.expert_rating4, "field 'expertRating4'", MRatingBar.class);
    target.expertState4 = Utils.findRequiredViewAsType(source, R.id.expert_state4, "field 'expertState4'", TextView.class);
    target.expertRating5 = Utils.findRequiredViewAsType(source, R.id.expert_rating5, "field 'expertRating5'", MRatingBar.class);
    target.expertState5 = Utils.findRequiredViewAsType(source, R.id.expert_state5, "field 'expertState5'", TextView.class);
    target.expertRating6 = Utils.findRequiredViewAsType(source, R.id.expert_rating6, "field 'expertRating6'", MRatingBar.class);
    target.expertState6 = Utils.findRequiredViewAsType(source, R.id.expert_state6, "field 'expertState6'", TextView.class);
    target.expertRating7 = Utils.findRequiredViewAsType(source, R.id.expert_rating7, "field 'expertRating7'", MRatingBar.class);
    target.expertState7 = Utils.findRequiredViewAsType(source, R.id.expert_state7, "field 'expertState7'", TextView.class);
    target.expertRating8 = Utils.findRequiredViewAsType(source, R.id.expert_rating8, "field 'expertRating8'", MRatingBar.class);
    target.expertState8 = Utils.findRequiredViewAsType(source, R.id.expert_state8, "field 'expertState8'", TextView.class);
    target.expertRating9 = Utils.findRequiredViewAsType(source, R.id.expert_rating9, "field 'expertRating9'", MRatingBar.class);
    target.expertState9 = Utils.findRequiredViewAsType(source, R.id.expert_state9, "field 'expertState9'", TextView.class);
    target.expertOpinion = Utils.findRequiredViewAsType(source, R.id.expert_opinion, "field 'expertOpinion'", EditText.class);
  }

  @Override
  public void unbind() {
    ExpertEvaluateActivity target = this.target;
    // Unbinding twice is an error, caught here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object is still
    // held.
    target.expertRating1 = null;
    target.expertState1 = null;
    target.expertRating2 = null;
    target.expertState2 = null;
    target.expertRating3 = null;
    target.expertState3 = null;
    target.expertRating4 = null;
    target.expertState4 = null;
    target.expertRating5 = null;
    target.expertState5 = null;
    target.expertRating6 = null;
    target.expertState6 = null;
    target.expertRating7 = null;
    target.expertState7 = null;
    target.expertRating8 = null;
    target.expertState8 = null;
    target.expertRating9 = null;
    target.expertState9 = null;
    target.expertOpinion = null;

    // The base class is unbound last, mirroring the constructor, which binds it first.
    super.unbind();
  }
}
