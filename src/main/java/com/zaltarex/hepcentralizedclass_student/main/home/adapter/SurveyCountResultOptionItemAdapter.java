/*
 * Fills each row of a survey result ListView with a choice's text followed by its share of
 * respondents as a percentage with one decimal. The constructor also adds up the choices'
 * percentages into totalCount, each rounded to a whole number.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.adapter.CommonAdapter;
import com.zaltarex.hepcentralizedclass_student.base.adapter.ViewHolder;
import com.zaltarex.hepcentralizedclass_student.entity.AnswerEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class SurveyCountResultOptionItemAdapter extends CommonAdapter<AnswerEntity> {

    private TextView item_option_title;
    private int totalCount;
    public SurveyCountResultOptionItemAdapter(Context context, List<AnswerEntity> datas) {
        super(context, datas);
        // Each percentage goes through its string form into a BigDecimal and setScale(0, 4), where
        // 4 is ROUND_HALF_UP, so 0.5 adds 1 and 0.4 adds 0.
        for (AnswerEntity answerEntity : datas) {
            BigDecimal bigDecimal = new BigDecimal(answerEntity.getPercentage() + "");
            String s = bigDecimal.setScale(0, 4).toString();

            totalCount+=Integer.parseInt(s);
        }
    }

    @Override
    public void convert(ViewHolder holder, AnswerEntity data, int position) {
        // The field holds this row's view only for the length of this call; setViewDataInfo reads
        // it next.
        item_option_title = (TextView) holder.getView(R.id.item_option_title);
        setViewDataInfo(data,position);
        setViewListener(position);
    }

    @Override
    protected void setViewDataInfo(AnswerEntity data, int position) {
        // The pattern ".0" keeps one decimal and forces no integer digit: 0.256 gives "25.6" and
        // 0.003 gives ".3".
        DecimalFormat df = new DecimalFormat(".0");

        item_option_title.setText(new StringBuffer().append(data.getContent()).append(" 占总人数 ").
               append(df.format(data.getPercentage()*100)+"%"));
    }

    @Override
    public void setViewDataInfo(AnswerEntity data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_surveyresultoption;
    }

    @Override
    public void setViewListener(int position) {
    }
}
