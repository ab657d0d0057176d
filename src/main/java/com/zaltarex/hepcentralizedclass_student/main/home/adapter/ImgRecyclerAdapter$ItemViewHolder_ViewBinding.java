/*
 * Attaches the two image views of an ImgRecyclerAdapter row holder and detaches them again. The
 * constructor finds both views in the row's root view and writes them into the holder's fields;
 * unbind nulls those fields and the stored holder.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;

public class ImgRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind call is detected.
   */
  private ImgRecyclerAdapter.ItemViewHolder target;

  @UiThread
  public ImgRecyclerAdapter$ItemViewHolder_ViewBinding(ImgRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view cannot be found.
    target.baseImg = Utils.findRequiredViewAsType(source, R.id.base_img, "field 'baseImg'", ImageView.class);
    target.baseImgDel = Utils.findRequiredViewAsType(source, R.id.base_img_del, "field 'baseImgDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgRecyclerAdapter.ItemViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseImg = null;
    target.baseImgDel = null;
  }
}
