/*
 * Binds a student's homework progress to a row, reusing the item_admin_menu_experience layout and
 * its view ids.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.MenuHomeWorkStudentEntity;

public class ItemAdminMenuTaskAdapter extends BaseQuickAdapter<MenuHomeWorkStudentEntity, BaseViewHolder>{

    public ItemAdminMenuTaskAdapter(){
        super(R.layout.item_admin_menu_experience);
    }
    @Override
    protected void convert(BaseViewHolder helper, MenuHomeWorkStudentEntity item) {
        helper.setText(R.id.item_menuExperience_username, item.getStudent_name());
        // Shows the homework count over the required count in parentheses, so a count of 3 with 5
        // required gives (3/5).
        helper.setText(R.id.item_menuExperience_count, "("+item.getHomeworkcount()+"/"+item.getHomeWorkRequireCount()+")");
    }
}
