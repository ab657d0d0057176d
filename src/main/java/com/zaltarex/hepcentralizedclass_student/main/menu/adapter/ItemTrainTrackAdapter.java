/*
 * Builds one row per training day, with morning and afternoon state icons, the date, a day label,
 * and a nested vertical list of that day's courses. On each bind it creates a new
 * ItemTrainTrackCAdapter, gives it the day entity, attaches it to the inner RecyclerView, and then
 * supplies the day's course list.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.TrainTrackEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemTrainTrackAdapter extends BaseQuickAdapter<TrainTrackEntity,BaseViewHolder> {
    public ItemTrainTrackAdapter(){
        super(R.layout.item_train_track);
    }
    @Override
    protected void convert(BaseViewHolder holder, TrainTrackEntity item) {
        new Date4String().date4AMPMStr(item.getTime());
        // The morning and afternoon codes, each from 0 to 3, pick their own drawable through the
        // helpers below.
        holder.setBackgroundRes(R.id.item_trainTrackc_morning,getImageStateM(item.getIs_morning()));
        holder.setBackgroundRes(R.id.item_trainTrackc_afternoon,getImageStateA(item.getIs_afternoon()));
        holder.setText(R.id.item_trainTrack_date,new Date4String().date4Str(item.getTime(),"MM月dd日"));
        holder.setText(R.id.item_trainTrack_time,new Date4String().date4DayStr(item.getTime()));
        // A new inner adapter and layout manager are made on every bind, so a recycled row only
        // ever shows the courses of the day it is now bound to.
        ItemTrainTrackCAdapter taskCount=new ItemTrainTrackCAdapter();
        taskCount.setTrainTrackEntity(item);
        RecyclerView list=holder.getView(R.id.item_trainTrack_list);
        list.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        list.setAdapter(taskCount);
        // setNewData replaces the inner adapter's list with this day's courses, which appear as
        // separate rows under the day header.
        taskCount.setNewData(item.getCourseList_());
    }

    /**
     * Maps an afternoon state code from 0 to 3 to its drawable. Any other code returns 0, which as
     * a background resource leaves the view with no background.
     */
    private int getImageStateA(int state) {

        switch (state){
            case 0:
                return R.drawable.afternoon0;
            case 1:
                return R.drawable.afternoon1;
            case 2:
                return R.drawable.afternoon2;
            case 3:
                return R.drawable.afternoon3;
        }
        return 0;
    }

    /**
     * The morning counterpart of getImageStateA, with the same range of 0 to 3 and the same
     * fallback of 0.
     */
    private int getImageStateM(int state) {
        switch (state){
            case 0:
                return R.drawable.morning0;
            case 1:
                return R.drawable.morning1;
            case 2:
                return R.drawable.morning2;
            case 3:
                return R.drawable.morning3;
        }
        return 0;
    }


}
