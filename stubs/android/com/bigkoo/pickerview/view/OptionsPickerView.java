/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves here. Only the
 * members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks from one to three linked levels: the second column lists options2Items at the first
 * column's index, the third options3Items at both. Choosing in a column resets the columns after
 * it to their first item. Each column starts at its first item.
 *
 * A test chooses with ((ListView) dialog.findViewById(ID_OPTIONS1)).performItemClick(null, i, i)
 * (then ID_OPTIONS2, ID_OPTIONS3), and confirms with findViewById(ID_SUBMIT).performClick().
 */
public class OptionsPickerView<T> extends BasePickerView {
    public static final int ID_OPTIONS1 = 0x00BF0011;
    public static final int ID_OPTIONS2 = 0x00BF0012;
    public static final int ID_OPTIONS3 = 0x00BF0013;

    private final PickerColumn[] wheels = new PickerColumn[3];
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < wheels.length; i++) {
            int column = i;
            wheels[i] = new PickerColumn(options.context, options, ID_OPTIONS1 + i, index -> link(column));
            addColumn(wheels[i]);
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
            List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wheels[0].setItems(texts(options1Items), 0);
        link(0);
    }

    /** Refills the columns after the given one from the choices up to it. */
    private void link(int column) {
        int index1 = wheels[0].getChosen();
        if (column < 1 && options2Items != null) {
            wheels[1].setItems(texts(at(options2Items, index1)), 0);
        }
        if (column < 2 && options3Items != null) {
            wheels[2].setItems(texts(at(at(options3Items, index1), wheels[1].getChosen())), 0);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(String.valueOf(item));
            }
        }
        return texts;
    }

    @Override
    void returnData(View submit) {
        options.optionsSelectListener.onOptionsSelect(wheels[0].getChosen(), wheels[1].getChosen(),
                wheels[2].getChosen(), submit);
    }
}
