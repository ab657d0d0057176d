/*
 * Fills each row of a student list with the student's head image and name, following the
 * CommonAdapter pattern: convert finds the row's views, then calls setViewDataInfo and
 * setViewListener in that order.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.adapter.CommonAdapter;
import com.zaltarex.hepcentralizedclass_student.base.adapter.ViewHolder;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminGroupStudentEntity;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

import java.util.List;

public class ItemAddGroupStudentAdapter extends CommonAdapter<AdminGroupStudentEntity> {
    private TextView item_addGroupStudent_username;
    private ImageView item_addGroupStudent_userimg;
    private String type;

    public ItemAddGroupStudentAdapter(Context context, List<AdminGroupStudentEntity> list) {
        super(context, list);
    }

    @Override
    public void convert(ViewHolder holder, AdminGroupStudentEntity item, final int position) {
        // The view fields hold only the row being converted, so they must be set before
        // setViewDataInfo reads them.
        item_addGroupStudent_username = holder.getView(R.id.item_addGroupStudent_username);
        item_addGroupStudent_userimg = holder.getView(R.id.item_addGroupStudent_userimg);
        setViewDataInfo(item, position);
        setViewListener(position);
    }

    @Override
    public void setViewDataInfo(AdminGroupStudentEntity item) {

    }

    @Override
    protected void setViewDataInfo(AdminGroupStudentEntity item, int position) {
        // Passes the head image URL, the userimg1 drawable and the avatar view to ImgUtils for
        // loading.
        ImgUtils.loadImgToUrl(mContext, item.getUser_head_img(), R.drawable.userimg1,
                item_addGroupStudent_userimg);
        item_addGroupStudent_username.setText(item.getStudent_name());
    }

    /**
     * Rows get no click handling here.
     */
    @Override
    public void setViewListener(int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_gruop_student;
    }
}
