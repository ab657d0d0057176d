/*
 * Binds EditPwdActivity's three password fields and its confirm image to the activity's fields
 * after the base binding has attached the shared views, and clears them again on unbind.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;

public class EditPwdActivity_ViewBinding extends BaseTopActivity_ViewBinding {
    private EditPwdActivity target;

    @UiThread
    public EditPwdActivity_ViewBinding(EditPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditPwdActivity_ViewBinding(EditPwdActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the given
        // EditText or ImageView class, and the quoted field name appears in the message.
        target.editOldPwd = Utils.findRequiredViewAsType(source, R.id.edit_oldPwd, "field 'editOldPwd'", EditText.class);
        target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_newPwd, "field 'editNewPwd'", EditText.class);
        target.editNewPwd2 = Utils.findRequiredViewAsType(source, R.id.edit_newPwd2, "field 'editNewPwd2'", EditText.class);
        target.editOk = Utils.findRequiredViewAsType(source, R.id.edit_ok, "field 'editOk'", ImageView.class);
    }

    @Override
    public void unbind() {
        EditPwdActivity target = this.target;
        // A second unbind fails here because target is nulled right after the check; the four
        // fields are then cleared before the base unbind runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editOldPwd = null;
        target.editNewPwd = null;
        target.editNewPwd2 = null;
        target.editOk = null;

        super.unbind();
    }
}
