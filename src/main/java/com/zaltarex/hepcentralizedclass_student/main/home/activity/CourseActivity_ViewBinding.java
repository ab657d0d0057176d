/*
 * Connects CourseActivity's view fields and click handlers to the views of its layout, and removes
 * those links on unbind. The constructor looks up each required view by id, assigns the five
 * display fields on the activity, and gives the six button views click listeners that forward to
 * the activity's handler methods. Each button view is kept in its own field so unbind can remove
 * its listener. Unbind clears the activity's fields, then the listeners, then the base bindings,
 * and may run only once.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class CourseActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private CourseActivity target;

  private View view2131296443;

  private View view2131296439;

  private View view2131296442;

  private View view2131296444;

  private View view2131296433;

  private View view2131296432;

  @UiThread
  public CourseActivity_ViewBinding(CourseActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted string names the field in that error.
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.courseProgressbarDegree = Utils.findRequiredViewAsType(source, R.id.course_progressbar_degree, "field 'courseProgressbarDegree'", ProgressBar.class);
    target.courseProgressConut = Utils.findRequiredViewAsType(source, R.id.course_progressConut, "field 'courseProgressConut'", TextView.class);
    target.courseContent = Utils.findRequiredViewAsType(source, R.id.course_content, "field 'courseContent'", TextView.class);
    target.course_task_state = Utils.findRequiredViewAsType(source, R.id.course_task_state, "field 'course_task_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_surveyCount, "method 'toSurveyCount'");
    view2131296443 = view;
    // DebouncingOnClickListener drops taps that arrive together, so a double tap does not open the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSurveyCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.course_interact, "method 'toInteract'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInteract();
      }
    });
    view = Utils.findRequiredView(source, R.id.course_res, "method 'toCourseRes'");
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCourseRes();
      }
    });
    view = Utils.findRequiredView(source, R.id.course_taskSubmit, "method 'toTaskSubmit'");
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTaskSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.course_experienceSubmit, "method 'toExperienceSubmit'");
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toExperienceSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.course_evaluate, "method 'toEvaluate'");
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEvaluate();
      }
    });
  }

  @Override
  public void unbind() {
    CourseActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseTitle = null;
    target.courseProgressbarDegree = null;
    target.courseProgressConut = null;
    target.courseContent = null;
    target.course_task_state = null;

    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
