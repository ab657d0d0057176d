/*
 * Binds a user who has not signed in to a row with their avatar, name and a status line that
 * getState builds from the leave state.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminUnSigninInfo;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemAdminUnSigninAdapter extends BaseQuickAdapter<AdminUnSigninInfo, BaseViewHolder> {
    public ItemAdminUnSigninAdapter() {
        super(R.layout.item_admin_unsignin);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminUnSigninInfo item) {
        ImgUtils.loadImgToUrl(mContext, item.getUser_head_img(), 0, (ImageView) helper.getView(R.id.userimg));
        helper.setText(R.id.item_adminUnSignin_state, getState(item.getLeave_state()));
        helper.setText(R.id.item_adminUnSignin_user, item.getUser_name());
    }

    /**
     * Maps the leave state string to a status label. 0, 1 and 2 mean a leave request that is
     * pending review, approved or rejected. A null or any other value gives 未签到 (not signed in).
     */
    private String getState(String state) {
        String stateStr = "未签到";
        // The null check comes first because equals is called on state itself.
        if (state != null) {
            if (state.equals("0")) {
                stateStr = "该学员已请假,未审核";
            } else if (state.equals("1")) {
                stateStr = "该学员已请假,已通过";
            } else if (state.equals("2")) {
                stateStr = "该学员已请假,已驳回";
            }
        }
        return stateStr;
    }
}
