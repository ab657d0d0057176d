/*
 * Binds each leave request to a row showing the requester's avatar, name, submission time, leave
 * day with its time period, the reason, and approve and reject buttons whose look follows
 * is_approvaled. Tapping a button calls leave with the row's layout position and a state of 1
 * (approve) or 2 (reject). leave shows a progress dialog on the hosting AdminSigninListActivity
 * and sends the decision through the item's approveleave. On a zero result code it stores the new
 * state in the item and refreshes the list, so convert redraws the buttons in their finished form.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.config.Config;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminAskLeaveInfo;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.main.admin.menu.activity.AdminSigninListActivity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemAdminAskleaveAdapter extends BaseQuickAdapter<AdminAskLeaveInfo, BaseViewHolder> {
    public ItemAdminAskleaveAdapter() {
        super(R.layout.item_admin_askleave);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AdminAskLeaveInfo item) {
        ImgUtils.loadImgToUrl(mContext, item.getUser_head_img(), 0, (ImageView) helper.getView(R.id.userimg));
        helper.setText(R.id.item_adminAskLeave_user, item.getUser_name());
        helper.setText(R.id.item_adminAskLeave_leavetime,
                mContext.getString(R.string.item_leavetime,
                new Date4String().date4Str(item.getInput_time(), "yyyy-MM-dd HH:mm")));
        helper.setText(R.id.item_adminAskLeave_leavetimelong,
                mContext.getString(R.string.item_leavetimelong,
                        new Date4String().date4Str(item.getLeavetimeday(), "yyyy-MM-dd ") + new Date4String().date4AMPMStr1(item.getLeavetime())));
        helper.setText(R.id.item_adminAskLeave_leaveExc,
                mContext.getString(R.string.item_leavetimeexc, item.getLeavecontent()));
        // State 0 is pending. Both buttons get their action labels back and are shown and enabled,
        // because a recycled row may still carry finished-state text, a hidden button or a
        // disabled flag.
        if (item.getIs_approvaled() == 0) {
            helper.setText(R.id.item_adminAskLeave_leaveOK, "批准");
            helper.setText(R.id.item_adminAskLeave_leaveNO, "驳回");
            helper.getView(R.id.item_adminAskLeave_leaveOK).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_adminAskLeave_leaveNO).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_adminAskLeave_leaveOK).setEnabled(true);
            helper.getView(R.id.item_adminAskLeave_leaveNO).setEnabled(true);
        } else if (item.getIs_approvaled() == 1) {
            // State 1 puts a disabled 已批准 label in the approve slot and hides reject. Any other
            // value, such as the 2 set after a rejection, falls to the rejected branch below.
            helper.setText(R.id.item_adminAskLeave_leaveOK, "已批准");
            helper.getView(R.id.item_adminAskLeave_leaveOK).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_adminAskLeave_leaveNO).setVisibility(View.GONE);
            helper.getView(R.id.item_adminAskLeave_leaveOK).setEnabled(false);
        } else {
            helper.setText(R.id.item_adminAskLeave_leaveNO, "已驳回");
            helper.getView(R.id.item_adminAskLeave_leaveOK).setVisibility(View.GONE);
            helper.getView(R.id.item_adminAskLeave_leaveNO).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_adminAskLeave_leaveNO).setEnabled(false);
        }
        // Listeners are set again on every bind. They read getLayoutPosition when clicked rather
        // than when bound, so the position is current at tap time.
        helper.getView(R.id.item_adminAskLeave_leaveOK).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        leave(helper.getLayoutPosition(), 1);
                    }
                });
        helper.getView(R.id.item_adminAskLeave_leaveNO).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        leave(helper.getLayoutPosition(), 2);
                    }
                });
    }

    /**
     * mContext must be an AdminSigninListActivity, or the cast throws ClassCastException. The
     * dialog opened here is dismissed only in the response callback.
     */
    private void leave(final int position, final int state) {
        ((AdminSigninListActivity)mContext).showProgressDialog("操作中");
        AdminAskLeaveInfo item = mData.get(position);
        // Sends the item's id, the current user's id from Config and the chosen state, then waits
        // for the server response in onResp.
        item.approveleave(item.getId(), Config.getIns().getUserEntity().getId(), state, new BaseEntity.OnBaseResp() {
            @Override
            public void onResp(RespBase resp) {
                ((AdminSigninListActivity)mContext).dismissProgressDialog();
                // The server's message is toasted whether or not the call succeeded.
                GenseeToast.showCenter(mContext, resp.getMsg(), Toast.LENGTH_SHORT);
                // Only result code 0 counts as success. The item at the same position is then
                // updated and notifyDataSetChanged rebinds the rows, so this row switches to the
                // approved or rejected look. On any other code the row keeps its old state.
                if (resp.getResCode() == 0) {
                    mData.get(position).setIs_approvaled(state);
                    notifyDataSetChanged();
                }
            }
        });
    }
}
