/*
 * Butter Knife view binding for TaskSubmitActivity: the constructor finds each bound id in a
 * source view and stores it, with a type check, in the activity's field, and unbind nulls those
 * fields again. The base binding handles the inherited views first on bind and last on unbind.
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

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class TaskSubmitActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  /**
   * Held until unbind, so a second unbind call can be detected.
   */
  private TaskSubmitActivity target;

  @UiThread
  public TaskSubmitActivity_ViewBinding(TaskSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskSubmitActivity_ViewBinding(TaskSubmitActivity target, View source) {
    // The base binding runs first, so inherited views are ready before these fields are set.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when an id is missing or has a
    // different view type, so the layout must hold every id below.
    target.taskSubmitRequirementTitle = Utils.findRequiredViewAsType(source, R.id.taskSubmit_RequirementTitle, "field 'taskSubmitRequirementTitle'", TextView.class);
    target.taskSubmitRequirement = Utils.findRequiredViewAsType(source, R.id.taskSubmit_Requirement, "field 'taskSubmitRequirement'", ExpandableTextView.class);
    target.taskSubmitRequirementMore = Utils.findRequiredViewAsType(source, R.id.taskSubmit_RequirementMore, "field 'taskSubmitRequirementMore'", LinearLayout.class);
    target.imgrecyclerview = Utils.findRequiredViewAsType(source, R.id.imgrecyclerview, "field 'imgrecyclerview'", RecyclerView.class);
    target.filerecyclerview = Utils.findRequiredViewAsType(source, R.id.filerecyclerview, "field 'filerecyclerview'", RecyclerView.class);
    target.taskSubmitRequirementMoreImg = Utils.findRequiredViewAsType(source, R.id.taskSubmit_RequirementMoreImg, "field 'taskSubmitRequirementMoreImg'", ImageView.class);
    target.taskSubmitTitle = Utils.findRequiredViewAsType(source, R.id.taskSubmit_title, "field 'taskSubmitTitle'", EditText.class);
    target.taskSubmitContent = Utils.findRequiredViewAsType(source, R.id.taskSubmit_content, "field 'taskSubmitContent'", EditText.class);
    target.taskSubmitSelectImg = Utils.findRequiredViewAsType(source, R.id.taskSubmit_selectImg, "field 'taskSubmitSelectImg'", ImageView.class);
    target.taskSubmitSelectFile = Utils.findRequiredViewAsType(source, R.id.taskSubmit_selectFile, "field 'taskSubmitSelectFile'", ImageView.class);
    target.taskSubmitSave = Utils.findRequiredViewAsType(source, R.id.taskSubmit_Save, "field 'taskSubmitSave'", LinearLayout.class);
    target.taskSubmitSaveTv = Utils.findRequiredViewAsType(source, R.id.taskSubmit_SaveTv, "field 'taskSubmitSaveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskSubmitRequirementTitle = null;
    target.taskSubmitRequirement = null;
    target.taskSubmitRequirementMore = null;
    target.imgrecyclerview = null;
    target.filerecyclerview = null;
    target.taskSubmitRequirementMoreImg = null;
    target.taskSubmitTitle = null;
    target.taskSubmitContent = null;
    target.taskSubmitSelectImg = null;
    target.taskSubmitSelectFile = null;
    target.taskSubmitSave = null;
    target.taskSubmitSaveTv = null;

    // The base class is unbound last, the reverse of the binding order.
    super.unbind();
  }
}
