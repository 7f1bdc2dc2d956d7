/*
 * Lists POI search results from the AMap services SDK. Each row shows the POI title above a line
 * built from the province, city, direction and snippet.
 */
package com.garnelix.shipper.adapter;

import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;

import java.util.List;

public class GeocodeSearchAdpter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public GeocodeSearchAdpter(int layoutResId, List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        TextView tv_address_title = helper.getView(R.id.tv_address_title);
        TextView tv_address = helper.getView(R.id.tv_address);
        tv_address_title.setText(item.getTitle());
        // The four parts are joined with no separators, and any null part prints as "null".
        tv_address.setText(item.getProvinceName()+item.getCityName()+item.getDirection()+item.getSnippet());

    }
}
