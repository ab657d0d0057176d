/*
 * Assigns RankingListActivity's six annotated view fields by looking up each id under a root view,
 * after the base binding has handled the inherited fields. The one-argument constructor uses the
 * window's decor view as that root. unbind nulls those fields and then the base ones, and it may
 * run only once.
 */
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

public class RankingListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
  private RankingListActivity target;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // Searches the whole window, so each id must be present anywhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target, View source) {
    // Base fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class makes this throw, naming the field in the message.
    target.rankName = Utils.findRequiredViewAsType(source, R.id.rank_name, "field 'rankName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rankGourpRanking = Utils.findRequiredViewAsType(source, R.id.rank_gourpRanking, "field 'rankGourpRanking'", TextView.class);
    target.groupRankImg = Utils.findRequiredViewAsType(source, R.id.groupRank_img, "field 'groupRankImg'", ImageView.class);
    target.groupRankNumber = Utils.findRequiredViewAsType(source, R.id.groupRank_number, "field 'groupRankNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankName = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.rankGourpRanking = null;
    target.groupRankImg = null;
    target.groupRankNumber = null;

    // The base class's fields are cleared after this class's own.
    super.unbind();
  }
}
