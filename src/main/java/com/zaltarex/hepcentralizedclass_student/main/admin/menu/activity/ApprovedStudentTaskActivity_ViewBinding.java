/*
 * Binds the thirteen view fields of ApprovedStudentTaskActivity by id from a root view, and clears
 * them again on unbind. The superclass binding runs first and handles the base screen's fields.
 * The one-argument constructor uses the window's decor view as the root. A second unbind throws,
 * because target is nulled on the first.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.RoundedImageView;

public class ApprovedStudentTaskActivity_ViewBinding extends BaseTopActivity_ViewBinding {
    /**
     * Non-null only between construction and the first unbind; unbind uses it as its
     * already-cleared flag.
     */
    private ApprovedStudentTaskActivity target;

    @UiThread
    public ApprovedStudentTaskActivity_ViewBinding(ApprovedStudentTaskActivity target) {
        // The decor view is the window's top view, so every id in the activity layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprovedStudentTaskActivity_ViewBinding(ApprovedStudentTaskActivity target, View source) {
        // The base class binds its own fields before this class binds the task screen's views.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field name appears in that error.
        target.Userimg = Utils.findRequiredViewAsType(source, R.id._userimg, "field 'Userimg'", RoundedImageView.class);
        target.approvedTaskUser = Utils.findRequiredViewAsType(source, R.id.approvedTask_user, "field 'approvedTaskUser'", TextView.class);
        target.approvedTaskTime = Utils.findRequiredViewAsType(source, R.id.approvedTask_time, "field 'approvedTaskTime'", TextView.class);
        target.approvedTaskTitle = Utils.findRequiredViewAsType(source, R.id.approvedTask_title, "field 'approvedTaskTitle'", TextView.class);
        target.approvedTaskContent = Utils.findRequiredViewAsType(source, R.id.approvedTask_content, "field 'approvedTaskContent'", TextView.class);
        target.approvedTaskYouxiu = Utils.findRequiredViewAsType(source, R.id.approvedTask_youxiu, "field 'approvedTaskYouxiu'", ImageView.class);
        target.approvedTaskJiaohao = Utils.findRequiredViewAsType(source, R.id.approvedTask_jiaohao, "field 'approvedTaskJiaohao'", ImageView.class);
        target.approvedTaskHege = Utils.findRequiredViewAsType(source, R.id.approvedTask_hege, "field 'approvedTaskHege'", ImageView.class);
        target.approvedTaskBuhege = Utils.findRequiredViewAsType(source, R.id.approvedTask_buhege, "field 'approvedTaskBuhege'", ImageView.class);
        target.approvedTaskComment = Utils.findRequiredViewAsType(source, R.id.approvedTask_comment, "field 'approvedTaskComment'", EditText.class);
        target.approvedTaskSubmit = Utils.findRequiredViewAsType(source, R.id.approvedTask_submit, "field 'approvedTaskSubmit'", TextView.class);
        target.imgrecyclerview = Utils.findRequiredViewAsType(source, R.id.imgrecyclerview, "field 'imgrecyclerview'", RecyclerView.class);
        target.filerecyclerview = Utils.findRequiredViewAsType(source, R.id.filerecyclerview, "field 'filerecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ApprovedStudentTaskActivity target = this.target;
        // Calling unbind twice is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as released even if a later
        // step fails.
        this.target = null;

        target.Userimg = null;
        target.approvedTaskUser = null;
        target.approvedTaskTime = null;
        target.approvedTaskTitle = null;
        target.approvedTaskContent = null;
        target.approvedTaskYouxiu = null;
        target.approvedTaskJiaohao = null;
        target.approvedTaskHege = null;
        target.approvedTaskBuhege = null;
        target.approvedTaskComment = null;
        target.approvedTaskSubmit = null;
        target.imgrecyclerview = null;
        target.filerecyclerview = null;

        // The base class fields are released last, after this class's fields have been cleared.
        super.unbind();
    }
}
