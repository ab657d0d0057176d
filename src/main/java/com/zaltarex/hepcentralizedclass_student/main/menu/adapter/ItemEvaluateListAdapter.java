/*
 * Lists courses in the evaluation list, each showing its name, its enrolment start date inside a
 * formatted string resource, and an evaluation state. Whether the entity carries an evaluation
 * object decides both the state label and its colour.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.adapter;

import android.content.res.Resources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.EvaluateListEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemEvaluateListAdapter extends BaseQuickAdapter<EvaluateListEntity,BaseViewHolder> {
    public ItemEvaluateListAdapter(){
        super(R.layout.item_evaluate_list);
    }
    @Override
    protected void convert(BaseViewHolder holder, EvaluateListEntity item) {
        holder.setText(R.id.item_evaluateList_title,item.getName());
        // The formatted start date becomes the argument of the item_experience_time format string.
        holder.setText(R.id.item_evaluateList_time,mContext.getString(R.string.item_experience_time,new Date4String().date4Str(item.getEnroll_start_time(),"yyyy-MM-dd")));
        // A null evaluation shows the not-yet-evaluated label, and any non-null one shows the
        // evaluated label. The colour on the next line must use the same test so that text and
        // colour stay in step: orange for not evaluated, color_b0 for evaluated.
        holder.setText(R.id.item_evaluateList_state,item.getEvaluate()==null?"未评价":"已评价");
        holder.setTextColor(R.id.item_evaluateList_state,item.getEvaluate()==null?mContext.getResources().getColor(R.color.orange):mContext.getResources().getColor(R.color.color_b0));
    }
}
