/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves here. Only the
 * members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a time with a column each for year, month, day, hour, minute and second, of which the
 * builder's type shows some; a hidden column keeps the opening time's value. Every column offers
 * only what keeps the time within the range (the day column only the days of the chosen month),
 * and a choice that moves another column out of it moves that column to the nearest value.
 *
 * A test chooses with ((ListView) dialog.findViewById(ID_YEAR)).performItemClick(null, i, i),
 * where item i is the column's i-th value from its first (read it with getItemAtPosition(i)), and
 * confirms with findViewById(ID_SUBMIT).performClick().
 */
public class TimePickerView extends BasePickerView {
    public static final int ID_YEAR = 0x00BF0021;
    public static final int ID_HOUR = 0x00BF0024;
    public static final int ID_MINUTE = 0x00BF0025;

    private static final int[] LOWEST = {0, 1, 1, 0, 0, 0};
    private static final int[] HIGHEST = {0, 12, 31, 23, 59, 59};

    private final PickerColumn[] wheels = new PickerColumn[6];
    /** The chosen year, month (1 to 12), day, hour, minute and second. */
    private final int[] values;
    /** The value of each column's first item. */
    private final int[] firsts = new int[6];
    private final int[] start;
    private final int[] end;
    private final String[] labels;

    public TimePickerView(PickerOptions options) {
        super(options);
        values = fields(options.date != null ? options.date : Calendar.getInstance());
        start = options.startDate != null ? fields(options.startDate) : new int[] {1900, 1, 1, 0, 0, 0};
        end = options.endDate != null ? fields(options.endDate) : new int[] {2100, 12, 31, 23, 59, 59};
        labels = new String[] {options.labelYear, options.labelMonth, options.labelDay, options.labelHours,
                options.labelMinutes, options.labelSeconds};
        for (int i = 0; i < wheels.length; i++) {
            int column = i;
            wheels[i] = new PickerColumn(options.context, options, ID_YEAR + i, index -> {
                values[column] = firsts[column] + index;
                refresh();
            });
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            addColumn(wheels[i]);
        }
        refresh();
    }

    private static int[] fields(Calendar calendar) {
        return new int[] {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)};
    }

    /** Bounds each value by the range and refills the columns, from year down to second. */
    private void refresh() {
        // Whether the values so far equal the range's start (or end), which bounds the next one.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < wheels.length; i++) {
            int lowest = atStart ? start[i] : LOWEST[i];
            int highest = atEnd ? end[i] : i == 2 ? daysInMonth(values[0], values[1]) : HIGHEST[i];
            values[i] = Math.max(lowest, Math.min(highest, values[i]));
            atStart &= values[i] == start[i];
            atEnd &= values[i] == end[i];
            firsts[i] = lowest;
            List<String> items = new ArrayList<>();
            String label = labels[i] == null ? "" : labels[i];
            for (int value = lowest; value <= highest; value++) {
                items.add((i == 0 ? String.valueOf(value) : String.format(Locale.ROOT, "%02d", value)) + label);
            }
            wheels[i].setItems(items, values[i] - lowest);
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    void returnData(View submit) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        options.timeSelectListener.onTimeSelect(calendar.getTime(), submit);
    }
}
