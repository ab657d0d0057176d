/*
 * Connects NoticeFragment's four view fields to views looked up by id in the inflated layout, and
 * sets them back to null on unbind. Every lookup is required, so a missing id or a wrong view type
 * fails at bind time with a message naming the field.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomViewPager;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.llAdminNoticeAll = Utils.findRequiredViewAsType(source, R.id.ll_adminNotice_all, "field 'llAdminNoticeAll'", LinearLayout.class);
    target.noticeTopView1 = Utils.findRequiredView(source, R.id.notice_top_view1, "field 'noticeTopView1'");
    target.noticeSendmsg = Utils.findRequiredViewAsType(source, R.id.notice_sendmsg, "field 'noticeSendmsg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    // A null target marks the binding as already cleared, so a repeated unbind fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding stops holding the fragment.
    this.target = null;

    target.viewPager = null;
    target.llAdminNoticeAll = null;
    target.noticeTopView1 = null;
    target.noticeSendmsg = null;
  }
}
