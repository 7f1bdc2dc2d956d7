/*
 * Shows a prepared delivery order passed in through the Intent, lets the user pick load and unload
 * times and an escort option, then publishes the order. initView reads the HomeDeliverVo, fills
 * the three lists and builds the display strings. issueOrder validates the times, copies the order
 * fields into a DeliveryInfoDto and asks for confirmation. On confirm, each goods image is
 * uploaded and deliverGoods is called once every URL has come back; with no images it is called
 * directly. The picker callbacks write loadTime, unloadingTime and followDescr, which issueOrder
 * later reads.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.GoodsImageAdapter;
import com.garnelix.shipper.adapter.LoadingListAdapter;
import com.garnelix.shipper.adapter.UnLoadingListAdapter;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.dto.DeliveryInfoDto;
import com.garnelix.shipper.bean.entity.DeliveryInfoEntity;
import com.garnelix.shipper.bean.entity.LoginEntity;
import com.garnelix.shipper.bean.view.HomeDeliverVo;
import com.garnelix.shipper.databinding.ActivityConfirmShipmentBinding;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.DateUtils;
import com.garnelix.shipper.utils.DialogUtil;
import com.garnelix.shipper.utils.GsonUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 确认发货
 */
public class ConfirmShipmentActivity extends BaseActivity {
    private ActivityConfirmShipmentBinding binding;
    /**
     * Filled by the time picker; loadTime may instead be prefilled by initView. issueOrder refuses
     * to continue while either is empty.
     */
    public String loadTime, unloadingTime;
    private RecyclerView rvLoading, rvUnLoading, rv_pic;
    /**
     * Built fresh by each issueOrder call and read later by the asynchronous upload and send
     * callbacks, so it must exist before any upload finishes.
     */
    private DeliveryInfoDto deliveryInfoDto;
    private HomeDeliverVo mHomeDeliverVo;
    /**
     * Set together by the escort picker. Only followDescr is copied into the order.
     */
    private String followId, followDescr;
    /**
     * Collects the URLs returned by image uploads. It is cleared on each confirmation so URLs from
     * an earlier attempt are not counted toward the total.
     */
    private List<String> imageList = new ArrayList<>();

    @Override
    protected int initLayoutId() {
        return R.layout.activity_confirm_shipment;
    }

    @Override
    protected void initView() {
        // The launching Intent must carry this extra. Nearly every later step dereferences it, as
        // does issueOrder.
        mHomeDeliverVo = (HomeDeliverVo) getIntent().getSerializableExtra("HomeDeliverVo");

        binding = (ActivityConfirmShipmentBinding) baseDataBinding;
        rvLoading = binding.rvLoading;
        rvUnLoading = binding.rvUnLoading;
        rv_pic = binding.rvPic;

        rvLoading.setLayoutManager(new LinearLayoutManager(this));
        rvLoading.setAdapter(new LoadingListAdapter(R.layout.item_loading_list, mHomeDeliverVo.LoadingPlaceList));
        rvUnLoading.setLayoutManager(new LinearLayoutManager(this));
        rvUnLoading.setAdapter(new UnLoadingListAdapter(R.layout.item_loading_list, mHomeDeliverVo.unLoadingPlaceList));

        rv_pic.setLayoutManager(new GridLayoutManager(this, 3));
        rv_pic.setAdapter(new GoodsImageAdapter(R.layout.item_goods_image, mHomeDeliverVo.cargoInformation.goodsImgList));

        binding.setConfirm(this);

        binding.setDeliverVo(mHomeDeliverVo);
        // Only the first non-empty one of weight, volume and piece is added. For example, name
        // "Steel", type "Coil" and weight "5" give "Steel,Coil,5吨，" plus the packing name. With
        // none of the three, the packing name follows the type directly.
        String goodsInfo = mHomeDeliverVo.cargoInformation.goodsName + "," + mHomeDeliverVo.cargoInformation.goodsType;
        if (!TextUtils.isEmpty(mHomeDeliverVo.cargoInformation.goodsWeightTotal)) {
            goodsInfo = goodsInfo + "," + mHomeDeliverVo.cargoInformation.goodsWeightTotal + "吨，";
        } else if (!TextUtils.isEmpty(mHomeDeliverVo.cargoInformation.goodsVolume)) {
            goodsInfo = goodsInfo + "," + mHomeDeliverVo.cargoInformation.goodsVolume + "方，";
        } else if (!TextUtils.isEmpty(mHomeDeliverVo.cargoInformation.goodsPiece)) {
            goodsInfo = goodsInfo + "," + mHomeDeliverVo.cargoInformation.goodsPiece + "件，";
        }
        goodsInfo = goodsInfo + mHomeDeliverVo.cargoInformation.goodsPackingName;

        binding.setGoodsInfo(goodsInfo);

        if (mHomeDeliverVo.carrierList == null || mHomeDeliverVo.carrierList.isEmpty()) {
            binding.setCarrier("无");
        } else {
            String carrier = "";
            // Each carrier becomes name(role)mobile followed by two spaces. Type "1" is labelled
            // 司机 and any other type 承运商.
            for (int i = 0; i < mHomeDeliverVo.carrierList.size(); i++) {
                carrier = carrier + mHomeDeliverVo.carrierList.get(i).carrierName + "(" +
                        (mHomeDeliverVo.carrierList.get(i).type.equals("1") ? "司机" : "承运商") + ")"
                        + mHomeDeliverVo.carrierList.get(i).carrierMobile + "  ";
            }
            binding.setCarrier(carrier);
        }
        // When the flag is "1", the load time defaults to two hours from now, so the user need not
        // pick it. Otherwise loadTime stays empty until chosen.
        if (mHomeDeliverVo.deliveryTimeFlag.equals("1")) {
            //发货时间
            loadTime = hoursFromNow(2);
            binding.setDeliverGoodsTime(loadTime);
        }
    }

