/*
 * Fills one vehicle-type page from the "vehicleTypeDic" argument. initView reads that argument
 * once and shows either a bare name label or a photo with a spec text block. The listener and data
 * hooks of the base fragment do nothing here.
 */
package com.garnelix.shipper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseFragment;
import com.garnelix.shipper.bean.entity.DeliveryInfoEntity;
import com.garnelix.shipper.utils.GlideUtils;

public class CarTypePageFragment extends BaseFragment {
    @BindView(R.id.iv_carPhoto)
    ImageView ivCarPhoto;
    @BindView(R.id.tv_carInfo)
    TextView tvCarInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Set in initView and only read there; the argument must exist and hold a non-null name, or
     * initView throws.
     */
    private DeliveryInfoEntity.VehicleTypeDicBean mVehicleTypeDicBean;


    @Override
    public int initContentView() {
        return R.layout.fragment_car_type_page;
    }


    @Override
    public void initView() {
        mVehicleTypeDicBean = (DeliveryInfoEntity.VehicleTypeDicBean) getArguments().getSerializable("vehicleTypeDic");
        // Only an exact match with this label takes the text-only branch, which hides the photo
        // and spec views.
        if (mVehicleTypeDicBean.name.equals("不限")){
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(mVehicleTypeDicBean.name);
            ivCarPhoto.setVisibility(View.GONE);
            tvCarInfo.setVisibility(View.GONE);
        }else {
            ivCarPhoto.setVisibility(View.VISIBLE);
            tvCarInfo.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            GlideUtils.getInstance().loadImage(ivCarPhoto,mVehicleTypeDicBean.imgUrl);
            // Values are joined by their string forms without rounding: capacity 2, length 4.2,
            // width 1.8, height 1.9 and volume 14 give "载重：2吨", then "长宽高：4.2*1.8*1.9m", then
            // "容积：14方", on three lines.
            tvCarInfo.setText("载重："+mVehicleTypeDicBean.capacity+"吨\n"+"长宽高："+mVehicleTypeDicBean.length+"*"+mVehicleTypeDicBean.width+"*"+mVehicleTypeDicBean.height+"m\n"+"容积："+mVehicleTypeDicBean.volume+"方");
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }


}
