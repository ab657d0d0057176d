/*
 * Binds a ranked list of groups. The top three rows show a medal image, later rows show their
 * 1-based rank number, and each row shows the group name and total score. When setGroupid has been
 * given a non-zero id, the row of that group gets a white background and every other row a
 * transparent one.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.GroupRankEntity;

/**
 * 团队Rank适配器
 */

public class ItemGroupRankListAdapter extends BaseQuickAdapter<GroupRankEntity, BaseViewHolder> {

    int groupid;

    public void setGroupid(int groupid) {
        this.groupid = groupid;

    }

    public ItemGroupRankListAdapter() {
        super(R.layout.item_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupRankEntity item) {


        // Rank comes only from layout position, so the order of the data list is the ranking;
        // position 3 shows the text 4.
        if (helper.getLayoutPosition() < 3) {
            helper.setVisible(R.id.item_rank_img, true);
            helper.setVisible(R.id.item_rank_number, false);
            if (helper.getLayoutPosition() == 0)
                helper.setImageResource(R.id.item_rank_img, R.drawable.rank1);
            if (helper.getLayoutPosition() == 1)
                helper.setImageResource(R.id.item_rank_img, R.drawable.rank2);
            if (helper.getLayoutPosition() == 2)
                helper.setImageResource(R.id.item_rank_img, R.drawable.rank3);
        } else {
            helper.setVisible(R.id.item_rank_img, false);
            helper.setVisible(R.id.item_rank_number, true);
            helper.setText(R.id.item_rank_number, (helper.getLayoutPosition() + 1) + "");
        }

        // A groupid of 0 leaves the row background untouched, so no row is marked.
        if (groupid != 0)
        {
            if (item.getGroup_id() == groupid) {
                helper.setBackgroundRes(R.id.item_rank_layout, R.drawable.white_bt_bg);
            } else  {

                helper.setBackgroundRes(R.id.item_rank_layout, R.drawable.transparent);
            }

        }
                helper.setText(R.id.item_rank_centent, item.getTotal_score() +"");
        helper.setText(R.id.item_rank_name, item.getGroup_name());

    }
}
