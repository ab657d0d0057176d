/*
 * Binds recyclerview and refreshLayout of GroupRankingListActivity by id, after the base class
 * binds its own fields. When no root is given, the window's decor view is used. unbind nulls both
 * fields and then the base fields, and a second call throws IllegalStateException.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * <p>小组排名</p>
 */
public class GroupRankingListActivity_ViewBinding extends BaseTopActivity_ViewBinding {
    private GroupRankingListActivity target;

    @UiThread
    public GroupRankingListActivity_ViewBinding(GroupRankingListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupRankingListActivity_ViewBinding(GroupRankingListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GroupRankingListActivity target = this.target;
        // target is already null after the first unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;

        super.unbind();
    }
}
