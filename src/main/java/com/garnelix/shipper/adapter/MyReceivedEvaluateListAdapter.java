/*
 * Binds a received comment row through data binding and shows the score on the star bar. Up to
 * three labels come from the comma-separated label string, shown in fixed views. Every bind starts
 * from all labels hidden and reveals one view per part.
 */
package com.garnelix.shipper.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.bean.entity.CommentListEntity;
import com.garnelix.shipper.databinding.ItemReceivedEvaluateListBinding;

import java.util.List;

public class MyReceivedEvaluateListAdapter extends BaseQuickAdapter<CommentListEntity, BaseViewHolder> {
    public MyReceivedEvaluateListAdapter(int layoutResId, @Nullable List<CommentListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListEntity item) {
        // The binding is looked up from the item view on each bind; nothing is cached on the
        // holder.
        ItemReceivedEvaluateListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setSendCommentList(item);
        binding.starBar.setStarMark(item.score);
        // Resetting all three label views first stops a recycled row from keeping labels of the
        // item it showed before.
        binding.tvItemLabel1.setVisibility(View.GONE);
        binding.tvItemLabel2.setVisibility(View.GONE);
        binding.tvItemLabel3.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.label)){
            String[] label = item.label.split(",");
            // "a,b,c" gives 3 parts and shows all three views. "a,,b" also gives 3, with an empty
            // middle label. Five parts match no case, so none are shown.
            switch (label.length){
                case 1:
                    binding.tvItemLabel1.setVisibility(View.VISIBLE);
                    binding.tvItemLabel1.setText(label[0]);
                    break;
                case 2:
                    binding.tvItemLabel1.setVisibility(View.VISIBLE);
                    binding.tvItemLabel2.setVisibility(View.VISIBLE);
                    binding.tvItemLabel1.setText(label[0]);
                    binding.tvItemLabel2.setText(label[1]);
                    break;
                case 3:
                    binding.tvItemLabel1.setVisibility(View.VISIBLE);
                    binding.tvItemLabel2.setVisibility(View.VISIBLE);
                    binding.tvItemLabel3.setVisibility(View.VISIBLE);
                    binding.tvItemLabel1.setText(label[0]);
                    binding.tvItemLabel2.setText(label[1]);
                    binding.tvItemLabel3.setText(label[2]);
                    break;
            }
        }
        // Pushes pending bound values to the views immediately so the recycled row draws this
        // item's data.
        binding.executePendingBindings();
    }
}
