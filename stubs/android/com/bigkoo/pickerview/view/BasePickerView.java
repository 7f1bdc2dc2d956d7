/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves here. Only the
 * members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A picker shown as a dialog at the bottom of the screen: a bar with cancel, the title and the
 * confirm button, over a row of columns. Confirm hands the choice to the listener, then closes;
 * cancel only closes.
 *
 * A test finds the shown picker with ShadowDialog.getLatestDialog() and its views by these ids
 * (the columns' ids are in OptionsPickerView and TimePickerView).
 */
public abstract class BasePickerView {
    public static final int ID_CANCEL = 0x00BF0001;
    public static final int ID_TITLE = 0x00BF0002;
    public static final int ID_SUBMIT = 0x00BF0003;

    protected final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout columns;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        int padding = dp(12);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = addText(bar, ID_CANCEL, options.textContentCancel, options.textColorCancel, 0);
        TextView title = addText(bar, ID_TITLE, options.textContentTitle, Color.BLACK, 1);
        TextView submit = addText(bar, ID_SUBMIT, options.textContentConfirm, options.textColorConfirm, 0);
        title.setGravity(Gravity.CENTER);
        for (TextView text : new TextView[] {cancel, title, submit}) {
            text.setPadding(padding, padding, padding, padding);
        }

        columns = new LinearLayout(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dialog.dismiss();
        });
    }

    private TextView addText(LinearLayout bar, int id, String text, int color, float weight) {
        TextView view = new TextView(bar.getContext());
        view.setId(id);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /** Adds a column to the row; columns share the width equally. */
    void addColumn(View column) {
        columns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    int dp(int value) {
        return (int) (value * options.context.getResources().getDisplayMetrics().density);
    }

    /** Hands the current choice to the listener; submit is the confirm button. */
    abstract void returnData(View submit);

    public void show() {
        dialog.show();
    }
}
