/*
 * Shows one student per row in the admin student-management list, with the avatar loaded from the
 * entity's image URL and the student name as text. Tapping the row's edit control opens
 * ManageEditStudentActivity with that student as the "studentEntity" extra. The activity is
 * started for a result under Config.EDIT_STUDENT, so the outcome returns to the hosting Activity.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ManageStudentEntity;
import com.zaltarex.hepcentralizedclass_student.main.admin.manage.activity.ManageEditStudentActivity;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemAdminManageStudentAdapter extends BaseQuickAdapter<ManageStudentEntity, BaseViewHolder> {

    public ItemAdminManageStudentAdapter() {
        super(R.layout.item_admin_manage_student);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ManageStudentEntity item) {

        ImgUtils.loadImgToUrl(mContext, item.getUser_head_img(), 0, (ImageView) helper.getView(R.id.userimg));
        helper.setText(R.id.item_manageStudent_username, item.getStudent_name());

        // The cast inside the click handler requires mContext to be an Activity; any other host
        // context would fail with a ClassCastException on tap.
        helper.getView(R.id.item_manageStudent_edituser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the row from mData at the holder's position at click time, not the bound
                // item, so the entity sent matches where the row sits now.
                ManageStudentEntity studentEntity = mData.get(helper.getLayoutPosition());
                Intent intent = new Intent(mContext, ManageEditStudentActivity.class);
                intent.putExtra("studentEntity",studentEntity);
                ((Activity)mContext).startActivityForResult(intent, Config.EDIT_STUDENT);
            }
        });
    }


}
