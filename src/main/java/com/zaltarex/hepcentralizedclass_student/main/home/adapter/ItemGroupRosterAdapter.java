/*
 * Shows a group member's head image, with a fallback picture, and name for each roster row.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.GroupRosterEntity;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemGroupRosterAdapter extends BaseQuickAdapter<GroupRosterEntity, BaseViewHolder> {
    public ItemGroupRosterAdapter() {
        super(R.layout.item_group_roster);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GroupRosterEntity item) {
        // The fallback picture is shown when the head image cannot be loaded.
        ImgUtils.loadImgToUrl(mContext, item.getUser_head_img(), R.drawable.userimg1, (ImageView) helper.getView(R.id.item_groupRoster_userimg));
        helper.setText(R.id.item_groupRoster_username, item.getUser_name());
    }
}
