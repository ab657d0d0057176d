/*
 * Connects ExperienceSubmitActivity to its layout through ButterKnife. The constructor finds each
 * view by id in the given root and stores it in the matching activity field, after the base
 * binding has done the same for its own fields. unbind sets those fields back to null and then
 * hands off to the base class.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class ExperienceSubmitActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private ExperienceSubmitActivity target;

  @UiThread
  public ExperienceSubmitActivity_ViewBinding(ExperienceSubmitActivity target) {
    // With no root given, the activity window's decor view is searched, so the whole layout is in
    // scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceSubmitActivity_ViewBinding(ExperienceSubmitActivity target, View source) {
    // The base binding runs first, so the shared top-bar views are set before this screen's own
    // views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing from the
    // layout or the view has another type.
    target.experienceSubmitTitle = Utils.findRequiredViewAsType(source, R.id.experienceSubmit_Title, "field 'experienceSubmitTitle'", TextView.class);
    target.experienceSubmit_time = Utils.findRequiredViewAsType(source, R.id.experienceSubmit_time, "field 'experienceSubmit_time'", TextView.class);
    target.experienceSubmitContent = Utils.findRequiredViewAsType(source, R.id.experienceSubmit_content, "field 'experienceSubmitContent'", EditText.class);
    target.imgrecyclerview = Utils.findRequiredViewAsType(source, R.id.imgrecyclerview, "field 'imgrecyclerview'", RecyclerView.class);
    target.filerecyclerview = Utils.findRequiredViewAsType(source, R.id.filerecyclerview, "field 'filerecyclerview'", RecyclerView.class);
    target.experienceSubmitSelectImg = Utils.findRequiredViewAsType(source, R.id.experienceSubmit_selectImg, "field 'experienceSubmitSelectImg'", ImageView.class);
    target.experienceSubmitSelectFile = Utils.findRequiredViewAsType(source, R.id.experienceSubmit_selectFile, "field 'experienceSubmitSelectFile'", ImageView.class);
    target.experienceSubmitSave = Utils.findRequiredViewAsType(source, R.id.experienceSubmit_Save, "field 'experienceSubmitSave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExperienceSubmitActivity target = this.target;
    // A second unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.experienceSubmitTitle = null;
    target.experienceSubmit_time = null;
    target.experienceSubmitContent = null;
    target.imgrecyclerview = null;
    target.filerecyclerview = null;
    target.experienceSubmitSelectImg = null;
    target.experienceSubmitSelectFile = null;
    target.experienceSubmitSave = null;

    // Fields are cleared here first, then the base class releases its own.
    super.unbind();
  }
}
