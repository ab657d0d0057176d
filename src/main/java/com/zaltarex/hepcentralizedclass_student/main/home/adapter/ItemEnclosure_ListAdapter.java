/*
 * Shows attachments as a numbered list of names.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.AttachmentEntity;

public class ItemEnclosure_ListAdapter extends BaseQuickAdapter<AttachmentEntity, BaseViewHolder> {

    public ItemEnclosure_ListAdapter() {
        super(R.layout.item_survey_list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AttachmentEntity item) {
        // Addition runs before concatenation, so the row at position 0 shows "1. ".
        helper.setText(R.id.item_survey_list_number, helper.getLayoutPosition() + 1 + ". ");
        helper.setText(R.id.item_survey_list_title, item.getName());
    }
}
