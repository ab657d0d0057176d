/*
 * Binds the survey-option screen's views to fields of CreateSurveyOptionActivity and clears them
 * again. The constructor runs the base binding first, then looks up each view by resource ID under
 * the given root. When no root is passed, the root is the window's decor view. unbind nulls the
 * same seven fields before handing off to the base unbind, so the constructor and unbind must be
 * kept in step whenever a bound field is added or removed.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class CreateSurveyOptionActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private CreateSurveyOptionActivity target;

  @UiThread
  public CreateSurveyOptionActivity_ViewBinding(CreateSurveyOptionActivity target) {
    // Uses the whole window as the lookup root, so this must run after the content view is set;
    // otherwise the required lookups cannot find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSurveyOptionActivity_ViewBinding(CreateSurveyOptionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required and typed, so a missing ID or a view of another class fails here at
    // bind time rather than later.
    target.createSurveyLRecycler = Utils.findRequiredViewAsType(source, R.id.createSurvey_lRecycler, "field 'createSurveyLRecycler'", RecyclerView.class);
    target.createSurveyOk = Utils.findRequiredViewAsType(source, R.id.createSurvey_ok, "field 'createSurveyOk'", TextView.class);
    target.item_createSurvey_title = Utils.findRequiredViewAsType(source, R.id.item_createSurvey_title, "field 'item_createSurvey_title'", TextView.class);
    target.itemClasssurveyRadio = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_radio, "field 'itemClasssurveyRadio'", LinearLayout.class);
    target.itemClasssurveyMulti = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_multi, "field 'itemClasssurveyMulti'", LinearLayout.class);
    target.itemClasssurveyRadioimg = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_radioimg, "field 'itemClasssurveyRadioimg'", ImageView.class);
    target.itemClasssurveyMultiimg = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_multiimg, "field 'itemClasssurveyMultiimg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateSurveyOptionActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind is rejected instead of
    // being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createSurveyLRecycler = null;
    target.createSurveyOk = null;
    target.item_createSurvey_title = null;
    target.itemClasssurveyRadio = null;
    target.itemClasssurveyMulti = null;
    target.itemClasssurveyRadioimg = null;
    target.itemClasssurveyMultiimg = null;

    super.unbind();
  }
}
