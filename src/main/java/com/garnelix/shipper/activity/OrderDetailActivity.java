/*
 * Shows the full detail of one order, whose id comes from the order_id intent extra, through a
 * data-binding layout. initView takes the binding and its views and wires the share button, and
 * initData fetches the detail. On success the entity is kept in mOrderDetailEntity and pushed into
 * the binding. It is then spread over the loading, unloading, image and journal lists, plus built
 * text for goods and carriers. The same entity backs sharing, and the QR bitmap made from its
 * share URL is kept in a field so savePicture can write it to storage.
 */
package com.garnelix.shipper.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mumu.dialog.utils.DensityUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.DetailLoadingListAdapter;
import com.garnelix.shipper.adapter.DetailUnLoadingListAdapter;
import com.garnelix.shipper.adapter.GoodsImageAdapter;
import com.garnelix.shipper.adapter.WaybillJournalsListAdapter;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.dto.DeliveryInfoDto;
import com.garnelix.shipper.bean.entity.OrderDetailEntity;
import com.garnelix.shipper.databinding.ActivityOrderDetailBinding;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.FileUtils;
import com.garnelix.shipper.utils.QRCodeServiceImpl;
import com.garnelix.shipper.utils.share.ShareResult;
import com.garnelix.shipper.utils.share.ShareUtils;

public class OrderDetailActivity extends BaseActivity{

    private RecyclerView rvLoading;
    private RecyclerView rvUnLoading;
    private RecyclerView rvWaybillJournals;
    private RecyclerView rv_pic;
    private ImageView ivCode;

    private ActivityOrderDetailBinding binding;
    /**
     * Null until the detail request succeeds; the share button and savePicture both read it.
     */
    private OrderDetailEntity mOrderDetailEntity;

    private String order_id;
    /**
     * Holds the latest QR bitmap; createCode recycles the previous one before making a new one, so
     * at most one is held.
     */
    private Bitmap bitmap;
    private TextView tvSavePicture;
    private String followId;
    private String followDescr;

    private DeliveryInfoDto deliveryInfoDto;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData() {
        getOrderDetailData();
    }

