/*
 * Lists saved routes, each with a title. Unless the flag given at construction is "1", each row
 * also gets an edit icon and a nested list of the route's addresses. The nested
 * CommonRoutesListAdapter renders each address with a marker chosen by addressFlag, followed by
 * the contact's name and mobile.
 */
package com.garnelix.shipper.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.CommonRouteEntity;
import com.garnelix.shipper.bean.view.LoadingPlaceVo;

import java.util.List;

public class MyCommonRoutesListAdapter extends BaseQuickAdapter<CommonRouteEntity, BaseViewHolder> {
    /**
     * Display mode. "1" hides the edit icon and the nested list, while null, empty or any other
     * value shows them.
     */
    private String flag;

    public MyCommonRoutesListAdapter(int layoutResId,String flag,@Nullable List<CommonRouteEntity> data) {
        super(layoutResId, data);
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonRouteEntity commonRouteEntity) {
        helper.setText(R.id.tv_routes_title,commonRouteEntity.name);
        RecyclerView rvRoutesList = helper.getView(R.id.rv_routesList);
        // The isEmpty check runs first, so a null flag reaches the else branch instead of calling
        // equals on null.
        if (!TextUtils.isEmpty(flag) && flag.equals("1")){
            helper.setVisible(R.id.iv_edit_routes,false);
            helper.setVisible(R.id.rv_routesList,false);
        }else{
            helper.setVisible(R.id.iv_edit_routes,true);
            helper.setVisible(R.id.rv_routesList,true);
            // A new layout manager and adapter are set on every bind, so a recycled row's nested
            // list shows this route's addressList rather than the previous route's.
            rvRoutesList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvRoutesList.setAdapter(new CommonRoutesListAdapter(R.layout.item_common_routes_list,commonRouteEntity.addressList));
        }

    }

    /**
     * Nested adapter for the address stops of one route, created per route row.
     */
    public static class CommonRoutesListAdapter extends BaseQuickAdapter<LoadingPlaceVo, BaseViewHolder> {
        public CommonRoutesListAdapter(int layoutResId,@Nullable List<LoadingPlaceVo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LoadingPlaceVo item) {
            helper.setText(R.id.tv_address,item.address);
            ImageView ivDel = helper.getView(R.id.iv_del);
            // An addressFlag of "1" gets the disc_main marker and name plus mobile. Any other
            // value gets the disc_orange marker, with the 卸货时间 (unloading time) label after the
            // mobile.
            if (item.addressFlag.equals("1")){
                ivDel.setImageResource(R.drawable.disc_main);
                helper.setText(R.id.tv_contacts_info,item.contactName +"   "+item.contactMobile);
            }else{
                ivDel.setImageResource(R.drawable.disc_orange);
                helper.setText(R.id.tv_contacts_info,item.contactName +"   "+item.contactMobile+"      卸货时间：");
            }
        }
    }

}
