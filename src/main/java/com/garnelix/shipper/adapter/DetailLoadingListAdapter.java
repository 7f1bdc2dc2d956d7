/*
 * Binds loading-address rows in a detail view. The street address alone is the title, city, county
 * and address run together below it, and the contact name and mobile follow, separated by three
 * spaces.
 */
package com.garnelix.shipper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.AddressListEntity;

import java.util.List;

public class DetailLoadingListAdapter extends BaseQuickAdapter<AddressListEntity, BaseViewHolder> {
    public DetailLoadingListAdapter(int layoutResId, List<AddressListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListEntity item) {
        helper.setText(R.id.tv_title, item.address);
        // Concatenation prints any null field as the text "null".
        helper.setText(R.id.tv_address, item.cityName + item.countyName + item.address);
        helper.setText(R.id.tv_name, item.contactName + "   " + item.contactMobile);


    }
}
