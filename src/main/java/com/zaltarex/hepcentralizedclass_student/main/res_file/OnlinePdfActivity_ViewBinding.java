/*
 * Binds OnlinePdfActivity's root container by id when constructed and clears it on unbind; the
 * one-argument constructor searches the activity's decor view.
 */
package com.zaltarex.hepcentralizedclass_student.main.res_file;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class OnlinePdfActivity_ViewBinding extends BaseTopActivity_ViewBinding {
    private OnlinePdfActivity target;

    @UiThread
    public OnlinePdfActivity_ViewBinding(OnlinePdfActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlinePdfActivity_ViewBinding(OnlinePdfActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required binding: a layout without remote_pdf_root fails here instead of later.
        target.root = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OnlinePdfActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;

        super.unbind();
    }
}
