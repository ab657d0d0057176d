/*
 * Binds BaseTopActivity's title-bar fields to their views and clears them again. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one takes any root
 * view. Each lookup uses ButterKnife's findRequiredView helpers, which fail when the id is missing
 * under that root; the AsType variants also check the view's class. unbind drops the activity
 * reference, nulls every bound field, and may run only once.
 */
package com.zaltarex.hepcentralizedclass_student.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;

public class BaseTopActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BaseTopActivity target;

  @UiThread
  public BaseTopActivity_ViewBinding(BaseTopActivity target) {
    // The decor view is the window's root, so ids anywhere in the content layout are found, which
    // needs the layout to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTopActivity_ViewBinding(BaseTopActivity target, View source) {
    this.target = target;

    // Fields typed as ImageView, TextView, LinearLayout or RelativeLayout use the AsType lookup,
    // so a view of another class fails here rather than at first use; plain View fields use
    // findRequiredView.
    target.base_title_imgleft = Utils.findRequiredViewAsType(source, R.id.base_title_imgleft, "field 'base_title_imgleft'", ImageView.class);
    target.base_title_textLeft = Utils.findRequiredViewAsType(source, R.id.base_title_textLeft, "field 'base_title_textLeft'", TextView.class);
    target.base_title_search = Utils.findRequiredView(source, R.id.base_title_search, "field 'base_title_search'");
    target.base_title_leftBack = Utils.findRequiredView(source, R.id.base_title_leftBack, "field 'base_title_leftBack'");
    target.base_title_imgback = Utils.findRequiredView(source, R.id.base_title_imgback, "field 'base_title_imgback'");
    target.base_title_leftBack_tv = Utils.findRequiredViewAsType(source, R.id.base_title_leftBack_tv, "field 'base_title_leftBack_tv'", TextView.class);
    target.base_qr_layout = Utils.findRequiredView(source, R.id.base_qr_layout, "field 'base_qr_layout'");
    target.base_title_rightimg_left = Utils.findRequiredViewAsType(source, R.id.base_title_rightimg_left, "field 'base_title_rightimg_left'", LinearLayout.class);
    target.base_title_rightimg = Utils.findRequiredViewAsType(source, R.id.base_title_rightimg, "field 'base_title_rightimg'", ImageView.class);
    target.base_title_rightimg2 = Utils.findRequiredViewAsType(source, R.id.base_title_rightimg2, "field 'base_title_rightimg2'", ImageView.class);
    target.base_title_imgright = Utils.findRequiredViewAsType(source, R.id.base_title_imgright, "field 'base_title_imgright'", ImageView.class);
    target.base_title_imgrightLayout = Utils.findRequiredViewAsType(source, R.id.base_title_imgrightLayout, "field 'base_title_imgrightLayout'", RelativeLayout.class);
    target.base_title_textright3layout = Utils.findRequiredViewAsType(source, R.id.base_title_textright3layout, "field 'base_title_textright3layout'", LinearLayout.class);
    target.base_title_textright3 = Utils.findRequiredViewAsType(source, R.id.base_title_textright3, "field 'base_title_textright3'", TextView.class);
    target.base_title_textright = Utils.findRequiredViewAsType(source, R.id.base_title_textright, "field 'base_title_textright'", TextView.class);
    target.base_title_textright1 = Utils.findRequiredViewAsType(source, R.id.base_title_textright1, "field 'base_title_textright1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTopActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call is caught by the check above.
    this.target = null;

    // Nulling every field drops this activity's references to the view tree once unbind has run.
    target.base_title_imgleft = null;
    target.base_title_textLeft = null;
    target.base_title_search = null;
    target.base_title_leftBack = null;
    target.base_title_imgback = null;
    target.base_title_leftBack_tv = null;
    target.base_qr_layout = null;
    target.base_title_rightimg_left = null;
    target.base_title_rightimg = null;
    target.base_title_rightimg2 = null;
    target.base_title_imgright = null;
    target.base_title_imgrightLayout = null;
    target.base_title_textright3layout = null;
    target.base_title_textright3 = null;
    target.base_title_textright = null;
    target.base_title_textright1 = null;
  }
}
