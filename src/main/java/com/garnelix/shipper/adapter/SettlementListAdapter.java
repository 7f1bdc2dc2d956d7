/*
 * Binds each settlement entity to its row through data binding and applies it at once. All display
 * logic lives in the layout's binding expressions.
 */
package com.garnelix.shipper.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.bean.entity.SettlementListEntity;
import com.garnelix.shipper.databinding.ItemSettlementListBinding;

import java.util.List;

/**
 *已结算
 */
public class SettlementListAdapter extends BaseQuickAdapter<SettlementListEntity, BaseViewHolder> {
    public SettlementListAdapter(int layoutResId, @Nullable List<SettlementListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementListEntity item) {
        ItemSettlementListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setSettlementList(item);
        // Forces pending values onto the views now, so a recycled row never draws the previous
        // item's data.
        binding.executePendingBindings();
    }
}
