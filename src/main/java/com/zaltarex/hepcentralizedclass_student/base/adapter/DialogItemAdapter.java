/*
 * Recycler adapter for dialog option lists: each String item is shown as the text of the title
 * view in the item_dialog row layout.
 */
package com.zaltarex.hepcentralizedclass_student.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;

public class DialogItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DialogItemAdapter() {
        super(R.layout.item_dialog);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_dialog_title, item);
    }
}
