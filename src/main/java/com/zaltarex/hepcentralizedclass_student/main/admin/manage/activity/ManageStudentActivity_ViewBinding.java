/*
 * Binds the activity's nine annotated view fields from a root view after the base class binds its
 * own, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as that root.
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

public class ManageStudentActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private ManageStudentActivity target;

  @UiThread
  public ManageStudentActivity_ViewBinding(ManageStudentActivity target) {
    // Uses the window's decor view, so all views in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageStudentActivity_ViewBinding(ManageStudentActivity target, View source) {
    super(target, source);

    this.target = target;

    // If the id is not found or the view has another type, ButterKnife throws and names the field
    // using the quoted description.
    target.llAdminManageStudentOktv = Utils.findRequiredViewAsType(source, R.id.ll_admin_manageStudent_oktv, "field 'llAdminManageStudentOktv'", TextView.class);
    target.noticeTopView1 = Utils.findRequiredView(source, R.id.notice_top_view1, "field 'noticeTopView1'");
    target.llAdminManageStudentOk = Utils.findRequiredViewAsType(source, R.id.ll_admin_manageStudent_ok, "field 'llAdminManageStudentOk'", LinearLayout.class);
    target.llAdminManageStudentNotv = Utils.findRequiredViewAsType(source, R.id.ll_admin_manageStudent_notv, "field 'llAdminManageStudentNotv'", TextView.class);
    target.noticeTopView2 = Utils.findRequiredView(source, R.id.notice_top_view2, "field 'noticeTopView2'");
    target.llAdminManageStudentNo = Utils.findRequiredViewAsType(source, R.id.ll_admin_manageStudent_no, "field 'llAdminManageStudentNo'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.btnToTop = Utils.findRequiredViewAsType(source, R.id.btn_to_top, "field 'btnToTop'", BackTopView.class);
  }

  @Override
  public void unbind() {
    ManageStudentActivity target = this.target;
    // The target is cleared first, so a second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view so the activity no longer holds references to them after unbinding.
    target.llAdminManageStudentOktv = null;
    target.noticeTopView1 = null;
    target.llAdminManageStudentOk = null;
    target.llAdminManageStudentNotv = null;
    target.noticeTopView2 = null;
    target.llAdminManageStudentNo = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.btnToTop = null;

    // Calls the base unbind last, after this class's own fields are cleared.
    super.unbind();
  }
}
