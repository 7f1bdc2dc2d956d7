/*
 * Connects StatisticalReportActivity's @BindView fields to views in its layout and later releases
 * them. The one-argument constructor uses the activity's decor view as the search root. Every
 * lookup goes through findRequiredViewAsType, which throws if a view is missing or has another
 * type. unbind sets every field and the stored target to null, and a second call throws
 * IllegalStateException, so each binding may be unbound only once.
 */
package com.garnelix.shipper.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.garnelix.shipper.R;

public class StatisticalReportActivity_ViewBinding implements Unbinder {
  private StatisticalReportActivity target;

  public StatisticalReportActivity_ViewBinding(StatisticalReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatisticalReportActivity_ViewBinding(StatisticalReportActivity target, View source) {
    this.target = target;

    // Each id must match the @BindView id on the activity field it fills. The quoted field
    // description goes into the error message if the lookup fails.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mChart'", BarChart.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.rgDivider = Utils.findRequiredViewAsType(source, R.id.rg_divider, "field 'rgDivider'", RadioGroup.class);
    target.rbDivider1 = Utils.findRequiredViewAsType(source, R.id.rb_divider1, "field 'rbDivider1'", RadioButton.class);
    target.rbDivider2 = Utils.findRequiredViewAsType(source, R.id.rb_divider2, "field 'rbDivider2'", RadioButton.class);
    target.rbWeight1 = Utils.findRequiredViewAsType(source, R.id.rb_weight1, "field 'rbWeight1'", RadioButton.class);
    target.rbWeight2 = Utils.findRequiredViewAsType(source, R.id.rb_weight2, "field 'rbWeight2'", RadioButton.class);
    target.rgWeight = Utils.findRequiredViewAsType(source, R.id.rg_weight, "field 'rgWeight'", RadioGroup.class);
    target.barChartWeight = Utils.findRequiredViewAsType(source, R.id.bar_chart_weight, "field 'barChartWeight'", BarChart.class);
    target.rbFreight1 = Utils.findRequiredViewAsType(source, R.id.rb_freight1, "field 'rbFreight1'", RadioButton.class);
    target.rbFreight2 = Utils.findRequiredViewAsType(source, R.id.rb_freight2, "field 'rbFreight2'", RadioButton.class);
    target.rgFreight = Utils.findRequiredViewAsType(source, R.id.rg_freight, "field 'rgFreight'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    StatisticalReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the null check and fails at once instead
    // of clearing the fields a second time.
    this.target = null;

    target.mChart = null;
    target.lineChart = null;
    target.rgDivider = null;
    target.rbDivider1 = null;
    target.rbDivider2 = null;
    target.rbWeight1 = null;
    target.rbWeight2 = null;
    target.rgWeight = null;
    target.barChartWeight = null;
    target.rbFreight1 = null;
    target.rbFreight2 = null;
    target.rgFreight = null;
  }
}
