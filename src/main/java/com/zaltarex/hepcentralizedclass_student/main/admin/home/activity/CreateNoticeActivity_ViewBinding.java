/*
 * Binds CreateNoticeActivity's notice editor and save button by id from a source view, on top of
 * the base top-activity binding; unbind nulls both fields and then lets the base clear its own.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class CreateNoticeActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private CreateNoticeActivity target;

  @UiThread
  public CreateNoticeActivity_ViewBinding(CreateNoticeActivity target) {
    // Looks views up in the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNoticeActivity_ViewBinding(CreateNoticeActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type throws an exception that names the field.
    target.createNoticeContent = Utils.findRequiredViewAsType(source, R.id.createNotice_content, "field 'createNoticeContent'", EditText.class);
    target.createNoticeSave = Utils.findRequiredViewAsType(source, R.id.createNotice_Save, "field 'createNoticeSave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateNoticeActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createNoticeContent = null;
    target.createNoticeSave = null;

    super.unbind();
  }
}
