/*
 * Binds the list and the refresh layout of the add-group-student screen on top of the fields bound
 * by its base activity binding, and clears both sets on unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AddGroupStudentActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private AddGroupStudentActivity target;

  @UiThread
  public AddGroupStudentActivity_ViewBinding(AddGroupStudentActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGroupStudentActivity_ViewBinding(AddGroupStudentActivity target, View source) {
    // The base binding runs first, so its fields are set before these two lookups.
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddGroupStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    // The base class's fields are released after this class's own fields.
    super.unbind();
  }
}
