/*
 * Binds a comment row through data binding: the entity fills the bound fields and the star bar
 * shows the score. Up to three comma-separated labels go into three fixed label views. Each bind
 * hides all three first, then shows only as many as the label string yields.
 */
package com.garnelix.shipper.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.bean.entity.CommentListEntity;
import com.garnelix.shipper.databinding.ItemIssueEvaluateListBinding;

import java.util.List;

public class MyIssueEvaluateListAdapter extends BaseQuickAdapter<CommentListEntity, BaseViewHolder> {
    public MyIssueEvaluateListAdapter(int layoutResId,@Nullable List<CommentListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListEntity item) {
        // The binding for the row's view is looked up on every bind rather than stored on the
        // holder.
        ItemIssueEvaluateListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setSendCommentList(item);
        binding.starBar.setStarMark(item.score);
        // Hiding all three first resets a recycled row, so a row with fewer labels keeps no text
        // from an earlier item.
        binding.tvItemLabel1.setVisibility(View.GONE);
        binding.tvItemLabel2.setVisibility(View.GONE);
        binding.tvItemLabel3.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.label)){
            String[] label = item.label.split(",");
            // "fast,polite" splits into 2 parts, so labels 1 and 2 show and label 3 stays hidden.
            // split drops trailing empties, so "a,b," also gives 2. Four or more parts match no
            // case, and all three labels stay hidden.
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
        // Applies the bound values at once instead of on the next frame, so the row is measured
        // with this item's data.
        binding.executePendingBindings();
    }
}
