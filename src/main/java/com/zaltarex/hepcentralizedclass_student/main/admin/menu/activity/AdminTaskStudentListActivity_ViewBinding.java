/*
 * Connects AdminTaskStudentListActivity's annotated view fields to the views in its layout. The
 * constructor first lets the base binding fill the inherited fields, then looks up each id in the
 * given root view and stores the cast view in the matching field. Each lookup is a required one,
 * so a layout missing any of these ids fails when binding. unbind reverses this by nulling every
 * field, and it refuses a second call.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class AdminTaskStudentListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private AdminTaskStudentListActivity target;

  @UiThread
  public AdminTaskStudentListActivity_ViewBinding(AdminTaskStudentListActivity target) {
    // With no root view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminTaskStudentListActivity_ViewBinding(AdminTaskStudentListActivity target,
      View source) {
    // The base binding runs first, so inherited fields are set before this class's own lookups.
    super(target, source);

    this.target = target;

    target.adminTaskStudentTitle = Utils.findRequiredViewAsType(source, R.id.admin_taskStudent_title, "field 'adminTaskStudentTitle'", TextView.class);
    target.adminTaskStudentTitle1 = Utils.findRequiredViewAsType(source, R.id.admin_taskStudent_title1, "field 'adminTaskStudentTitle1'", TextView.class);
    target.adminTaskStudentEndtime = Utils.findRequiredViewAsType(source, R.id.admin_taskStudent_endtime, "field 'adminTaskStudentEndtime'", TextView.class);
    target.adminTaskStudentContent = Utils.findRequiredViewAsType(source, R.id.admin_taskStudent_content, "field 'adminTaskStudentContent'", TextView.class);
    target.adminStudentView1 = Utils.findRequiredView(source, R.id.admin_student_view1, "field 'adminStudentView1'");
    target.llAdminStudentok = Utils.findRequiredViewAsType(source, R.id.ll_admin_studentok, "field 'llAdminStudentok'", LinearLayout.class);
    target.adminStudentView4 = Utils.findRequiredView(source, R.id.admin_student_view4, "field 'adminStudentView4'");
    target.llAdminStudentNo = Utils.findRequiredViewAsType(source, R.id.ll_admin_studentNo, "field 'llAdminStudentNo'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.adminTaskStudentSendTip = Utils.findRequiredViewAsType(source, R.id.admin_taskStudent_sendTip, "field 'adminTaskStudentSendTip'", TextView.class);
    target.adminStudentOkTv = Utils.findRequiredViewAsType(source, R.id.admin_studentOkTv, "field 'adminStudentOkTv'", TextView.class);
    target.adminStudentNoTv = Utils.findRequiredViewAsType(source, R.id.admin_studentNoTv, "field 'adminStudentNoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminTaskStudentListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored activity before nulling fields means this binding holds no reference to
    // it afterward.
    this.target = null;

    target.adminTaskStudentTitle = null;
    target.adminTaskStudentTitle1 = null;
    target.adminTaskStudentEndtime = null;
    target.adminTaskStudentContent = null;
    target.adminStudentView1 = null;
    target.llAdminStudentok = null;
    target.adminStudentView4 = null;
    target.llAdminStudentNo = null;
    target.recyclerview = null;
    target.adminTaskStudentSendTip = null;
    target.adminStudentOkTv = null;
    target.adminStudentNoTv = null;

    // The base fields are cleared last, the reverse of the order used in construction.
    super.unbind();
  }
}
