/*
 * Shows a paged, filterable list of delivery orders inside a pull-to-refresh layout. initView
 * attaches the adapter to mOrderList and fills mDeliveryInfo, the filter dictionaries, from the
 * SharedPreferences cache or from the server. initData then loads the first page. Each filter
 * picker stores its choice in a filter field and calls autoRefresh, which runs onRefresh to reset
 * pageNum to 1 and call getDeliveryList with every current filter. Load more advances pageNum and
 * appends rows. Tapping a row opens a screen chosen by its verifyStatus, and the state button
 * sends a verify request that reloads the list when it succeeds.
 */
package com.garnelix.shipper.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.LoginActivity;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.activity.OrderNotifyActivity;
import com.garnelix.shipper.activity.OrderToExamineDetailActivity;
import com.garnelix.shipper.adapter.OrderListAdapter;
import com.garnelix.shipper.base.BaseFragment;
import com.garnelix.shipper.bean.EventMessageBean;
import com.garnelix.shipper.bean.entity.DeliveryInfoEntity;
import com.garnelix.shipper.bean.entity.DeliveryListEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OrderListFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cb_area)
    CheckBox cbArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.cb_time)
    CheckBox cbTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.cb_goodsType)
    CheckBox cbGoodsType;
    @BindView(R.id.ll_goodsType)
    LinearLayout llGoodsType;
    @BindView(R.id.cb_carType)
    CheckBox cbCarType;
    @BindView(R.id.ll_carType)
    LinearLayout llCarType;
    @BindView(R.id.cb_sourceType)
    CheckBox cbSourceType;
    @BindView(R.id.ll_sourceType)
    LinearLayout llSourceType;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private OrderListAdapter bookCarListAdapter;
    /**
     * This is the one list instance that the adapter also holds. getDeliveryList clears it or
     * appends to it and then passes it back through setList, so the positions given to the click
     * listeners index straight into it.
     */
    private List<DeliveryListEntity> mOrderList = new ArrayList<>();

    /**
     * Page number sent to the server, starting at 1. onRefresh resets it to 1, onLoadMore
     * increments it before requesting, and a failed request for a later page steps it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * These filter values go to getDeliveryList unchanged. Each is null until its picker is used,
     * and an empty string after the picker's first entry is chosen to clear the filter.
     */
    private String areaCode;
    private String time;
    private String feeType;
    private String goodsTypeId;
    private String vehicleTypeId;
    /**
     * Dictionaries behind the area, goods type and vehicle type pickers. While this is null, those
     * pickers show a toast and open nothing.
     */
    private DeliveryInfoEntity mDeliveryInfo;

    @Override
    public int initContentView() {
        return R.layout.fragment_baak_car;
    }

    @Override
    public void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bookCarListAdapter = new OrderListAdapter(R.layout.item_book_car_list, mOrderList);
        recyclerView.setAdapter(bookCarListAdapter);
        // Cached JSON under deliveryInfo is used when present, so the network call runs only when
        // the cache is empty. getDeliveryInfo writes that cache on success.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("deliveryInfo"))) {
            getDeliveryInfo();
        } else {
            mDeliveryInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("deliveryInfo"), DeliveryInfoEntity.class);
        }
    }

    @Override
    public void initData() {


        // Loads page 1 with no filters, since pageNum starts at 1 and every filter field is still
        // null.
        getDeliveryList();


    }

    /**
     * Each filter row opens its own picker. The source type picker builds fixed options and needs
     * no dictionary.
     */
    @OnClick({R.id.ll_area, R.id.ll_time, R.id.ll_goodsType, R.id.ll_carType, R.id.ll_sourceType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
                selectAreaTypePop();
                break;
            case R.id.ll_time:
                selectTimePopu();
                break;
            case R.id.ll_goodsType:
                selectGoodsTypePop();
                break;
            case R.id.ll_carType:
                selectCarTypePop();
                break;
            case R.id.ll_sourceType:
                selectSourceTypePop();
                break;
        }
    }

    /*获取基础数据*/
    private void getDeliveryInfo() {
        // Without an access token the cache is blanked and the login screen is opened instead of
        // sending the request.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("accessToken"))) {
            SPUtils.getInstance().put("deliveryInfo", "");
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        RequestUtils.getDeliveryInfo(mContext, new MyObserver<DeliveryInfoEntity>(mContext) {
            @Override
            public void onSuccess(DeliveryInfoEntity deliveryInfoEntity) {
                // The result is cached as JSON so later fragment instances skip this request. On
                // failure nothing is stored and mDeliveryInfo keeps its current value.
                SPUtils.getInstance().put("deliveryInfo", GsonUtils.toJson(deliveryInfoEntity));
                mDeliveryInfo = deliveryInfoEntity;

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    public void initListener() {
        // Only these two child views report child clicks. A tap anywhere else on a row goes to the
        // item click listener below.
        bookCarListAdapter.addChildClickViewIds(R.id.tv_booking_again, R.id.tv_order_state);
        bookCarListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_booking_again) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("deliveryId", mOrderList.get(position).deliveryId);
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_order_state) {
                    // The state button only acts when verifyStatus is "1"; in any other state the
                    // tap is ignored.
                    if ("1".equals(mOrderList.get(position).verifyStatus)) {
                        verify(mOrderList.get(position).id);
                    }
                }

            }
        });

        bookCarListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                Intent intent;
                // Rows with verifyStatus "2" open OrderNotifyActivity and all others open the
                // examine detail screen. Both receive the same three extras.
                if ("2".equals(mOrderList.get(position).verifyStatus)) {
                    intent = new Intent(getActivity(), OrderNotifyActivity.class);
                } else {
                    intent = new Intent(getActivity(), OrderToExamineDetailActivity.class);
                }
                intent.putExtra("order_Id", mOrderList.get(position).id);
                intent.putExtra("feeType", mOrderList.get(position).feeType);
                intent.putExtra("verify_Status", mOrderList.get(position).verifyStatus);

                startActivity(intent);
            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number moves forward before the request. onFailure in getDeliveryList
                // moves it back if that page does not arrive.
                pageNum++;
                getDeliveryList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This is also reached through autoRefresh after a filter change or a verify, so
                // each of those restarts the list at page 1.
                pageNum = 1;
                getDeliveryList();
            }
        });
    }


    /*核实*/
    private void verify(String id) {
        RequestUtils.verify(getActivity(), id, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object object) {
                // autoRefresh runs onRefresh, which reloads from page 1 so the row shows its new
                // state.
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                finishRefresh();
            }
        });
    }

    private void getDeliveryList() {
        // The request carries every current filter field together with the page. Unlike the other
        // observers in this class, this one is built with false as its second argument.
        RequestUtils.getDeliveryList(getActivity(), pageSize, pageNum, areaCode, time, feeType, goodsTypeId, vehicleTypeId, new MyObserver<List<DeliveryListEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<DeliveryListEntity> ddeliveryListEntities) {
                finishRefresh();
                // A null result is treated the same as an empty page.
                if (ddeliveryListEntities != null && ddeliveryListEntities.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    // Page 1 replaces the list and later pages append to it. For example, two
                    // successful loads of 20 rows leave 40 rows.
                    if (pageNum == 1) {
                        mOrderList.clear();
                    }
                    mOrderList.addAll(ddeliveryListEntities);
                } else {
                    // An empty later page leaves the list and the hidden empty text as they are.
                    // An empty first page clears the list and shows the empty text.
                    if (pageNum == 1) {
                        mOrderList.clear();
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // The list is passed back even when it is unchanged, so the adapter also redraws
                // after a clear.
                bookCarListAdapter.setList(mOrderList);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                finishRefresh();
                // A page that didn't come is asked for again by the next load more.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    /**
     * Ends both the refresh state and the load-more state at once, because callers do not track
     * which gesture started the request.
     */
    private void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //  <=======================================弹窗筛选部分===============================>
    private void selectAreaTypePop() {
        // A non-empty area dictionary is required; otherwise a toast is shown and no picker opens.
        if (mDeliveryInfo == null || mDeliveryInfo.areaDic == null || mDeliveryInfo.areaDic.isEmpty()) {
            showToast("数据异常");

            return;
        }
        // The first entry stands for no filter, which shifts every dictionary entry up by one
        // position in the picker.
        List<String> mAreaList = new ArrayList<>();
        mAreaList.add("全部");
        for (int i = 0; i < mDeliveryInfo.areaDic.size(); i++) {
            mAreaList.add(mDeliveryInfo.areaDic.get(i).name);
        }


        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                //过滤条件
                if (options1 == 0) {
                    // Index 0 clears the filter and restores the default label. Any other index n
                    // maps to dictionary entry n - 1; for example, picking the third row (index 2)
                    // selects areaDic entry 1 and its code.
                    areaCode = "";
                    cbArea.setText("区域");
                } else {
                    cbArea.setText(mDeliveryInfo.areaDic.get(options1 - 1).name);
                    areaCode = mDeliveryInfo.areaDic.get(options1 - 1).code;
                }
                // Runs onRefresh, which resets pageNum and requests the list with the new
                // areaCode.
                refreshLayout.autoRefresh();


            }
        })
                .setTitleText("区域")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();


        pvOptions.setPicker(mAreaList);
        pvOptions.show();
    }

    private void selectGoodsTypePop() {
        // Same pattern as the area picker, except that the chosen entry's id, not a code, becomes
        // goodsTypeId.
        if (mDeliveryInfo == null || mDeliveryInfo.goodsTypeDic == null || mDeliveryInfo.goodsTypeDic.isEmpty()) {
            showToast("数据异常");

            return;
        }
        List<String> mGoodsTypeList = new ArrayList<>();
        mGoodsTypeList.add("全部");
        for (int i = 0; i < mDeliveryInfo.goodsTypeDic.size(); i++) {
            mGoodsTypeList.add(mDeliveryInfo.goodsTypeDic.get(i).name);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (options1 == 0) {
                    cbGoodsType.setText("货物类型");
                    goodsTypeId = "";
                } else {
                    cbGoodsType.setText(mDeliveryInfo.goodsTypeDic.get(options1 - 1).name);
                    goodsTypeId = mDeliveryInfo.goodsTypeDic.get(options1 - 1).id;
                }
                refreshLayout.autoRefresh();

            }
        })
                .setTitleText("货物类型")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();


        pvOptions.setPicker(mGoodsTypeList);
        pvOptions.show();
    }

    private void selectSourceTypePop() {
        // The three options are fixed and need no dictionary, so this picker opens regardless of
        // mDeliveryInfo.
        List<String> mSourceList = new ArrayList<>();
        mSourceList.add("全部");
        mSourceList.add("参考价");
        mSourceList.add("一口价");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //再次请求数据

                if (options1 == 0) {
                    cbSourceType.setText("货源类型");
                    feeType = "";
                } else {
                    cbSourceType.setText(mSourceList.get(options1));
                    // feeType is the picker position minus one, as text: index 1 gives "0" and
                    // index 2 gives "1".
                    feeType = options1 - 1 + "";
                }
                refreshLayout.autoRefresh();


            }
        })
                .setTitleText("货源类型")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();


        pvOptions.setPicker(mSourceList);
        pvOptions.show();
    }

    private void selectCarTypePop() {
        // Same shape as the goods type picker, filling vehicleTypeId from vehicleTypeDic.
        if (mDeliveryInfo == null || mDeliveryInfo.vehicleTypeDic == null || mDeliveryInfo.vehicleTypeDic.isEmpty()) {
            showToast("数据异常");

            return;
        }
        List<String> mCarTypeList = new ArrayList<>();
        mCarTypeList.add("全部");
        for (int i = 0; i < mDeliveryInfo.vehicleTypeDic.size(); i++) {
            mCarTypeList.add(mDeliveryInfo.vehicleTypeDic.get(i).name);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (options1 == 0) {
                    cbCarType.setText("车型");
                    vehicleTypeId = "";
                } else {
                    cbCarType.setText(mDeliveryInfo.vehicleTypeDic.get(options1 - 1).name);
                    vehicleTypeId = mDeliveryInfo.vehicleTypeDic.get(options1 - 1).id;
                }
                refreshLayout.autoRefresh();


            }
        })
                .setTitleText("车型")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();


        pvOptions.setPicker(mCarTypeList);
        pvOptions.show();
    }

    private void selectTimePopu() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The selectable range runs from a date in the previous year up to today, and the wheel
        // starts on the current date.
        startDate.set(endDate.get(Calendar.YEAR) - 1, 1, 1);
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The request receives a four-digit-year date, while the filter label shows the
                // shorter two-digit-year form.
                time = TimeUtils.date2String(date, "yyyy-MM-dd");
                cbTime.setText(TimeUtils.date2String(date, "yy/MM/dd"));
                refreshLayout.autoRefresh();

            }


        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDividerColor(Color.WHITE)//设置分割线的颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setDate(selectedDate)//如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Marked as an EventBus subscriber method; its body does nothing with the event.
     */
    @Subscribe
    public void EventMessage(EventMessageBean eventMessageBean) {
    }

}
