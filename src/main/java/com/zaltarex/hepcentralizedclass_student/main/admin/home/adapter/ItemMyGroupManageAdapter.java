/*
 * Binds each group to a row showing its team image, name and member count.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.GroupManageEntity;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemMyGroupManageAdapter extends BaseQuickAdapter<GroupManageEntity, BaseViewHolder> {
    public ItemMyGroupManageAdapter() {
        super(R.layout.item_mygroup);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupManageEntity item) {
        ImgUtils.loadImgToUrl(mContext, item.getTeam_img(), R.drawable.userimg1,
                (ImageView) helper.getView(R.id._userimg));
        helper.setText(R.id.item_mygroup_title, item.getTeam_name());
        // Adding an empty string turns the int count into text, so the CharSequence overload of
        // setText is used instead of the one that takes a string resource id.
        helper.setText(R.id.item_mygroup_count, item.getTeam_nums() + "");
    }
}
