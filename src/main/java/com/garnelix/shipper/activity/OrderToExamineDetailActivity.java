/*
 * Shows a shipment under review, found by the "order_Id" extra, and lets the shipper cancel it or
 * publish a next shipment. initView reads the extras and binds the views that getBookingDetail and
 * setDetailData use later, so it must run before initData. The detail is fetched once, with no
 * refresh. After the server accepts a cancel, an EventMessageBean with code 1 is posted on the
 * default EventBus.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.DetailLoadingListAdapter;
import com.garnelix.shipper.adapter.DetailUnLoadingListAdapter;
import com.garnelix.shipper.adapter.GoodsImageAdapter;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.EventMessageBean;
import com.garnelix.shipper.bean.entity.DeliveryDetailEntity;
import com.garnelix.shipper.databinding.ActivityOrderToExamineDetailBinding;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.DialogUtil;

import org.greenrobot.eventbus.EventBus;

public class OrderToExamineDetailActivity extends BaseActivity {

    private ActivityOrderToExamineDetailBinding binding;
    private DeliveryDetailEntity mDeliveryDetail;

    private String order_id;
    private String verify_status;

    private RecyclerView rvLoading;
    private RecyclerView rvUnLoading;
    private RecyclerView rv_pic;
    private TextView tvCancel;

    @Override
    protected void initData() {
        getBookingDetail();
    }


    @Override
    protected int initLayoutId() {
        return R.layout.activity_order_to_examine_detail;
    }

    @Override
    protected void initView() {
        order_id = getIntent().getStringExtra("order_Id");
        verify_status = getIntent().getStringExtra("verify_Status");

        binding = (ActivityOrderToExamineDetailBinding) baseDataBinding;
        binding.setOrderUnderReviewDetail(this);

        rvLoading = binding.rvLoading;
        rvUnLoading = binding.rvUnLoading;
        rv_pic = binding.rvPic;

        tvCancel = binding.tvCancel;
        // Only verify_Status "1" shows the cancel button. Because equals is called on it, the
        // extra must be present.
        if (verify_status.equals("1")) {
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {

    }


    private void getBookingDetail() {
        // If the request fails, nothing happens and mDeliveryDetail stays null, which nextOrder
        // checks for.
        RequestUtils.getBookingDetail(this, order_id, new MyObserver<DeliveryDetailEntity>(mContext) {
            @Override
            public void onSuccess(DeliveryDetailEntity response) {
                mDeliveryDetail = response;
                binding.setOrderDetailEntity(mDeliveryDetail);
                setDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void setDetailData() {
        //装货
        rvLoading.setLayoutManager(new LinearLayoutManager(this));
        DetailLoadingListAdapter detailLoadingListAdapter = new DetailLoadingListAdapter(R.layout.item_loading_list, mDeliveryDetail.deliveryAddressList);
        rvLoading.setAdapter(detailLoadingListAdapter);

        //卸货
        rvUnLoading.setLayoutManager(new LinearLayoutManager(this));
        DetailUnLoadingListAdapter detailUnLoadingListAdapter = new DetailUnLoadingListAdapter(R.layout.item_loading_list, mDeliveryDetail.receivingAddressList);
        rvUnLoading.setAdapter(detailUnLoadingListAdapter);

        //图片
        rv_pic.setLayoutManager(new GridLayoutManager(this, 3));
        GoodsImageAdapter goodsImageAdapter = new GoodsImageAdapter(R.layout.item_goods_image, mDeliveryDetail.goodsImgList);
        rv_pic.setAdapter(goodsImageAdapter);


        //货物信息
        String goodsInfo = mDeliveryDetail.goodsName + "," + mDeliveryDetail.goodsTypeName;
        // Same choice as the other detail screen: weight first, then volume, then pieces, each
        // used only if non-empty and nonzero. For example, an empty weight with volume "8" appends
        // ,8方，.
        if (!TextUtils.isEmpty(mDeliveryDetail.goodsWeightTotal) && Double.parseDouble(mDeliveryDetail.goodsWeightTotal) != 0.0) {
            goodsInfo += "," + mDeliveryDetail.goodsWeightTotal + "吨，";
        } else if (!TextUtils.isEmpty(mDeliveryDetail.goodsVolume) && Double.parseDouble(mDeliveryDetail.goodsVolume) != 0.0) {
            goodsInfo += "," + mDeliveryDetail.goodsVolume + "方，";
        } else if (!TextUtils.isEmpty(mDeliveryDetail.goodsPiece) && Double.parseDouble(mDeliveryDetail.goodsPiece) != 0.0) {
            goodsInfo += "," + mDeliveryDetail.goodsPiece + "件，";
        }
        goodsInfo += mDeliveryDetail.goodsPackingName;
        binding.setGoodsInfo(goodsInfo);

        //已指定运力
        if (mDeliveryDetail.carrierIdList != null && !mDeliveryDetail.carrierIdList.isEmpty()) {
            // When carriers exist, the carrier text is left blank and no names are listed. It
            // reads 无 only when the list is null or empty.
            binding.setCarrier("");
        } else {
            binding.setCarrier("无");
        }
    }

    public void cancelShipment() {
        DialogUtil.hintDialog(this, "提示", "是否确认取消发货？");
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int content) {
                RequestUtils.bookingCancel(OrderToExamineDetailActivity.this, order_id, new MyObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object response) {
                        showToast("取消成功");
                        tvCancel.setVisibility(View.GONE);
                        // Posted only after a successful cancel, so EventBus subscribers can react
                        // to code 1.
                        EventBus.getDefault().post(new EventMessageBean(1));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 发布下一货源
     */
    public void nextOrder() {
        // Until the detail has come there is no shipment to publish again.
        if (mDeliveryDetail == null) {
            return;
        }
        Intent intent = new Intent(mContext, MainActivity.class);
        // MainActivity is given the shipment's deliveryId to publish from.
        intent.putExtra("deliveryId", mDeliveryDetail.deliveryId);
        startActivity(intent);
        // After MainActivity is started, the open activities, this one included, are finished
        // through ActivityUtils.
        ActivityUtils.finishAllActivities();
    }

}
