/*
 * Lists sign-in records with their time, their description and a status taken from the string
 * is_sign code. The same code sets the state view's selected flag and picks matching texts for
 * both the state label and the tip line.
 */
package com.zaltarex.hepcentralizedclass_student.main.menu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.SignInEntity;

public class ItemSignInListAdapter extends BaseQuickAdapter<SignInEntity,BaseViewHolder> {
    public ItemSignInListAdapter(){
        super(R.layout.item_signin_list);
    }
    @Override
    protected void convert(BaseViewHolder holder, SignInEntity item) {
        holder.setText(R.id.item_signin_time,item.getTime());
        holder.setText(R.id.item_signin_time_state,item.getDescribe());
        // Only code "0", not signed in, marks the state view as selected.
        holder.getView(R.id.item_signin_state).setSelected(item.getIs_sign().equals("0"));
        // "0" means not signed in, "1" signed in, "2" leave awaiting review and "3" leave
        // reviewed. Any other string shows leave rejected.
        holder.setText(R.id.item_signin_state,item.getIs_sign().equals("0")?"未签到":
                item.getIs_sign().equals("1")?"已签到":
                        item.getIs_sign().equals("2")?"请假未审核":
                                item.getIs_sign().equals("3")?"请假已审核":"请假驳回");
        // Follows the same mapping as the state label, but codes "0" and "1" get fuller sentences
        // addressed to the user. Keep both chains in step when a code is added.
        holder.setText(R.id.item_signin_tip,item.getIs_sign().equals("0")?"您未签到哦":
                item.getIs_sign().equals("1")?"您已签到":
                        item.getIs_sign().equals("2")?"请假未审核":
                                item.getIs_sign().equals("3")?"请假已审核":"请假驳回");
    }
}
