/*
 * Fills each row of a comment list from an EvaluateCommentEntity. The commenter's image is loaded
 * from a URL into the avatar view, and the name, time and proposal text go into three text views.
 * BaseQuickAdapter inflates item_evaluate_comment and calls convert once for each bound row.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.EvaluateCommentEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

/**
 * 项目评价Adapter
 */

public class ItemEvaluateCommentAdapter extends BaseQuickAdapter<EvaluateCommentEntity, BaseViewHolder> {

    private boolean activity_list;
    public void setActivity_list(boolean activity_list)
    {
        this.activity_list=activity_list;

    }

    public ItemEvaluateCommentAdapter() {
        super(R.layout.item_evaluate_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateCommentEntity item) {

        ImgUtils.loadImgToUrl(mContext, item.getUser_img(), R.drawable.defaultnamelogo, (ImageView) helper.getView(R.id.item_comment_userimg));
        helper.setText(R.id.item_evaluateComment_username, item.getInput_user_name());
        // The input time is turned into text by Date4String with the pattern yyyy-MM-dd HH:mm:ss,
        // which gives a full date and a 24-hour time down to the second.
        helper.setText(R.id.item_evaluateComment_time, new Date4String().date4Str(item.getInput_time(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.item_evaluateComment_content,item.getEvaluate_proposal());

    }
}
