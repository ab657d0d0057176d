/*
 * Attaches NoticeFragment's annotated view fields to the views found under a given root, and
 * releases them again in unbind. The constructor does every lookup at once, and unbind reverses it
 * exactly once.
 */
package com.zaltarex.hepcentralizedclass_student.main.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomViewPager;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    // The target is kept so unbind can reach the fields. A non-null value marks the bindings as
    // live.
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and the quoted field name appears
    // in that error. The AsType variants also check that the view has the expected class.
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", RelativeLayout.class);
    target.noticeTopView1 = Utils.findRequiredView(source, R.id.notice_top_view1, "field 'noticeTopView1'");
    target.noticeTopView2 = Utils.findRequiredView(source, R.id.notice_top_view2, "field 'noticeTopView2'");
    target.llNoticeLetter = Utils.findRequiredViewAsType(source, R.id.ll_notice_letter, "field 'llNoticeLetter'", LinearLayout.class);
    target.noticeTopView3 = Utils.findRequiredView(source, R.id.notice_top_view3, "field 'noticeTopView3'");
    target.llNoticeNewFriend = Utils.findRequiredViewAsType(source, R.id.ll_notice_newFriend, "field 'llNoticeNewFriend'", LinearLayout.class);
    target.noticeTopView4 = Utils.findRequiredView(source, R.id.notice_top_view4, "field 'noticeTopView4'");
    target.llNoticeGroup = Utils.findRequiredViewAsType(source, R.id.ll_notice_group, "field 'llNoticeGroup'", LinearLayout.class);
    target.llNoticeMsg = Utils.findRequiredViewAsType(source, R.id.ll_notice_msg, "field 'llNoticeMsg'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken and the field is nulled before the work, so a second unbind fails at
    // the check instead of clearing the fields twice.
    NoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so stale views are not
    // kept after unbinding.
    target.titleSearch = null;
    target.noticeTopView1 = null;
    target.noticeTopView2 = null;
    target.llNoticeLetter = null;
    target.noticeTopView3 = null;
    target.llNoticeNewFriend = null;
    target.noticeTopView4 = null;
    target.llNoticeGroup = null;
    target.llNoticeMsg = null;
    target.viewPager = null;
  }
}
