/*
 * Binds the views of ManageAllStudentAttendanceActivity's layout to its annotated fields and
 * clears them again on unbind. Construction runs the parent binding first, then looks up this
 * screen's thirteen views. unbind nulls this class's fields before handing over to the parent. The
 * stored target also serves as the guard that makes a second unbind fail.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.BackTopView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ManageAllStudentAttendanceActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private ManageAllStudentAttendanceActivity target;

  @UiThread
  public ManageAllStudentAttendanceActivity_ViewBinding(ManageAllStudentAttendanceActivity target) {
    // With only the activity given, views are looked up in its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAllStudentAttendanceActivity_ViewBinding(ManageAllStudentAttendanceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id fails with an error that names the field from the
    // description string. The typed variant also casts the view to the field's class.
    target.llAdminAttendanceOktv = Utils.findRequiredViewAsType(source, R.id.ll_admin_attendance_oktv, "field 'llAdminAttendanceOktv'", TextView.class);
    // The indicator views are bound as plain View, matching their field type, so no cast is
    // needed.
    target.noticeTopView1 = Utils.findRequiredView(source, R.id.notice_top_view1, "field 'noticeTopView1'");
    target.llAdminAttendanceOk = Utils.findRequiredViewAsType(source, R.id.ll_admin_attendance_ok, "field 'llAdminAttendanceOk'", LinearLayout.class);
    target.llAdminAttendanceNotv = Utils.findRequiredViewAsType(source, R.id.ll_admin_attendance_notv, "field 'llAdminAttendanceNotv'", TextView.class);
    target.noticeTopView2 = Utils.findRequiredView(source, R.id.notice_top_view2, "field 'noticeTopView2'");
    target.llAdminAttendanceNo = Utils.findRequiredViewAsType(source, R.id.ll_admin_attendance_no, "field 'llAdminAttendanceNo'", LinearLayout.class);
    target.llAdminAttendanceLeavetv = Utils.findRequiredViewAsType(source, R.id.ll_admin_attendance_leavetv, "field 'llAdminAttendanceLeavetv'", TextView.class);
    target.noticeTopView3 = Utils.findRequiredView(source, R.id.notice_top_view3, "field 'noticeTopView3'");
    target.llAdminAttendanceLeave = Utils.findRequiredViewAsType(source, R.id.ll_admin_attendance_leave, "field 'llAdminAttendanceLeave'", LinearLayout.class);
    target.titleBarBottom = Utils.findRequiredViewAsType(source, R.id.title_bar_bottom, "field 'titleBarBottom'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.btnToTop = Utils.findRequiredViewAsType(source, R.id.btn_to_top, "field 'btnToTop'", BackTopView.class);
  }

  @Override
  public void unbind() {
    ManageAllStudentAttendanceActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAdminAttendanceOktv = null;
    target.noticeTopView1 = null;
    target.llAdminAttendanceOk = null;
    target.llAdminAttendanceNotv = null;
    target.noticeTopView2 = null;
    target.llAdminAttendanceNo = null;
    target.llAdminAttendanceLeavetv = null;
    target.noticeTopView3 = null;
    target.llAdminAttendanceLeave = null;
    target.titleBarBottom = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.btnToTop = null;

    // The parent's fields are cleared last, after this class's own.
    super.unbind();
  }
}
