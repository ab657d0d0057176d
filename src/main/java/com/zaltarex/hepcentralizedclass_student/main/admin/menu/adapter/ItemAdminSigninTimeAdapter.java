/*
 * Binds a sign-in session to a numbered row with its time and a signed-over-needed ratio whose
 * signed part is tinted.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminSigninTimeEntity;

public class ItemAdminSigninTimeAdapter extends BaseQuickAdapter<AdminSigninTimeEntity, BaseViewHolder>{
    public ItemAdminSigninTimeAdapter() {
        super(R.layout.item_admin_signin_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminSigninTimeEntity item) {
        // Numbering is the layout position plus one, so the first row reads 1、 followed by the
        // time.
        helper.setText(R.id.item_admin_signinTime_title, (helper.getLayoutPosition() + 1) + "、 " + item.getTime());
        String rate = "(" + item.getSingin() + "/" + item.getNeed_singin() + ")";

        SpannableStringBuilder style=new SpannableStringBuilder(rate);
        // The span covers only the signed count. It starts after the opening parenthesis at index
        // 1 and spans that count's digits, so (12/30) tints indices 1 and 2, which hold the 12.
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.bule_8e)) , 1,
                1 + ("" + item.getSingin()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.item_admin_signinTime_count, style);
    }
}
