/*
 * Fills a course row from a CourseEntity: the start time, the name, the teachers and the address,
 * each placed into its string resource, plus a start-to-end time range.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemCourseAdapter extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {
    public ItemCourseAdapter() {
        super(R.layout.item_home_course);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CourseEntity item) {
        helper.setText(R.id.item_home_course_time, new Date4String().date4AMPMStr(item.getEnroll_start_time()));
        helper.setText(R.id.item_home_course_title, item.getName());
        helper.setText(R.id.item_home_course_guest, mContext.getString(R.string.course_guest, item.getTeacher_names()));
        // Both times use the HH:mm pattern and are joined by " ~ ", giving text such as 08:30 ~
        // 10:00 inside the course_time string.
        helper.setText(R.id.item_home_course_toTime, mContext.getString(R.string.course_time, new Date4String().date4Str(item.getEnroll_start_time(),"HH:mm") + " ~ " + new Date4String().date4Str(item.getEnroll_end_time(),"HH:mm")));
        helper.setText(R.id.item_home_course_address, mContext.getString(R.string.course_address, item.getAddress()));
    }
}
