/*
 * Butter Knife view binding that finds the search screen's list, refresh layout, search box and
 * clear button by id under a source view and stores them in the activity's fields. unbind nulls
 * those fields and then clears the bindings held by the parent binding.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.activity;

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
    // With no view given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeSearchActivity_ViewBinding(NoticeSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.baseTitleSearchContent = Utils.findRequiredViewAsType(source, R.id.base_title_searchContent, "field 'baseTitleSearchContent'", EditText.class);
    // Looked up without a type check because the field is declared as a plain View.
    target.base_title_serachDel = Utils.findRequiredView(source, R.id.base_title_serachDel, "field 'base_title_serachDel'");
  }

  @Override
  public void unbind() {
    NoticeSearchActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.baseTitleSearchContent = null;
    target.base_title_serachDel = null;

    // The parent's bindings are cleared after this class's own fields.
    super.unbind();
  }
}
