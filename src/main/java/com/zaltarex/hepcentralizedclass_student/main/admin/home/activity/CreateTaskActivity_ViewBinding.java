/*
 * Connects the title, content and save views of CreateTaskActivity and routes taps on save to
 * saveLocalTask through a debouncing listener that ignores rapid repeat taps. The save view is
 * kept in createTaskSaveView so that unbind can remove its listener before the fields are nulled
 * and the base binding is released.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class CreateTaskActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private CreateTaskActivity target;

  private View createTaskSaveView;

  @UiThread
  public CreateTaskActivity_ViewBinding(CreateTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTaskActivity_ViewBinding(final CreateTaskActivity target, View source) {
    super(target, source);

    this.target = target;

    target.createTaskTitle = Utils.findRequiredViewAsType(source, R.id.createTask_title, "field 'createTaskTitle'", EditText.class);
    target.createTaskContent = Utils.findRequiredViewAsType(source, R.id.createTask_content, "field 'createTaskContent'", EditText.class);
    // The view is looked up once and serves as both the bound field and the click source, which is
    // why the error message names both.
    View view = Utils.findRequiredView(source, R.id.createTask_Save, "field 'createTaskSave' and method 'saveLocalTask'");
    target.createTaskSave = Utils.castView(view, R.id.createTask_Save, "field 'createTaskSave'", LinearLayout.class);
    createTaskSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveLocalTask();
      }
    });
  }

  @Override
  public void unbind() {
    CreateTaskActivity target = this.target;
    // A second unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createTaskTitle = null;
    target.createTaskContent = null;
    target.createTaskSave = null;

    // Removes the listener so the view no longer calls into the released activity.
    createTaskSaveView.setOnClickListener(null);
    createTaskSaveView = null;

    super.unbind();
  }
}
