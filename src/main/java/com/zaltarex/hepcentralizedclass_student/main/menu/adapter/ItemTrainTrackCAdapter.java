/*
 * Binds the courses of one training day inside the nested list of ItemTrainTrackAdapter. Each row
 * shows a label built from the start time, the course name, the teachers, the start and end clock
 * times, and the address from its mainnum. The outer adapter sets the day entity before it
 * supplies the course data.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.TaskHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.entity.TrainTrackEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemTrainTrackCAdapter extends BaseQuickAdapter<TaskHomeWorkEntity,BaseViewHolder> {
    private TrainTrackEntity trainTrackEntity;

    public void setTrainTrackEntity(TrainTrackEntity trainTrackEntity) {
        this.trainTrackEntity = trainTrackEntity;
    }
    public ItemTrainTrackCAdapter(){
        super(R.layout.item_train_trackc);
    }
    @Override
    protected void convert(BaseViewHolder holder, TaskHomeWorkEntity item) {
        // The course's enrolment start time is passed through date4AMPMStr to build this label.
        holder.setText(R.id.item_trainTrackc_time_,new Date4String().date4AMPMStr(item.getEnroll_start_time()));
        holder.setText(R.id.item_trainTrackc_title,item.getName());
        holder.setText(R.id.item_trainTrackc_courseGuest,mContext.getString(R.string.course_guest,item.getTeacher_names()));
        // Start and end are both formatted as HH:mm and joined with a tilde, for example 09:00 ~
        // 11:30, and then placed into the course_time string.
        holder.setText(R.id.item_trainTrackc_courseTime,mContext.getString(R.string.course_time,new Date4String().date4Str(item.getEnroll_start_time(),"HH:mm")+" ~ "+new Date4String().date4Str(item.getEnroll_end_time(),"HH:mm")));
        // Every course item needs a non-null getMainnum(), because its address is read directly.
        holder.setText(R.id.item_trainTrackc_courseAddress,mContext.getString(R.string.course_address,item.getMainnum().getAddress()));
    }
}
