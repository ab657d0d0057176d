/*
 * Binds MainActivity_Admin's six annotated views with ButterKnife: after the base binder runs, the
 * constructor finds each required view in source, by default the window's decor view, and each
 * lookup throws if the id is missing or a TextView id has another type. unbind clears the same
 * fields, then the base ones.
 */
package com.zaltarex.hepcentralizedclass_student;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.base.BaseBottomActivity_Admin_ViewBinding;

public class MainActivity_Admin_ViewBinding extends BaseBottomActivity_Admin_ViewBinding {
  private MainActivity_Admin target;

  @UiThread
  public MainActivity_Admin_ViewBinding(MainActivity_Admin target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_Admin_ViewBinding(MainActivity_Admin target, View source) {
    super(target, source);

    this.target = target;

    target.baodao_layout = Utils.findRequiredView(source, R.id.baodao_layout, "field 'baodao_layout'");
    target.no_project = Utils.findRequiredView(source, R.id.no_project, "field 'no_project'");
    target.tv_qr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tv_qr'", TextView.class);
    target.tv_qr_tv = Utils.findRequiredViewAsType(source, R.id.tv_qr_tv, "field 'tv_qr_tv'", TextView.class);
    target.tv_qr_join = Utils.findRequiredViewAsType(source, R.id.tv_qr_join, "field 'tv_qr_join'", TextView.class);
    target.tv_selectProject = Utils.findRequiredViewAsType(source, R.id.tv_selectProject, "field 'tv_selectProject'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity_Admin target = this.target;
    // target doubles as the bound flag, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baodao_layout = null;
    target.no_project = null;
    target.tv_qr = null;
    target.tv_qr_tv = null;
    target.tv_qr_join = null;
    target.tv_selectProject = null;

    super.unbind();
  }
}
