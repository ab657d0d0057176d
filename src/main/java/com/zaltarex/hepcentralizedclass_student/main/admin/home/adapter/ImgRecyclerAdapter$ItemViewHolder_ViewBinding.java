/*
 * Binds ImgRecyclerAdapter.ItemViewHolder's views: the constructor finds the base_img and
 * base_img_del ImageViews inside the row view and stores them in the holder's fields, and unbind
 * clears those fields and its own reference to the holder.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;

public class ImgRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ImgRecyclerAdapter.ItemViewHolder target;

  @UiThread
  public ImgRecyclerAdapter$ItemViewHolder_ViewBinding(ImgRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.baseImg = Utils.findRequiredViewAsType(source, R.id.base_img, "field 'baseImg'", ImageView.class);
    target.baseImgDel = Utils.findRequiredViewAsType(source, R.id.base_img_del, "field 'baseImgDel'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ImgRecyclerAdapter.ItemViewHolder target = this.target;
    // The first unbind clears target, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseImg = null;
    target.baseImgDel = null;
  }
}
