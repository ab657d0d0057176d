/*
 * Binds five views of OnlinePreFileActivity by id when constructed, each as a required view of its
 * declared type, and sets them to null on unbind after clearing target.
 */
package com.zaltarex.hepcentralizedclass_student.main.res_file;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class OnlinePreFileActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private OnlinePreFileActivity target;

  @UiThread
  public OnlinePreFileActivity_ViewBinding(OnlinePreFileActivity target) {
    // The one-argument form searches the activity window's decor view as its root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlinePreFileActivity_ViewBinding(OnlinePreFileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes construction fail, so
    // the layout must contain all five ids.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.progressBar_download = Utils.findRequiredViewAsType(source, R.id.progressBar_download, "field 'progressBar_download'", ProgressBar.class);
    target.rl_tbsView = Utils.findRequiredViewAsType(source, R.id.rl_tbsView, "field 'rl_tbsView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OnlinePreFileActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.imageview = null;
    target.tv_download = null;
    target.progressBar_download = null;
    target.rl_tbsView = null;

    // Base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
