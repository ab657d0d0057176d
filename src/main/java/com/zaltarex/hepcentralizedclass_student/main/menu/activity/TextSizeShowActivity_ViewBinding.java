/*
 * ButterKnife binding that lets the base binding bind its views first, then finds the slider and
 * the three sample text views under a root view and stores them in the activity's fields. unbind
 * clears those fields, then lets the base binding clear its own.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.fontsliderbar.FontSliderBar;

public class TextSizeShowActivity_ViewBinding extends BaseTopActivity_ViewBinding {
    private TextSizeShowActivity target;

    @UiThread
    public TextSizeShowActivity_ViewBinding(TextSizeShowActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextSizeShowActivity_ViewBinding(TextSizeShowActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, so
        // the layout must contain all four views.
        target.fontSliderBar = Utils.findRequiredViewAsType(source, R.id.fontSliderBar, "field 'fontSliderBar'", FontSliderBar.class);
        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent1, "field 'tvContent1'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tvContent2'", TextView.class);
        target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent3, "field 'tvContent3'", TextView.class);
    }

    @Override
    public void unbind() {
        TextSizeShowActivity target = this.target;
        // A second unbind fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fontSliderBar = null;
        target.tvContent1 = null;
        target.tvContent2 = null;
        target.tvContent3 = null;

        super.unbind();
    }
}
