/*
 * Binds EnclosureListActiviy's annotated fields to views by id, in the Butter Knife generated
 * style. The one-argument constructor searches the window's decor view; the other searches a given
 * root after the base class has bound its views. Each lookup is required and typed, so a missing
 * id or a view of another class fails during binding. unbind clears target first, so a second call
 * throws IllegalStateException. It then nulls the three fields and calls the base unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class EnclosureListActiviy_ViewBinding extends BaseTopActivity_ViewBinding {
  private EnclosureListActiviy target;

  @UiThread
  public EnclosureListActiviy_ViewBinding(EnclosureListActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnclosureListActiviy_ViewBinding(EnclosureListActiviy target, View source) {
    super(target, source);

    this.target = target;

    target.enclosureListOpenQr = Utils.findRequiredViewAsType(source, R.id.enclosureList_openQr, "field 'enclosureListOpenQr'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EnclosureListActiviy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enclosureListOpenQr = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
