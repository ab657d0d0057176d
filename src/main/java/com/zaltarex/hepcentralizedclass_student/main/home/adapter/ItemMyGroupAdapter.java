/*
 * Binds each GroupEntity into an item_mygroup row, showing its title and its group number as text.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.GroupEntity;

public class ItemMyGroupAdapter extends BaseQuickAdapter<GroupEntity,BaseViewHolder> {

    public ItemMyGroupAdapter() {
        super(R.layout.item_mygroup);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupEntity item) {
        helper.setText(R.id.item_mygroup_title,item.getTitle());
        // Appending "" turns the number into a string, so setText shows it instead of treating it
        // as a resource id.
        helper.setText(R.id.item_mygroup_count,item.getGroup_num()+"");
    }
}
