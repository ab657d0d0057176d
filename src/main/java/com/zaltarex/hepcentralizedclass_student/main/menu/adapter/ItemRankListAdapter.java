/*
 * Builds the points ranking list, where row order is the rank. The layout position picks a medal
 * image for the top three rows and a rank number for the rest. An optional uid, set through
 * setUid, gives the matching student's row a highlighted background and resets the background on
 * every other row.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.StudentCorr;

public class ItemRankListAdapter extends BaseQuickAdapter<StudentCorr,BaseViewHolder> {
    /**
     * Student id to highlight. While it keeps its default of 0, no background is changed at all.
     */
    private int uid;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public ItemRankListAdapter(){
        super(R.layout.item_rank);
    }
    @Override
    protected void convert(BaseViewHolder holder, StudentCorr item) {
        // the first three places show a medal image instead of the number
        if (holder.getLayoutPosition()<3){
            holder.setVisible(R.id.item_rank_img,true);
            holder.setVisible(R.id.item_rank_number,false);
            if (holder.getLayoutPosition()==0){
                holder.setImageResource(R.id.item_rank_img,R.drawable.rank1);
            }
            if (holder.getLayoutPosition()==1){
                holder.setImageResource(R.id.item_rank_img,R.drawable.rank2);
            }
            if (holder.getLayoutPosition()==2){
                holder.setImageResource(R.id.item_rank_img,R.drawable.rank3);
            }
        }else {
            holder.setVisible(R.id.item_rank_img,false);
            holder.setVisible(R.id.item_rank_number,true);
            // Positions are zero-based, so position 3 shows rank 4. The addition runs first, then
            // the empty string turns the sum into text.
            holder.setText(R.id.item_rank_number,holder.getLayoutPosition()+1+"");
        }
        // highlight the current user's row
        if (uid!=0){
            // Both branches set a background because rows are recycled. Without the transparent
            // reset, a reused row could keep another student's highlight.
            if (item.getStudent_id()==uid){
                holder.setBackgroundRes(R.id.item_rank_layout,R.drawable.white_bt_bg);
            }else {
                holder.setBackgroundRes(R.id.item_rank_layout,R.drawable.transparent);
            }
        }
        // The integral is joined to an empty string so that setText gets text. A bare int would be
        // read as a string resource id.
        holder.setText(R.id.item_rank_centent,item.getIntegral()+"");
        holder.setText(R.id.item_rank_name,item.getUser_name());
    }
}
