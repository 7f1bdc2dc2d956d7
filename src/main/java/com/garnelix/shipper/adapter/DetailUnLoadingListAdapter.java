/*
 * Binds unloading-address rows with the address as title and city plus county plus address below.
 * The next line holds the contact name, the mobile number and, after them, the unload time from
 * receiveTimeName.
 */
package com.garnelix.shipper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.AddressListEntity;

import java.util.List;

public class DetailUnLoadingListAdapter extends BaseQuickAdapter<AddressListEntity, BaseViewHolder> {
    public DetailUnLoadingListAdapter(int layoutResId, List<AddressListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListEntity item) {
        helper.setText(R.id.tv_title, item.address);
        helper.setText(R.id.tv_address, item.cityName + item.countyName + item.address);
        // The parts are separated by three spaces, and a null receiveTimeName appears as "null".
        helper.setText(R.id.tv_name, item.contactName + "   " + item.contactMobile + "   " + "卸货时间：" + item.receiveTimeName);


    }
}
