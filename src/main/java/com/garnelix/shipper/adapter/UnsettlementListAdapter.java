/*
 * Binds each unsettled settlement entity to its row through data binding and applies it at once.
 * The layout's binding expressions decide everything shown.
 */
package com.garnelix.shipper.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.bean.entity.SettlementListEntity;
import com.garnelix.shipper.databinding.ItemUnsettlementListBinding;

import java.util.List;

/**
 * 未结算
 */
public class UnsettlementListAdapter extends BaseQuickAdapter<SettlementListEntity, BaseViewHolder> {
    public UnsettlementListAdapter(int layoutResId, @Nullable List<SettlementListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementListEntity item) {
        ItemUnsettlementListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setSettlementList(item);
        // Applies the pending values immediately, so the row shows this item rather than what a
        // recycled view last held.
        binding.executePendingBindings();
    }
}
