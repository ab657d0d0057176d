/*
 * Binds a user who has signed in to a row with their avatar, sign-in time and name.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminSigninInfo;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemAdminSigninAdapter extends BaseQuickAdapter<AdminSigninInfo, BaseViewHolder> {
    public ItemAdminSigninAdapter() {
        super(R.layout.item_admin_signin);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminSigninInfo item) {
        // The avatar URL is loaded into the userimg view with 0 as the third argument, where the
        // task student adapters pass R.drawable.userimg1.
        ImgUtils.loadImgToUrl(mContext, item.getUser_head_img(), 0, (ImageView) helper.getView(R.id.userimg));
        // The input time is formatted as yyyy-MM-dd HH:mm by Date4String and placed into the
        // item_signin_time string resource.
        helper.setText(R.id.item_adminSignin_time,
                mContext.getString(R.string.item_signin_time,
                        new Date4String().date4Str(item.getInput_time(), "yyyy-MM-dd HH:mm")));
        helper.setText(R.id.item_adminSignin_user, item.getUser_name());

    }
}
