/*
 * Binds one student's reflection submission to a row with its title, the student's name and an
 * action label.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;

public class ItemAdminExperienceStudentAdapter extends BaseQuickAdapter<AdminHomeWorkEntity, BaseViewHolder>{
    public ItemAdminExperienceStudentAdapter(){
        super(R.layout.item_admin_experience_student);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminHomeWorkEntity item) {
        helper.setText(R.id.item_experience_title,item.getHomework_title());
        helper.setText(R.id.item_experience_username,item.getStudent_name());
        // is_approved is a string parsed with Integer.parseInt, so it must hold an integer. A
        // value of 0 shows 审批 (approve), and any other number shows 查看 (view).
        helper.setText(R.id.item_experience_state,
                (Integer.parseInt(item.getIs_approved())== 0)?"审批":"查看");
    }
}
