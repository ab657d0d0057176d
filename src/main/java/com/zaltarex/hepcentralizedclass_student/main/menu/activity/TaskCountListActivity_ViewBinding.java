/*
 * Butter Knife binding for TaskCountListActivity: after the base binding runs, it looks up the
 * recycler view and the refresh layout in the given root view, which is the window's decor view by
 * default, and nulls them in unbind before delegating to the base.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TaskCountListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private TaskCountListActivity target;

  @UiThread
  public TaskCountListActivity_ViewBinding(TaskCountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCountListActivity_ViewBinding(TaskCountListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskCountListActivity target = this.target;
    // Clearing target makes unbind single-use; a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
