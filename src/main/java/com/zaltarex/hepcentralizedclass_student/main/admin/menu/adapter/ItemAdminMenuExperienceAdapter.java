/*
 * Binds a student to a row in the reflection menu, showing the student's name and homework count.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.MenuHomeWorkStudentEntity;

public class ItemAdminMenuExperienceAdapter extends BaseQuickAdapter<MenuHomeWorkStudentEntity, BaseViewHolder>{

    public ItemAdminMenuExperienceAdapter(){
        super(R.layout.item_admin_menu_experience);
    }
    @Override
    protected void convert(BaseViewHolder helper, MenuHomeWorkStudentEntity item) {
        helper.setText(R.id.item_menuExperience_username, item.getStudent_name());
        // The count is concatenated into parentheses, so 4 shows as (4). ItemAdminMenuTaskAdapter
        // uses the same layout and ids but adds the required count.
        helper.setText(R.id.item_menuExperience_count, "(" + item.getHomeworkcount() + ")");
    }
}
