/*
 * Binds an approved homework submission to a row with the student's avatar and name and a fixed 查看
 * (view) label.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemAdminTaskApprovedListAdapter extends BaseQuickAdapter<AdminHomeWorkEntity, BaseViewHolder> {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public ItemAdminTaskApprovedListAdapter() {
        super(R.layout.item_admin_task_studentlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminHomeWorkEntity item) {
        ImgUtils.loadImgToUrl(mContext, item.getStudent_img(),
                R.drawable.userimg1, (ImageView) helper.getView(R.id._userimg));
        helper.setText(R.id.item_admintaskstudent_title, item.getStudent_name());
        // The label is always 查看, with no is_approved check and no visibility change, unlike
        // ItemAdminTaskStudentListAdapter.
        helper.setText(R.id.item_admintaskstudent_state, "查看");
    }
}
