/*
 * Wires the activity's view fields to the views in its layout and releases them again. The
 * one-argument constructor binds against the window's decor view. The two-argument constructor
 * lets the parent binding fill its own fields first, then looks up each of this activity's views
 * by id, checking the type where a field has a specific view class. The unbind call drops the
 * activity reference, nulls every field it set, and then lets the parent clear its own.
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

public class AdminExperienceApprovedListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  /**
   * Held only between binding and unbind; null means the bindings were already released.
   */
  private AdminExperienceApprovedListActivity target;

  @UiThread
  public AdminExperienceApprovedListActivity_ViewBinding(AdminExperienceApprovedListActivity target) {
    // The decor view holds the whole content tree, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminExperienceApprovedListActivity_ViewBinding(AdminExperienceApprovedListActivity target, View source) {
    // Runs first so the fields declared by BaseTopActivity are bound before this subclass's own.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout. A
    // view of the wrong class also fails, so a layout change shows up at bind time rather than as
    // a later NullPointerException.
    target.llTaskApprovedYouxiutv = Utils.findRequiredViewAsType(source, R.id.ll_taskApproved_youxiutv, "field 'llTaskApprovedYouxiutv'", TextView.class);
    target.noticeTopView1 = Utils.findRequiredView(source, R.id.notice_top_view1, "field 'noticeTopView1'");
    target.llTaskApprovedYouxiu = Utils.findRequiredViewAsType(source, R.id.ll_taskApproved_youxiu, "field 'llTaskApprovedYouxiu'", LinearLayout.class);
    target.llTaskApprovedJiaohaotv = Utils.findRequiredViewAsType(source, R.id.ll_taskApproved_jiaohaotv, "field 'llTaskApprovedJiaohaotv'", TextView.class);
    target.noticeTopView2 = Utils.findRequiredView(source, R.id.notice_top_view2, "field 'noticeTopView2'");
    target.llTaskApprovedJiaohao = Utils.findRequiredViewAsType(source, R.id.ll_taskApproved_jiaohao, "field 'llTaskApprovedJiaohao'", LinearLayout.class);
    target.llTaskApprovedHegetv = Utils.findRequiredViewAsType(source, R.id.ll_taskApproved_hegetv, "field 'llTaskApprovedHegetv'", TextView.class);
    target.noticeTopView3 = Utils.findRequiredView(source, R.id.notice_top_view3, "field 'noticeTopView3'");
    target.llTaskApprovedHege = Utils.findRequiredViewAsType(source, R.id.ll_taskApproved_hege, "field 'llTaskApprovedHege'", LinearLayout.class);
    target.llTaskApprovedBuhegetv = Utils.findRequiredViewAsType(source, R.id.ll_taskApproved_buhegetv, "field 'llTaskApprovedBuhegetv'", TextView.class);
    target.noticeTopView4 = Utils.findRequiredView(source, R.id.notice_top_view4, "field 'noticeTopView4'");
    target.llTaskApprovedBuhege = Utils.findRequiredViewAsType(source, R.id.ll_taskApproved_buhege, "field 'llTaskApprovedBuhege'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.btnToTop = Utils.findRequiredViewAsType(source, R.id.btn_to_top, "field 'btnToTop'", BackTopView.class);
  }

  @Override
  public void unbind() {
    AdminExperienceApprovedListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes double-release
    // mistakes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer keeps the
    // activity alive.
    this.target = null;

    target.llTaskApprovedYouxiutv = null;
    target.noticeTopView1 = null;
    target.llTaskApprovedYouxiu = null;
    target.llTaskApprovedJiaohaotv = null;
    target.noticeTopView2 = null;
    target.llTaskApprovedJiaohao = null;
    target.llTaskApprovedHegetv = null;
    target.noticeTopView3 = null;
    target.llTaskApprovedHege = null;
    target.llTaskApprovedBuhegetv = null;
    target.noticeTopView4 = null;
    target.llTaskApprovedBuhege = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.btnToTop = null;

    // The parent unbinds last, mirroring the constructor where it bound first.
    super.unbind();
  }
}
