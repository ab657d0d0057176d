/*
 * List adapter that shows the text of each survey answer choice in an item_surveyansweroption row.
 * It adds no click handling of its own: check state is kept by the ListView that hosts it.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.adapter.CommonAdapter;
import com.zaltarex.hepcentralizedclass_student.base.adapter.ViewHolder;
import com.zaltarex.hepcentralizedclass_student.entity.AnswerEntity;

import java.util.List;

public class SurveyAnswerOptionItemAdapter  extends CommonAdapter<AnswerEntity> {

    private TextView item_option_title;
    private String type;
    public SurveyAnswerOptionItemAdapter(Context context, List<AnswerEntity> datas) {
        super(context, datas);
    }

    @Override
    public void convert(ViewHolder holder, AnswerEntity data, int position) {
        // Looks up this row's title view and stores it in a field that setViewDataInfo reads next,
        // so the two calls must stay in this order.
        item_option_title = (TextView) holder.getView(R.id.item_option_title);
        setViewDataInfo(data,position);
        setViewListener(position);
    }

    @Override
    protected void setViewDataInfo(AnswerEntity data, int position) {
        item_option_title.setText(data.getContent());
    }

    @Override
    public void setViewDataInfo(AnswerEntity data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_surveyansweroption;
    }

    @Override
    public void setViewListener(int position) {
    }
}
