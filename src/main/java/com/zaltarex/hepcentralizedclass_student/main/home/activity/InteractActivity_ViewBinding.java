/*
 * Attaches InteractActivity's view fields to views looked up by id and clears them again on
 * unbind. The parent binding handles the fields that belong to BaseTopActivity.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomViewPager;

public class InteractActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private InteractActivity target;

  /**
   * Uses the window's decor view as the root for lookups, so the activity's content view must
   * already be set.
   */
  @UiThread
  public InteractActivity_ViewBinding(InteractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractActivity_ViewBinding(InteractActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing under source. A typed lookup also throws if the view
    // has a different class, and the quoted text names the field in that error.
    target.llInteractExpertTopic = Utils.findRequiredViewAsType(source, R.id.ll_interact_expertTopic, "field 'llInteractExpertTopic'", LinearLayout.class);
    target.llInteractExpertQuiz = Utils.findRequiredViewAsType(source, R.id.ll_interact_expertQuiz, "field 'llInteractExpertQuiz'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.noticeTopView1 = Utils.findRequiredView(source, R.id.notice_top_view1, "field 'noticeTopView1'");
    target.noticeTopView4 = Utils.findRequiredView(source, R.id.notice_top_view4, "field 'noticeTopView4'");
  }

  /**
   * Can run only once. The target is nulled first, so a second call throws, and every bound field
   * is cleared before the parent clears its own.
   */
  @Override
  public void unbind() {
    InteractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInteractExpertTopic = null;
    target.llInteractExpertQuiz = null;
    target.viewPager = null;
    target.noticeTopView1 = null;
    target.noticeTopView4 = null;

    super.unbind();
  }
}
