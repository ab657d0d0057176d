/*
 * Shows six fixed rows of project evaluation results, each a title, a pie chart and a list of
 * answer options with their shares. setDataList copies the six category lists out of a
 * ProjectChartEntity and refreshes the view. onBindViewHolder then picks the list that matches the
 * row position, builds a ProjectChart_ItemAdapter for the list view from it, and draws the same
 * list as pie slices through setPieChart and setData. Row titles come from getTitle by the same
 * position, so positions 0 to 5 in getTitle, onBindViewHolder and getItemCount must stay in step.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.ListBaseAdapter;
import com.zaltarex.hepcentralizedclass_student.base.view.NoScrollListView;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ProjectChartEntity;
import com.zaltarex.hepcentralizedclass_student.entity.admin.ProjectItemEntity;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;

/**
 * 项目评价Adapter
 */

public class ItemProjectChartAdapter extends ListBaseAdapter<ProjectItemEntity> {
    private ProjectChartEntity projectChartEntity;
    /**
     * One list per row, filled only by setDataList; they start empty, so rows bound before that
     * call show an empty chart and list.
     */
    private ArrayList<ProjectItemEntity> evaluateTotality = new ArrayList<>();            //总体评价
    private ArrayList<ProjectItemEntity> evaluateAdviser = new ArrayList<>();            //班主任
    private ArrayList<ProjectItemEntity> evaluateTrainEnvironment = new ArrayList<>();  //培训环境
    private ArrayList<ProjectItemEntity> evaluateTrainServices = new ArrayList<>();  //培训服务
    private ArrayList<ProjectItemEntity> evaluateCourseSystem = new ArrayList<>();   //课程系统性评价
    private ArrayList<ProjectItemEntity> evaluateCoursePertinence = new ArrayList<>();//课程针对性评价
    private LayoutInflater mLayoutInflater;
    /**
     * Slice colours. The pie data set takes the whole array, and the chart library repeats colours
     * by index, so option 11 gets the first colour again.
     */
    public int[] LIBERTY_COLORS = {
            Color.rgb(215, 163, 77), Color.rgb(251, 237, 53), Color.rgb(102, 202, 183),
            Color.rgb(244, 137, 66), Color.rgb(49, 175, 203), Color.rgb(119, 107, 95),
            Color.rgb(82, 116, 188),Color.rgb(121, 134, 142),Color.rgb(242, 197, 117),
            Color.rgb(244, 137, 66)
    };

    public ItemProjectChartAdapter(Context mContext) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_projectinfo, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Clears and refills each list instead of holding the entity's own lists, so later changes to
     * the entity reach the rows only when setDataList is called again. Each getter must return a
     * non-null collection, because addAll throws a NullPointerException on null.
     */
    public void setDataList(ProjectChartEntity mData) {
        this.evaluateTotality.clear();
        this.evaluateTotality.addAll(mData.getEvaluateTotality());
        this.evaluateAdviser.clear();
        this.evaluateAdviser.addAll(mData.getEvaluateAdviser());
        this.evaluateTrainEnvironment.clear();
        this.evaluateTrainEnvironment.addAll(mData.getEvaluateTrainEnvironment());
        this.evaluateTrainServices.clear();
        this.evaluateTrainServices.addAll(mData.getEvaluateTrainServices());
        this.evaluateCourseSystem.clear();
        this.evaluateCourseSystem.addAll(mData.getEvaluateCourseSystem());
        this.evaluateCoursePertinence.clear();
        this.evaluateCoursePertinence.addAll(mData.getEvaluateCoursePertinence());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.projectinfoTitle.setText(getTitle(position));
        // A fresh list on each bind, handed to both the child adapter and the chart; a position
        // above 5 leaves it empty.
        ArrayList<ProjectItemEntity> temList = new ArrayList<>();
        if(position==0){
            temList.addAll(evaluateTotality);
        }else if(position==1){
            temList.addAll(evaluateAdviser);
        }else if(position==2){
            temList.addAll(evaluateTrainEnvironment);
        }
        else if(position==3){
            temList.addAll(evaluateTrainServices);
        }else if(position==4){
            temList.addAll(evaluateCourseSystem);
        }
        else if(position==5){
            temList.addAll(evaluateCoursePertinence);
        }
        // A new child adapter is made on every bind, so its total count is recomputed from the
        // current list.
        ProjectChart_ItemAdapter adapter = new ProjectChart_ItemAdapter(mContext, temList);
        holder.itemProjectinfoListview.setAdapter(adapter);
        setPieChart(holder.chart1, temList);

    }

    private String getTitle(int position) {
        StringBuffer buffer = new StringBuffer();
        if (position == 0) {
            buffer.append("总体评价");
        } else if (position == 1) {
            buffer.append("班主任评价");
        } else if (position == 2) {
            buffer.append("培训住宿");
        } else if (position == 3) {
            buffer.append("培训用餐");
        } else if (position == 4) {
            buffer.append("课程系统性评价");
        } else if (position == 5) {
            buffer.append("课程针对性评价");
        }
        return buffer.toString();
    }

    /**
     * Slices take each option's user count as their value and its 1-based index as their label.
     * For example, three options give labels 1, 2 and 3, matching the numbering in the list below.
     * Touch is off, so slices cannot be selected or rotated.
     */
    private void setPieChart(PieChart chart1, ArrayList<ProjectItemEntity> temList) {
        chart1.setDrawHoleEnabled(false);
        chart1.setUsePercentValues(false);
        chart1.getDescription().setEnabled(false);


        chart1.setDrawCenterText(true);
        chart1.setRotationAngle(0);
        chart1.setTouchEnabled(false);
        ArrayList<PieEntry> yVals = new ArrayList<>();
        for (int a = 0; a < temList.size(); a++) {
            yVals.add(new PieEntry(temList.get(a).getUserCount(), ((a + 1) + "")));
        }

        setData(yVals, chart1);
        chart1.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = chart1.getLegend();
       l.setEnabled(false);

    }

    /**
     * The percent formatter and the text style set below apply only when setDrawValues is turned
     * on; with it off, the slices carry colour alone.
     */
    private void setData(ArrayList<PieEntry> yVals, PieChart chart) {

        PieDataSet dataSet = new PieDataSet(yVals, "选项卡");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(2f);


        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : LIBERTY_COLORS)
            colors.add(c);

        dataSet.setColors(colors);
        dataSet.setDrawValues(false);//设置是否显示百分比

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);

        // Clears any highlighted slice left from an earlier bind of this chart, and invalidate
        // then forces a redraw with the new data.
        chart.highlightValues(null);

        chart.invalidate();
    }

    @Override
    public int getItemCount() {
        return 6;
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses one row's holder for
     * another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.projectinfo_title)
        TextView projectinfoTitle;
        @BindView(R.id.chart1)
        PieChart chart1;
        @BindView(R.id.item_projectinfo_listview)
        NoScrollListView itemProjectinfoListview;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
