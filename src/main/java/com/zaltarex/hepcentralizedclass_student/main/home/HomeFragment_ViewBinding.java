/*
 * Connects HomeFragment's view fields to the views in its inflated layout and later clears them.
 * The constructor looks up each id under source and assigns the result to the matching field.
 * findRequiredViewAsType fails if a view is absent or of the wrong class, and the quoted field
 * name in each call labels that failure. unbind nulls the same fields and the stored target, so it
 * can succeed only once per binding.
 */
package com.zaltarex.hepcentralizedclass_student.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.BackTopView;
import com.zaltarex.hepcentralizedclass_student.base.view.MyScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private HomeFragment target;

  /**
   * Every lookup below is required, so a layout that lacks any of these ids fails here, during
   * construction, rather than later on first use.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.home_noticeContent = Utils.findRequiredViewAsType(source, R.id.home_noticeContent, "field 'home_noticeContent'", ExpandableTextView.class);
    target.notice_moreimg = Utils.findRequiredViewAsType(source, R.id.notice_moreimg, "field 'notice_moreimg'", ImageView.class);
    target.notice_more = Utils.findRequiredViewAsType(source, R.id.notice_more, "field 'notice_more'", LinearLayout.class);
    // Here the field name and the id differ: recyclerview is bound to home_course_recyclerview, so
    // renaming either side has to keep this pairing.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_course_recyclerview, "field 'recyclerview'", RecyclerView.class);
    // findRequiredView is used without a type, so no class check is made and the field receives a
    // plain View; the same applies to home_noticeLayout below.
    target.home_noticeMore = Utils.findRequiredView(source, R.id.home_noticeMore, "field 'home_noticeMore'");
    target.homeMarvellousImg = Utils.findRequiredViewAsType(source, R.id.home_marvellous_img, "field 'homeMarvellousImg'", ImageView.class);
    target.homeStudyInfo = Utils.findRequiredViewAsType(source, R.id.home_studyInfo, "field 'homeStudyInfo'", TextView.class);
    target.homeProjectName = Utils.findRequiredViewAsType(source, R.id.home_projectName, "field 'homeProjectName'", TextView.class);
    target.progressbarDegree = Utils.findRequiredViewAsType(source, R.id.progressbar_degree, "field 'progressbarDegree'", ProgressBar.class);
    target.progressConut = Utils.findRequiredViewAsType(source, R.id.progressConut, "field 'progressConut'", TextView.class);
    target.homeSelectProject = Utils.findRequiredViewAsType(source, R.id.home_selectProject, "field 'homeSelectProject'", TextView.class);
    target.homeOldcourse = Utils.findRequiredViewAsType(source, R.id.home_oldcourse, "field 'homeOldcourse'", TextView.class);
    target.homeNextcourse = Utils.findRequiredViewAsType(source, R.id.home_nextcourse, "field 'homeNextcourse'", TextView.class);
    target.home_currentTime = Utils.findRequiredViewAsType(source, R.id.home_currentTime, "field 'home_currentTime'", TextView.class);
    target.homeUsername = Utils.findRequiredViewAsType(source, R.id.home_username, "field 'homeUsername'", TextView.class);
    target.homeMygroup = Utils.findRequiredViewAsType(source, R.id.home_mygroup, "field 'homeMygroup'", TextView.class);
    target.home_course_projectEvaluate = Utils.findRequiredViewAsType(source, R.id.home_course_projectEvaluate, "field 'home_course_projectEvaluate'", TextView.class);
    target.home_noticeLayout = Utils.findRequiredView(source, R.id.home_noticeLayout, "field 'home_noticeLayout'");
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", MyScrollView.class);
    target.homeMarvellousTeacherName = Utils.findRequiredViewAsType(source, R.id.home_marvellous_teacherName, "field 'homeMarvellousTeacherName'", TextView.class);
    target.home_dangjian = Utils.findRequiredViewAsType(source, R.id.home_dangjian, "field 'home_dangjian'", TextView.class);
    target.homeMarvellousTeacherTel = Utils.findRequiredViewAsType(source, R.id.home_marvellous_teacherTel, "field 'homeMarvellousTeacherTel'", TextView.class);
    target.homeMarvellousCourseTeacherName = Utils.findRequiredViewAsType(source, R.id.home_marvellous_courseTeacherName, "field 'homeMarvellousCourseTeacherName'", TextView.class);
    target.homeMarvellousCourseTeacherTel = Utils.findRequiredViewAsType(source, R.id.home_marvellous_courseTeacherTel, "field 'homeMarvellousCourseTeacherTel'", TextView.class);
    target.homeMarvellousTeacherImg = Utils.findRequiredViewAsType(source, R.id.home_marvellous_teacherImg, "field 'homeMarvellousTeacherImg'", ImageView.class);
    target.homeMarvellousCourseTeacherImg = Utils.findRequiredViewAsType(source, R.id.home_marvellous_courseTeacherImg, "field 'homeMarvellousCourseTeacherImg'", ImageView.class);
    target.homeLiveImg = Utils.findRequiredViewAsType(source, R.id.home_live_img, "field 'homeLiveImg'", ImageView.class);
    // btnToTop is typed as BackTopView, a project class, so the layout must use that exact view
    // class for this id.
    target.btnToTop = Utils.findRequiredViewAsType(source, R.id.btn_to_top, "field 'btnToTop'", BackTopView.class);
  }

  /**
   * Subclasses that override unbind must still call this version, or the fields below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws instead of doing nothing, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a failure partway through leaves this
    // binding marked as cleared.
    this.target = null;

    // Each of the 29 fields assigned in the constructor is nulled here, in the same order; a
    // binding added above needs a matching line here, or the view stays referenced after unbind.
    target.refreshLayout = null;
    target.home_noticeContent = null;
    target.notice_moreimg = null;
    target.notice_more = null;
    target.recyclerview = null;
    target.home_noticeMore = null;
    target.homeMarvellousImg = null;
    target.homeStudyInfo = null;
    target.homeProjectName = null;
    target.progressbarDegree = null;
    target.progressConut = null;
    target.homeSelectProject = null;
    target.homeOldcourse = null;
    target.homeNextcourse = null;
    target.home_currentTime = null;
    target.homeUsername = null;
    target.homeMygroup = null;
    target.home_course_projectEvaluate = null;
    target.home_noticeLayout = null;
    target.myscroll = null;
    target.homeMarvellousTeacherName = null;
    target.home_dangjian = null;
    target.homeMarvellousTeacherTel = null;
    target.homeMarvellousCourseTeacherName = null;
    target.homeMarvellousCourseTeacherTel = null;
    target.homeMarvellousTeacherImg = null;
    target.homeMarvellousCourseTeacherImg = null;
    target.homeLiveImg = null;
    target.btnToTop = null;
  }
}
