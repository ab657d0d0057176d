/*
 * Looks up the nine child views of one survey-question row by resource id and stores each in the
 * matching field of CreateSurveyItemAdapter.ItemViewHolder, which reaches this class through
 * ButterKnife.bind. unbind later nulls those same fields. It may run only once per binding,
 * because the cleared target makes a second call throw.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.NoScrollListView;

public class CreateSurveyItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CreateSurveyItemAdapter.ItemViewHolder target;

  @UiThread
  public CreateSurveyItemAdapter$ItemViewHolder_ViewBinding(
      CreateSurveyItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the row layout lacks the id or
    // the view has another type, so the layout must contain all nine ids.
    target.itemClasssurveyAddOption = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_addOption, "field 'itemClasssurveyAddOption'", LinearLayout.class);
    target.itemClasssurveyIndex = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_index, "field 'itemClasssurveyIndex'", TextView.class);
    target.itemClasssurveyRadio = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_radio, "field 'itemClasssurveyRadio'", LinearLayout.class);
    target.itemClasssurveyMulti = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_multi, "field 'itemClasssurveyMulti'", LinearLayout.class);
    target.itemClasssurveyTitle = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_title, "field 'itemClasssurveyTitle'", TextView.class);
    target.itemClasssurveyDelete = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_delete, "field 'itemClasssurveyDelete'", ImageView.class);
    target.itemClasssurveyListview = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_listview, "field 'itemClasssurveyListview'", NoScrollListView.class);
    target.itemClasssurveyRadioimg = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_radioimg, "field 'itemClasssurveyRadioimg'", ImageView.class);
    target.itemClasssurveyMultiimg = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_multiimg, "field 'itemClasssurveyMultiimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSurveyItemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    // Drops the holder's references to the row's views.
    target.itemClasssurveyAddOption = null;
    target.itemClasssurveyIndex = null;
    target.itemClasssurveyRadio = null;
    target.itemClasssurveyMulti = null;
    target.itemClasssurveyTitle = null;
    target.itemClasssurveyDelete = null;
    target.itemClasssurveyListview = null;
    target.itemClasssurveyRadioimg = null;
    target.itemClasssurveyMultiimg = null;
  }
}
