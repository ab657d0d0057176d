/*
 * Resolves the comment screen's RecyclerView and TwinklingRefreshLayout from a view tree into its
 * fields, after the parent binding has bound its own views. unbind nulls both fields and then
 * calls the parent's unbind. Calling unbind twice is rejected.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdminProjectEvaluateCommentActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private AdminProjectEvaluateCommentActivity target;

  @UiThread
  public AdminProjectEvaluateCommentActivity_ViewBinding(
      AdminProjectEvaluateCommentActivity target) {
    // The single-argument form searches the window's decor view, which needs the activity's
    // content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminProjectEvaluateCommentActivity_ViewBinding(
      AdminProjectEvaluateCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming the field if the id is not found or the view's class does not
    // match.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdminProjectEvaluateCommentActivity target = this.target;
    // target becomes null after the first unbind, which is how a repeat call is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
