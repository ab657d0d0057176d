/*
 * Connects MyStudayActivity's annotated view fields to views in its layout and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches a given root after the base class binds its own fields. Each field is filled
 * through Utils.findRequiredViewAsType, which fails when the id is absent or the view has a
 * different type. unbind nulls target first, then every field, then lets the base class clear its
 * fields, so a second unbind throws.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.CustomCircleProgressBar;

public class MyStudayActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  /**
   * Activity whose fields are being set; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private MyStudayActivity target;

  @UiThread
  public MyStudayActivity_ViewBinding(MyStudayActivity target) {
    // Searches the whole window content, so any view with a listed id anywhere in the activity can
    // match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudayActivity_ViewBinding(MyStudayActivity target, View source) {
    // The base class binds its own fields before this class assigns the ones declared in
    // MyStudayActivity.
    super(target, source);

    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type, and the class argument must match the field's type.
    target.mystudayProgress = Utils.findRequiredViewAsType(source, R.id.mystuday_progress, "field 'mystudayProgress'", CustomCircleProgressBar.class);
    target.mystudayProgressCount = Utils.findRequiredViewAsType(source, R.id.mystuday_progressCount, "field 'mystudayProgressCount'", TextView.class);
    target.mystudayProjectTitle = Utils.findRequiredViewAsType(source, R.id.mystuday_projectTitle, "field 'mystudayProjectTitle'", TextView.class);
    target.mystudaySelectProject = Utils.findRequiredViewAsType(source, R.id.mystuday_selectProject, "field 'mystudaySelectProject'", TextView.class);
    target.mystudayTaskCount = Utils.findRequiredViewAsType(source, R.id.mystuday_taskCount, "field 'mystudayTaskCount'", TextView.class);
    target.mystudayTask = Utils.findRequiredViewAsType(source, R.id.mystuday_task, "field 'mystudayTask'", LinearLayout.class);
    target.mystudayExperienceCount = Utils.findRequiredViewAsType(source, R.id.mystuday_experienceCount, "field 'mystudayExperienceCount'", TextView.class);
    target.mystudayExperience = Utils.findRequiredViewAsType(source, R.id.mystuday_experience, "field 'mystudayExperience'", LinearLayout.class);
    target.mystudayExpertEvaluateCount = Utils.findRequiredViewAsType(source, R.id.mystuday_expertEvaluateCount, "field 'mystudayExpertEvaluateCount'", TextView.class);
    target.mystudayExpertEvaluate = Utils.findRequiredViewAsType(source, R.id.mystuday_expertEvaluate, "field 'mystudayExpertEvaluate'", LinearLayout.class);
    target.mystudayProjectEvaluateCount = Utils.findRequiredViewAsType(source, R.id.mystuday_projectEvaluateCount, "field 'mystudayProjectEvaluateCount'", TextView.class);
    target.mystudayProjectEvaluate = Utils.findRequiredViewAsType(source, R.id.mystuday_projectEvaluate, "field 'mystudayProjectEvaluate'", LinearLayout.class);
    target.mystudaySurveyCount = Utils.findRequiredViewAsType(source, R.id.mystuday_surveyCount, "field 'mystudaySurveyCount'", TextView.class);
    target.mystudaySurvey = Utils.findRequiredViewAsType(source, R.id.mystuday_survey, "field 'mystudaySurvey'", LinearLayout.class);
    target.mystudaySignInCount = Utils.findRequiredViewAsType(source, R.id.mystuday_signInCount, "field 'mystudaySignInCount'", TextView.class);
    target.mystudaySignIn = Utils.findRequiredViewAsType(source, R.id.mystuday_signIn, "field 'mystudaySignIn'", LinearLayout.class);
    target.mystudayRankingList = Utils.findRequiredViewAsType(source, R.id.mystuday_rankingList, "field 'mystudayRankingList'", LinearLayout.class);
    target.mystudayCredit = Utils.findRequiredViewAsType(source, R.id.mystuday_credit, "field 'mystudayCredit'", LinearLayout.class);
    target.mystudayRankingListtv = Utils.findRequiredViewAsType(source, R.id.mystuday_rankingListtv, "field 'mystudayRankingListtv'", TextView.class);
    target.mystudayCredittv = Utils.findRequiredViewAsType(source, R.id.mystuday_credittv, "field 'mystudayCredittv'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target has been
    // set to null.
    MyStudayActivity target = this.target;
    // Calling unbind twice throws here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mystudayProgress = null;
    target.mystudayProgressCount = null;
    target.mystudayProjectTitle = null;
    target.mystudaySelectProject = null;
    target.mystudayTaskCount = null;
    target.mystudayTask = null;
    target.mystudayExperienceCount = null;
    target.mystudayExperience = null;
    target.mystudayExpertEvaluateCount = null;
    target.mystudayExpertEvaluate = null;
    target.mystudayProjectEvaluateCount = null;
    target.mystudayProjectEvaluate = null;
    target.mystudaySurveyCount = null;
    target.mystudaySurvey = null;
    target.mystudaySignInCount = null;
    target.mystudaySignIn = null;
    target.mystudayRankingList = null;
    target.mystudayCredit = null;
    target.mystudayRankingListtv = null;
    target.mystudayCredittv = null;

    // The base class clears its fields last, after every field of MyStudayActivity has been set to
    // null.
    super.unbind();
  }
}
