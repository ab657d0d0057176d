/*
 * Shows each course's homework status in the task statistics list. A null homework means nothing
 * was submitted: the title falls back to the course name and the state shows in orange. Otherwise
 * the homework's is_approved flag picks the submitted or the marked label and colour.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.adapter;

import android.content.res.Resources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.TaskHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemTaskCountAdapter extends BaseQuickAdapter<TaskHomeWorkEntity,BaseViewHolder> {
    public ItemTaskCountAdapter(){
        super(R.layout.item_task_count);
    }
    @Override
    protected void convert(BaseViewHolder holder, TaskHomeWorkEntity item) {
        holder.setText(R.id.item_taskCount_time,mContext.getString(R.string.item_experience_time,new Date4String().date4Str(item.getEnroll_start_time(),"yyyy-MM-dd")));
        // The homework title is used when a homework exists. The course name still appears on its
        // own in the course line.
        holder.setText(R.id.item_taskCount_title,item.getHomework()==null?item.getName():item.getHomework().getHomework_title());
        holder.setText(R.id.item_taskCount_course,mContext.getString(R.string.item_experience_course,item.getName()));
        // is_approved "0" means submitted but not yet marked, and any other value reads as marked.
        holder.setText(R.id.item_taskCount_state,item.getHomework()==null?"未提交":item.getHomework().getIs_approved().equals("0")?"已提交":"已批改");
        // Colours follow the same three cases as the label: orange when missing, color_b0 when
        // submitted, red when marked.
        holder.setTextColor(R.id.item_taskCount_state,item.getHomework()==null?mContext.getResources().getColor(R.color.orange):item.getHomework().getIs_approved().equals("0")?mContext.getResources().getColor(R.color.color_b0):mContext.getResources().getColor(R.color.red));
    }
}
