/*
 * Fills each group-roster row with one member: the avatar is loaded from the member's head-image
 * URL, with the userimg1 drawable passed alongside it, and the member's name goes into the text
 * view. The base adapter inflates item_group_roster and calls convert once for each bound item.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.GroupUserEntity;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemClassMailAdapter extends BaseQuickAdapter<GroupUserEntity,BaseViewHolder> {
    public ItemClassMailAdapter(){
        super(R.layout.item_group_roster);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupUserEntity item) {
        ImgUtils.loadImgToUrl(mContext,item.getUser_head_img(),R.drawable.userimg1,(ImageView)holder.getView(R.id.item_groupRoster_userimg));
        holder.setText(R.id.item_groupRoster_username,item.getUser_name());
    }
}
