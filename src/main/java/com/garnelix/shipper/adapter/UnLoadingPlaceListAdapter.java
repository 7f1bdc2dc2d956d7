/*
 * Renders an editable list of unloading stops. The first row gets an orange marker and later rows
 * get the icon_scdz icon. Only the last row shows the add-address icon. The address line is
 * cleared and the contact line hidden when their fields are empty.
 */
package com.garnelix.shipper.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.view.LoadingPlaceVo;

import java.util.List;

public class UnLoadingPlaceListAdapter extends BaseQuickAdapter<LoadingPlaceVo, BaseViewHolder> {
    public UnLoadingPlaceListAdapter(int layoutResId, @Nullable List<LoadingPlaceVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadingPlaceVo item) {
        ImageView ivDel = helper.getView(R.id.iv_del);
        ImageView ivAddAddress = helper.getView(R.id.iv_add_address);
        // Position 0 gets disc_orange and every other position gets icon_scdz. Positions are read
        // at bind time, so markers only move after the affected rows are bound again.
        if (helper.getAdapterPosition() == 0){
            ivDel.setImageResource(R.drawable.disc_orange);
        }else{
            ivDel.setImageResource(R.drawable.icon_scdz);
        }
        // With 3 items only position 2 shows the add icon. With a single item, that one row shows
        // both the orange marker and the add icon.
        if (helper.getAdapterPosition() == getItemCount()-1){
            ivAddAddress.setVisibility(View.VISIBLE);
        }else{
            ivAddAddress.setVisibility(View.GONE);
        }
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvContactsInfo = helper.getView(R.id.tv_contacts_info);

        if (!TextUtils.isEmpty(item.address)){
            // inputAddress is appended when present, otherwise nothing is added. Without an
            // address the row shows the hint.
            tvAddress.setText(item.address + (TextUtils.isEmpty(item.inputAddress)?"":item.inputAddress));
        }else{
            // Clearing the text explicitly stops a recycled row from keeping the previous stop's
            // address.
            tvAddress.setText("");
        }
        // Both name and mobile must be non-empty; if either is missing, the whole contact line is
        // hidden.
        if (TextUtils.isEmpty(item.contactName) || TextUtils.isEmpty(item.contactMobile)){
            tvContactsInfo.setVisibility(View.GONE);
        }else{
            tvContactsInfo.setVisibility(View.VISIBLE);
            tvContactsInfo.setText(item.contactName +"  "+item.contactMobile+"    卸货时间："+item.receiveTimeName);
        }
    }
}
