/*
 * Binds an expert evaluation to a row with four parts: the avatar and name from the nested expert
 * object, a course-count line with the number tinted orange, and a star rating set from the
 * evaluation score.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.MRatingBar;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminExpertEvaluateEntity;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemAdminExpertEvaluateAdapter extends BaseQuickAdapter<AdminExpertEvaluateEntity, BaseViewHolder>{
    public ItemAdminExpertEvaluateAdapter(){
        super(R.layout.item_admin_expert_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminExpertEvaluateEntity item) {
        ImgUtils.loadImgToUrl(mContext, item.getExpert().getHead_img_url(), 0, (ImageView) helper.getView(R.id.userimg));
        helper.setText(R.id.item_evaluate_username, item.getExpert().getName());
        // The formatted course-count string feeds both the text and the span bounds below.
        String courseCount = mContext.getString(R.string.item_expert_courseCount, item.getCourseCount());
        SpannableStringBuilder style=new SpannableStringBuilder(courseCount);
        // The orange span starts at index 2 and runs for the number of characters in the count, so
        // the number must sit right after a two-character prefix in the formatted string. For
        // example, a count of 12 tints indices 2 and 3.
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.orange)), 2,
                2 + ("" + item.getCourseCount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.item_evaluate_course_count, style);
        MRatingBar mRatingBar = (MRatingBar) helper.getView(R.id.item_evaluate_rating);
        // The star count comes from getEvaluate, and the bar is then marked not clickable.
        mRatingBar.setStar(item.getEvaluate());
        mRatingBar.setClickable(false);
    }
}
