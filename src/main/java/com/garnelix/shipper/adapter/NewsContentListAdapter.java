/*
 * Binds a news row through data binding and shows the unread marker only when readFlag is 0.
 */
package com.garnelix.shipper.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.bean.entity.NewsListEntity;
import com.garnelix.shipper.databinding.ItemNewsListBinding;

import java.util.List;

public class NewsContentListAdapter extends BaseQuickAdapter<NewsListEntity, BaseViewHolder> {
    public NewsContentListAdapter(int layoutResId, @Nullable List<NewsListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListEntity item) {
        ItemNewsListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setNewsList(item);
        // INVISIBLE keeps the marker's space, so read and unread rows stay aligned. Any readFlag
        // other than 0 counts as read.
        binding.ivReadFlag.setVisibility(item.readFlag == 0? View.VISIBLE: View.INVISIBLE);
        // Flushes the binding immediately so the row shows this item before it is drawn.
        binding.executePendingBindings();
    }
}
