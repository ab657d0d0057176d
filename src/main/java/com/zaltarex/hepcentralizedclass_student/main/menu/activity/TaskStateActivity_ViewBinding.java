/*
 * Butter Knife binding for TaskStateActivity. It runs the base binding first, then looks up the
 * eight views the activity declares with @BindView (text views, two recycler views and the grade
 * image) in the given root, typed to each field's class. unbind releases them. The one-argument
 * constructor uses the window's decor view as that root, so it must run after the content view is
 * set.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class TaskStateActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private TaskStateActivity target;

  @UiThread
  public TaskStateActivity_ViewBinding(TaskStateActivity target) {
    // Searching the decor view lets the lookup cover the whole window, including content set as
    // the sliding menu's front view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskStateActivity_ViewBinding(TaskStateActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails at bind time with
    // the quoted field name in the message.
    target.taskStateTitle = Utils.findRequiredViewAsType(source, R.id.taskState_title, "field 'taskStateTitle'", TextView.class);
    target.taskState_inputtime = Utils.findRequiredViewAsType(source, R.id.taskState_inputtime, "field 'taskState_inputtime'", TextView.class);
    target.taskStateContent = Utils.findRequiredViewAsType(source, R.id.taskState_content, "field 'taskStateContent'", TextView.class);
    target.imgrecyclerview = Utils.findRequiredViewAsType(source, R.id.imgrecyclerview, "field 'imgrecyclerview'", RecyclerView.class);
    target.filerecyclerview = Utils.findRequiredViewAsType(source, R.id.filerecyclerview, "field 'filerecyclerview'", RecyclerView.class);
    target.taskStateState = Utils.findRequiredViewAsType(source, R.id.taskState_state, "field 'taskStateState'", ImageView.class);
    target.taskStateTeacher = Utils.findRequiredViewAsType(source, R.id.taskState_teacher, "field 'taskStateTeacher'", TextView.class);
    target.taskStateTime = Utils.findRequiredViewAsType(source, R.id.taskState_time, "field 'taskStateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskStateActivity target = this.target;
    // unbind can run once; clearing target first makes a second call throw rather than null the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskStateTitle = null;
    target.taskState_inputtime = null;
    target.taskStateContent = null;
    target.imgrecyclerview = null;
    target.filerecyclerview = null;
    target.taskStateState = null;
    target.taskStateTeacher = null;
    target.taskStateTime = null;

    // The activity's own fields are nulled before the base binding releases its views, the reverse
    // of the order used when binding.
    super.unbind();
  }
}
