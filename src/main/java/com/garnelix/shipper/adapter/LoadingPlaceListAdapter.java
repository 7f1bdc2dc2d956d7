/*
 * Draws an editable list of stops where the row's position sets its controls. The first row gets a
 * marker icon in the delete slot, the others get the delete icon, and only the last row shows the
 * add-address button. The contact line appears only when both name and mobile are filled.
 */
package com.garnelix.shipper.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.view.LoadingPlaceVo;

import java.util.List;

/**
 * 选择装卸地点列表适配器
 **/

public class LoadingPlaceListAdapter extends BaseQuickAdapter<LoadingPlaceVo, BaseViewHolder> {

    public LoadingPlaceListAdapter(int layoutResId, List<LoadingPlaceVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadingPlaceVo item) {

        ImageView iv_del = helper.getView(R.id.iv_del);
        ImageView iv_add_address = helper.getView(R.id.iv_add_address);


        // Position and item count are read at bind time, so rows whose position changes after an
        // insert or removal must be rebound for the first-row icon and the add button to update.
        if (helper.getAdapterPosition() == 0) {
            iv_del.setImageResource(R.drawable.disc_main);
        } else {
            iv_del.setImageResource(R.drawable.icon_scdz);
        }

        if (helper.getAdapterPosition() == getItemCount() - 1) {
            iv_add_address.setVisibility(View.VISIBLE);
        } else {
            iv_add_address.setVisibility(View.GONE);
        }

        TextView tv_address = helper.getView(R.id.tv_address);
        TextView tv_contacts_info = helper.getView(R.id.tv_contacts_info);


        // With no address, the row shows the hint.
        if (!TextUtils.isEmpty(item.address)) {
            // inputAddress is appended only when non-empty, so null never prints as "null"; for
            // example, address "X" with inputAddress "Y" shows "XY".
            tv_address.setText(item.address + (TextUtils.isEmpty(item.inputAddress) ? "" : item.inputAddress));
        } else {
            tv_address.setText("");
        }
        // Needs both name and mobile; if either is missing, the whole contact line is hidden.
        if (!TextUtils.isEmpty(item.contactName) && !TextUtils.isEmpty(item.contactMobile)) {
            tv_contacts_info.setVisibility(View.VISIBLE);
            tv_contacts_info.setText(item.contactName + "   " + item.contactMobile);
        } else {
            tv_contacts_info.setVisibility(View.GONE);
        }

    }

}
