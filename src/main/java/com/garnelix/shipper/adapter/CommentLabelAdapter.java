/*
 * Lists evaluation labels as check boxes whose visibility follows a star rating. Below 3 stars
 * only labels with addition1 "1" show; otherwise only those with "0" show. Ticking a box writes
 * straight into the item's is_select, so the data list itself holds the selection for later
 * reading.
 */
package com.garnelix.shipper.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.WaybillInfoEntity;

import java.util.List;

public class CommentLabelAdapter extends BaseQuickAdapter<WaybillInfoEntity.WaybillCancelDicEntity, BaseViewHolder> {


    /**
     * The current rating. It defaults to 0, so until setStarBar is called the low-rating labels
     * are the ones shown.
     */
    private float mStarBar;

    public CommentLabelAdapter(int layoutResId, List<WaybillInfoEntity.WaybillCancelDicEntity> data) {
        super(layoutResId, data);
    }

    public void setStarBar(float starBar) {
        this.mStarBar = starBar;
        // Rebinds every row so the visible label set follows the new rating.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, WaybillInfoEntity.WaybillCancelDicEntity item) {

        final CheckBox checkBox = helper.getView(R.id.cb_label);

        // For example, a rating of 2.5 shows the addition1 "1" labels, while exactly 3 shows the
        // "0" ones. Hidden rows keep their is_select value, so a label ticked under one rating
        // stays selected after the rating changes.
        if (mStarBar < 3) {
            //差评

            if (item.addition1.equals("1")) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setText(item.name);
            } else {
                checkBox.setVisibility(View.GONE);
            }

        } else {
            //好评
            if (item.addition1.equals("0")) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setText(item.name);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        // A recycled row shows its own item's choice; the old listener is dropped first so that
        // setting it doesn't write to the row's earlier item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.is_select);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes to the item bound on this pass, so the choice lands on the row's current
                // entity.
                item.is_select = isChecked;
            }
        });

    }
}
