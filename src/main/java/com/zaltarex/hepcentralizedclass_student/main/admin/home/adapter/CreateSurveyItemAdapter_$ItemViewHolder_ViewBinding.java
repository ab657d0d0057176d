/*
 * Finds the add-option row and the option list by resource id and stores them in
 * CreateSurveyItemAdapter_.ItemViewHolder. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.NoScrollListView;

public class CreateSurveyItemAdapter_$ItemViewHolder_ViewBinding implements Unbinder {
  private CreateSurveyItemAdapter_.ItemViewHolder target;

  @UiThread
  public CreateSurveyItemAdapter_$ItemViewHolder_ViewBinding(
      CreateSurveyItemAdapter_.ItemViewHolder target, View source) {
    this.target = target;

    // Both lookups fail with an error naming the field if the row layout lacks the id or the view
    // has another type.
    target.itemClasssurveyAddOption = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_addOption, "field 'itemClasssurveyAddOption'", LinearLayout.class);
    target.itemClasssurveyListview = Utils.findRequiredViewAsType(source, R.id.item_classsurvey_listview, "field 'itemClasssurveyListview'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSurveyItemAdapter_.ItemViewHolder target = this.target;
    // target doubles as the marker that the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemClasssurveyAddOption = null;
    target.itemClasssurveyListview = null;
  }
}
