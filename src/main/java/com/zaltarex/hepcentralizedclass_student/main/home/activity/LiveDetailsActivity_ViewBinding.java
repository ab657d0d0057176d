/*
 * Attaches LiveDetailsActivity's seven view fields to views found by id and clears them on unbind.
 * The parent binding handles BaseTopActivity's fields.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class LiveDetailsActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private LiveDetailsActivity target;

  /**
   * Looks views up under the window's decor view, which holds the layout once the content view is
   * set.
   */
  @UiThread
  public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // A typed lookup throws if its id is absent or the view is of another class. trainView is
    // fetched as a plain View, so only its presence is checked.
    target.liveImg = Utils.findRequiredViewAsType(source, R.id.live_img, "field 'liveImg'", ImageView.class);
    target.liveTitle = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'liveTitle'", TextView.class);
    target.liveGuest = Utils.findRequiredViewAsType(source, R.id.live_guest, "field 'liveGuest'", ExpandableTextView.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'liveTime'", TextView.class);
    target.livePlay = Utils.findRequiredViewAsType(source, R.id.live_play, "field 'livePlay'", TextView.class);
    target.trainView = Utils.findRequiredView(source, R.id.train_view__, "field 'trainView'");
    target.liveContent = Utils.findRequiredViewAsType(source, R.id.live_content, "field 'liveContent'", TextView.class);
  }

  /**
   * Single-use. The stored target is nulled before the fields, so a repeated call throws
   * IllegalStateException instead of clearing twice, and the parent unbind runs last.
   */
  @Override
  public void unbind() {
    LiveDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveImg = null;
    target.liveTitle = null;
    target.liveGuest = null;
    target.liveTime = null;
    target.livePlay = null;
    target.trainView = null;
    target.liveContent = null;

    super.unbind();
  }
}
