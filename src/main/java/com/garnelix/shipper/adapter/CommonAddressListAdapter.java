/*
 * Fills each row of a saved-address list from an AddressListEntity: the city name joined directly
 * to the street address, then the contact name and the contact mobile number.
 */
package com.garnelix.shipper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.AddressListEntity;

import java.util.List;

/**
 * 常用地址列表适配器
 **/

public class CommonAddressListAdapter extends BaseQuickAdapter<AddressListEntity, BaseViewHolder> {
    public CommonAddressListAdapter(int layoutResId, List<AddressListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListEntity item) {
        // The parts are joined with no separator, and a null part prints as "null".
        helper.setText(R.id.tv_address, item.cityName + item.address);
        helper.setText(R.id.tv_driverName, item.contactName);
        helper.setText(R.id.tv_driverPhone, item.contactMobile);
    }
}
