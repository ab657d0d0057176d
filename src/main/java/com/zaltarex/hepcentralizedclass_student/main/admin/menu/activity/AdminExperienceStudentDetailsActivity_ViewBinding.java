/*
 * Binds the detail screen's nine views from the given root view into the activity's fields, and
 * nulls them on unbind. The constructor order is parent bindings first, then the local fields;
 * unbind reverses it, clearing the local fields before the parent releases its own. The
 * single-argument constructor uses the activity window's decor view as the root, so it must run
 * after the layout is set.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseTopActivity_ViewBinding;
import com.zaltarex.hepcentralizedclass_student.base.view.RoundedImageView;

public class AdminExperienceStudentDetailsActivity_ViewBinding extends BaseTopActivity_ViewBinding {
    private AdminExperienceStudentDetailsActivity target;

    @UiThread

    public AdminExperienceStudentDetailsActivity_ViewBinding(AdminExperienceStudentDetailsActivity target) {
        // Without an explicit root, views are resolved from the window's decor view, which holds
        // the layout set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdminExperienceStudentDetailsActivity_ViewBinding(AdminExperienceStudentDetailsActivity target, View source) {
        // The parent binding runs first, so the views it covers are bound before the detail fields
        // below.
        super(target, source);

        this.target = target;

        // Each lookup requires the id to exist with the named type. A missing or mismatched view
        // throws, and the message names the field.
        target.Userimg = Utils.findRequiredViewAsType(source, R.id._userimg, "field 'Userimg'", RoundedImageView.class);
        target.taskstudentDuser = Utils.findRequiredViewAsType(source, R.id.taskstudent_duser, "field 'taskstudentDuser'", TextView.class);
        target.taskstudentDtime = Utils.findRequiredViewAsType(source, R.id.taskstudent_dtime, "field 'taskstudentDtime'", TextView.class);
        target.taskstudentDtitle = Utils.findRequiredViewAsType(source, R.id.taskstudent_dtitle, "field 'taskstudentDtitle'", TextView.class);
        target.taskstudentDcontent = Utils.findRequiredViewAsType(source, R.id.taskstudent_dcontent, "field 'taskstudentDcontent'", TextView.class);
        target.taskstudentDapproved = Utils.findRequiredViewAsType(source, R.id.taskstudent_dapproved, "field 'taskstudentDapproved'", ImageView.class);
        target.taskstudentDcomment = Utils.findRequiredViewAsType(source, R.id.taskstudent_dcomment, "field 'taskstudentDcomment'", TextView.class);
        // The image and attachment lists are bound here; the activity's initView attaches adapters
        // to them later.
        target.imgrecyclerview= Utils.findRequiredViewAsType(source, R.id.imgrecyclerview, "field 'imgrecyclerview'", RecyclerView.class);
        target.filerecyclerview= Utils.findRequiredViewAsType(source, R.id.filerecyclerview, "field 'filerecyclerview'", RecyclerView.class);
    }
    @Override
    public void unbind() {
        AdminExperienceStudentDetailsActivity target = this.target;
        // Guards against a double unbind, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's hold on its views after unbind.
        target.Userimg=null;
        target.taskstudentDuser=null;
        target.taskstudentDtime=null;
        target.taskstudentDtitle=null;
        target.taskstudentDcontent=null;
        target.taskstudentDapproved=null;
        target.taskstudentDcomment=null;
        target.imgrecyclerview=null;
        target.filerecyclerview=null;
        // The parent unbinds last, after every field of this class has been cleared.
        super.unbind();
    }
}
