/*
 * Shows one booking's details for either a driver or a company, with good and bad evaluation lists
 * paged from the server. From this screen the shipper can confirm the booking, ignore it, or place
 * a call. initData loads the detail; its success binds the detail to the layout and then loads
 * comments for the current tab, because driverId comes from the detail. Pull-to-refresh reloads
 * the detail and then the comments, load-more increments pageNum and fetches the next page, and
 * switching tabs resets the page and triggers a refresh. tag and pageNum are shared by both tabs,
 * and every request path ends by stopping the refresh or load-more animation.
 */
package com.garnelix.shipper.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.DriverEvaluateListAdapter;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.bean.entity.BookingDetailEntity;
import com.garnelix.shipper.bean.entity.BookingListEntity;
import com.garnelix.shipper.bean.entity.NewsListEntity;
import com.garnelix.shipper.databinding.ActivityInsuredDetailBinding;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.AppUtils;
import com.garnelix.shipper.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class InsuredDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_good)
    TextView tvTitleGood;
    @BindView(R.id.ll_title_good)
    LinearLayout llTitleGood;
    @BindView(R.id.tv_lin_good)
    TextView tvLinGood;
    @BindView(R.id.tv_title_diff)
    TextView tvTitleDiff;
    @BindView(R.id.ll_title_diff)
    LinearLayout llTitleDiff;
    @BindView(R.id.tv_lin_diff)
    TextView tvLinDiff;
    @BindView(R.id.rv_goodEvaluate)
    RecyclerView rvGoodEvaluate;
    @BindView(R.id.rv_diffEvaluate)
    RecyclerView rvDiffEvaluate;
    @BindView(R.id.offerlist_select)
    TextView tvOfferlistSelect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ActivityInsuredDetailBinding binding;
    private String insured_id;
    private BookingDetailEntity mBookingDetailEntity;
    private DriverEvaluateListAdapter goodAdapter;
    private DriverEvaluateListAdapter diffAdapter;
    /**
     * 0 selects the good-evaluation tab and 1 the bad one. The value is sent to the server and
     * decides which list and adapter a response fills.
     */
    private int tag = 0;
    /**
     * One-based page index used for both tabs. A refresh sets it to 1 and a failed load-more steps
     * it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * These lists are the same instances handed to the adapters: they are cleared and appended to,
     * never replaced.
     */
    private List<NewsListEntity> goodList = new ArrayList<>();
    private List<NewsListEntity> badList = new ArrayList<>();

    @Override
    protected void initData() {
        getInsuredDetailData();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_insured_detail;
    }

    @Override
    protected void initView() {
        // This id drives the detail request, confirm and ignore.
        insured_id = getIntent().getStringExtra("insured_id");
        String driverAuthType = getIntent().getStringExtra("driverAuthType");
        binding = (ActivityInsuredDetailBinding) baseDataBinding;
        // The layout's call and ignore buttons call makeCall and ignoreInsured through this.
        binding.setInsuredDetail(this);
        rvGoodEvaluate.setLayoutManager(new LinearLayoutManager(this));
        goodAdapter = new DriverEvaluateListAdapter(R.layout.item_driver_evaluate_list, goodList);
        rvGoodEvaluate.setAdapter(goodAdapter);
        rvDiffEvaluate.setLayoutManager(new LinearLayoutManager(this));
        diffAdapter = new DriverEvaluateListAdapter(R.layout.item_driver_evaluate_list, badList);
        rvDiffEvaluate.setAdapter(diffAdapter);
        // "2" shows the company block; any other value, including a missing extra, shows the
        // driver block.
        if (!TextUtils.isEmpty(driverAuthType) && "2".equals(driverAuthType)) {
            binding.llDriver.setVisibility(View.GONE);
            binding.llCompany.setVisibility(View.VISIBLE);
        } else {
            binding.llDriver.setVisibility(View.VISIBLE);
            binding.llCompany.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getDriverCommentList(tag);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and reloads the detail first; its success then reloads the
                // comments.
                pageNum = 1;
                getInsuredDetailData();
            }
        });
        tvOfferlistSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // details not loaded yet
                if (mBookingDetailEntity == null) {
                    return;
                }
                if (TextUtils.isEmpty(mBookingDetailEntity.vehicleTypeName)) {
                    showToast("车辆类型异常，请联系客服。");
                    return;
                }
                // For any fee unit other than "元/辆", the booking is confirmed with quantity "0".
                // For that unit, a dialog prefilled with the booking, vehicle and delivery
                // quantities asks for the number to confirm.
                if (!"元/辆".equals(mBookingDetailEntity.feeUnitName)) {
                    bookingConfirm(insured_id, "0");
                } else {
                    BookingListEntity bookingListEntity = new BookingListEntity();
                    bookingListEntity.bookingQuantity = mBookingDetailEntity.bookingQuantity;
                    bookingListEntity.vehicleQuantity = mBookingDetailEntity.vechicleQuantity;
                    bookingListEntity.deliveryBookingQuantity = mBookingDetailEntity.deliveryBookingQuantity;
                    showVehicleNumDialog(bookingListEntity);
                }

            }
        });
    }

    @OnClick({R.id.ll_title_diff, R.id.ll_title_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_diff:
                tag = 1;
                setIndexData();
                break;
            case R.id.ll_title_good:
                tag = 0;
                setIndexData();
                break;
        }
    }

    private void setIndexData() {
        // autoRefresh below fires onRefresh, which sets pageNum to 1 before anything loads. The
        // selected tab's first page therefore replaces its list.
        pageNum = 0;
        tvTitleDiff.setTextColor(getResources().getColor(R.color.color_text_Gray));
        tvTitleGood.setTextColor(getResources().getColor(R.color.color_text_Gray));
        tvLinDiff.setVisibility(View.INVISIBLE);
        tvLinGood.setVisibility(View.INVISIBLE);
        rvDiffEvaluate.setVisibility(View.GONE);
        rvGoodEvaluate.setVisibility(View.GONE);
        if (tag == 0) {
            tvTitleGood.setTextColor(getResources().getColor(R.color.color_text_main));
            tvLinGood.setVisibility(View.VISIBLE);
            rvGoodEvaluate.setVisibility(View.VISIBLE);
        } else {
            tvTitleDiff.setTextColor(getResources().getColor(R.color.color_text_main));
            tvLinDiff.setVisibility(View.VISIBLE);
            rvDiffEvaluate.setVisibility(View.VISIBLE);
        }
        refreshLayout.autoRefresh();
    }

    private void showVehicleNumDialog(BookingListEntity bookingListEntity) {
        DialogUtil.showVehicleNumDialog(this, bookingListEntity);
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int num) {
                // The chosen count is sent as text, so picking 3 sends "3".
                bookingConfirm(insured_id, num + "");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void makeCall() {
        if(mBookingDetailEntity==null){
            return;
        }
        // "2" means a company booking, so the company number is dialled; any other value uses the
        // driver's number.
        if (mBookingDetailEntity.driverAuthType.equals("2")) {
            AppUtils.makeCall(this, mBookingDetailEntity.companyMobile);
        } else {
            AppUtils.makeCall(this, mBookingDetailEntity.driverMobile);
        }

    }

    public void bookingConfirm(String id, String num) {
        RequestDto requestDto = new RequestDto();
        requestDto.id = id;
        requestDto.bookingQuantity = num;
        RequestUtils.bookingConfirm(this, requestDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object bean) {
                showToast("提交成功！");
                // Refreshing after success reloads the detail so the confirmed state is shown.
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    public void ignoreInsured() {
        RequestUtils.bookingIgnore(this, insured_id, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object bean) {
                showToast("提交成功！");
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    private void getInsuredDetailData() {
        RequestUtils.getInsuredDetail(this, insured_id, new MyObserver<BookingDetailEntity>(mContext, false) {
            @Override
            public void onSuccess(BookingDetailEntity bean) {
                mBookingDetailEntity = bean;
                binding.setBookingDetailEntity(mBookingDetailEntity);
                // Comments are chained after the detail because the request needs
                // mBookingDetailEntity.driverId.
                getDriverCommentList(tag);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                finishRefresh();
            }
        });
    }

    private void getDriverCommentList(int tag) {
        // driverId is read from the detail: until it has come, there is nothing to load.
        if (mBookingDetailEntity == null) {
            finishRefresh();
            return;
        }
        // The callback reads the tag parameter captured at call time, not the field. A response is
        // therefore filed into the tab it was requested for, even if the user switches tabs while
        // it is in flight.
        RequestUtils.getDriverCommentList(this, pageSize, pageNum, mBookingDetailEntity.driverId, tag, new MyObserver<List<NewsListEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<NewsListEntity> list) {
                finishRefresh();
                if (tag == 0) {
                    // Page 1 replaces the rows, even with none; a null or empty later page adds
                    // nothing. The adapter is reset with the current list either way.
                    if (pageNum == 1) {
                        goodList.clear();
                    }
                    if (list != null && list.size() > 0) {
                        goodList.addAll(list);
                    }
                    goodAdapter.setList(goodList);
                } else {
                    if (pageNum == 1) {
                        badList.clear();
                    }
                    if (list != null && list.size() > 0) {
                        badList.addAll(list);
                    }
                    diffAdapter.setList(badList);
                }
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

    private void finishRefresh() {
        // Both are finished because this one helper ends the refresh path and the load-more path
        // alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
