/*
 * Fills each notice list row from an AdminMsgEntity: the content, the sender's name, the input
 * time formatted as year-month-day, and the read and unread counts with the numbers coloured.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.notice.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.admin.notice.entity.AdminMsgEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;

public class ItemMsgAdapter extends BaseQuickAdapter<AdminMsgEntity, BaseViewHolder> {

    public ItemMsgAdapter() {
        super(R.layout.item_notice_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminMsgEntity item) {
        helper.setText(R.id.item_notice_msg_content, item.getContent());
        helper.setText(R.id.item_notice_msg_user, item.getFrom_users_name());
        helper.setText(R.id.item_notice_msg_time, new Date4String().date4Str(item.getInput_time(), "yyyy-MM-dd"));
        // Each count is formatted into a string resource, and the spans below assume the number
        // starts at character 2 of the result.
        String readStr = mContext.getString(R.string.msg_du, item.getIs_read());
        String unreadStr = mContext.getString(R.string.msg_undu, item.getUnread());
        SpannableStringBuilder du = new SpannableStringBuilder(readStr);
        // Colours from index 2 over the value's length; a read value "12" colours characters 2 and
        // 3 (end 4, exclusive). If the formatted string is shorter than that end index, setSpan
        // throws.
        du.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.bule_8e)),
                2, item.getIs_read().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder undu = new SpannableStringBuilder(unreadStr);
        // The unread count is turned into text with + "" to measure its digits; 7 gives length 1
        // and colours character 2 only.
        undu.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.bule_8e)),
                2, (item.getUnread() + "").length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.item_notice_msg_du, du);
        helper.setText(R.id.item_notice_msg_undu, undu);

    }


}
