/*
 * Binds MarvellousCommentList's list, refresh layout, comment input and send button by view id,
 * and nulls them on unbind before handing off to BaseTopActivity_ViewBinding.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MarvellousCommentList_ViewBinding extends BaseTopActivity_ViewBinding {
  private MarvellousCommentList target;

  @UiThread
  public MarvellousCommentList_ViewBinding(MarvellousCommentList target) {
    // The one-argument form searches from the window's decor view, so it must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarvellousCommentList_ViewBinding(MarvellousCommentList target, View source) {
    // The superclass binding runs first, with the same target and root.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.marvellousCommentContent = Utils.findRequiredViewAsType(source, R.id.marvellous_comment_content, "field 'marvellousCommentContent'", EditText.class);
    target.marvellousCommentSend = Utils.findRequiredViewAsType(source, R.id.marvellous_comment_send, "field 'marvellousCommentSend'", TextView.class);
  }

  @Override
  public void unbind() {
    MarvellousCommentList target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.marvellousCommentContent = null;
    target.marvellousCommentSend = null;

    super.unbind();
  }
}
