/*
 * Shows each survey question with its per-choice results: a numbered title, a single or multiple
 * choice label, a ListView of the choices with their share, and a pie chart. Results come from the
 * flat answer list given to setAnswerEntities and are filtered by question id on each bind. The
 * chart gets one slice per choice, sized by that choice's percentage and labelled with its 1-based
 * index. It is drawn with no touch, legend, description or slice values.
 */
package com.zaltarex.hepcentralizedclass_student.main.home.adapter;

import android.graphics.Color;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.entity.AnswerEntity;
import com.zaltarex.hepcentralizedclass_student.entity.OptionEntity;
import com.zaltarex.hepcentralizedclass_student.utils.ColorUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;

public class ItemSurveyCountResultAdapter extends BaseQuickAdapter<OptionEntity,BaseViewHolder> {

    private ArrayList<AnswerEntity> answerEntities;
    public ItemSurveyCountResultAdapter() {
        super(R.layout.item_surveycountresult);
        answerEntities = new ArrayList<>();
    }


    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not reach it.
     */
    public void setAnswerEntities(ArrayList<AnswerEntity> answerEntities) {
        this.answerEntities.clear();
        this.answerEntities.addAll(answerEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionEntity item) {
         // Layout position plus one gives a 1-based number, so the first row reads "1、" followed
         // by the question text.
         helper.setText(R.id.item_surveyCountResult_title,(helper.getLayoutPosition()+1)+"、"+item.getContent());
         helper.setText(R.id.item_surveyCountResult_type,item.getQuestion_type().equals("1")?"(单选题)":"(多选题)");
         ArrayList<AnswerEntity> itemAnswerEntities = getItemAnswerEntities(item.getId());
         SurveyCountResultOptionItemAdapter adapter = new SurveyCountResultOptionItemAdapter(mContext,itemAnswerEntities);
         ((ListView)helper.getView(R.id.item_surveyCountResult_listview)).setAdapter(adapter);
         // The chart is rebuilt on every bind from this question's answers only.
         setPieChart(((PieChart)helper.getView(R.id.chart1)),itemAnswerEntities);
    }
    /**
     * Returns a new list of answers whose question_id equals questionId, in their original order;
     * it is empty if none match.
     */
    private ArrayList<AnswerEntity> getItemAnswerEntities(int questionId){
        ArrayList<AnswerEntity> answerEntityArrayList = new ArrayList<>();
        for (int i = 0; i < answerEntities.size(); i++) {
            if(answerEntities.get(i).getQuestion_id()==questionId)
                answerEntityArrayList.add(answerEntities.get(i));
        }
        return answerEntityArrayList;
    }

    private void setPieChart(PieChart pieChart, ArrayList<AnswerEntity> answerEntityArrayList){
        pieChart.setDrawHoleEnabled(false);
        // Percent mode is off, so slice sizes come from the entry values, each drawn in proportion
        // to their sum.
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setTouchEnabled(false);
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < answerEntityArrayList.size(); i++) {
            // Labels are 1-based choice numbers in list order; for example the third choice is
            // labelled "3".
            entries.add(new PieEntry( answerEntityArrayList.get(i).getPercentage(),i+1+""));
        }
        setData(entries,pieChart);
        // Animates the chart along Y over 1400 ms once the data is in place.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
    }

    private void setData(ArrayList<PieEntry> entries,PieChart pieChart) {
        PieDataSet dataSet = new PieDataSet(entries, "选项卡");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(2f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Colours are used in order; with more slices than colours, the chart library starts again
        // from the first colour.
        for (int c : ColorUtils.LIBERTY_COLORS) colors.add(c);
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.WHITE);
        pieChart.setData(pieData);
        // Clears any slice highlight left from earlier data, then redraws.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }
}
