/*
 * ButterKnife binding that lets the base binding bind first, then finds the recycler view, the
 * refresh layout and the title text under a root view and assigns them to the activity. unbind
 * nulls those fields before the base binding clears its own.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TrainTrackActivity_ViewBinding extends BaseTopActivity_ViewBinding {
    private TrainTrackActivity target;

    @UiThread
    public TrainTrackActivity_ViewBinding(TrainTrackActivity target) {
        // Defaults the root to the window's decor view, which requires the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainTrackActivity_ViewBinding(TrainTrackActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of the wrong type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.trainTrackTitle = Utils.findRequiredViewAsType(source, R.id.train_track_title, "field 'trainTrackTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainTrackActivity target = this.target;
        // Calling unbind twice throws here, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
        target.trainTrackTitle = null;

        super.unbind();
    }
}
