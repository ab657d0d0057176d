/*
 * Connects each view field of CourseCreateActivity to its view. The constructor looks up every id
 * in a source view, checks its type and stores it in the activity's field, and unbind writes null
 * back into each of those fields. The one-argument constructor uses the activity window's decor
 * view as the source. The base binding runs first on construction and last on unbind, so its own
 * views are bound before these ones and released after them.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class CourseCreateActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value afterwards marks the binding as cleared.
   */
  private CourseCreateActivity target;

  @UiThread
  public CourseCreateActivity_ViewBinding(CourseCreateActivity target) {
    // Searching from the decor view reaches ids anywhere in the activity's window, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCreateActivity_ViewBinding(CourseCreateActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception carrying the quoted field description when the id is missing
    // or the view has another type. The layout must therefore provide all twenty views with
    // matching types.
    target.courseCreateShow = Utils.findRequiredViewAsType(source, R.id.courseCreate_show, "field 'courseCreateShow'", LinearLayout.class);
    target.courseCreateHide = Utils.findRequiredViewAsType(source, R.id.courseCreate_hide, "field 'courseCreateHide'", LinearLayout.class);
    target.courseCreateHideLayout = Utils.findRequiredViewAsType(source, R.id.courseCreate_hideLayout, "field 'courseCreateHideLayout'", LinearLayout.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.courseProgressbarDegree = Utils.findRequiredViewAsType(source, R.id.course_progressbar_degree, "field 'courseProgressbarDegree'", ProgressBar.class);
    target.courseProgressConut = Utils.findRequiredViewAsType(source, R.id.course_progressConut, "field 'courseProgressConut'", TextView.class);
    target.courseGuest = Utils.findRequiredViewAsType(source, R.id.course_guest, "field 'courseGuest'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.course_time, "field 'courseTime'", TextView.class);
    target.courseCreateSurvey = Utils.findRequiredViewAsType(source, R.id.course_createSurvey, "field 'courseCreateSurvey'", LinearLayout.class);
    target.courseCreateTopic = Utils.findRequiredViewAsType(source, R.id.course_createTopic, "field 'courseCreateTopic'", LinearLayout.class);
    target.courseCreateTask = Utils.findRequiredViewAsType(source, R.id.course_createTask, "field 'courseCreateTask'", LinearLayout.class);
    target.courseCreateRes = Utils.findRequiredViewAsType(source, R.id.course_createRes, "field 'courseCreateRes'", LinearLayout.class);
    target.courseCreateState1 = Utils.findRequiredViewAsType(source, R.id.course_createState1, "field 'courseCreateState1'", TextView.class);
    target.courseCreateState2 = Utils.findRequiredViewAsType(source, R.id.course_createState2, "field 'courseCreateState2'", TextView.class);
    target.courseCreateState3 = Utils.findRequiredViewAsType(source, R.id.course_createState3, "field 'courseCreateState3'", TextView.class);
    target.courseCreateState4 = Utils.findRequiredViewAsType(source, R.id.course_createState4, "field 'courseCreateState4'", TextView.class);
    target.courseHideCreateTask = Utils.findRequiredViewAsType(source, R.id.course_hideCreateTask, "field 'courseHideCreateTask'", LinearLayout.class);
    target.courseHideCourseCreateSurvey = Utils.findRequiredViewAsType(source, R.id.course_hideCourse_createSurvey, "field 'courseHideCourseCreateSurvey'", LinearLayout.class);
    target.courseHideCreateTopic = Utils.findRequiredViewAsType(source, R.id.course_hideCreateTopic, "field 'courseHideCreateTopic'", LinearLayout.class);
    target.courseHideCreateRes = Utils.findRequiredViewAsType(source, R.id.course_hideCreateRes, "field 'courseHideCreateRes'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseCreateActivity target = this.target;
    // A second call to unbind finds target already null and throws, so a binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above applies to any
    // later call.
    this.target = null;

    // The fields are cleared in the order they were bound, and after this the activity sees null
    // in every one of them.
    target.courseCreateShow = null;
    target.courseCreateHide = null;
    target.courseCreateHideLayout = null;
    target.courseTitle = null;
    target.courseProgressbarDegree = null;
    target.courseProgressConut = null;
    target.courseGuest = null;
    target.courseTime = null;
    target.courseCreateSurvey = null;
    target.courseCreateTopic = null;
    target.courseCreateTask = null;
    target.courseCreateRes = null;
    target.courseCreateState1 = null;
    target.courseCreateState2 = null;
    target.courseCreateState3 = null;
    target.courseCreateState4 = null;
    target.courseHideCreateTask = null;
    target.courseHideCourseCreateSurvey = null;
    target.courseHideCreateTopic = null;
    target.courseHideCreateRes = null;

    // The base binding is released after this class's own fields, the reverse of construction,
    // where super ran first.
    super.unbind();
  }
}