    @Override
    protected void initView() {
        order_id = getIntent().getStringExtra("order_id");
        // baseDataBinding is cast to this layout's binding type; the cast only holds while
        // initLayoutId returns the matching layout.
        binding = (ActivityOrderDetailBinding) baseDataBinding;

        rvLoading = binding.rvLoading;
        rvUnLoading = binding.rvUnLoading;
        rv_pic = binding.rvPic;
        ivCode = binding.ivCode;
        tvSavePicture = binding.tvSavePicture;
        rvWaybillJournals = binding.rvWaybillJournals;
        // Passes this activity into the layout as a variable, making its public methods reachable
        // from layout expressions.
        binding.setOrderDetailActivity(this);

        ImageView ivShare = findViewById(R.id.toolbar_right_img);
        ivShare.setImageResource(R.drawable.icon_share);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs the loaded detail and a non-empty share URL; before the request
                // finishes the entity is null and a toast is shown instead.
                if (mOrderDetailEntity == null || TextUtils.isEmpty(mOrderDetailEntity.shareUrl)){
                    showToast("shareUrl不能为空！");
                    return;
                }
                // The result callback is set before share is called, so the outcome toasts reach
                // this screen.
                ShareUtils.setShareResult(new ShareResult() {
                    @Override
                    public void onShareSuccess() {
                        showToast("分享成功");
                    }

                    @Override
                    public void onShareFailed() {
                        showToast("分享失败");
                    }

                    @Override
                    public void onShareCanceled() {
                        showToast("分享已取消");
                    }
                });
                // The title carries the order code, and the description joins the first loading
                // address and the first unloading address.
                ShareUtils.share(
                        OrderDetailActivity.this,
                        "",
                        mOrderDetailEntity.shareUrl,
                        "您有一个新的订单，订单编号：" + mOrderDetailEntity.code, "【来自车蛮多】此订单自"+ mOrderDetailEntity.deliveryAddressList.get(0).address+"  发往  "+mOrderDetailEntity.receivingAddressList.get(0).address);
            }
        });

    }

    /**
     * 获取订单详情详细数据
     */
    private void getOrderDetailData(){
        RequestUtils.getOrderDetail(mContext, order_id, new MyObserver<OrderDetailEntity>(mContext,true) {
            @Override
            public void onSuccess(OrderDetailEntity obj) {
                mOrderDetailEntity = obj;
                // The binding gets the entity first, and setOrderDetailData then fills the parts
                // that need adapters or built strings.
                binding.setOrderDetail(obj);
                setOrderDetailData();
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    /**
     * 设置详情数据
     */
    private void setOrderDetailData() {
        if (mOrderDetailEntity == null){
            return;
        }
        // 设置装货地址
        rvLoading.setLayoutManager(new LinearLayoutManager(this));
        rvLoading.setAdapter(new DetailLoadingListAdapter(R.layout.item_loading_list,mOrderDetailEntity.deliveryAddressList));

        // 设置卸货地址
        rvUnLoading.setLayoutManager(new LinearLayoutManager(this));
        rvUnLoading.setAdapter(new DetailUnLoadingListAdapter(R.layout.item_loading_list,mOrderDetailEntity.receivingAddressList));

        // 货物图片
        rv_pic.setLayoutManager(new GridLayoutManager(this, 3));
        rv_pic.setAdapter(new GoodsImageAdapter(R.layout.item_goods_image,mOrderDetailEntity.goodsImgList));

        // 货运信息
        String goodsInfo = mOrderDetailEntity.goodsName + "," + mOrderDetailEntity.goodsTypeName;
        // 如果有重量
        if (!TextUtils.isEmpty(mOrderDetailEntity.goodsWeightTotal) && Double.parseDouble(mOrderDetailEntity.goodsWeightTotal) != 0){
            goodsInfo += "," + mOrderDetailEntity.goodsWeightTotal + "吨，";
        }else if (!TextUtils.isEmpty(mOrderDetailEntity.goodsVolume) && Double.parseDouble(mOrderDetailEntity.goodsVolume) != 0){
            goodsInfo += "," + mOrderDetailEntity.goodsVolume + "方，";
        }else if (!TextUtils.isEmpty(mOrderDetailEntity.goodsPiece) && Double.parseDouble(mOrderDetailEntity.goodsPiece) != 0){
            goodsInfo += "," + mOrderDetailEntity.goodsPiece + "件，";
        }
        goodsInfo += mOrderDetailEntity.goodsPackingName;
        binding.setGoodsInfo(goodsInfo);

        // 承运方
        if (mOrderDetailEntity.carrierList != null && !mOrderDetailEntity.carrierList.isEmpty()){
            // Each carrier becomes one line of driver name, plate and mobile, separated by two
            // spaces; a null or empty list shows 无 instead.
            String carrierText = "";
            for (int i = 0;i < mOrderDetailEntity.carrierList.size();i++)
                carrierText += (mOrderDetailEntity.carrierList.get(i).driverName + "  " + mOrderDetailEntity.carrierList.get(i).vehicleLicense + "  " + mOrderDetailEntity.carrierList.get(i).driverMobile + "\n");
            binding.setCarrier(carrierText);
        }else {
            binding.setCarrier("无");
        }

        // 二维码
        ivCode.setImageBitmap(createCode(mOrderDetailEntity.shareUrl));
        // The QR image is still made when the share URL is empty; in that case only the save
        // button is hidden.
        if (TextUtils.isEmpty(mOrderDetailEntity.shareUrl)) tvSavePicture.setVisibility(View.GONE);

        // 设置订单流转记录
        rvWaybillJournals.setLayoutManager(new LinearLayoutManager(this));
        rvWaybillJournals.setAdapter(new WaybillJournalsListAdapter(R.layout.item_waybill_journals_list,mOrderDetailEntity.orderJournals));
    }

    public void savePicture() {
        // Saves the bitmap from the last createCode call, named with the prefix "CYB_" plus the
        // order code; before the detail has come there is none.
        if (bitmap == null) {
            return;
        }
        FileUtils.saveBitmap(this, bitmap, "CYB_" + mOrderDetailEntity.code);
        showToast("保存成功！");
    }

    private Bitmap createCode(String url){
        // The old bitmap is the one ivCode shows, and it is recycled only because a new image is
        // about to replace it there.
        if (bitmap != null){
            bitmap.recycle();
            bitmap = null;
        }
        Bitmap topIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_logo_hzy);
        // The code is 80dp square, converted to pixels for this screen's density, with the app
        // logo passed as the icon argument.
        bitmap = QRCodeServiceImpl.createQRImage(url,
                DensityUtils.dip2px(this,80),
                DensityUtils.dip2px(this,80),
                topIcon,"");
        return bitmap;
    }

    @Override
    public void initListener() {

    }

}
