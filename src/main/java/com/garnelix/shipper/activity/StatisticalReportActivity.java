/*
 * Shows three delivery statistics charts: a line chart of delivery totals, a bar chart with volume
 * and weight data sets, and a bar chart of freight prices. Each chart has its own radio group and
 * a "1"/"2" type field. initListener stores the checked choice in that field and re-requests only
 * that chart's list through RequestUtils. Each successful response goes to a set…Data method,
 * which clears the chart, resets its zoom, builds one x slot per returned date and fills entries
 * from numeric strings. Request failures are ignored and leave the chart as it was.
 */
package com.garnelix.shipper.activity;

import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.entity.DeliveryStatisticsEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.view.chart.MyAxisValueFormatter;
import com.garnelix.shipper.view.chart.XAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the value-selection listener of all three charts. Both callbacks are empty, so a
 * selection has no effect beyond what the chart does on its own.
 */
public class StatisticalReportActivity extends BaseActivity implements OnChartValueSelectedListener {

    /**
     * These fields are assigned by StatisticalReportActivity_ViewBinding and must stay non-private
     * for that assignment to compile.
     */
    @BindView(R.id.bar_chart_weight)
    BarChart barChartWeight;
    @BindView(R.id.rb_freight1)
    RadioButton rbFreight1;
    @BindView(R.id.rb_freight2)
    RadioButton rbFreight2;
    @BindView(R.id.rg_freight)
    RadioGroup rgFreight;
    @BindView(R.id.bar_chart)
    BarChart mChart;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.rg_divider)
    RadioGroup rgDivider;
    @BindView(R.id.rb_divider1)
    RadioButton rbDivider1;
    @BindView(R.id.rb_divider2)
    RadioButton rbDivider2;
    @BindView(R.id.rb_weight1)
    RadioButton rbWeight1;
    @BindView(R.id.rb_weight2)
    RadioButton rbWeight2;
    @BindView(R.id.rg_weight)
    RadioGroup rgWeight;
    /**
     * Each field holds the request type of one chart, "1" or "2", and starts at "1". d_type
     * belongs to the line chart, w_type to the volume/weight chart and f_type to the freight
     * chart. Only the matching radio group changes a field, and the new value is sent with that
     * chart's next request.
     */
    private String d_type = "1";
    private String w_type = "1";
    private String f_type = "1";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_statistical_report;
    }

    /**
     * All three lists are requested at once. Each response fills only its own chart, in whatever
     * order the responses arrive.
     */
    @Override
    protected void initData() {
        getDeliveryList();
        getWeightList();
        getFreightList();
    }

    @Override
    protected void initView() {
        // Only fixed touch and style settings are applied here. Axes and data are rebuilt on every
        // response.
        initLineChart();
        initBarChartWeight();
        initBarChart();
    }

    @Override
    public void initListener() {
        rgDivider.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id that matches neither button leaves d_type unchanged, but the list
                // is still reloaded.
                if (checkedId == R.id.rb_divider1) {
                    d_type = "1";
                } else if (checkedId == R.id.rb_divider2) {
                    d_type = "2";
                }
                getDeliveryList();
            }
        });
        rgWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_weight1) {
                    w_type = "1";
                } else if (checkedId == R.id.rb_weight2) {
                    w_type = "2";
                }
                getWeightList();
            }
        });
        rgFreight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_freight1) {
                    f_type = "1";
                } else if (checkedId == R.id.rb_freight2) {
                    f_type = "2";
                }
                getFreightList();
            }
        });
    }

    /**
     * Dragging works but scaling is off, so the only zoom is the one set in setWeightData.
     * setMaxVisibleValueCount(60) stops value labels from being drawn once more than 60 entries
     * are visible.
     */
    private void initBarChartWeight() {
        barChartWeight.setOnChartValueSelectedListener(this);
        barChartWeight.setDrawBarShadow(false);
        barChartWeight.setDrawValueAboveBar(true);
        barChartWeight.getDescription().setEnabled(false);
        barChartWeight.setMaxVisibleValueCount(60);
        barChartWeight.setPinchZoom(false);
        barChartWeight.setDrawGridBackground(false);
        barChartWeight.setScaleEnabled(false);
        barChartWeight.setTouchEnabled(true);
        barChartWeight.setDragEnabled(true);
    }

    /**
     * Touch is switched off and then on again, so it ends up enabled with dragging and
     * drag-highlighting. Scaling stays off, so zoom comes only from setLineChartData.
     */
    private void initLineChart() {
        lineChart.setOnChartValueSelectedListener(this);
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(false);
        // enable scaling and dragging
        lineChart.setPinchZoom(true);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setHighlightPerDragEnabled(true);
    }

    private void initBarChart() {
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setMaxVisibleValueCount(60);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setScaleEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
    }

    private void getFreightList() {
        // Freight data arrives through MyObserver, by day or by month as f_type says.
        RequestUtils.getFreightList(mContext, f_type, new MyObserver<List<DeliveryStatisticsEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<DeliveryStatisticsEntity> deliveryStatisticsEntities) {
                setFreightData(deliveryStatisticsEntities);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void setFreightData(List<DeliveryStatisticsEntity> list) {
        // clear() drops the old data, and refreshing the viewport with an identity Matrix removes
        // any earlier zoom. Without this reset, zoom() would multiply onto the old scale. Example:
        // two loads of 25 entries would give 2.5 × 2.5 = 6.25 instead of 2.5.
        mChart.clear();
        mChart.notifyDataSetChanged();
        mChart.getViewPortHandler().refresh(new Matrix(), mChart, true);
        // With more than 10 entries, the x axis is zoomed so about 10 show at a time, anchored at
        // the origin, and dragging scrolls to the rest. Example: 25 entries give a scale of 25 /
        // 10 = 2.5. Lists of 10 or fewer entries stay unzoomed.
        if (list.size() > 10) {
            mChart.zoom(list.size() / 10f, 1f, 0f, 0f);
        }
        mChart.animateXY(2000, 2000, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);
        String strings[] = new String[list.size()];

        List<BarEntry> values = new ArrayList<>();

        // Each date gets x index i even when its price is empty, so bars stay under their date
        // labels and an empty price leaves a gap. A non-empty price that is not a number makes
        // Float.parseFloat throw NumberFormatException.
        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i).date;
            if (!TextUtils.isEmpty(list.get(i).price)) {
                values.add(new BarEntry(i, Float.parseFloat(list.get(i).price)));
            }
        }

        XAxisValueFormatter xAxisFormatter = new XAxisValueFormatter(strings);
        XAxis xAxis = mChart.getXAxis();
        xAxis.resetAxisMaximum();
        xAxis.setGranularityEnabled(true);
        // One label slot per date plus a granularity of 1 keeps labels on whole indices, so the
        // formatter is asked only for positions that match an entry in strings.
        xAxis.setLabelCount(list.size(), false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);

        IAxisValueFormatter axisFormatter = new MyAxisValueFormatter();

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setLabelCount(10, false);
        yAxis.setValueFormatter(axisFormatter);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setSpaceTop(15f);
        // The y axis always starts at zero, with 15% of the range added as space above the tallest
        // bar.
        yAxis.setAxisMinimum(0f);
        mChart.getAxisRight().setEnabled(false);

        // Reuses the first data set when the chart still holds data. Otherwise it builds a single
        // yellow data set. A bar width of 0.5 x units fills half of the one-unit step between
        // dates.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "运费统计");
            set1.setDrawIcons(false);
            set1.setColor(Color.YELLOW);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(.5f);

            mChart.setData(data);
            mChart.invalidate();

        }
    }

    private void getWeightList() {
        RequestUtils.getUnitStatistics(mContext, w_type, new MyObserver<List<DeliveryStatisticsEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<DeliveryStatisticsEntity> deliveryStatisticsEntities) {
                setWeightData(deliveryStatisticsEntities);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Follows the same reset, zoom, label and axis steps as setFreightData, but builds two entry
     * lists, volume and weight, at the same x index for each date.
     */
    private void setWeightData(List<DeliveryStatisticsEntity> list) {
        barChartWeight.clear();
        barChartWeight.notifyDataSetChanged();
        barChartWeight.getViewPortHandler().refresh(new Matrix(), barChartWeight, true);
        if (list.size() > 10) {
            barChartWeight.zoom(list.size() / 10f, 1f, 0f, 0f);
        }
        barChartWeight.animateXY(2000, 2000, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);
        String strings[] = new String[list.size()];

        List<BarEntry> values = new ArrayList<>();
        List<BarEntry> values2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i).date;
            // As for freight, an empty volume or weight gets no bar of its own; the other one
            // still shows.
            if (!TextUtils.isEmpty(list.get(i).volume)) {
                values.add(new BarEntry(i, Float.parseFloat(list.get(i).volume)));
            }
            if (!TextUtils.isEmpty(list.get(i).weight)) {
                values2.add(new BarEntry(i, Float.parseFloat(list.get(i).weight)));
            }
        }

        XAxisValueFormatter xAxisFormatter = new XAxisValueFormatter(strings);
        XAxis xAxis = barChartWeight.getXAxis();
        xAxis.resetAxisMaximum();
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(list.size(), false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);

        IAxisValueFormatter axisFormatter = new MyAxisValueFormatter();

        YAxis yAxis = barChartWeight.getAxisLeft();
        yAxis.setLabelCount(10, false);
        yAxis.setValueFormatter(axisFormatter);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setSpaceTop(15f);
        yAxis.setAxisMinimum(0f);
        barChartWeight.getAxisRight().setEnabled(false);

        if (barChartWeight.getData() != null &&
                barChartWeight.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChartWeight.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) barChartWeight.getData().getDataSetByIndex(1);
            set1.setValues(values);
            set2.setValues(values2);
            barChartWeight.getData().notifyDataChanged();
            barChartWeight.notifyDataSetChanged();
        } else {
            // Volume is data set 0, drawn in blue, and weight is data set 1, drawn in green. The
            // reuse branch above reads the data sets back by these indices.
            BarDataSet set1 = new BarDataSet(values, "方量");
            BarDataSet set2 = new BarDataSet(values2, "重量");
            set1.setColor(Color.BLUE);
            set1.setDrawIcons(false);
            set2.setDrawIcons(false);
            set2.setColor(Color.GREEN);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(.5f);

            barChartWeight.setData(data);
            barChartWeight.invalidate();

        }
    }

    private void getDeliveryList() {
        RequestUtils.getDeliveryStatistics(mContext, d_type, new MyObserver<List<DeliveryStatisticsEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<DeliveryStatisticsEntity> deliveryStatisticsEntities) {
                setLineChartData(deliveryStatisticsEntities);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Unlike the bar charts, this method also sets the minimum scale to 1 before the viewport
     * reset. It always builds a new data set instead of reusing the old one.
     */
    private void setLineChartData(List<DeliveryStatisticsEntity> list) {
        lineChart.clear();
        lineChart.notifyDataSetChanged();
        lineChart.setScaleMinima(1f, 1f);
        lineChart.getViewPortHandler().refresh(new Matrix(), lineChart, true);

        if (list.size() > 10) {
            lineChart.zoom(list.size() / 10f, 1f, 0f, 0f);
        }
        String strings[] = new String[list.size()];

        List<Entry> values = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i).date;
            // An empty total gets no entry, but the next entry keeps its own index i. The line
            // therefore joins the neighbouring points across the missing date.
            if (!TextUtils.isEmpty(list.get(i).deliveryTotal)) {
                values.add(new Entry(i, Float.parseFloat(list.get(i).deliveryTotal)));
            }
        }

        XAxis xAxis = lineChart.getXAxis();
        xAxis.resetAxisMaximum();
        xAxis.setGranularityEnabled(true);
        // Keeps the first and last x labels inside the chart's bounds instead of letting them be
        // cut at the edges.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(list.size(), false);
        xAxis.setValueFormatter(new XAxisValueFormatter(strings));

        IAxisValueFormatter axisFormatter = new MyAxisValueFormatter();
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setLabelCount(10, false);
        leftAxis.setValueFormatter(axisFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        // This integer formatter is the one the left axis uses. It truncates toward zero, so 12.7
        // is shown as "12".
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return ((int) value) + "";
            }
        });

        lineChart.getAxisRight().setEnabled(false);
        lineChart.animateXY(2000, 2000, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);

        LineDataSet set1;

        set1 = new LineDataSet(values, "发单量统计");

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(getResources().getColor(R.color.color_text_main));
        set1.setDrawCircles(false);

        // Horizontal Bezier mode draws a smoothed curve through the points. Point circles are
        // turned off.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData data = new LineData(dataSets);
        lineChart.setData(data);
        lineChart.invalidate();

    }

    private void setBarChartData() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
