/*
 * Binds the member-list screen's views for Butter Knife. The base binding runs first; then the
 * RecyclerView and the TwinklingRefreshLayout are looked up by id in the source view and assigned
 * to the activity's fields. The one-argument constructor uses the window's decor view as the
 * source.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyGroupStudentManageActivity_ViewBinding extends BaseTopActivity_ViewBinding {
    private MyGroupStudentManageActivity target;

    @UiThread
    public MyGroupStudentManageActivity_ViewBinding(MyGroupStudentManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyGroupStudentManageActivity_ViewBinding(MyGroupStudentManageActivity target, View source) {
        super(target, source);

        this.target = target;

        target. recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target. refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyGroupStudentManageActivity target = this.target;
        // unbind clears both fields and then the base bindings. A second call throws, because
        // target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target. recyclerview = null;
        target. refreshLayout = null;
        super.unbind();
    }
}
