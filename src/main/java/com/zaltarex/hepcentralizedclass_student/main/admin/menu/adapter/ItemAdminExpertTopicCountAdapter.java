/*
 * Binds a topic count entity to a row that shows only its name in the topic title view, with no
 * other fields of AdminTaskCountEntity displayed.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminTaskCountEntity;

public class ItemAdminExpertTopicCountAdapter extends BaseQuickAdapter<AdminTaskCountEntity, BaseViewHolder> {
    public ItemAdminExpertTopicCountAdapter() {
        super(R.layout.item_admin_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminTaskCountEntity item) {
        helper.setText(R.id.item_topic_title, item.getName());
    }
}
