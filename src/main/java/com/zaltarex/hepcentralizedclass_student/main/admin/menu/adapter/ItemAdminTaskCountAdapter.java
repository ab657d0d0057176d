/*
 * Binds a course's homework summary to a row: a date title, the course name and the homework
 * description.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminTaskCountEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemAdminTaskCountAdapter extends BaseQuickAdapter<AdminTaskCountEntity, BaseViewHolder> {
    public ItemAdminTaskCountAdapter() {
        super(R.layout.item_admin_task_count);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminTaskCountEntity item) {
        // The enrollment start time becomes a month-day homework label only when getHomework is
        // null. Otherwise the title is empty.
        helper.setText(R.id.item_taskCount_title, item.getHomework() == null ?
                new Date4String().date4Str(item.getEnroll_start_time(), "MM月dd日 作业") : "");
        helper.setText(R.id.item_taskCount_course,
                mContext.getString(R.string.item_experience_course, item.getName()));
        // The literal 未布置 (not assigned) is shown as it is, and any other description is wrapped
        // in parentheses. getHomework_des must not be null, since equals is called on it.
        helper.setText(R.id.item_taskCount_state, item.getHomework_des().equals("未布置") ?
                item.getHomework_des() : new StringBuffer().append("(").append(item.getHomework_des()).append(")").toString());
    }
}
