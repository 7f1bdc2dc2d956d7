/*
 * Binds each insurance-policy row through data binding instead of per-view setters. The whole
 * BookingListEntity is handed to the layout's bookingList variable, and the layout decides what to
 * show.
 */
package com.garnelix.shipper.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.bean.entity.BookingListEntity;
import com.garnelix.shipper.databinding.ItemInsuredListBinding;

import java.util.List;

/**
 * 投保单列表适配器
 **/

public class InsuredListAdapter extends BaseQuickAdapter<BookingListEntity, BaseViewHolder> {
    public InsuredListAdapter(int layoutResId, List<BookingListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookingListEntity item) {

        // Requires the item layout to be a data-binding layout whose generated class is
        // ItemInsuredListBinding.
        ItemInsuredListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setBookingList(item);

    }
}
