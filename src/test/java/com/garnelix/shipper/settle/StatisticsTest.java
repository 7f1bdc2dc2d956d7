/*
 * Robolectric test of the statistics report screen opened from the Me tab, after one signed
 * shipment of 1 vehicle at 800 with 5 of weight and 12 of volume. It has three charts: deliveries
 * as a line, goods as two bar sets with volume first and weight second, and freight as bars. Each
 * chart is reduced to "count:sum" of its points so the test can wait for its data. The test then
 * switches each chart from daily to monthly with its own radio button, and checks that the other
 * charts keep their period.
 */
package com.garnelix.shipper.settle;

import static com.garnelix.shipper.AppDriver.follow;
import static com.garnelix.shipper.AppDriver.tap;
import static com.garnelix.shipper.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.StatisticalReportActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    /** "size:sum" of a chart's points, x being 0, 1, ... in order. */
    private static String points(List<? extends Entry> values) {
        // Checks that each x equals its index, then sums the y values. For 7 daily points holding
        // one delivery, the result is "7:1.0".
        float sum = 0;
        for (int i = 0; i < values.size(); i++) {
            assertEquals(i, values.get(i).getX(), 0f);
            sum += values.get(i).getY();
        }
        return values.size() + ":" + sum;
    }

    private static String line(LineChart chart) {
        // An empty string while the chart has no data yet, so waitFor keeps polling instead of
        // failing on a null.
        return chart.getData() == null ? "" : points(((LineDataSet) chart.getData().getDataSets().get(0)).getValues());
    }

    private static String bars(BarChart chart, int set) {
        return chart.getData() == null ? "" : points(((BarDataSet) chart.getData().getDataSetByIndex(set)).getValues());
    }

    @Test
    public void theChartsShowTheShippersDeliveriesGoodsAndFreightByDayAndByMonth() {
        Shipment.signed();
        tap(Shipment.me(), R.id.tv_myStatistics);
        StatisticalReportActivity report = follow(StatisticalReportActivity.class);
        LineChart deliveries = report.findViewById(R.id.lineChart);
        BarChart goods = report.findViewById(R.id.bar_chart_weight);
        BarChart freight = report.findViewById(R.id.bar_chart);

        // A daily chart has 7 points, and the one delivery sums to 1.
        waitFor("the daily deliveries", () -> line(deliveries).equals("7:1.0"));
        // Bar set 0 is the volume of 12 and set 1 the weight of 5.
        waitFor("the daily volume", () -> bars(goods, 0).equals("7:12.0"));
        assertEquals("7:5.0", bars(goods, 1));
        waitFor("the daily freight", () -> bars(freight, 0).equals("7:800.0"));

        tap(report, R.id.rb_divider2);
        // rb_divider2 switches only the delivery chart to 12 monthly points.
        waitFor("the monthly deliveries", () -> line(deliveries).equals("12:1.0"));
        tap(report, R.id.rb_weight2);
        waitFor("the monthly weight", () -> bars(goods, 1).equals("12:5.0"));
        // The goods chart switched with rb_weight2, so its volume set is monthly too, while
        // freight still shows 7 daily points.
        assertEquals("12:12.0", bars(goods, 0));
        assertEquals("7:800.0", bars(freight, 0));
        tap(report, R.id.rb_freight2);
        // Freight turns monthly only after its own button, rb_freight2.
        waitFor("the monthly freight", () -> bars(freight, 0).equals("12:800.0"));
    }
}
