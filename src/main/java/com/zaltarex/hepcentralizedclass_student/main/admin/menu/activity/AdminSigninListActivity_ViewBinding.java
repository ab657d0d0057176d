/*
 * Connects each view field of AdminSigninListActivity to the view with the matching id, after the
 * base class has bound its own fields. unbind clears them again and may run only once per binding.
 * The one-argument constructor searches the activity's whole window.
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
import com.zaltarex.hepcentralizedclass_student.base.view.BackTopView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdminSigninListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private AdminSigninListActivity target;

  @UiThread
  public AdminSigninListActivity_ViewBinding(AdminSigninListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminSigninListActivity_ViewBinding(AdminSigninListActivity target, View source) {
    // The superclass binds BaseTopActivity's fields before these, so those views are ready first.
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is absent or the view has the wrong type; the quoted field name
    // goes into that error message.
    target.llAdminSigninOktv = Utils.findRequiredViewAsType(source, R.id.ll_admin_signin_oktv, "field 'llAdminSigninOktv'", TextView.class);
    target.noticeTopView1 = Utils.findRequiredView(source, R.id.notice_top_view1, "field 'noticeTopView1'");
    target.llAdminSigninOk = Utils.findRequiredViewAsType(source, R.id.ll_admin_signin_ok, "field 'llAdminSigninOk'", LinearLayout.class);
    target.llAdminSigninNotv = Utils.findRequiredViewAsType(source, R.id.ll_admin_signin_notv, "field 'llAdminSigninNotv'", TextView.class);
    target.noticeTopView2 = Utils.findRequiredView(source, R.id.notice_top_view2, "field 'noticeTopView2'");
    target.llAdminSigninNo = Utils.findRequiredViewAsType(source, R.id.ll_admin_signin_no, "field 'llAdminSigninNo'", LinearLayout.class);
    target.llAdminSigninApprovedtv = Utils.findRequiredViewAsType(source, R.id.ll_admin_signin_approvedtv, "field 'llAdminSigninApprovedtv'", TextView.class);
    target.noticeTopView3 = Utils.findRequiredView(source, R.id.notice_top_view3, "field 'noticeTopView3'");
    target.llAdminSigninApproved = Utils.findRequiredViewAsType(source, R.id.ll_admin_signin_approved, "field 'llAdminSigninApproved'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.btnToTop = Utils.findRequiredViewAsType(source, R.id.btn_to_top, "field 'btnToTop'", BackTopView.class);
  }

  @Override
  public void unbind() {
    AdminSigninListActivity target = this.target;
    // Because target is cleared on the first call, a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity keep no views after unbind.
    target.llAdminSigninOktv = null;
    target.noticeTopView1 = null;
    target.llAdminSigninOk = null;
    target.llAdminSigninNotv = null;
    target.noticeTopView2 = null;
    target.llAdminSigninNo = null;
    target.llAdminSigninApprovedtv = null;
    target.noticeTopView3 = null;
    target.llAdminSigninApproved = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.btnToTop = null;

    // The base fields are cleared last, the reverse of the order the constructor bound them in.
    super.unbind();
  }
}
