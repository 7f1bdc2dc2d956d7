/*
 * Feeds LoadingPlaceVo items to rows inflated from the given layout; convert sets nothing on the
 * row.
 */
package com.garnelix.shipper.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.bean.view.LoadingPlaceVo;

import java.util.List;

/**
 * 卸货地址
 */
public class UnloadingConfirmationAdapter extends BaseQuickAdapter<LoadingPlaceVo, BaseViewHolder> {
    public UnloadingConfirmationAdapter(int layoutResId, @Nullable List<LoadingPlaceVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadingPlaceVo item) {
    }
}
