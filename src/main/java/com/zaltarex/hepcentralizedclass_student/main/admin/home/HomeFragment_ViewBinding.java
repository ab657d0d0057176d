/*
 * Binds the home fragment's view fields to views found under a given root view, and clears them
 * again later. The constructor looks up each view by its resource id and stores it directly in a
 * field of the fragment. For this to work, the fragment's fields must be visible to this class and
 * the layout must contain every id. unbind() drops the reference to the fragment and sets each of
 * those fields back to null. It can run only once per binding.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home;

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
   * This is the fragment whose fields are filled in. It is held until unbind() clears it, and a
   * null value marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * Must run on the UI thread, with source being the root of an inflated layout. If any lookup
   * fails, the constructor stops with an exception: fields assigned before that point stay set and
   * the rest are left untouched.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name is used only in the error message, when the id is missing or the view has another
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.home_noticeContent = Utils.findRequiredViewAsType(source, R.id.home_noticeContent, "field 'home_noticeContent'", ExpandableTextView.class);
    target.notice_moreimg = Utils.findRequiredViewAsType(source, R.id.notice_moreimg, "field 'notice_moreimg'", ImageView.class);
    target.notice_more = Utils.findRequiredViewAsType(source, R.id.notice_more, "field 'notice_more'", LinearLayout.class);
    // The field name and the resource id differ here, so a search for one name will not find the
    // other.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_course_recyclerview, "field 'recyclerview'", RecyclerView.class);
    // This view is looked up without a cast, so the field holds a plain View and any layout
    // element with this id satisfies it.
    target.home_bottom_teacher = Utils.findRequiredView(source, R.id.home_bottom_teacher, "field 'home_bottom_teacher'");
    target.home_noticeMore = Utils.findRequiredViewAsType(source, R.id.home_noticeMore, "field 'home_noticeMore'", TextView.class);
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
    target.homeMygroup1 = Utils.findRequiredViewAsType(source, R.id.home_mygroup1, "field 'homeMygroup1'", TextView.class);
    target.home_signin_sendJingcai = Utils.findRequiredViewAsType(source, R.id.home_signin_sendJingcai, "field 'home_signin_sendJingcai'", TextView.class);
    target.home_course_projectEvaluate = Utils.findRequiredViewAsType(source, R.id.home_course_projectEvaluate, "field 'home_course_projectEvaluate'", TextView.class);
    target.home_signin_ccount = Utils.findRequiredViewAsType(source, R.id.home_signin_ccount, "field 'home_signin_ccount'", TextView.class);
    target.home_signin_tatalCount = Utils.findRequiredViewAsType(source, R.id.home_signin_tatalCount, "field 'home_signin_tatalCount'", TextView.class);
    target.home_signin_leaveCount = Utils.findRequiredViewAsType(source, R.id.home_signin_leaveCount, "field 'home_signin_leaveCount'", TextView.class);
    target.home_signin_noSigninCount = Utils.findRequiredViewAsType(source, R.id.home_signin_noSigninCount, "field 'home_signin_noSigninCount'", TextView.class);
    // Also untyped, so only the presence of this id under source is checked.
    target.home_noticeLayout = Utils.findRequiredView(source, R.id.home_noticeLayout, "field 'home_noticeLayout'");
    target.home_dangjian = Utils.findRequiredViewAsType(source, R.id.home_dangjian, "field 'home_dangjian'", TextView.class);
    target.homeMarvellousTeacherName = Utils.findRequiredViewAsType(source, R.id.home_marvellous_teacherName, "field 'homeMarvellousTeacherName'", TextView.class);
    target.homeMarvellousTeacherTel = Utils.findRequiredViewAsType(source, R.id.home_marvellous_teacherTel, "field 'homeMarvellousTeacherTel'", TextView.class);
    target.homeMarvellousCourseTeacherName = Utils.findRequiredViewAsType(source, R.id.home_marvellous_courseTeacherName, "field 'homeMarvellousCourseTeacherName'", TextView.class);
    target.homeMarvellousCourseTeacherTel = Utils.findRequiredViewAsType(source, R.id.home_marvellous_courseTeacherTel, "field 'homeMarvellousCourseTeacherTel'", TextView.class);
    target.homeMarvellousTeacherImg = Utils.findRequiredViewAsType(source, R.id.home_marvellous_teacherImg, "field 'homeMarvellousTeacherImg'", ImageView.class);
    target.homeMarvellousCourseTeacherImg = Utils.findRequiredViewAsType(source, R.id.home_marvellous_courseTeacherImg, "field 'homeMarvellousCourseTeacherImg'", ImageView.class);
    target.home_signin_Img = Utils.findRequiredViewAsType(source, R.id.home_signin_Img, "field 'home_signin_Img'", ImageView.class);
    // The last two fields use the app's own view classes, so the layout must declare these ids
    // with exactly those types or the cast check fails.
    target.btnToTop = Utils.findRequiredViewAsType(source, R.id.btn_to_top, "field 'btnToTop'", BackTopView.class);
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated call hit the check above.
    this.target = null;

    // Nulling every bound field drops the fragment's hold on the old view tree. Any fragment code
    // that touches these fields afterwards gets null until a new binding is made.
    target.refreshLayout = null;
    target.home_noticeContent = null;
    target.notice_moreimg = null;
    target.notice_more = null;
    target.recyclerview = null;
    target.home_bottom_teacher = null;
    target.home_noticeMore = null;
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
    target.homeMygroup1 = null;
    target.home_signin_sendJingcai = null;
    target.home_course_projectEvaluate = null;
    target.home_signin_ccount = null;
    target.home_signin_tatalCount = null;
    target.home_signin_leaveCount = null;
    target.home_signin_noSigninCount = null;
    target.home_noticeLayout = null;
    target.home_dangjian = null;
    target.homeMarvellousTeacherName = null;
    target.homeMarvellousTeacherTel = null;
    target.homeMarvellousCourseTeacherName = null;
    target.homeMarvellousCourseTeacherTel = null;
    target.homeMarvellousTeacherImg = null;
    target.homeMarvellousCourseTeacherImg = null;
    target.home_signin_Img = null;
    target.btnToTop = null;
    target.myscroll = null;
  }
}
