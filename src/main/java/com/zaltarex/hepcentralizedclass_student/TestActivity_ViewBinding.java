/*
 * Binds the view with id test from a TestActivity's layout into its test field and releases it on
 * unbind, after and before the bindings of the parent binder. Each binder can be unbound once.
 */
package com.zaltarex.hepcentralizedclass_student;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class TestActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    super(target, source);

    this.target = target;

    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test = null;

    // This class's field is cleared first and the parent's bindings last, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
