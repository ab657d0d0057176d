/*
 * Binds each SurveyListEntity into an item_survey_list row as a 1-based number and the survey
 * name.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.SurveyListEntity;

public class ItemSurveyListAdapter extends BaseQuickAdapter<SurveyListEntity,BaseViewHolder> {
    public ItemSurveyListAdapter() {
        super(R.layout.item_survey_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SurveyListEntity item) {
        // Layout position starts at 0, so the first row reads "1、"; numbers follow the row's
        // position in the list.
        helper.setText(R.id.item_survey_list_number,(helper.getLayoutPosition()+1)+"、");
        helper.setText(R.id.item_survey_list_title,item.getName());
    }
}
