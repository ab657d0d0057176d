/*
 * Finds AllMsgFragment's refresh layout and list in the fragment's view and puts them into its
 * fields, then clears those fields on unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.notice.childFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltarex.hepcentralizedclass_student.R;

public class AllMsgFragment_ViewBinding implements Unbinder {
  private AllMsgFragment target;

  @UiThread
  public AllMsgFragment_ViewBinding(AllMsgFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or if the view is of another type, so the layout
    // must contain both ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMsgFragment target = this.target;
    // Calling unbind twice fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that are no longer shown.
    target.refreshLayout = null;
    target.recyclerview = null;
  }
}
