/*
 * Connects ResFragment to its layout: the constructor finds the refresh layout, the list and the
 * search bar in source and stores them in the fragment's fields, and unbind puts null back so the
 * fragment holds no views after its view is destroyed.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltarex.hepcentralizedclass_student.R;

public class ResFragment_ViewBinding implements Unbinder {
  private ResFragment target;

  @UiThread
  public ResFragment_ViewBinding(ResFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is of another class, naming the field in the
    // message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
    target.titleSearch = null;
  }
}
