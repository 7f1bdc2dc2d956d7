/*
 * Binds Bean rows: the text view gets getErr_msg, and the icon gets the value of getErr_code
 * passed as a drawable resource id.
 */
package com.garnelix.shipper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.Bean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {
    public HomeAdapter(int layoutResId, List data) {
        // Takes a raw List, so the element type is not checked when data is passed in.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean item) {
        helper.setText(R.id.text, item.getErr_msg());
        helper.setImageResource(R.id.icon, item.getErr_code());
    }
}
