/*
 * Binds each CommentEntity to a comment row: the commenter's head image with a fallback picture,
 * the name, the time and the text. A divider under the row is hidden on the last row unless
 * setActivity_list(true) has been called.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CommentEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemCommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    public void setActivity_list(boolean activity_list) {
        this.activity_list = activity_list;
    }

    /**
     * When true, every row, the last included, shows its bottom divider.
     */
    private boolean activity_list;

    public ItemCommentAdapter() {
        super(R.layout.item_marvellous_comment);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CommentEntity item) {
        // With five comments the row at position 4 is the last one, so its divider hides when
        // activity_list is false; the else branch restores it on recycled views.
        if (helper.getAdapterPosition() == mData.size() - 1 && !activity_list)
            helper.getView(R.id.item_comment_bottomDrv).setVisibility(View.GONE);
        else
            helper.getView(R.id.item_comment_bottomDrv).setVisibility(View.VISIBLE);
        ImgUtils.loadImgToUrl(mContext, item.getUser_head_img(), R.drawable.userimg1, (ImageView) helper.getView(R.id.item_comment_userimg));
        helper.setText(R.id.item_comment_username, item.getUsers_name());
        helper.setText(R.id.item_comment_time, new Date4String().date4Str(item.getComment_time(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.item_comment_content, item.getContent());
    }
}
