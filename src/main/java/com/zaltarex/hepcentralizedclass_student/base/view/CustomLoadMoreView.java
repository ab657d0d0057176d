/*
 * Load-more footer for lists, choosing its layout by view type while the state views are found by
 * fixed ids.
 */
package com.zaltarex.hepcentralizedclass_student.base.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zaltarex.hepcentralizedclass_student.R;

/**
 * 列表底部的加载更多
 * View type 1 is the comment lists' footer, whose end row reads "没有更多评论了".
 */
public class CustomLoadMoreView extends LoadMoreView {

    private int viewType;

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getLayoutId() {
        // Any value other than 1, including the default 0, picks the standard footer layout.
        return viewType == 1 ? R.layout.uibase_load_more_comment : R.layout.uibase_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        // The same ids serve both layouts, so each layout must contain all three views.
        return R.id.uibase_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.uibase_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.uibase_load_more_end;
    }
}
