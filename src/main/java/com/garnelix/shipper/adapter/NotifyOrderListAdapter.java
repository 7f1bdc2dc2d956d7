/*
 * Binds each order entity to its row purely through data binding, leaving all display choices to
 * the layout's expressions.
 */
package com.garnelix.shipper.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.bean.entity.OrderListEntity;
import com.garnelix.shipper.databinding.ItemNotifyOrderListBinding;

import java.util.List;

/**
 * 我的货单
 */
public class NotifyOrderListAdapter extends BaseQuickAdapter<OrderListEntity, BaseViewHolder> {

    public NotifyOrderListAdapter(int layoutResId, @Nullable List<OrderListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity item) {
        ItemNotifyOrderListBinding binding = DataBindingUtil.bind(helper.itemView);
        // There is no executePendingBindings call, so the values reach the views on the binding's
        // next scheduled pass.
        binding.setOrderListEntity(item);
    }
}
