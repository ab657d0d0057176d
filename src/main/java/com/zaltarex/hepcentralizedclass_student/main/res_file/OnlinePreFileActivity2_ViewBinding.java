/*
 * Binds OnlinePreFileActivity2's WebView, text, image and layout2 views by id on construction and
 * sets them back to null on unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.res_file;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class OnlinePreFileActivity2_ViewBinding extends BaseTopActivity_ViewBinding {
    private OnlinePreFileActivity2 target;

    @UiThread
    public OnlinePreFileActivity2_ViewBinding(OnlinePreFileActivity2 target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlinePreFileActivity2_ViewBinding(OnlinePreFileActivity2 target, View source) {
        super(target, source);

        this.target = target;

        target.urlWebView = Utils.findRequiredViewAsType(source, R.id.containWebView, "field 'urlWebView'", WebView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
        // layout2 is bound as a plain View, so no type cast is checked.
        target.layout2 = Utils.findRequiredView(source, R.id.layout2, "field 'layout2'");
    }

    @Override
    public void unbind() {
        OnlinePreFileActivity2 target = this.target;
        // Unbinding twice throws, because the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.urlWebView = null;
        target.text = null;
        target.imageview = null;
        target.layout2 = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
