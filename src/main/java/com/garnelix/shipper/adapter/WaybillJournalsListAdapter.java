/*
 * Lists waybill journal entries, with each row showing the transport status, creation time and
 * description exactly as stored in the bean.
 */
package com.garnelix.shipper.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.WaybillJournalsBean;

import java.util.List;

public class WaybillJournalsListAdapter extends BaseQuickAdapter<WaybillJournalsBean, BaseViewHolder> {
    public WaybillJournalsListAdapter(int layoutResId, @Nullable List<WaybillJournalsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillJournalsBean item) {
        helper.setText(R.id.tv_state,item.transportStatus);
        helper.setText(R.id.tv_time,item.createTime);
        helper.setText(R.id.tv_detail,item.describes);
    }
}
