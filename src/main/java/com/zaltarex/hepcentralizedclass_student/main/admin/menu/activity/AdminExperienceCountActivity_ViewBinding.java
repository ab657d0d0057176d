/*
 * Binds the two views of the count screen into the activity's fields from the given root view, and
 * clears them again on unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdminExperienceCountActivity_ViewBinding extends BaseTopActivity_ViewBinding {

    private AdminExperienceCountActivity target;

    @UiThread
    public AdminExperienceCountActivity_ViewBinding(AdminExperienceCountActivity target) {
        // With no root view given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdminExperienceCountActivity_ViewBinding(AdminExperienceCountActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view is of
        // another type, so a bad layout surfaces here.
        target.recyclerview= Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout= Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AdminExperienceCountActivity target = this.target;
        // A second unbind throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;

        // The parent binding is released only after this class's own fields are cleared.
        super.unbind();
    }

}
