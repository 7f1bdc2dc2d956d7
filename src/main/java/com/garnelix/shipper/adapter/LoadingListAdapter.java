/*
 * Shows loading places with the address as title. The line below joins the city, county, address
 * and the typed inputAddress, and the last line shows the contact name and mobile separated by
 * three spaces.
 */
package com.garnelix.shipper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.view.LoadingPlaceVo;

import java.util.List;

/**
 * 装车点列表适配器
 **/

public class LoadingListAdapter extends BaseQuickAdapter<LoadingPlaceVo, BaseViewHolder> {
    public LoadingListAdapter(int layoutResId, List<LoadingPlaceVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadingPlaceVo item) {
        helper.setText(R.id.tv_title, item.address);
        // Joined with no separator, so a null inputAddress or any other null part appears as
        // "null".
        helper.setText(R.id.tv_address, item.cityName + item.countyName + item.address + item.inputAddress);
        helper.setText(R.id.tv_name, item.contactName+"   "+item.contactMobile);


    }
}
