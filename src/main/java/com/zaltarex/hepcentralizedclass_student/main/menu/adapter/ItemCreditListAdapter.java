/*
 * Fills each credit-detail row from a study record with its input time shown as a date, its
 * content and its title. The base adapter inflates item_credit_details and calls convert once for
 * each bound item.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.StudyEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemCreditListAdapter extends BaseQuickAdapter<StudyEntity,BaseViewHolder> {
    public ItemCreditListAdapter(){
        super(R.layout.item_credit_details);
    }
    @Override
    protected void convert(BaseViewHolder holder, StudyEntity item) {
        // Only the date part of the input time is shown, in the yyyy-MM-dd pattern. A new
        // Date4String is made on every bind.
        holder.setText(R.id.item_credit_time,new Date4String().date4Str(item.getInput_time(),"yyyy-MM-dd"));
        holder.setText(R.id.item_credit_content,item.getContent());
        holder.setText(R.id.item_credit_title,item.getTitle());
    }
}
