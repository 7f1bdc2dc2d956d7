/*
 * Shows an unloading stop as three lines: a title, the full address and a contact line with the
 * receive time.
 */
package com.garnelix.shipper.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.view.LoadingPlaceVo;

import java.util.List;

public class UnLoadingListAdapter extends BaseQuickAdapter<LoadingPlaceVo, BaseViewHolder> {
    public UnLoadingListAdapter(int layoutResId, @Nullable List<LoadingPlaceVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadingPlaceVo item) {
        helper.setText(R.id.tv_title,item.address);
        // Concatenates city, county, address and inputAddress (when there is one) with no
        // separators. tv_title shows the address alone.
        helper.setText(R.id.tv_address,item.cityName+item.countyName+item.address+(TextUtils.isEmpty(item.inputAddress)?"":item.inputAddress));
        // Joins name, mobile, the 卸货时间 (unloading time) label and receiveTimeName with fixed runs
        // of spaces. String concatenation turns a null field into the text "null".
        helper.setText(R.id.tv_name,item.contactName+"   "+item.contactMobile+"   卸货时间："+item.receiveTimeName);
    }
}
