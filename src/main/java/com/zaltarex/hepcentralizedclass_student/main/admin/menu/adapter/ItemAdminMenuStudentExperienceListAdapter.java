/*
 * Binds one of a student's reflections to a row with the homework title, the course name and the
 * course's enrollment start date.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminMenuStudentExperienceEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemAdminMenuStudentExperienceListAdapter
        extends BaseQuickAdapter<AdminMenuStudentExperienceEntity, BaseViewHolder>{

    public ItemAdminMenuStudentExperienceListAdapter() {
        super(R.layout.item_admin_menu_student_experience);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminMenuStudentExperienceEntity item) {
        // Reads from the nested homework and course objects, so each item needs both to be
        // present.
        helper.setText(R.id.item_adminMenuStudentExperience_title,
                item.getHomework().getHomework_title());
        helper.setText(R.id.item_adminMenuStudentExperience_course,
                mContext.getString(R.string.item_experience_course, item.getCourse().getName()));
        // The enrollment start time is formatted as yyyy-MM-dd by Date4String and placed into the
        // item_experience_time string resource. The course name goes into item_experience_course
        // in the same way.
        helper.setText(R.id.item_adminMenuStudentExperience_time,
                mContext.getString(R.string.item_experience_time,
                        new Date4String().date4Str(item.getCourse().getEnroll_start_time(), "yyyy-MM-dd")));
    }

}
