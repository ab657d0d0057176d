/*
 * Binds CreditRuleActivity's six rule text views to the fields ruleTv1 through ruleTv6 and
 * releases them again. The base binding runs first so the top-bar views are in place, and then
 * each id is looked up in the source view. unbind nulls the six fields, delegates to the base, and
 * refuses a second call.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class CreditRuleActivity_ViewBinding extends BaseTopActivity_ViewBinding {
    private CreditRuleActivity target;

    @UiThread
    public CreditRuleActivity_ViewBinding(CreditRuleActivity target) {
        // This form searches the whole window, so it must be called after the activity's layout
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditRuleActivity_ViewBinding(CreditRuleActivity target, View source) {
        super(target, source);

        this.target = target;

        // Lookups stop at the first missing or mistyped view with an exception that names the
        // field, leaving the fields after it unassigned.
        target.ruleTv1 = Utils.findRequiredViewAsType(source, R.id.rule_tv1, "field 'ruleTv1'", TextView.class);
        target.ruleTv2 = Utils.findRequiredViewAsType(source, R.id.rule_tv2, "field 'ruleTv2'", TextView.class);
        target.ruleTv3 = Utils.findRequiredViewAsType(source, R.id.rule_tv3, "field 'ruleTv3'", TextView.class);
        target.ruleTv4 = Utils.findRequiredViewAsType(source, R.id.rule_tv4, "field 'ruleTv4'", TextView.class);
        target.ruleTv5 = Utils.findRequiredViewAsType(source, R.id.rule_tv5, "field 'ruleTv5'", TextView.class);
        target.ruleTv6 = Utils.findRequiredViewAsType(source, R.id.rule_tv6, "field 'ruleTv6'", TextView.class);
    }

    @Override
    public void unbind() {
        CreditRuleActivity target = this.target;
        // Detects a repeated unbind: target is cleared just below, so only the first call gets
        // past this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ruleTv1 = null;
        target.ruleTv2 = null;
        target.ruleTv3 = null;
        target.ruleTv4 = null;
        target.ruleTv5 = null;
        target.ruleTv6 = null;

        super.unbind();
    }
}
