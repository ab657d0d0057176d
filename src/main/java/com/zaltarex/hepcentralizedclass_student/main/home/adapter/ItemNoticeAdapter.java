/*
 * Binds each NoticeEntity into an item_notice row: the notice text, the poster's type and name
 * joined by three spaces, and the input time formatted as yyyy-MM-dd by Date4String.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.NoticeEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemNoticeAdapter extends BaseQuickAdapter<NoticeEntity,BaseViewHolder> {
    public ItemNoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity item) {
        helper.setText(R.id.item_notice_content,item.getContent());
        helper.setText(R.id.item_notice_user,item.getUsertype()+"   "+item.getUsername());
        // A new Date4String is made on each bind just to format this one date.
        helper.setText(R.id.item_notice_time,new Date4String().date4Str(item.getInput_time(),"yyyy-MM-dd"));
    }
}
