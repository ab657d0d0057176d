/*
 * Shows one student's attendance summary per row: avatar, user name, and a sentence giving
 * sign-in, leave and missed counts, each count painted in its own colour. The colour spans are
 * placed by computing character offsets that mirror the exact text of the sentence.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.manage.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminUnSigninInfo;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemManageAllStudentAttendanceAdapter extends BaseQuickAdapter<AdminUnSigninInfo, BaseViewHolder> {

    public ItemManageAllStudentAttendanceAdapter() {
        super(R.layout.item_admin_signin);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminUnSigninInfo item) {

        ImgUtils.loadImgToUrl(mContext,item.getUser_head_img(),0,(ImageView)helper.getView(R.id.userimg));
        // The offsets follow the literal text: "签到" is 2 chars, "次,请假" is 4 and "次,未签到" is 5. For
        // counts 12, 3 and 0 the text is "签到12次,请假3次,未签到0次", giving spans [2,4), [8,9) and
        // [14,15).
        int indexstart_a = 2;
        int indexend_a = indexstart_a + (item.getSignin_count() + "").length();
        int indexstart_b = indexend_a + 4;
        int indexend_b = indexstart_b + (item.getAsk_leave_count() + "").length();
        int indexstart_c = indexend_b + 5;
        int indexend_c = indexstart_c + (item.getUnsignin_count() + "").length();
        // Any change to this wording, including the ASCII comma, must be matched in the offset
        // arithmetic above, or the colours land on the wrong characters.
        String msg = "签到" + item.getSignin_count() + "次,"
                + "请假" + item.getAsk_leave_count() + "次,"
                + "未签到" + item.getUnsignin_count() + "次";
        SpannableStringBuilder style = new SpannableStringBuilder(msg);
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.bule_8e)), indexstart_a, indexend_a, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.orange)), indexstart_b, indexend_b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), indexstart_c, indexend_c, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The styled builder is set directly so the spans survive; converting it to a plain String
        // would drop the colours.
        helper.setText(R.id.item_adminSignin_time, style);
        helper.setText(R.id.item_adminSignin_user, item.getUser_name());

    }

}
