/*
 * Connects a CreditDetailsActivity to its layout views and later disconnects it. The constructor
 * first lets the base binding attach the shared top-bar views. It then looks up the two text
 * views, the RecyclerView and the TwinklingRefreshLayout by id and stores them in the activity's
 * fields. unbind clears those fields before handing off to the base unbind, and it can succeed
 * only once per binding.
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

public class CreditDetailsActivity_ViewBinding extends BaseTopActivity_ViewBinding {
    private CreditDetailsActivity target;

    @UiThread
    public CreditDetailsActivity_ViewBinding(CreditDetailsActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs or the lookups below find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditDetailsActivity_ViewBinding(CreditDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.creditDetailsTv = Utils.findRequiredViewAsType(source, R.id.creditDetails_tv, "field 'creditDetailsTv'", TextView.class);
        target.creditDetailsRule = Utils.findRequiredViewAsType(source, R.id.creditDetails_rule, "field 'creditDetailsRule'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CreditDetailsActivity target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind call fails here
        // instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.creditDetailsTv = null;
        target.creditDetailsRule = null;
        target.recyclerview = null;
        target.refreshLayout = null;

        super.unbind();
    }
}
