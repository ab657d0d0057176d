/*
 * Shows one course resource name per row: convert looks up the row's title view, setViewDataInfo
 * writes item.getName() into it, and no listeners are attached.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.adapter.CommonAdapter;
import com.zaltarex.hepcentralizedclass_student.base.adapter.ViewHolder;
import com.zaltarex.hepcentralizedclass_student.main.home.entity.CourseResEntity;

import java.util.List;

public class ItemCreateResAdapter extends CommonAdapter<CourseResEntity> {
    private TextView item_createRes_title;

    private String type;

    public ItemCreateResAdapter(Context context, List<CourseResEntity> list) {
        super(context, list);
    }

    @Override
    public void convert(ViewHolder holder, CourseResEntity item, final int position) {
        // The title field is overwritten for every row and refers only to the row being converted,
        // so the lookup has to come before setViewDataInfo.
        item_createRes_title = holder.getView(R.id.item_createRes_title);
        setViewDataInfo(item, position);
        setViewListener(position);
    }

    @Override
    public void setViewDataInfo(CourseResEntity item) {

    }

    @Override
    protected void setViewDataInfo(CourseResEntity item, int position) {
        item_createRes_title.setText(item.getName());
    }

    @Override
    public void setViewListener(int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_create_res;
    }
}
