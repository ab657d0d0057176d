/*
 * Shows a homework entry with its title, course name and the course's enrolment start date, the
 * last two placed into string resources.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ExperienceEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemExperienceAdapter extends BaseQuickAdapter<ExperienceEntity, BaseViewHolder> {
    public ItemExperienceAdapter() {
        super(R.layout.item_experience);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ExperienceEntity item) {
        // The title comes through the nested homework object, and the lines below go through the
        // nested course object, so both must be present.
        helper.setText(R.id.item_experience_title, item.getHomework().getHomework_title());
        helper.setText(R.id.item_experience_course, mContext.getString(R.string.item_experience_course, item.getCourse().getName()));
        // Only the date part is shown, in the yyyy-MM-dd pattern.
        helper.setText(R.id.item_experience_time, mContext.getString(R.string.item_experience_time, new Date4String().date4Str(item.getCourse().getEnroll_start_time(), "yyyy-MM-dd")));
    }
}
