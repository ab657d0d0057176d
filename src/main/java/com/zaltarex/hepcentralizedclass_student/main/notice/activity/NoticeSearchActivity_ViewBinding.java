/*
 * Binds NoticeSearchActivity's list, refresh layout, search box and clear button on top of the
 * fields bound by BaseTopActivity_ViewBinding. unbind clears them before handing off to the base
 * binding.
 */
package com.zaltarex.hepcentralizedclass_student.main.notice.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class NoticeSearchActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private NoticeSearchActivity target;

  @UiThread
  public NoticeSearchActivity_ViewBinding(NoticeSearchActivity target) {
    // Using the window's decor view as the root lets the ids be found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeSearchActivity_ViewBinding(NoticeSearchActivity target, View source) {
    // The base class fields are bound first, then this class's own fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing, naming the field in the error. The AsType variants
    // also check the view's class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.baseTitleSearchContent = Utils.findRequiredViewAsType(source, R.id.base_title_searchContent, "field 'baseTitleSearchContent'", EditText.class);
    target.base_title_serachDel = Utils.findRequiredView(source, R.id.base_title_serachDel, "field 'base_title_serachDel'");
  }

  @Override
  public void unbind() {
    NoticeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.baseTitleSearchContent = null;
    target.base_title_serachDel = null;

    // This class's fields are cleared first, then the base class's. A repeated unbind throws at
    // the null check before super.unbind is reached.
    super.unbind();
  }
}
