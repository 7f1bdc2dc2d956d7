/*
 * Shows one shipment to its shipper on three tabs: drivers' bookings or quotes, the orders made
 * from it, and the shipment's detail. The int field type names the visible tab. initView must run
 * before initData, because initData uses the views that initView binds, and initData must run
 * before initListener, which hooks up the adapters that initData creates. setTabState restyles the
 * tabs and calls autoRefresh, whose refresh listener runs refreshData to reload only the current
 * tab. Confirm and ignore requests go through RequestUtils, and on success they trigger another
 * refresh so the list shows the server's new state.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.DetailLoadingListAdapter;
import com.garnelix.shipper.adapter.DetailUnLoadingListAdapter;
import com.garnelix.shipper.adapter.GoodsImageAdapter;
import com.garnelix.shipper.adapter.InsuredListAdapter;
import com.garnelix.shipper.adapter.NotifyOrderListAdapter;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.bean.entity.BookingListEntity;
import com.garnelix.shipper.bean.entity.DeliveryDetailEntity;
import com.garnelix.shipper.bean.entity.OrderListEntity;
import com.garnelix.shipper.databinding.ActivityOrderNotifyBinding;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.AppUtils;
import com.garnelix.shipper.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderNotifyActivity extends BaseActivity {

    private ActivityOrderNotifyBinding binding;
    private RecyclerView mRecyclerInsured;
    private RecyclerView mRecyclerOrder;
    private InsuredListAdapter mInsuredListAdapter;
    private NotifyOrderListAdapter mOrderListAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout llGoodsDetail;
    private RecyclerView rvLoading;
    private RecyclerView rvUnLoading;
    private RecyclerView rv_pic;
    private TextView tvOrderList;
    private TextView tvEmptyInsured;
    private TextView tvGoodsDetail;
    private TextView tvInsuredList;
    private TextView tvEmptyOrder;
    private RelativeLayout rlInsured;
    private RelativeLayout rlOrder;
    private TextView tvCancelOrder;
    /**
     * Read from the "order_Id" extra, with a capital I, and sent unchanged with every list, detail
     * and cancel request. It is null when the extra is absent.
     */
    private String order_id;
    private int type = 1;//1 预定/报价列表 2 订单列表 3 货源详情
    /**
     * Each booking response replaces this reference rather than filling the list in place. The
     * click handlers index it, so they always read the list the adapter was last given.
     */
    private List<BookingListEntity> mBookingList = new ArrayList<>();
    /**
     * Replaced the same way by each order-list response, and indexed by the order row click
     * handler.
     */
    private List<OrderListEntity> mOrderList = new ArrayList<>();
    /**
     * Stays null until getOrderDetail succeeds. setDetailData reads it, and nextOrder checks it
     * first.
     */
    private DeliveryDetailEntity mOrderDetail;

    @Override
    protected void initData() {
        mRecyclerInsured.setLayoutManager(new LinearLayoutManager(this));
        mInsuredListAdapter = new InsuredListAdapter(R.layout.item_insured_list, mBookingList);
        mRecyclerInsured.setAdapter(mInsuredListAdapter);

        mRecyclerOrder.setLayoutManager(new LinearLayoutManager(this));
        mOrderListAdapter = new NotifyOrderListAdapter(R.layout.item_notify_order_list, mOrderList);
        mRecyclerOrder.setAdapter(mOrderListAdapter);

        // Callers must use this exact key. The order detail screen started below is given the
        // lowercase key "order_id" instead.
        order_id = getIntent().getStringExtra("order_Id");

        String feeType = getIntent().getStringExtra("feeType");

        // Only feeType "1" (参考价: drivers quote) labels the tab 报价列表. A missing value, an empty
        // value or any other value shows 预定列表.
        if (!TextUtils.isEmpty(feeType) && feeType.equals("1")) {
            tvInsuredList.setText("报价列表");
        } else {
            tvInsuredList.setText("预定列表");
        }

        // All three requests go out at once, whatever tab is selected, so each tab has data before
        // it is first shown. Each callback, on success or failure, also ends any running refresh.
        getInsuredList();

        getOrderList();

        getOrderDetail();

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_order_notify;
    }

    @Override
    protected void initView() {
        binding = (ActivityOrderNotifyBinding) baseDataBinding;
        binding.setOrderNotify(this);

        mRecyclerInsured = binding.recyclerInsured;
        mRecyclerOrder = binding.recyclerOrder;
        llGoodsDetail = binding.llGoodsDetail;
        smartRefreshLayout = binding.refreshLayout;
        tvCancelOrder = binding.tvCancelOrder;
        // Each request fetches the whole list for the order, so load-more is switched off and only
        // pull-to-refresh is handled.
        smartRefreshLayout.setEnableLoadMore(false);

        tvInsuredList = binding.tvInsuredList;
        tvEmptyInsured = binding.tvEmptyInsured;
        tvEmptyOrder = binding.tvEmptyOrder;
        rlInsured = binding.rlInsured;
        rlOrder = binding.rlOrder;
        tvOrderList = binding.tvOrderList;
        tvGoodsDetail = binding.tvGoodsDetail;

        rvLoading = binding.rvLoading;
        rvUnLoading = binding.rvUnLoading;
        rv_pic = binding.rvPic;

        // Shows the tab held in type, which starts at 1 (the booking list), and starts an auto
        // refresh.
        setTabState();
    }

    @Override
    public void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });


        // Child clicks are delivered only for the view ids registered here: the phone, select and
        // ignore buttons on each booking row.
        mInsuredListAdapter.addChildClickViewIds(R.id.offerlist_phone, R.id.offerlist_select, R.id.offerlist_ignor);
        mInsuredListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.offerlist_phone) {
                    // Only driverAuthType "2" dials companyMobile; any other value dials
                    // driverMobile. Because equals is called on the field, it must not be null.
                    if (mBookingList.get(position).driverAuthType.equals("2")) {
                        //拨打车队
                        AppUtils.makeCall(OrderNotifyActivity.this, mBookingList.get(position).companyMobile);
                    } else {
                        //司机
                        AppUtils.makeCall(OrderNotifyActivity.this, mBookingList.get(position).driverMobile);
                    }
                } else if (view.getId() == R.id.offerlist_select) {
                    // A quote priced per vehicle (元/辆) needs a vehicle count, so a dialog asks for
                    // it first. Any other unit confirms at once with quantity "0"; for example, a
                    // quote in 元/吨 sends bookingConfirm(id, "0").
                    if (!"元/辆".equals(mBookingList.get(position).feeUnitName)) {
                        bookingConfirm(mBookingList.get(position).id, "0");
                    } else {
                        showVehicleNumDialog(mBookingList.get(position));
                    }

                } else if (view.getId() == R.id.offerlist_ignor) {
                    ignoreInsured(mBookingList.get(position).id);
                }
            }
        });

        mInsuredListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(OrderNotifyActivity.this, InsuredDetailActivity.class);
                // The booking detail screen gets both the booking id and driverAuthType. position
                // indexes mBookingList, which holds the adapter's current rows.
                intent.putExtra("insured_id", mBookingList.get(position).id);
                intent.putExtra("driverAuthType", mBookingList.get(position).driverAuthType);
                startActivity(intent);
            }
        });

        mOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(OrderNotifyActivity.this, OrderDetailActivity.class);
                // The order detail screen takes the row's id under the lowercase key "order_id".
                intent.putExtra("order_id", mOrderList.get(position).id);
                startActivity(intent);
            }
        });
    }

    /**
     * 填写车辆数
     */
    private void showVehicleNumDialog(BookingListEntity mBookingListEntity) {
        // The dialog is shown and then the listener is set. onConfirm receives the entered count
        // as an int and passes it on as text, so 3 becomes "3". Cancel does nothing.
        DialogUtil.showVehicleNumDialog(this, mBookingListEntity);
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int content) {
                bookingConfirm(mBookingListEntity.id, content + "");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void refreshData() {
        // Reloads only the visible tab, so pulling down on the detail tab leaves both lists
        // unchanged. A type other than 1 to 3 makes no request, so nothing finishes the refresh.
        switch (type) {
            case 1:
                getInsuredList();
                break;
            case 2:
                getOrderList();
                break;
            case 3:
                getOrderDetail();
                break;
        }
    }

    /**
     * bookingQuantity is "0" for units other than per vehicle; otherwise it is the count entered
     * in the vehicle dialog.
     */
    private void bookingConfirm(String id, String bookingQuantity) {
        RequestDto dto = new RequestDto();
        dto.id = id;
        dto.bookingQuantity = bookingQuantity;
        RequestUtils.bookingConfirm(this, dto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object response) {
                showToast("提交成功！");
                // autoRefresh runs refreshData for the current tab. The select button sits on the
                // booking tab, so that is the list fetched again. The failure callback does
                // nothing.
                smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void ignoreInsured(String id) {
        RequestUtils.bookingIgnore(this, id, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object response) {
                showToast("提交成功！");
                // As with confirm, the booking list reloads after an ignore succeeds.
                smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void getInsuredList() {
        RequestUtils.getBookingList(this, order_id, new MyObserver<List<BookingListEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<BookingListEntity> response) {
                mBookingList = response;
                // A null or empty response shows the empty-state text. The adapter is still given
                // the response as it came.
                if (mBookingList == null || mBookingList.isEmpty()) {
                    tvEmptyInsured.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyInsured.setVisibility(View.GONE);
                }
                mInsuredListAdapter.setList(mBookingList);
                mInsuredListAdapter.notifyDataSetChanged();
                // The spinner is finished on both success and failure, so it never stays open
                // after a request.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                smartRefreshLayout.finishRefresh();
            }

        });
    }

    private void getOrderDetail() {
        RequestUtils.getBookingDetail(this, order_id, new MyObserver<DeliveryDetailEntity>(mContext, false) {
            @Override
            public void onSuccess(DeliveryDetailEntity response) {
                smartRefreshLayout.finishRefresh();
                mOrderDetail = response;
                // Binding the entity fills the layout's plain fields. setDetailData then builds
                // the three lists and the two composed strings.
                binding.setOrderDetailEntity(mOrderDetail);
                setDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void getOrderList() {
        RequestUtils.getOrderList(this, order_id, new MyObserver<List<OrderListEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<OrderListEntity> response) {
                mOrderList = response;
                // A null or empty response shows the empty-order text, the same way as the booking
                // tab.
                if (mOrderList == null || mOrderList.isEmpty()) {
                    tvEmptyOrder.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyOrder.setVisibility(View.GONE);
                }
                mOrderListAdapter.setList(mOrderList);
                mOrderListAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                smartRefreshLayout.finishRefresh();
            }

        });
    }


    public void goBack() {
        finish();
    }

    /**
     * insuredList, orderList and goodsDetail are the tab click targets, reached through the
     * activity set on the binding in initView. Each one only sets type and calls setTabState.
     */
    public void insuredList() {
        type = 1;
        setTabState();
    }

    public void orderList() {
        type = 2;
        setTabState();
    }

    public void goodsDetail() {
        type = 3;
        setTabState();
    }


    /**
     * 取消货源信息
     */
    public void cancelShipmentDialog() {
        // The cancel request is sent only after the user confirms.
        DialogUtil.hintDialog(this, "提示", "您确定取消货源信息？");
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int content) {
                cancelShipment();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void cancelShipment() {
        RequestUtils.bookingCancel(OrderNotifyActivity.this, order_id, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object response) {
                showToast("取消成功");
                // Hiding the button after a successful cancel keeps it from being sent a second
                // time.
                tvCancelOrder.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 发布下一货源
     */
    public void nextOrder() {
        // Until the detail has come there is no shipment to publish again.
        if (mOrderDetail == null) {
            return;
        }
        Intent intent = new Intent(mContext, MainActivity.class);
        // MainActivity receives the shipment's deliveryId, not order_id.
        intent.putExtra("deliveryId", mOrderDetail.deliveryId);
        startActivity(intent);
    }

    private void setTabState() {
        // Every tab is first reset to no background, white text and a hidden panel, so only the
        // tab chosen below ends up highlighted and shown.
        tvGoodsDetail.setBackgroundResource(0);
        tvInsuredList.setBackgroundResource(0);
        tvOrderList.setBackgroundResource(0);

        tvGoodsDetail.setTextColor(getResources().getColor(R.color.white));
        tvInsuredList.setTextColor(getResources().getColor(R.color.white));
        tvOrderList.setTextColor(getResources().getColor(R.color.white));

        rlInsured.setVisibility(View.GONE);
        rlOrder.setVisibility(View.GONE);
        llGoodsDetail.setVisibility(View.GONE);
        // The refresh fires on every tab switch, so each switch fetches that tab's data again.
        smartRefreshLayout.autoRefresh();

        switch (type) {
            case 1:
                // The left and right tabs get rounded drawables, while the middle tab gets a plain
                // white background.
                tvInsuredList.setBackgroundResource(R.drawable.alert_btn_left_6dp);
                tvInsuredList.setTextColor(getResources().getColor(R.color.color_text_main));

                rlInsured.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvOrderList.setBackgroundResource(R.color.white);
                tvOrderList.setTextColor(getResources().getColor(R.color.color_text_main));

                rlOrder.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvGoodsDetail.setBackgroundResource(R.drawable.alert_btn_right_6dp);
                tvGoodsDetail.setTextColor(getResources().getColor(R.color.color_text_main));
                llGoodsDetail.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * New adapters are built on every detail response, so a refresh replaces these lists rather
     * than updating them.
     */
    private void setDetailData() {
        //装货
        rvLoading.setLayoutManager(new LinearLayoutManager(this));
        DetailLoadingListAdapter detailLoadingListAdapter = new DetailLoadingListAdapter(R.layout.item_loading_list, mOrderDetail.deliveryAddressList);
        rvLoading.setAdapter(detailLoadingListAdapter);

        //卸货
        rvUnLoading.setLayoutManager(new LinearLayoutManager(this));
        DetailUnLoadingListAdapter detailUnLoadingListAdapter = new DetailUnLoadingListAdapter(R.layout.item_loading_list, mOrderDetail.receivingAddressList);
        rvUnLoading.setAdapter(detailUnLoadingListAdapter);

        //图片
        rv_pic.setLayoutManager(new GridLayoutManager(this, 3));
        GoodsImageAdapter goodsImageAdapter = new GoodsImageAdapter(R.layout.item_goods_image, mOrderDetail.goodsImgList);
        rv_pic.setAdapter(goodsImageAdapter);


        //货物信息
        String goodsInfo = mOrderDetail.goodsName + "," + mOrderDetail.goodsTypeName;
        // Only the first nonzero amount is shown, checked in the order weight, volume, pieces. For
        // example, goodsWeightTotal "12.5" with goodsVolume "30" gives name,type,12.5吨， followed
        // by the packing name. A weight of "0" falls through to the volume.
        if (!TextUtils.isEmpty(mOrderDetail.goodsWeightTotal) && Double.parseDouble(mOrderDetail.goodsWeightTotal) != 0.0) {
            goodsInfo += "," + mOrderDetail.goodsWeightTotal + "吨，";
        } else if (!TextUtils.isEmpty(mOrderDetail.goodsVolume) && Double.parseDouble(mOrderDetail.goodsVolume) != 0.0) {
            goodsInfo += "," + mOrderDetail.goodsVolume + "方，";
        } else if (!TextUtils.isEmpty(mOrderDetail.goodsPiece) && Double.parseDouble(mOrderDetail.goodsPiece) != 0.0) {
            goodsInfo += "," + mOrderDetail.goodsPiece + "件，";
        }
        goodsInfo += mOrderDetail.goodsPackingName;
        binding.setGoodsInfo(goodsInfo);

        //已指定运力
        if (mOrderDetail.carrierIdList != null && !mOrderDetail.carrierIdList.isEmpty()) {
            String carrier = "";
            for (int i = 0; i < mOrderDetail.carrierIdList.size(); i++) {
                // Each carrier becomes name(司机 or 承运商) then the mobile and two spaces. Type "1"
                // gives 司机 and any other value gives 承运商.
                carrier += mOrderDetail.carrierIdList.get(i).carrierName + "(" +
                        (mOrderDetail.carrierIdList.get(i).type.equals("1") ? "司机" : "承运商") + ")" +
                        mOrderDetail.carrierIdList.get(i).carrierMobile + "  ";

            }
            binding.setCarrier(carrier);
        } else {
            // 无 is shown when the carrier list is null or empty.
            binding.setCarrier("无");
        }


    }


}
