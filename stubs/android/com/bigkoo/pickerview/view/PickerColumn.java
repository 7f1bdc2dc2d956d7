/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves here. Only the
 * members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of a picker: a list in which one item is chosen (the checked item, shown in the
 * centre colour). Tapping an item chooses it and tells the picker; a test does the same with
 * performItemClick(null, position, position).
 */
class PickerColumn extends ListView {

    interface OnPickListener {
        void onPick(int index);
    }

    private final ArrayAdapter<String> adapter;

    PickerColumn(Context context, PickerOptions options, int id, OnPickListener listener) {
        super(context);
        setId(id);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setDivider(new ColorDrawable(options.dividerColor));
        setDividerHeight(1);
        // A checked item is activated, which picks the centre colour.
        ColorStateList colors = new ColorStateList(
                new int[][] {{android.R.attr.state_activated}, {}},
                new int[] {options.textColorCenter, options.textColorOut});
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        adapter = new ArrayAdapter<String>(context, 0, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = convertView != null ? (TextView) convertView : new TextView(getContext());
                item.setGravity(Gravity.CENTER);
                item.setPadding(0, padding, 0, padding);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
                item.setTextColor(colors);
                item.setText(getItem(position));
                return item;
            }
        };
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, itemId) -> listener.onPick(position));
    }

    /** Shows these items with the one at index chosen (none when the list is empty). */
    void setItems(List<String> items, int index) {
        adapter.clear();
        adapter.addAll(items);
        clearChoices();
        if (!items.isEmpty()) {
            setItemChecked(index, true);
            setSelection(Math.max(0, index - 2));
        }
    }

    /** The chosen index, 0 when nothing is chosen. */
    int getChosen() {
        return Math.max(0, getCheckedItemPosition());
    }
}
