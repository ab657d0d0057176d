/*
 * Connects BaseBottomActivity's pager, four tab layouts and the table string array to the layout
 * and resources, and clears the views on unbind. The parent binder is set up before these fields
 * and released after them. Any missing or mistyped view fails during construction.
 */
package com.zaltarex.hepcentralizedclass_student.base;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomViewPager;

public class BaseBottomActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private BaseBottomActivity target;

  @UiThread
  public BaseBottomActivity_ViewBinding(BaseBottomActivity target) {
    // The decor view serves as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseBottomActivity_ViewBinding(BaseBottomActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException when the id is not found or its view has a
    // different class. The message names the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.llRes = Utils.findRequiredViewAsType(source, R.id.ll_res, "field 'llRes'", LinearLayout.class);
    target.llNetvideo = Utils.findRequiredViewAsType(source, R.id.ll_netvideo, "field 'llNetvideo'", LinearLayout.class);
    // Read through the source view's context resources, so the array does not depend on the
    // layout.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.table = res.getStringArray(R.array.table);
  }

  @Override
  public void unbind() {
    BaseBottomActivity target = this.target;
    // Unbind can run only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are cleared here, but table is left holding its array.
    target.viewPager = null;
    target.llHome = null;
    target.llNotice = null;
    target.llRes = null;
    target.llNetvideo = null;

    super.unbind();
  }
}
