/*
 * Connects the list activity's recyclerview and refreshLayout fields to views looked up by id
 * inside a source view, and clears them again in unbind. The one-argument constructor uses the
 * activity window's decor view as the source. The base binding handles the views of the parent
 * class, both when binding and in unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdminMenuStudentExperienceListActivity_ViewBinding extends BaseTopActivity_ViewBinding {

    private AdminMenuStudentExperienceListActivity target;

    @UiThread
    public AdminMenuStudentExperienceListActivity_ViewBinding(AdminMenuStudentExperienceListActivity target) {
        // The decor view holds the whole window, so both ids are searched across all of the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdminMenuStudentExperienceListActivity_ViewBinding(AdminMenuStudentExperienceListActivity target,
                                                         View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // so the layout must contain both views.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AdminMenuStudentExperienceListActivity target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        super.unbind();
    }

}
