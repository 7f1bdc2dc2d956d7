/*
 * Lists vehicle types where the first row is an "all types" entry. At position 0 the photo and
 * size details are hidden and the all-types label is shown; every other row does the reverse. Each
 * row also gets the type name, a size line and the vehicle image.
 */
package com.garnelix.shipper.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.DeliveryInfoEntity;
import com.garnelix.shipper.utils.GlideUtils;

import java.util.List;

/**
 * 车辆描述列表适配器
 **/

public class ModelAllAdapter extends BaseQuickAdapter<DeliveryInfoEntity.VehicleTypeDicBean, BaseViewHolder> {
    public ModelAllAdapter(int layoutResId, List<DeliveryInfoEntity.VehicleTypeDicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryInfoEntity.VehicleTypeDicBean item) {

        // Both branches set all three views, so a recycled row never keeps the other row kind's
        // visibility.
        if (helper.getPosition() == 0) {
            helper.getView(R.id.iv_carPhoto).setVisibility(View.GONE);
            helper.getView(R.id.ll_car_info).setVisibility(View.GONE);
            helper.getView(R.id.tv_car_all).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_car_all).setVisibility(View.GONE);
            helper.getView(R.id.iv_carPhoto).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_car_info).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_cart_name, item.name);
        // Builds length*width*height in metres and then volume and capacity on a second line; for
        // example, 4.2, 1.8, 1.9, 14.4 and 5.5 give "4.2*1.8*1.9m" and "14.4方5.5吨".
        helper.setText(R.id.tv_carInfo, item.length + "*" + item.width + "*" + item.height + "m\n" + item.volume + "方" + item.capacity + "吨");
        ImageView iv_carPhoto = helper.getView(R.id.iv_carPhoto);
        // The image is requested even for the first row, where the photo view is hidden.
        GlideUtils.getInstance().loadImage(iv_carPhoto, item.imgUrl);

        //首项为不限车型时隐藏车辆图片
        if (helper.getPosition() == 0 && item.name.equals("不限")) {
            helper.setVisible(R.id.iv_carPhoto, false);
            helper.setVisible(R.id.iv_carPhoto, false);
        }
    }
}
