/*
 * Fills the comment screen's recyclerview and refreshLayout fields from its layout and releases
 * them on unbind, after which the base class drops its own bindings.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdminExpertEvaluateCommentActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private AdminExpertEvaluateCommentActivity target;

  @UiThread
  public AdminExpertEvaluateCommentActivity_ViewBinding(AdminExpertEvaluateCommentActivity target) {
    // Looks the views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminExpertEvaluateCommentActivity_ViewBinding(AdminExpertEvaluateCommentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Required lookups: a missing id or a wrongly typed view makes Butterknife throw instead of
    // binding null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdminExpertEvaluateCommentActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before super.unbind so the base class clears its part last.
    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
