/*
 * Binds each ProjectEntityByDetails into an item_project row. The start date (formatted
 * yyyy/MM/dd), the training day count and the province name are each placed into a format string
 * from resources, and progress is shown both on a progress bar and as a percent label.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.ProjectEntityByDetails;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemProjectAdapter extends BaseQuickAdapter<ProjectEntityByDetails,BaseViewHolder> {
    public ItemProjectAdapter() {
        super(R.layout.item_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectEntityByDetails item) {
        helper.setText(R.id.item_project_name,item.getName());
        // The string resource carries the label text and takes the formatted date as its argument.
        helper.setText(R.id.item_project_startTime,mContext.getString(R.string.project_startTime,
                new Date4String().date4Str(item.getStart_time(),"yyyy/MM/dd")));
        helper.setText(R.id.item_project_totalTime,mContext.getString(R.string.project_totalTime,
                item.getTrainingDay()));
        helper.setText(R.id.item_project_address,mContext.getString(R.string.project_address,
                item.getProvince_name()));
        helper.setProgress(R.id.item_project_progress,item.getProgress());
        // The same value as the bar, as text: a progress of 40 reads "40%".
        helper.setText(R.id.item_project_progressConut,item.getProgress()+"%");
    }
}
