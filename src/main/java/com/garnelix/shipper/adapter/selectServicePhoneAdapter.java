/*
 * Lists service phone numbers: ArrayAdapter inflates item_select_service_phone per row and fills
 * it with the phone's text, which needs the layout's root to be a TextView.
 */
package com.garnelix.shipper.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.garnelix.shipper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服电话列表：每行显示一个电话号码
 */
public class selectServicePhoneAdapter extends ArrayAdapter<String> {

    /**
     * A null list shows no rows.
     */
    public selectServicePhoneAdapter(Context context, List<String> phones) {
        super(context, R.layout.item_select_service_phone, phones != null ? phones : new ArrayList<String>());
    }
}