    public static String hoursFromNow(int hours) {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        // Lenient Calendar carries an overflowing hour, so this adds hours across AM/PM and day
        // boundaries. For example, 23:30 (HOUR 11, PM) plus 2 sets HOUR to 13 and yields 01:30 the
        // next day.
        ca.set(Calendar.HOUR, ca.get(Calendar.HOUR) + hours);
        Date date = ca.getTime();
        // Produces strings such as 2024-01-05 13:30:00, the same kind of text that issueOrder
        // compares and sends as loadTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }


    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {
    }

    /**
     * 发布货源
     */
    public void issueOrder() {
        // Checks run in order: load time present, unload time present, then the date comparison.
        // The first failure shows its toast and nothing is built or sent.
        if (TextUtils.isEmpty(loadTime)) {
            showToast("选择发货时间");
            return;
        }
        if (TextUtils.isEmpty(unloadingTime)) {
            showToast("选择卸货时间");
            return;
        }
        if (!DateUtils.isDate2Biggerto(loadTime, unloadingTime)) {
            showToast("用车时间不能大于最晚送达时间");
            return;
        }
        deliveryInfoDto = new DeliveryInfoDto();
        // The server gets an empty list rather than null when no carrier is chosen. Otherwise each
        // carrier contributes its driverId.
        if (mHomeDeliverVo.carrierList == null || mHomeDeliverVo.carrierList.size() <= 0) {
            deliveryInfoDto.carrierIdList = new ArrayList<>();
        } else {
            List<String> carrierList = new ArrayList<>();
            for (int i = 0; i < mHomeDeliverVo.carrierList.size(); i++) {
                carrierList.add(mHomeDeliverVo.carrierList.get(i).driverId);
            }
            deliveryInfoDto.carrierIdList = carrierList;
        }


        deliveryInfoDto.vehicleTypeName = mHomeDeliverVo.vehicleTypeName;//车型名称
        deliveryInfoDto.vehicleQuantity = mHomeDeliverVo.vehicleQuantity;//车辆数量
        deliveryInfoDto.vehicleTypeId = mHomeDeliverVo.vehicleTypeId;//车型id
        deliveryInfoDto.deliveryFlag = mHomeDeliverVo.deliveryFlag;//配送方式
        deliveryInfoDto.deliveryTimeFlag = mHomeDeliverVo.deliveryTimeFlag;
        deliveryInfoDto.feePrice = mHomeDeliverVo.feePrice;//运费单价
        deliveryInfoDto.feeTotalPrice = mHomeDeliverVo.feeTotalPrice;//总运费
        deliveryInfoDto.feeType = mHomeDeliverVo.feeType;//支付方式
        deliveryInfoDto.feeUnitId = mHomeDeliverVo.feeUnitId;//付费单位
        deliveryInfoDto.feeUnitName = mHomeDeliverVo.feeUnitName;// 付费单位

        // Stays null if the escort picker was never confirmed.
        deliveryInfoDto.followDescr = followDescr;//跟车 (chosen on this screen)
        deliveryInfoDto.insuredFee = mHomeDeliverVo.insuredFee;
        deliveryInfoDto.insuredFlag = mHomeDeliverVo.insuredFlag;
        deliveryInfoDto.insuredPrice = mHomeDeliverVo.insuredPrice;
        deliveryInfoDto.insureId = mHomeDeliverVo.insureId;
        deliveryInfoDto.loadTime = loadTime;//发货时间
        deliveryInfoDto.unloadingTime = unloadingTime;
        deliveryInfoDto.remark = mHomeDeliverVo.remark;
        deliveryInfoDto.process = mHomeDeliverVo.process;
        //货物相关
        deliveryInfoDto.goodsName = mHomeDeliverVo.cargoInformation.goodsName;
        deliveryInfoDto.goodsLength = mHomeDeliverVo.cargoInformation.goodsLength;
        deliveryInfoDto.goodsWeightS = mHomeDeliverVo.cargoInformation.goodsWeightS;
        deliveryInfoDto.goodsWeightTotal = mHomeDeliverVo.cargoInformation.goodsWeightTotal;
        deliveryInfoDto.goodsPackingName = mHomeDeliverVo.cargoInformation.goodsPackingName;
        deliveryInfoDto.goodsPackingId = mHomeDeliverVo.cargoInformation.goodsPackingId;
        deliveryInfoDto.goodsDescr = mHomeDeliverVo.cargoInformation.goodsDescr;
        deliveryInfoDto.goodsRemark = mHomeDeliverVo.cargoInformation.goodsRemark;
        deliveryInfoDto.goodsWeightE = mHomeDeliverVo.cargoInformation.goodsWeightE;
        deliveryInfoDto.goodsTypeId = mHomeDeliverVo.cargoInformation.goodsTypeId;
        deliveryInfoDto.goodsVolume = mHomeDeliverVo.cargoInformation.goodsVolume;
        deliveryInfoDto.goodsWeightFlag = mHomeDeliverVo.cargoInformation.goodsWeightFlag;
        deliveryInfoDto.goodsPiece = mHomeDeliverVo.cargoInformation.goodsPiece;
        // Extra-service fields are copied only when additionalVo exists, and otherwise stay at the
        // DTO defaults.
        if (mHomeDeliverVo.additionalVo != null) {
            deliveryInfoDto.carryDownFlag = mHomeDeliverVo.additionalVo.carryDownFlag;
            deliveryInfoDto.carryDownQuantity = mHomeDeliverVo.additionalVo.carryDownQuantity;
            deliveryInfoDto.receiptPrice = mHomeDeliverVo.additionalVo.receiptPrice;
            deliveryInfoDto.carryUpFlage = mHomeDeliverVo.additionalVo.carryUpFlage;
            deliveryInfoDto.carryUpQuantity = mHomeDeliverVo.additionalVo.carryUpQuantity;
            deliveryInfoDto.carryFlag = mHomeDeliverVo.additionalVo.carryFlag;
            deliveryInfoDto.carryFloor = mHomeDeliverVo.additionalVo.carryFloor;
            deliveryInfoDto.carryType = mHomeDeliverVo.additionalVo.carryType;
            deliveryInfoDto.receiptFlag = mHomeDeliverVo.additionalVo.receiptFlag;
            deliveryInfoDto.affirm = mHomeDeliverVo.additionalVo.affirm;
        }
        deliveryInfoDto.deliveryAddressList = mHomeDeliverVo.LoadingPlaceList;
        deliveryInfoDto.receivingAddressList = mHomeDeliverVo.unLoadingPlaceList;

        // The whole view object is also sent as JSON, alongside the individual fields copied
        // above.
        deliveryInfoDto.draftData = GsonUtil.newInstance().toJson(mHomeDeliverVo);
        // The DTO is complete before the dialog is shown. The confirm callback only adds image
        // URLs and sends.
        DialogUtil.hintDialog(mContext, "提示", "您确认要发布订单吗？");
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int position) {
                imageList.clear();

                // With no images the order is sent at once. Otherwise each image is uploaded, and
                // the send happens inside the upload success callback.
                if (mHomeDeliverVo.cargoInformation.goodsImgList == null || mHomeDeliverVo.cargoInformation.goodsImgList.size() <= 0) {
                    deliverGoods();
                } else {
                    for (int i = 0; i < mHomeDeliverVo.cargoInformation.goodsImgList.size(); i++) {
                        uploadImage(mHomeDeliverVo.cargoInformation.goodsImgList.get(i));
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Wraps the file at path s as a multipart part named "file" with type image/jpg. Only the url
     * field of the response is used.
     */
    private void uploadImage(String s) {
        File file = new File(s);
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/jpg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RequestUtils.upload(this, body, new MyObserver<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                // URLs are appended in the order the responses arrive. The order is sent only when
                // the count matches the number of local images, so with three images the third
                // success triggers deliverGoods.
                imageList.add(loginEntity.url);
                if (imageList.size() == mHomeDeliverVo.cargoInformation.goodsImgList.size()) {
                    deliveryInfoDto.goodsImgList = imageList;
                    deliverGoods();
                }
            }

            // A failed upload adds no URL, so the count cannot reach the total and this round does
            // not send the order.
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });

    }

    private void deliverGoods() {
        // Logs the full request body as JSON before sending.
        Log.i("deliveryInfoDto:", GsonUtils.toJson(deliveryInfoDto));
        RequestUtils.issueOrder(mContext, deliveryInfoDto, new MyObserver<Object>(mContext, true) {
            @Override
            public void onSuccess(Object o) {
                showToast("发布成功");
                // Opens MainActivity on success; this activity does not call finish() here.
                Intent intent = new Intent(ConfirmShipmentActivity.this, MainActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 发货时间
     */
    public void deliverGoodsTime() {
        // Type 1 routes the picked time to the load time.
        showTimePopu(1);
    }

    /**
     * 卸货时间
     */
    public void uloadingTime() {
        // Any type other than 1 routes the picked time to the unload time.
        showTimePopu(2);
    }

    /**
     * 跟车
     */
    public void carFollowing() {
        selectVehicleFollowingPop();
    }

    /**
     * 时间
     */
    private void showTimePopu(int type) {
        // The picker opens at the current time. startDate and endDate are not passed to the
        // builder.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        //时间选择器
        startDate.set(2020, 11, 26);
        endDate.set(2020, 12, 30);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The same formatted string goes both into the field that issueOrder reads and
                // into the binding for display.
                if (type == 1) {
                    loadTime = TimeUtils.date2String(date);
                    binding.setDeliverGoodsTime(TimeUtils.date2String(date));
                } else {
                    unloadingTime = TimeUtils.date2String(date);
                    binding.setUloadingTime(TimeUtils.date2String(date));
                }
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{false, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(16)
                .setTitleText("选择时间")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setDate(selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();

        pvTime.show();
    }


    /**
     * 跟车弹窗
     */
    private void selectVehicleFollowingPop() {
        // Options come from the "deliveryInfo" JSON cached in SPUtils. A null result or an empty
        // vehicleFollowingDic shows a toast and stops here.
        DeliveryInfoEntity mDeliveryInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("deliveryInfo"), DeliveryInfoEntity.class);

        if (mDeliveryInfo == null || mDeliveryInfo.vehicleFollowingDic == null || mDeliveryInfo.vehicleFollowingDic.isEmpty()) {
            showToast("数据异常");
            return;
        }
        // Names are added in list order, so the picker index options1 maps straight back into
        // vehicleFollowingDic.
        List<String> optionItems = new ArrayList<>();

        for (int i = 0; i < mDeliveryInfo.vehicleFollowingDic.size(); i++) {
            optionItems.add(mDeliveryInfo.vehicleFollowingDic.get(i).name);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                binding.setCarFollowing(mDeliveryInfo.vehicleFollowingDic.get(options1).name);
                followDescr = mDeliveryInfo.vehicleFollowingDic.get(options1).name;
                followId = mDeliveryInfo.vehicleFollowingDic.get(options1).id;
            }
        })
                .setTitleText("跟车")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(optionItems);
        pvOptions.show();
    }
}
