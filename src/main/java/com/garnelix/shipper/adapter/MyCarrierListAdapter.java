/*
 * Binds each carrier row with the name, the mobile and a role label. Depending on the list mode
 * given at construction, the row shows either a selection checkbox or a delete icon. Selection is
 * stored on the entity itself, so a tick changes the list's data and is restored whenever the row
 * is bound again.
 */
package com.garnelix.shipper.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.CarrierListEntity;

import java.util.List;

public class MyCarrierListAdapter extends BaseQuickAdapter<CarrierListEntity, BaseViewHolder> {
    /**
     * List mode, fixed at construction. "2" shows the delete icon and hides the checkbox; any
     * other value does the reverse.
     */
    private String carrierType;
    public MyCarrierListAdapter(int layoutResId,String carrierType,@Nullable List<CarrierListEntity> data) {
        super(layoutResId, data);
        this.carrierType =carrierType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarrierListEntity carrierListEntity) {
        helper.setText(R.id.tv_name,carrierListEntity.carrierName);
        helper.setText(R.id.tv_phone,carrierListEntity.carrierMobile);
        // A type of "1" shows 司机 (driver) and any other value shows 承运商 (carrier).
        helper.setText(R.id.tv_type,carrierListEntity.type.equals("1")?"司机":"承运商");

        CheckBox cb_select = helper.getView(R.id.cb_select);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        // The checkbox is set from the entity before the listener is attached. A recycled row
        // therefore shows this item's state rather than the previous item's.
        cb_select.setChecked(carrierListEntity.isSelest);
        cb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes back into the entity captured for this bind. Each bind replaces the
                // listener, so a recycled view updates only its current item.
                carrierListEntity.isSelest = cb_select.isChecked();
            }
        });
        if (carrierType.equals("2")){
            cb_select.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
        }else{
            cb_select.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
        }
    }
}
