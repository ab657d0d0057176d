/*
 * Binds CreateSurveyActivity's title field, question list, add-option row and delete-all label to
 * the views with matching ids, and clears them on unbind. The one-argument constructor takes the
 * decor view as the root. Lookups run after the base binding's constructor, and unbind nulls these
 * fields before handing over to the base. A lookup fails if its view is absent or of another type,
 * so the layout must contain all four ids.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class CreateSurveyActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private CreateSurveyActivity target;

  @UiThread
  public CreateSurveyActivity_ViewBinding(CreateSurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSurveyActivity_ViewBinding(CreateSurveyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.classSurveyTitle = Utils.findRequiredViewAsType(source, R.id.classSurvey_title, "field 'classSurveyTitle'", EditText.class);
    target.classSurveyLRecycler = Utils.findRequiredViewAsType(source, R.id.classSurvey_lRecycler, "field 'classSurveyLRecycler'", RecyclerView.class);
    target.classSurveyAddOption = Utils.findRequiredViewAsType(source, R.id.classSurvey_addOption, "field 'classSurveyAddOption'", LinearLayout.class);
    target.classSurveyDeleAll = Utils.findRequiredViewAsType(source, R.id.classSurvey_deleAll, "field 'classSurveyDeleAll'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateSurveyActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classSurveyTitle = null;
    target.classSurveyLRecycler = null;
    target.classSurveyAddOption = null;
    target.classSurveyDeleAll = null;

    super.unbind();
  }
}
