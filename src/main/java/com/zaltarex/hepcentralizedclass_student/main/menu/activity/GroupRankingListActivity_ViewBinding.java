package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Connects GroupRankingListActivity's list, refresh layout and the three groupRank header views
 * (image, name and rank number) to views in its layout, and releases them on unbind.
 */
public class GroupRankingListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private GroupRankingListActivity target;

  @UiThread
  public GroupRankingListActivity_ViewBinding(GroupRankingListActivity target) {
    // Looks up views from the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupRankingListActivity_ViewBinding(GroupRankingListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if its id is missing or the view has a different type, so the layout must
    // contain all five ids.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.groupRankImg = Utils.findRequiredViewAsType(source, R.id.groupRank_img, "field 'groupRankImg'", ImageView.class);
    target.groupRankName = Utils.findRequiredViewAsType(source, R.id.groupRank_name, "field 'groupRankName'", TextView.class);
    target.groupRankNumber = Utils.findRequiredViewAsType(source, R.id.groupRank_number, "field 'groupRankNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupRankingListActivity target = this.target;
    // Calling unbind twice throws; target is cleared first so this binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled before the base class releases its own bindings.
    target.recyclerview = null;
    target.refreshLayout = null;
    target.groupRankImg = null;
    target.groupRankName = null;
    target.groupRankNumber = null;

    super.unbind();
  }
}
