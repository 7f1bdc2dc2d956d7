/*
 * Binds a delivery row. Data binding fills the fields, while the code works out how many vehicles
 * remain. It then uses verifyStatus to pick which of two footer sections shows. The state label
 * comes from StringUtil.getOrderState, called with verifyStatus and feeType.
 */
package com.garnelix.shipper.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.DeliveryListEntity;
import com.garnelix.shipper.databinding.ItemBookCarListBinding;
import com.garnelix.shipper.utils.StringUtil;

import java.util.List;

/**
 * 我的货单
 */
public class OrderListAdapter extends BaseQuickAdapter<DeliveryListEntity, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, @Nullable List<DeliveryListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryListEntity item) {
        ItemBookCarListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setOrderListEntity(item);
        LinearLayout itemComplete = binding.itemComplete;
        RelativeLayout itemHave = binding.itemHave;
        TextView itemCarNum = binding.itemCarNum;
        // Computed only when both counts are non-empty; otherwise the text is not set here. A
        // vehicleQuantity of "10" and a bookingQuantity of "3" show 7. parseInt throws
        // NumberFormatException on text that is not an integer.
        if (!TextUtils.isEmpty(item.bookingQuantity)
                && !TextUtils.isEmpty(item.vehicleQuantity)){
            itemCarNum.setText(String.valueOf(Integer.parseInt(item.vehicleQuantity)-
                    Integer.parseInt(item.bookingQuantity)));
        }
        // A verifyStatus of "3" or "4" shows itemComplete and hides itemHave; other values do the
        // reverse.
        if(item.verifyStatus.equals("3")||item.verifyStatus.equals("4")){
            itemComplete.setVisibility(View.VISIBLE);
            itemHave.setVisibility(View.GONE);
        }else{
            itemComplete.setVisibility(View.GONE);
            itemHave.setVisibility(View.VISIBLE);
        }

        // Runs after the previous branch and overrides it, so for "1" both sections end up hidden.
        if (item.verifyStatus.equals("1")){
            itemComplete.setVisibility(View.GONE);
            itemHave.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_order_state, StringUtil.getOrderState(item.verifyStatus,item.feeType));
    }
}
