package com.garnelix.shipper.utils;

import android.text.Html;
import android.widget.TextView;

/**
 * 显示服务端下发的说明文字
 */
public class DisplayTextUtils {

    /**
     * Shows text with its line breaks kept and simple HTML tags such as <b> or <br> rendered. Null
     * shows nothing.
     */
    public static void displayText(String text, TextView textView) {
        textView.setText(text == null ? "" : Html.fromHtml(text.replace("\n", "<br>")));
    }
}
