/*
 * Binds EditUserInfoActivity's single edit box to editContent after the base binding has attached
 * the shared views. unbind works in reverse: it checks the guard, clears the target, nulls the
 * field and then runs the base unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class EditUserInfoActivity_ViewBinding extends BaseTopActivity_ViewBinding {
    private EditUserInfoActivity target;

    @UiThread
    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if edit_content is absent under source or is not an EditText, and names the field
        // in the message.
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    }

    @Override
    public void unbind() {
        EditUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editContent = null;

        super.unbind();
    }
}
