/*
 * Connects an ItemProjectChartAdapter.ItemViewHolder to its row view. The constructor finds the
 * title, the pie chart and the list view by ID and assigns them to the holder's fields, and unbind
 * later sets those fields back to null.
 */
package com.zaltarex.hepcentralizedclass_student.main.admin.menu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltarex.hepcentralizedclass_student.R;
import com.zaltarex.hepcentralizedclass_student.base.view.NoScrollListView;
import com.github.mikephil.charting.charts.PieChart;

public class ItemProjectChartAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemProjectChartAdapter.ItemViewHolder target;

  @UiThread
  public ItemProjectChartAdapter$ItemViewHolder_ViewBinding(
      ItemProjectChartAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the ID is missing from the row
    // layout or the view has another type.
    target.projectinfoTitle = Utils.findRequiredViewAsType(source, R.id.projectinfo_title, "field 'projectinfoTitle'", TextView.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", PieChart.class);
    target.itemProjectinfoListview = Utils.findRequiredViewAsType(source, R.id.item_projectinfo_listview, "field 'itemProjectinfoListview'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemProjectChartAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectinfoTitle = null;
    target.chart1 = null;
    target.itemProjectinfoListview = null;
  }
}
