/*
 * Shows a live session row: its picture, title and start time, plus a layout whose visibility
 * depends on how the start and end times compare with compareTime.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.LiveEntity;
import com.zaltarex.hepcentralizedclass_student.utils.Date4String;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemLiveAdapter extends BaseQuickAdapter<LiveEntity, BaseViewHolder> {
    public ItemLiveAdapter() {
        super(R.layout.item_live);
    }

    @Override
    protected void convert(final BaseViewHolder helper, LiveEntity item) {
        ImgUtils.loadImgToUrl(mContext, item.getImg_path(), R.drawable.userimg1, (ImageView) helper.getView(R.id.item_live_img));
        helper.setText(R.id.item_live_title, item.getTitle());
        // The start time is shown in full, in the yyyy-MM-dd HH:mm:ss pattern, inside the
        // live_time string.
        helper.setText(R.id.item_live_time, mContext.getString(R.string.live_time, new Date4String().date4Str(item.getLive_time(), "yyyy-MM-dd HH:mm:ss")));
        // Both times pass through date4Str_ before compareTime gives back a code.
        int type = new Date4String().compareTime(new Date4String().date4Str_(item.getLive_time()));
        int type2 = new Date4String().compareTime(new Date4String().date4Str_(item.getLive_end_time()));
        // The end-time check comes first: an end result of 1 or 0 hides the layout whatever the
        // start result is; otherwise a start result of 2 or 0 hides it, and any other pair shows
        // it.
        if (type2 == 1 || type2 == 0) {
            helper.getView(R.id.tv_home_daLayout).setVisibility(View.GONE);
        }else if (type == 2 || type == 0) {
            helper.getView(R.id.tv_home_daLayout).setVisibility(View.GONE);
        }else
            helper.getView(R.id.tv_home_daLayout).setVisibility(View.VISIBLE);
    }
}
