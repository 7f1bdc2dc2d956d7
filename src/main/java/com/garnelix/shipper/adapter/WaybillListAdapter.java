/*
 * Binds a waybill row through data binding. It then turns the shipperStatus code into a Chinese
 * state label and shows a detail line only when status is "0".
 */
package com.garnelix.shipper.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.bean.entity.WaybillListEntity;
import com.garnelix.shipper.databinding.ItemWayBillListBinding;

import java.util.List;

public class WaybillListAdapter extends BaseQuickAdapter<WaybillListEntity, BaseViewHolder> {
    public WaybillListAdapter(int layoutResId, @Nullable List<WaybillListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillListEntity item) {
        ItemWayBillListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setWayBillList(item);
        TextView tvWaybillState = binding.tvWaybillState;
        TextView tvWaybillStateDetail = binding.tvWaybillStateDetail;
        // Codes "0" to "6" map to: awaiting loading, in transit, awaiting review, completed,
        // cancelled by me, terminated, cancelled. Any other code sets no text here. A null
        // shipperStatus makes the switch throw NullPointerException.
        switch (item.shipperStatus){
            case "0":
                tvWaybillState.setText("待装货");
                break;
            case "1":
                tvWaybillState.setText("运输中");
                break;
            case "2":
                tvWaybillState.setText("待评价");
                break;
            case "3":
                tvWaybillState.setText("已完成");
                break;
            case "4":
                tvWaybillState.setText("我取消");
                break;
            case "5":
                tvWaybillState.setText("已中止");
                break;
            case "6":
                tvWaybillState.setText("被取消");
                break;
        }
        // Only the status field decides whether the detail line shows; shipperStatus has no part
        // in it.
        if (item.status.equals("0")){
            tvWaybillStateDetail.setVisibility(View.VISIBLE);
        }else{
            tvWaybillStateDetail.setVisibility(View.GONE);
        }
        // The detail text is set whether or not the line is visible.
        tvWaybillStateDetail.setText("状态："+item.shipperStatusDecr);
    }
}
