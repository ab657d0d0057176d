/*
 * Binds each class record row. The name becomes the title, and the start date, the training day
 * count and the province name are each formatted into a string resource through getString with one
 * argument.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ClassRecordEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

/**
 * 班级记录Adapter
 */

public class ItemclassRecordAdapter extends BaseQuickAdapter<ClassRecordEntity, BaseViewHolder> {



    public ItemclassRecordAdapter() {
        super(R.layout.item_admin_class_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRecordEntity item) {

        helper.setText(R.id.item_classRecord_title, item.getName());
        // The start time is first formatted by Date4String as year/month/day with slashes, then
        // placed into project_startTime.
        helper.setText(R.id.item_classRecord_time,mContext.getString( R.string.project_startTime,new Date4String().date4Str(item.getStart_time(),"yyyy/MM/dd")));
        helper.setText(R.id.item_classRecord_titleCount, mContext.getString( R.string.project_totalTime, item.getTrainingDay()));

        helper.setText(R.id.item_classRecord_address,mContext.getString(R.string.project_address, item.getProvince_name()));

    }
}
