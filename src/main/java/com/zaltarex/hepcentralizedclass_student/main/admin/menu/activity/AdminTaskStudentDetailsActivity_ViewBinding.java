/*
 * Binds the avatar, the text views, the grade image and the two RecyclerViews of
 * AdminTaskStudentDetailsActivity, after the base top binding has run. The one-argument
 * constructor searches from the window's decor view. unbind nulls every field this constructor
 * set, then calls the base unbind, and only the first call succeeds.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.RoundedImageView;

public class AdminTaskStudentDetailsActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  /**
   * A null value marks the binding as already cleared; unbind relies on this.
   */
  private AdminTaskStudentDetailsActivity target;

  @UiThread
  public AdminTaskStudentDetailsActivity_ViewBinding(AdminTaskStudentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminTaskStudentDetailsActivity_ViewBinding(AdminTaskStudentDetailsActivity target,
      View source) {
    // Runs first, so the inherited top-bar views are bound before the fields below.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.Userimg = Utils.findRequiredViewAsType(source, R.id._userimg, "field 'Userimg'", RoundedImageView.class);
    target.taskstudentDuser = Utils.findRequiredViewAsType(source, R.id.taskstudent_duser, "field 'taskstudentDuser'", TextView.class);
    target.taskstudentDtime = Utils.findRequiredViewAsType(source, R.id.taskstudent_dtime, "field 'taskstudentDtime'", TextView.class);
    target.taskstudentDtitle = Utils.findRequiredViewAsType(source, R.id.taskstudent_dtitle, "field 'taskstudentDtitle'", TextView.class);
    target.taskstudentDcontent = Utils.findRequiredViewAsType(source, R.id.taskstudent_dcontent, "field 'taskstudentDcontent'", TextView.class);
    target.taskstudentDapproved = Utils.findRequiredViewAsType(source, R.id.taskstudent_dapproved, "field 'taskstudentDapproved'", ImageView.class);
    target.taskstudentDcomment = Utils.findRequiredViewAsType(source, R.id.taskstudent_dcomment, "field 'taskstudentDcomment'", TextView.class);
    target.imgrecyclerview = Utils.findRequiredViewAsType(source, R.id.imgrecyclerview, "field 'imgrecyclerview'", RecyclerView.class);
    target.filerecyclerview = Utils.findRequiredViewAsType(source, R.id.filerecyclerview, "field 'filerecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminTaskStudentDetailsActivity target = this.target;
    // Calling unbind twice throws here, which guards against nulling an activity's fields after
    // the binding is spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Userimg = null;
    target.taskstudentDuser = null;
    target.taskstudentDtime = null;
    target.taskstudentDtitle = null;
    target.taskstudentDcontent = null;
    target.taskstudentDapproved = null;
    target.taskstudentDcomment = null;
    target.imgrecyclerview = null;
    target.filerecyclerview = null;

    // The base views are cleared after this class's fields, which reverses the constructor's
    // order.
    super.unbind();
  }
}
