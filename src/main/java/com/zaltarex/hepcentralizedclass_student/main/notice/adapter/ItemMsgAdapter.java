/*
 * Binds each MsgEntity to one row of the item_notice_msg layout, filling the content, sender-name
 * and time views; the adapter base class creates the rows and calls convert for each bound
 * position.
 */
package com.zaltarex.hepcentralizedclass_student.main.notice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.notice.entity.MsgEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemMsgAdapter extends BaseQuickAdapter<MsgEntity, BaseViewHolder> {

    public ItemMsgAdapter() {
        super(R.layout.item_notice_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgEntity item) {

        helper.setText(R.id.item_notice_msg_content,item.getContent());
        helper.setText(R.id.item_notice_msg_user,item.getFrom_users_name());
        // A null send date reaches date4Str as an empty string, because getSend_date replaces
        // null.
        helper.setText(R.id.item_notice_msg_time,new Date4String().date4Str(item.getSend_date(),"yyyy-MM-dd"));

    }

}
