/*
 * Binds SendMarvellousActivity's title and content EditText fields and its RecyclerView by id from
 * a root view, and sets them back to null on unbind before releasing the base binding.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class SendMarvellousActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private SendMarvellousActivity target;

  @UiThread
  public SendMarvellousActivity_ViewBinding(SendMarvellousActivity target) {
    // With no explicit root, the window's decor view is searched, so the ids are found anywhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMarvellousActivity_ViewBinding(SendMarvellousActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.sendMarvellousTitle = Utils.findRequiredViewAsType(source, R.id.sendMarvellous_title, "field 'sendMarvellousTitle'", EditText.class);
    target.sendMarvellousContent = Utils.findRequiredViewAsType(source, R.id.sendMarvellous_content, "field 'sendMarvellousContent'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SendMarvellousActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendMarvellousTitle = null;
    target.sendMarvellousContent = null;
    target.recyclerview = null;

    super.unbind();
  }
}
