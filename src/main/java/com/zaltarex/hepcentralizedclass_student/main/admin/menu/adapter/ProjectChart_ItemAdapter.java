/*
 * Lists the answer options of one evaluation category under its pie chart, one row per
 * ProjectItemEntity, with a 1-based number, a rating label and the option's share of all
 * respondents. The constructor sums every option's user count once. convert looks up the row's two
 * text views, stores them in fields and then calls setViewDataInfo, which writes into those
 * fields, so that order must hold.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.adapter.CommonAdapter;
import com.zaltarex.hepcentralizedclass_student.base.adapter.ViewHolder;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ProjectItemEntity;
import com.zaltarex.hepcentralizedclass_student.utils.StringUtil;

import java.util.List;

/**
 * recycleview中子ListView设置
 */

public class ProjectChart_ItemAdapter extends CommonAdapter<ProjectItemEntity> {

    private TextView item_option_title;
    private TextView item_option_index;
    /**
     * Fixed at construction, so it does not follow later changes to the list.
     */
    private int totalCount;


    public ProjectChart_ItemAdapter(Context context, List<ProjectItemEntity> list) {
        super(context, list);
        for(ProjectItemEntity temp:list){
            totalCount+=temp.getUserCount();
        }
    }

    @Override
    public void convert(ViewHolder holder, ProjectItemEntity item, int position) {
        item_option_index = (TextView) holder.getView(R.id.item_option_index);
        item_option_title = (TextView) holder.getView(R.id.item_option_title);
        setViewDataInfo(item, position);
        setViewListener(position);
    }

    @Override
    public void setViewDataInfo(ProjectItemEntity item) {
    }

    @Override
    protected void setViewDataInfo(ProjectItemEntity item, int position) {
        item_option_index.setText((position+1)+ "、");
        StringBuffer buffer = new StringBuffer();
        // keys must parse as an integer, otherwise parseInt throws NumberFormatException; values
        // outside 1 to 5 give an empty label.
        buffer.append(getType(Integer.parseInt(item.getKeys())));
        buffer.append("占总人数");
        // StringUtil.getStr receives this option's count and the summed total, for example 3 of
        // 12.
        buffer.append(StringUtil.getStr(item.getUserCount(),totalCount));
        item_option_title.setText(buffer);
    }

    private String getType(int keys) {
        String str="";
        switch (keys){
            case 1:
                str="一般";
                break;
            case 2:
                str="基本满意";
                break;
            case 3:
                str="满意";
                break;
            case 4:
                str="非常满意";
                break;
            case 5:
                str="棒极了";
                break;
            default:
                break;
        }
        return str;
    }

    @Override
    public void setViewListener(int position) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_surveydetailsoption;
    }
}
