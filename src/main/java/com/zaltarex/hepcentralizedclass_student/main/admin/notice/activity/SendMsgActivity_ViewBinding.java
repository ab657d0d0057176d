/*
 * Binds SendMsgActivity's editor and save-button fields after the parent binding has handled the
 * base title views. On unbind it clears these fields before the parent clears its own. The
 * one-argument constructor searches the window's whole decor view.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.notice.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class SendMsgActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private SendMsgActivity target;

  @UiThread
  public SendMsgActivity_ViewBinding(SendMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMsgActivity_ViewBinding(SendMsgActivity target, View source) {
    // The parent binds first, so base fields are set before this class's fields.
    super(target, source);

    this.target = target;

    target.createNoticeContent = Utils.findRequiredViewAsType(source, R.id.createNotice_content, "field 'createNoticeContent'", EditText.class);
    target.createNoticeSave = Utils.findRequiredViewAsType(source, R.id.createNotice_Save, "field 'createNoticeSave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SendMsgActivity target = this.target;
    // A second unbind throws here, before reaching the parent's unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createNoticeContent = null;
    target.createNoticeSave = null;

    // The parent is cleared last, after this class's fields.
    super.unbind();
  }
}
