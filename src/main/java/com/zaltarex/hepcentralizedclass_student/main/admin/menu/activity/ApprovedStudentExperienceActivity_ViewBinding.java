/*
 * Binds the thirteen view fields of ApprovedStudentExperienceActivity to views found by id in its
 * layout, after its BaseTopActivity parent binding has done its part, and sets them back to null
 * in unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.RoundedImageView;

public class ApprovedStudentExperienceActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  /**
   * Activity whose fields are bound. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ApprovedStudentExperienceActivity target;

  @UiThread
  public ApprovedStudentExperienceActivity_ViewBinding(ApprovedStudentExperienceActivity target) {
    // Searches the whole window, through its decor view, for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovedStudentExperienceActivity_ViewBinding(ApprovedStudentExperienceActivity target,
      View source) {
    // The parent binding runs first, so the base-class views are bound before this class binds its
    // own.
    super(target, source);

    this.target = target;

    // Each lookup requires the view to exist and have the given type. The quoted field name is
    // used in the error raised when it does not.
    target.Userimg = Utils.findRequiredViewAsType(source, R.id._userimg, "field 'Userimg'", RoundedImageView.class);
    target.approvedTaskUser = Utils.findRequiredViewAsType(source, R.id.approvedTask_user, "field 'approvedTaskUser'", TextView.class);
    target.approvedTaskTime = Utils.findRequiredViewAsType(source, R.id.approvedTask_time, "field 'approvedTaskTime'", TextView.class);
    target.approvedTaskTitle = Utils.findRequiredViewAsType(source, R.id.approvedTask_title, "field 'approvedTaskTitle'", TextView.class);
    target.approvedTaskContent = Utils.findRequiredViewAsType(source, R.id.approvedTask_content, "field 'approvedTaskContent'", TextView.class);
    target.approvedTaskYouxiu = Utils.findRequiredViewAsType(source, R.id.approvedTask_youxiu, "field 'approvedTaskYouxiu'", ImageView.class);
    target.approvedTaskJiaohao = Utils.findRequiredViewAsType(source, R.id.approvedTask_jiaohao, "field 'approvedTaskJiaohao'", ImageView.class);
    target.approvedTaskHege = Utils.findRequiredViewAsType(source, R.id.approvedTask_hege, "field 'approvedTaskHege'", ImageView.class);
    target.approvedTaskBuhege = Utils.findRequiredViewAsType(source, R.id.approvedTask_buhege, "field 'approvedTaskBuhege'", ImageView.class);
    target.approvedTaskComment = Utils.findRequiredViewAsType(source, R.id.approvedTask_comment, "field 'approvedTaskComment'", EditText.class);
    target.approvedTaskSubmit = Utils.findRequiredViewAsType(source, R.id.approvedTask_submit, "field 'approvedTaskSubmit'", TextView.class);
    target.imgrecyclerview = Utils.findRequiredViewAsType(source, R.id.imgrecyclerview, "field 'imgrecyclerview'", RecyclerView.class);
    target.filerecyclerview = Utils.findRequiredViewAsType(source, R.id.filerecyclerview, "field 'filerecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApprovedStudentExperienceActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field to null so the activity no longer holds these views after unbind.
    target.Userimg = null;
    target.approvedTaskUser = null;
    target.approvedTaskTime = null;
    target.approvedTaskTitle = null;
    target.approvedTaskContent = null;
    target.approvedTaskYouxiu = null;
    target.approvedTaskJiaohao = null;
    target.approvedTaskHege = null;
    target.approvedTaskBuhege = null;
    target.approvedTaskComment = null;
    target.approvedTaskSubmit = null;
    target.imgrecyclerview = null;
    target.filerecyclerview = null;

    // Parent bindings are released last, reversing the order used in the constructor.
    super.unbind();
  }
}
