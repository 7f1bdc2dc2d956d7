package com.garnelix.shipper.fragment.settlement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.SettlementConfirmActivity;
import com.garnelix.shipper.adapter.UnsettlementListAdapter;
import com.garnelix.shipper.bean.entity.SettlementListEntity;

/**
 * 未结算: the settlements still to pay, a page at a time, with no date limit. A row opens its
 * detail; its "去结算" button opens SettlementConfirmActivity, whose success event reloads the list.
 */
public class UnsettlementFragment extends SettlementFragment {

    /** The list's status filter: "0" unsettled ("1" is settled, see SettlementFragment). */
    static final String STATUS_UNSETTLED = "0";

    @Override
    protected String status() {
        return STATUS_UNSETTLED;
    }

    @Override
    protected BaseQuickAdapter<SettlementListEntity, BaseViewHolder> newAdapter() {
        return new UnsettlementListAdapter(R.layout.item_unsettlement_list, settlementList);
    }

    @Override
    protected void setPayRange(String type) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSettlementListAdapter.addChildClickViewIds(R.id.tv_settlement);
        mSettlementListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The extras SettlementConfirmActivity reads: the amount to pay and what it is
                // made of (orderNum unit * price).
                SettlementListEntity item = settlementList.get(position);
                Intent intent = new Intent(mContext, SettlementConfirmActivity.class);
                intent.putExtra("settlementId", item.id);
                intent.putExtra("amount", item.amount);
                intent.putExtra("num", item.num);
                intent.putExtra("unit", item.unit);
                intent.putExtra("price", item.price);
                intent.putExtra("orderNum", item.orderNum);
                startActivity(intent);
            }
        });
    }
}
