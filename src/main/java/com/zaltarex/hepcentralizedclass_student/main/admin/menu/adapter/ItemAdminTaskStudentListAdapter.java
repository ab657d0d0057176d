/*
 * Binds a homework submission to a row with the student's avatar and name. When type is 0, it also
 * shows an approve-or-view label chosen from is_approved.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.admin.AdminHomeWorkEntity;
import com.zaltarex.hepcentralizedclass_student.utils.ImgUtils;

/**
 * 作业学生列表
 */
public class ItemAdminTaskStudentListAdapter
        extends BaseQuickAdapter<AdminHomeWorkEntity, BaseViewHolder> {

    /**
     * Decides whether the state label is shown: 0 shows it and any other value hides it. As an int
     * field it is 0 until setType is called.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public ItemAdminTaskStudentListAdapter() {
        super(R.layout.item_admin_task_studentlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminHomeWorkEntity item) {
        ImgUtils.loadImgToUrl(mContext, item.getStudent_img(), R.drawable.userimg1, (ImageView) helper.getView(R.id._userimg));
        helper.setText(R.id.item_admintaskstudent_title, item.getStudent_name());
        // A null is_approved skips setting the text in this bind. Otherwise, 0 gives 审批 (approve)
        // and any other integer gives 查看 (view).
        if (item.getIs_approved() != null)
            helper.setText(R.id.item_admintaskstudent_state,
                    (Integer.parseInt(item.getIs_approved())== 0)?"审批":"查看");
        // Visibility is applied on every bind, so a setType call reaches rows only when they are
        // next bound, for example after a refresh.
        helper.setVisible(R.id.item_admintaskstudent_state, type == 0);
    }
}
