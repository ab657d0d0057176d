/*
 * Lists a group's members with a button that makes a member group leader or removes that role,
 * allowing at most one leader among the loaded rows. Leader status is the string flag from
 * getIs_group_leader, where "1" means leader. On a tap the adapter rescans mData for the current
 * leader and shows a toast if another row holds the role; otherwise it calls setGroupLeader on the
 * entity. Only a response with code 0 changes the entity flag, haveSet and the button.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.BaseEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.GroupStudentManageEntity;
import com.zaltarex.hepcentralizedclass_student.http.RespBase;
import com.zaltarex.hepcentralizedclass_student.utils.GenseeToast;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

public class ItemGroupStudentManageAdapter extends BaseQuickAdapter<GroupStudentManageEntity, BaseViewHolder> {
    /**
     * Layout position of the current leader row, or -1 when there is none. It is set when that
     * row is bound, and found again from the rows' data at each tap, bound or not.
     */
    private int haveSet = -1;

    public ItemGroupStudentManageAdapter() {
        super(R.layout.item_group_student_manage);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GroupStudentManageEntity item) {
        ImgUtils.loadImgToUrl(mContext, item.getUser_head_img(), R.drawable.userimg1,
                helper.getView(R.id.item_groupRoster_userimg));
        helper.setText(R.id.item_groupRoster_username, item.getUser_name());
        // Only "1" records a leader here, while the styling below treats any flag other than "0"
        // as leader.
        if (item.getIs_group_leader().equals("1")) haveSet = helper.getLayoutPosition();
        // The button reads 定为组长 (make leader) for non-leaders and 取消组长 (remove leader) otherwise,
        // and the click handler picks its request from this text.
        helper.setText(R.id.item_groupRoster_set,
                item.getIs_group_leader().equals("0") ? "定为组长" : "取消组长");
        helper.setTextColor(R.id.item_groupRoster_set,
                item.getIs_group_leader().equals("0") ?
                        mContext.getResources().getColor(R.color.color_cd) : mContext.getResources().getColor(R.color.white));
        helper.setBackgroundRes(R.id.item_groupRoster_set,
                item.getIs_group_leader().equals("0") ? R.drawable.item_set_bg_ : R.drawable.item_set_bg);
        final TextView set = helper.getView(R.id.item_groupRoster_set);

        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan keeps the last row flagged "1". With flags 0,1,0, a tap on row 2 gives
                // haveSet 1, so the toast shows and no request is sent; a tap on row 1 goes on.
                haveSet = -1;
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getIs_group_leader().equals("1")) haveSet = i;
                }
                if (haveSet != -1 && haveSet != helper.getLayoutPosition()) {
                    GenseeToast.showCenter(mContext, "请取消当前组长", Toast.LENGTH_SHORT);
                } else {
                    // The entity is read by the holder's layout position at tap time, not captured
                    // at bind time.
                    final GroupStudentManageEntity entity = mData.get(helper.getLayoutPosition());
                    // The button text, not the entity flag, decides whether to remove or grant the
                    // role.
                    if (set.getText().equals("取消组长")) {
                        entity.setGroupLeader(0, new BaseEntity.OnBaseResp() {
                            @Override
                            public void onResp(RespBase baseResp) {
                                GenseeToast.showCenter(mContext, baseResp.getMsg(), Toast.LENGTH_SHORT);
                                // The response message is shown in every case, but state changes
                                // only on code 0, so a failed request leaves the row as it was.
                                if (baseResp.getResCode() == 0) {
                                    haveSet = -1;
                                    set.setText("定为组长");
                                    entity.setIs_group_leader("0");
                                    set.setTextColor(mContext.getResources().getColor(R.color.color_cd));
                                    set.setBackground(mContext.getResources().getDrawable(R.drawable.item_set_bg_));
                                }
                            }
                        });

                    } else {
                        entity.setGroupLeader(1, new BaseEntity.OnBaseResp() {
                            @Override
                            public void onResp(RespBase baseResp) {
                                GenseeToast.showCenter(mContext, baseResp.getMsg(), Toast.LENGTH_SHORT);
                                if (baseResp.getResCode() == 0) {
                                    haveSet = helper.getLayoutPosition();
                                    set.setText("取消组长");
                                    entity.setIs_group_leader("1");
                                    set.setTextColor(mContext.getResources().getColor(R.color.white));
                                    set.setBackground(mContext.getResources().getDrawable(R.drawable.item_set_bg));
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
