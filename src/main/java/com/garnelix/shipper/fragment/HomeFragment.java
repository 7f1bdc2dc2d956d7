/*
 * Runs the shipper's home screen, where a delivery order is put together: a vehicle type, loading
 * and unloading addresses, cargo, freight, insurance, carriers and extras. When it is done, the
 * whole order goes to ConfirmShipmentActivity as one HomeDeliverVo. The reference data (vehicle
 * types, freight units, insurance levels) comes from a DeliveryInfoEntity cached as JSON under the
 * "deliveryInfo" key, and is fetched from the server when that key is empty. Most sub-forms are
 * separate activities started for a result, and onActivityResult writes each answer back into the
 * fields and labels. A draft HomeDeliverVo posted on EventBus refills the whole form, and the
 * shared checkPosition ties the selected page to an entry of vehicleTypeDic.
 */
package com.garnelix.shipper.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.CargoDescribeActivity;
import com.garnelix.shipper.activity.CommonRoutesListActivity;
import com.garnelix.shipper.activity.ConfirmShipmentActivity;
import com.garnelix.shipper.activity.LoadingProcessActivity;
import com.garnelix.shipper.activity.LoginActivity;
import com.garnelix.shipper.activity.MyContractorListActivity;
import com.garnelix.shipper.activity.OftenAddressAddActivity;
import com.garnelix.shipper.activity.StayAuthenticationActivity;
import com.garnelix.shipper.activity.SubmitAuthenticationActivity;
import com.garnelix.shipper.activity.UnloadingModeActivity;
import com.garnelix.shipper.activity.WebViewActivity;
import com.garnelix.shipper.activity.WriteRemarksActivity;
import com.garnelix.shipper.adapter.LoadingPlaceListAdapter;
import com.garnelix.shipper.adapter.ModelAllAdapter;
import com.garnelix.shipper.adapter.UnLoadingPlaceListAdapter;
import com.garnelix.shipper.base.BaseFragment;
import com.garnelix.shipper.bean.entity.CarrierListEntity;
import com.garnelix.shipper.bean.entity.CommonRouteEntity;
import com.garnelix.shipper.bean.entity.DeliveryInfoEntity;
import com.garnelix.shipper.bean.view.AdditionalVo;
import com.garnelix.shipper.bean.view.CargoInformationVo;
import com.garnelix.shipper.bean.view.HomeDeliverVo;
import com.garnelix.shipper.bean.view.LoadingPlaceVo;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.DialogUtil;
import com.garnelix.shipper.utils.FileUtils;
import com.garnelix.shipper.utils.GlideImageLoader;
import com.garnelix.shipper.utils.GsonUtil;
import com.garnelix.shipper.utils.SpUtil;
import com.garnelix.shipper.view.CustomSwitch;
import com.garnelix.shipper.view.TabSegment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment {
    /**
     * View fields bound by ButterKnife from the fragment_release layout; the BaseFragment is
     * expected to bind them before initView, since initView and bindData use them at once.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cs_vehicle)
    CustomSwitch csVehicle;
    @BindView(R.id.tv_carNum)
    TextView tvCarNum;
    @BindView(R.id.rv_loading_place)
    RecyclerView rvLoadingPlace;
    @BindView(R.id.rv_unloading_place)
    RecyclerView rvUnloadingPlace;
    @BindView(R.id.gv_allCart)
    RecyclerView gvAllCart;
    @BindView(R.id.ll_allCart)
    LinearLayout llAllCart;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab_carType)
    TabSegment tabCarType;
    @BindView(R.id.ll_valuation)
    LinearLayout llValuation;
    @BindView(R.id.ll_vehicle)
    LinearLayout llVehicle;
    @BindView(R.id.tv_goodName)
    TextView tvGoodName;
    @BindView(R.id.et_freight)
    EditText etFreight;
    @BindView(R.id.tv_freight_unit)
    TextView tvFreightUnit;
    @BindView(R.id.tv_freight_unit1)
    TextView tvFreightUnit1;
    @BindView(R.id.cs_freight_type)
    CustomSwitch csFreightType;
    @BindView(R.id.tv_sum_assured)
    TextView tvSumAssured;
    @BindView(R.id.tv_insuredPrice)
    TextView tvInsuredPrice;
    @BindView(R.id.ll_insured)
    LinearLayout llInsured;
    @BindView(R.id.cs_insured)
    CustomSwitch csInsured;
    @BindView(R.id.tv_insuredExplain)
    TextView tvInsuredExplain;
    @BindView(R.id.tv_minus)
    TextView tvMinus;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_more_carType)
    CheckBox cbMoreCarType;
    @BindView(R.id.ic_carLeft)
    ImageView icCarLeft;
    @BindView(R.id.tv_assign)
    TextView tvAssign;
    @BindView(R.id.tv_go_upstairs)
    TextView tvGoUpstairs;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_loadingProcess)
    TextView tvLoadingProcess;
    @BindView(R.id.ll_subscribe)
    LinearLayout llSubscribe;
    @BindView(R.id.tv_immediately)
    TextView tvImmediately;
    @BindView(R.id.ic_carRight)
    ImageView icCarRight;

    /**
     * Address rows for the loading and unloading lists, shared by reference with their adapters,
     * so every change here must be followed by a notifyDataSetChanged on the matching adapter.
     */
    private List<LoadingPlaceVo> mLoadingList  = new ArrayList<>();
    private List<LoadingPlaceVo> mUnLoadingList = new ArrayList<>();

    private LoadingPlaceListAdapter loadingPlaceListAdapter;
    private UnLoadingPlaceListAdapter unLoadingPlaceListAdapter;

    /**
     * Parsed reference data; null until bindData runs, which is why submitDeliveryOrder and both
     * pickers test it before use.
     */
    private DeliveryInfoEntity mDeliveryInfo;
    private ModelAllAdapter modelAllAdapter;

    /**
     * Number of vehicles for the chosen type; starts at 1 and the minus button never lets it go
     * below 1.
     */
    private int cartNum = 1;
    private CargoInformationVo cargoInformationBean;
    /**
     * Values picked in sub-forms and pickers, held here until submitDeliveryOrder copies them into
     * the HomeDeliverVo; remarks and loadingProcess start empty rather than null.
     */
    private String feeUnitID,insureID,remarks="",loadingProcess="";
    private AdditionalVo mAdditionalVo;

    /**
     * Carriers chosen in MyContractorListActivity; stays null until request 1004 returns or a
     * draft sets it, and is passed as is to that activity and to the order.
     */
    private List<CarrierListEntity> carrierList;
    /**
     * "1" for an immediate order and "2" for a scheduled one; set by the two submit buttons just
     * before submitDeliveryOrder reads it.
     */
    private String deliveryTimeFlag="1";

    @Override
    public int initContentView() {
        return R.layout.fragment_release;
    }

    @Override
    public void initView() {
        // With no cached reference data, the pager and pickers are built only after the server
        // answers (getDeliveryInfo calls bindData on success); otherwise they are built now from
        // the cache.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("deliveryInfo"))){
            getDeliveryInfo();
        }else {
            bindData();
        }

        // Each list starts with one empty row so that index 0 exists: the delete handlers refuse
        // row 0 and submitDeliveryOrder reads get(0) of both lists.
        mLoadingList.add(new LoadingPlaceVo());
        mUnLoadingList.add(new LoadingPlaceVo());

        rvLoadingPlace.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadingPlaceListAdapter = new LoadingPlaceListAdapter(R.layout.item_loading_place_list, mLoadingList);
        rvLoadingPlace.setAdapter(loadingPlaceListAdapter);

        rvUnloadingPlace.setLayoutManager(new LinearLayoutManager(getActivity()));
        unLoadingPlaceListAdapter = new UnLoadingPlaceListAdapter(R.layout.item_unloading_place_list, mUnLoadingList);
        rvUnloadingPlace.setAdapter(unLoadingPlaceListAdapter);
        // Starts the freight type switch checked, so an untouched form sends feeType "2".
        csFreightType.setChecked(true);
    }

    /**
     * Index into vehicleTypeDic of the chosen vehicle type, which is also the pager page and tab
     * index; 0 is the entry that switches the form to the valuation panel, and the default 1 opens
     * on the next entry.
     */
    private int checkPosition = 1;//车型类别
    private void bindData() {
        // Reads the cached JSON again, even when getDeliveryInfo has only just stored it, so both
        // start-up paths go through the same parsing.
        mDeliveryInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("deliveryInfo"), DeliveryInfoEntity.class);

        //显示所有车型
        gvAllCart.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The grid adapter takes the same vehicleTypeDic list as the pager and tabs, so a grid
        // position, a page and a tab index all name the same vehicle type.
        modelAllAdapter = new ModelAllAdapter(R.layout.item_model_all, mDeliveryInfo.vehicleTypeDic);
        gvAllCart.setAdapter(modelAllAdapter);

        //显示所选车型
        // The pages are this fragment's own, so they come and go with its view.
        CarTypePageAdapter carTypePageAdapter = new CarTypePageAdapter(getChildFragmentManager());
        viewPager.setAdapter(carTypePageAdapter);
        // Opens the pager on the remembered type before the tabs exist; the tabs are brought in
        // line further down by selectTab.
        viewPager.setCurrentItem(checkPosition);

        tabCarType.setIndicatorWidthAdjustContent(false);
        tabCarType.setHasIndicator(true);
        tabCarType.setTabTextSize(15);
        tabCarType.setIndicatorColor(ColorUtils.getColor(R.color.colorMain));
        tabCarType.setIndicatorWidthAndHeight(ConvertUtils.dp2px(24), ConvertUtils.dp2px(3));
        tabCarType.setDefaultNormalColor(ColorUtils.getColor(R.color.color_text_Gray));
        tabCarType.setDefaultSelectedColor(ColorUtils.getColor(R.color.color_text_main));
        tabCarType.setMode(TabSegment.MODE_SCROLLABLE);
        // Selecting a tab switches between the valuation panel (index 0) and the vehicle panel
        // (any other index), and picks the freight unit that fits.
        tabCarType.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                LogUtils.d("onTabSelected",index);
                checkPosition =index;
                // Index 0 uses feeUnitDic entry 1 as its default unit and needs at least two
                // entries; the other types use entry 0. For example, with units [A, B, C], tab 0
                // shows B and any other tab shows A.
                if (checkPosition ==0){
                    llValuation.setVisibility(View.VISIBLE);
                    llVehicle.setVisibility(View.GONE);
                    if (mDeliveryInfo.feeUnitDic != null && mDeliveryInfo.feeUnitDic.size()>1){
                        tvFreightUnit.setText(mDeliveryInfo.feeUnitDic.get(1).name);
                        tvFreightUnit1.setText(mDeliveryInfo.feeUnitDic.get(1).name);
                        feeUnitID = mDeliveryInfo.feeUnitDic.get(1).id;
                    }
                }else{
                    llVehicle.setVisibility(View.VISIBLE);
                    llValuation.setVisibility(View.GONE);
                    if (mDeliveryInfo.feeUnitDic != null && mDeliveryInfo.feeUnitDic.size()>0){
                        tvFreightUnit1.setText(mDeliveryInfo.feeUnitDic.get(0).name);
                        tvFreightUnit.setText(mDeliveryInfo.feeUnitDic.get(0).name);
                        feeUnitID = mDeliveryInfo.feeUnitDic.get(0).id;
                    }

                }

            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        // One tab per vehicle type, in the order of vehicleTypeDic, so tab i matches page i; the
        // spaces around each name widen the tab.
        for (int i = 0; i < mDeliveryInfo.vehicleTypeDic.size(); i++) {
            TabSegment.Tab itemTab = new TabSegment.Tab("   "+mDeliveryInfo.vehicleTypeDic.get(i).name+"   ");
            itemTab.setTextSize(ConvertUtils.sp2px(13));
            tabCarType.addTab(itemTab);
        }
        // Links the tabs to the pager once all tabs have been added from vehicleTypeDic.
        tabCarType.setupWithViewPager(viewPager, false);

        //默认选中的车型
        tabCarType.selectTab(checkPosition,true);

        //默认首元素
        if (mDeliveryInfo.feeUnitDic != null && mDeliveryInfo.feeUnitDic.size()>0){
            // This runs after the tab selection above, so tvFreightUnit and feeUnitID end up on
            // entry 0 of feeUnitDic; tvFreightUnit1 is left to whatever the tab listener set.
            tvFreightUnit.setText(mDeliveryInfo.feeUnitDic.get(0).name);
            feeUnitID = mDeliveryInfo.feeUnitDic.get(0).id;
        }

        // Takes the first insurance level as the default: its name is the sum assured, addition1
        // is the fee shown, and its id is sent as insureId.
        if (mDeliveryInfo.deliveryInsureDic != null && mDeliveryInfo.deliveryInsureDic.size()>0){
            tvSumAssured.setText(mDeliveryInfo.deliveryInsureDic.get(0).name);
            tvInsuredPrice.setText(mDeliveryInfo.deliveryInsureDic.get(0).addition1);
            insureID = mDeliveryInfo.deliveryInsureDic.get(0).id;
        }

        // Picking a type in the full grid closes the grid and moves both the pager and the tab to
        // that index, which the tab listener then uses to update checkPosition and the panels.
        modelAllAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                llAllCart.setVisibility(View.GONE);
                viewPager.setCurrentItem(position);
                tabCarType.selectTab(position);
            }
        });
    }


    @Override
    public void initListener() {
        // Swiping pages only swaps the two panels; the freight unit and checkPosition are updated
        // by the tab listener, not here.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position ==0){
                    llValuation.setVisibility(View.VISIBLE);
                    llVehicle.setVisibility(View.GONE);
                }else{
                    llValuation.setVisibility(View.GONE);
                    llVehicle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The "more types" checkbox shows or hides the full vehicle grid; tv_empty unchecks it,
        // which closes the grid through this listener.
        cbMoreCarType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    llAllCart.setVisibility(View.VISIBLE);
                }else {
                    llAllCart.setVisibility(View.GONE);
                }
            }
        });

        // Tapping a loading row opens the address editor with the row's index and data; the index
        // comes back with the result under request 1000, and that row is replaced.
        loadingPlaceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OftenAddressAddActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("addressFlag","1");
                intent.putExtra("LoadingPlaceBean",mLoadingList.get(position));
                startActivityForResult(intent,1000);
            }
        });

        loadingPlaceListAdapter.addChildClickViewIds(R.id.iv_del,R.id.iv_add_address);
        loadingPlaceListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row 0 can never be deleted, so the list never drops below one row through this
                // handler; any other tapped row is removed by index.
                if (view.getId() == R.id.iv_del && position != 0){
                    mLoadingList.remove(position);
                }else if(view.getId() == R.id.iv_add_address){
                    // A new empty row is appended only while the list has fewer than 6 rows;
                    // otherwise a toast is shown.
                    if (mLoadingList.size() < 6){
                        mLoadingList.add(new LoadingPlaceVo());
                    }else {
                        showToast("最多可填写5个装货地址");
                    }
                }
                // Redraws the list after every child click, even when nothing changed.
                loadingPlaceListAdapter.notifyDataSetChanged();
            }
        });

        // Same handling for the unloading list, with a cap of 21 rows instead of 6.
        unLoadingPlaceListAdapter.addChildClickViewIds(R.id.iv_del,R.id.iv_add_address);
        unLoadingPlaceListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_del && position != 0){
                    mUnLoadingList.remove(position);
                }else if(view.getId() == R.id.iv_add_address){
                    if (mUnLoadingList.size() < 21){
                        mUnLoadingList.add(new LoadingPlaceVo());
                    }else {
                        showToast("最多可填写21个卸货地址");
                    }
                }
                unLoadingPlaceListAdapter.notifyDataSetChanged();
            }
        });

        // Unloading rows use addressFlag "2" and request 1001, so onActivityResult knows which
        // list the returned row belongs in.
        unLoadingPlaceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OftenAddressAddActivity.class);
                intent.putExtra("position",position);
                intent.putExtra("addressFlag","2");
                intent.putExtra("LoadingPlaceBean",mUnLoadingList.get(position));
                startActivityForResult(intent,1001);
            }
        });

        unLoadingPlaceListAdapter.addChildClickViewIds(R.id.iv_del,R.id.iv_add_address);
        unLoadingPlaceListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_del && position != 0 ){
                    mUnLoadingList.remove(position);
                }else if(view.getId() == R.id.iv_add_address){
                    // This listener replaces the one above, so it keeps the same 21-row limit.
                    if (mUnLoadingList.size() < 21){
                        mUnLoadingList.add(new LoadingPlaceVo());
                    }else {
                        showToast("最多可填写21个卸货地址");
                    }
                }
                unLoadingPlaceListAdapter.notifyDataSetChanged();
            }
        });

        // The insurance switch only shows or hides the insurance details; whether insurance
        // applies is read from csInsured.isChecked() at submit time.
        csInsured.setOnCheckedChangeListener(new CustomSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked){
                    llInsured.setVisibility(View.VISIBLE);
                }else {
                    llInsured.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The banner always shows two fixed remote images.
     */
    @Override
    public void initData() {
        List<String> mImgUrlList = new ArrayList<>();
        mImgUrlList.add("https://cdn.example/banner/banner1.jpg");
        mImgUrlList.add("https://cdn.example/banner/banner2.jpg");
        initBanner(mImgUrlList);
    }

    /**
     * Rotates every 3000 ms and loads images through GlideImageLoader; the click handler does
     * nothing. start() is called last, after images, delay and loader are set.
     */
    private void initBanner(List<String>mImgUrlList){
        banner.setImages(mImgUrlList);
        banner.setDelayTime(3000);
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.start();
    }

    @OnClick({R.id.tv_minus, R.id.tv_add, R.id.tv_carNum, R.id.tv_empty,R.id.tv_freight_unit,
            R.id.tv_sum_assured,R.id.tv_goodName,R.id.tv_assign,R.id.tv_go_upstairs,
            R.id.tv_remarks,R.id.ic_carLeft,R.id.ic_carRight,R.id.tv_loadingProcess,R.id.tv_immediately,R.id.tv_insuredExplain,
    R.id.ll_subscribe,R.id.ll_commonRoutes})
    public void onViewClicked(View view) {
        // Most branches start an activity with its own request code, which onActivityResult uses
        // to route the answer back.
        switch (view.getId()) {
            case R.id.ll_commonRoutes://常用路线
                Intent intentRoutes = new Intent(mContext, CommonRoutesListActivity.class);
                // Flag "1" is handed to the route list; the chosen route comes back under request
                // 1007 and replaces both address lists.
                intentRoutes.putExtra("flag","1");
                startActivityForResult(intentRoutes,1007);
                break;
            case R.id.ll_subscribe://预约发货
                // Account check before ordering: an empty status or "3" goes straight to the
                // order; "1" opens StayAuthenticationActivity, "2" shows the in-review dialog, and
                // "4" opens SubmitAuthenticationActivity, each of these three returning without
                // ordering. Any other non-empty status also falls through to the order.
                if (!TextUtils.isEmpty(SpUtil.getUserInfo(mContext).verifyStatus) && !SpUtil.getUserInfo(mContext).verifyStatus.equals("3")) {
                    if (SpUtil.getUserInfo(mContext).verifyStatus.equals("3")) {

                    } else if (SpUtil.getUserInfo(mContext).verifyStatus.equals("1")) {
                        startActivity(new Intent(mContext, StayAuthenticationActivity.class));
                        return;
                    } else if (SpUtil.getUserInfo(mContext).verifyStatus.equals("2")) {//审核中
                        DialogUtil.hintDialog(mContext,"温馨提示","您的认证信息正在审核中...");
                        // The dialog's confirm button only closes it; no order is started for a
                        // status under review.
                        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                            @Override
                            public void onConfirm(int flag) {
                                DialogUtil.cancelDialog();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        return;
                    } else if (SpUtil.getUserInfo(mContext).verifyStatus.equals("4")) {
                        startActivity(new Intent(mContext, SubmitAuthenticationActivity.class));
                        return;
                    }
                }
                // A scheduled order: deliveryTimeFlag "2" is set before submitDeliveryOrder copies
                // it into the order.
                deliveryTimeFlag = "2";
                submitDeliveryOrder();
                break;
            case R.id.tv_immediately://立即下单
                // Same account check as the scheduled order button, followed by an immediate order
                // with deliveryTimeFlag "1".
                if (!TextUtils.isEmpty(SpUtil.getUserInfo(mContext).verifyStatus) && !SpUtil.getUserInfo(mContext).verifyStatus.equals("3")) {
                    if (SpUtil.getUserInfo(mContext).verifyStatus.equals("3")) {

                    } else if (SpUtil.getUserInfo(mContext).verifyStatus.equals("1")) {
                        startActivity(new Intent(mContext, StayAuthenticationActivity.class));
                        return;
                    } else if (SpUtil.getUserInfo(mContext).verifyStatus.equals("2")) {//审核中
                        DialogUtil.hintDialog(mContext,"温馨提示","您的认证信息正在审核中...");
                        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                            @Override
                            public void onConfirm(int flag) {
                                DialogUtil.cancelDialog();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        return;
                    } else if (SpUtil.getUserInfo(mContext).verifyStatus.equals("4")) {
                        startActivity(new Intent(mContext, SubmitAuthenticationActivity.class));
                        return;
                    }
                }
                deliveryTimeFlag = "1";
                submitDeliveryOrder();
                break;
            case R.id.ic_carLeft://往左切换车型
                // Already on the first page, so there is nothing to the left; otherwise the tab
                // and the pager both step back by one.
                if (viewPager.getCurrentItem()<1){
                    return;
                }
                tabCarType.selectTab(tabCarType.getSelectedIndex()-1,true);
                viewPager.setCurrentItem(viewPager.getCurrentItem()-1);
                break;
            case R.id.ic_carRight://往右切换车型
                // Stops at the last page, getCount() - 1; for example, with 5 types the right
                // arrow does nothing on page 4.
                if (viewPager.getCurrentItem()>=viewPager.getAdapter().getCount()-1){
                    return;
                }
                tabCarType.selectTab(tabCarType.getSelectedIndex()+1,true);
                viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                break;
            case R.id.tv_loadingProcess://装货流程
                Intent intent1006 = new Intent(mContext, LoadingProcessActivity.class);
                intent1006.putExtra("loading_process",loadingProcess);
                startActivityForResult(intent1006, 1006);
                break;
            case R.id.tv_insuredExplain://保险说明
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "7");
                startActivity(intent);
                break;
            case R.id.tv_minus://当前车型数量减一
                // The count never goes below 1; the add button below has no upper limit.
                if (cartNum <= 1) {
                    showToast("最少需1辆");
                    return;
                }
                cartNum--;
                tvCarNum.setText(cartNum + "辆");
                break;
            case R.id.tv_add://当前车型数量加一
                cartNum++;
                tvCarNum.setText(cartNum + "辆");
                break;
            case R.id.tv_carNum://输入当前车型数量
                // The dialog starts from the current count. Its text is parsed with
                // Integer.parseInt, so it has to be a decimal integer, and it is shown as typed.
                DialogUtil.editCarNumDialog(getActivity(), cartNum);
                DialogUtil.setInputListener(new DialogUtil.InputListener() {
                    @Override
                    public void onInputFinish(String text) {
                        cartNum = Integer.parseInt(text);
                        tvCarNum.setText(text+"辆");
                    }

                });
                break;
            case R.id.tv_empty://清空
                cbMoreCarType.setChecked(false);
                break;
            case R.id.tv_freight_unit:
                //选择运费单位
                selectFreightUnitPop();
                break;
            case R.id.tv_sum_assured:
                selectSumAssuredPop();
                break;
            case R.id.tv_assign://分配
                Intent intent1004 = new Intent(mContext, MyContractorListActivity.class);
                // Passes the current carrier list, which may be null, so the list screen can show
                // the present choice; the new list comes back under request 1004.
                intent1004.putExtra("carrierList",(Serializable)carrierList);
                intent1004.putExtra("carrierType","1");
                startActivityForResult(intent1004,1004);
                break;
            case R.id.tv_go_upstairs:
                Intent intent1002 = new Intent(mContext, UnloadingModeActivity.class);
                // Sends the current extras, null until first set, to the unloading mode screen;
                // the answer comes back under request 1002.
                intent1002.putExtra("AdditionalVo",mAdditionalVo);
                startActivityForResult(intent1002,1002);
                break;
            case R.id.tv_remarks://备注
                Intent intent1003 = new Intent(mContext, WriteRemarksActivity.class);
                intent1003.putExtra("remarks",remarks);
                startActivityForResult(intent1003,1003);
                break;
            case R.id.tv_goodName:
                // The cargo screen is started with request 100, but its answer is recognised in
                // onActivityResult by result code 1005 rather than by the request code.
                Intent intent1005 = new Intent(mContext, CargoDescribeActivity.class);
                intent1005.putExtra("cargoInformationBean",cargoInformationBean);
                // The chosen freight unit's display name is passed along with the cargo data.
                intent1005.putExtra("feeUnitName",tvFreightUnit.getText().toString());
                startActivityForResult(intent1005,100);
                break;
        }
    }

    private void submitDeliveryOrder() {
        // Checks run in the order of the form, and the first one missing shows its toast and
        // stops: first loading address, unloading address, cargo, then freight. Only row 0 of each
        // list is checked; later rows may be empty.
        if (TextUtils.isEmpty(mLoadingList.get(0).address)){
            showToast("请选择装货地址");
            return;
        }

        if (TextUtils.isEmpty(mUnLoadingList.get(0).address)){
            showToast("请选择卸货地址");
            return;
        }

        if (cargoInformationBean == null){
            showToast("请填写货物信息");
            return;
        }

        if (TextUtils.isEmpty(etFreight.getText().toString())){
            showToast("请填写运费");
            return;
        }

        // The vehicle types come with the delivery info: until it has come there is nothing to send.
        if (mDeliveryInfo == null) {
            showToast("数据异常");
            return;
        }

        // Every field of the order comes from the current form state; nothing is checked beyond
        // the tests above.
        HomeDeliverVo homeDeliverVo = new HomeDeliverVo();
        // checkPosition picks the vehicle type, so it has to be a valid index into vehicleTypeDic.
        homeDeliverVo.vehicleTypeId = mDeliveryInfo.vehicleTypeDic.get(checkPosition).id;
        homeDeliverVo.vehicleTypeName = mDeliveryInfo.vehicleTypeDic.get(checkPosition).name;
        homeDeliverVo.deliveryFlag ="1";
        // The quantity is left unset when the chosen type is the entry named 不限; for any other
        // type the current cartNum is sent as text.
        if (!mDeliveryInfo.vehicleTypeDic.get(checkPosition).name.equals("不限")){
            homeDeliverVo.vehicleQuantity =cartNum+"";
        }
        // The live address lists are put into the order as they are, including any empty rows
        // after the first.
        homeDeliverVo.LoadingPlaceList = mLoadingList;
        homeDeliverVo.unLoadingPlaceList = mUnLoadingList;
        homeDeliverVo.cargoInformation = cargoInformationBean;
        homeDeliverVo.feePrice = etFreight.getText().toString();
        // Checked freight switch means feeType "2", unchecked means "1"; the insurance switch maps
        // to "1" or "0" in the same way.
        homeDeliverVo.feeType = csFreightType.isChecked()?"2":"1";
        homeDeliverVo.feeUnitId = feeUnitID;
        homeDeliverVo.feeUnitName = tvFreightUnit.getText().toString();
        // The insurance fee and the sum assured are read back from their labels, which hold
        // addition1 and name of the chosen insurance level.
        homeDeliverVo.insuredFee=tvInsuredPrice.getText().toString();
        homeDeliverVo.insuredFlag= csInsured.isChecked()?"1":"0";
        homeDeliverVo.insuredPrice = tvSumAssured.getText().toString();
        homeDeliverVo.insureId = insureID;
        homeDeliverVo.carrierList = carrierList;
        homeDeliverVo.additionalVo = mAdditionalVo;
        homeDeliverVo.deliveryTimeFlag = deliveryTimeFlag;
        homeDeliverVo.process = loadingProcess;
        homeDeliverVo.remark = remarks;
        Intent intent = new Intent(mContext,ConfirmShipmentActivity.class);
        intent.putExtra("HomeDeliverVo",homeDeliverVo);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each branch needs a non-null intent, and the first that matches wins. The cargo branch
        // tests resultCode, not requestCode, and comes first, so any result that returns code 1005
        // is taken as cargo data.
        if (resultCode == 1005&&intent!=null){
            cargoInformationBean = (CargoInformationVo) intent.getSerializableExtra("CargoInformationBean");
            // The label is built as name, type, one amount, then packing. Weight wins over volume,
            // and volume over pieces; a value that is empty or parses to zero is skipped. Example:
            // goodsName "Steel", goodsType "Coil", weight "12.5", packing "Pallet" gives
            // "Steel,Coil,12.5吨，Pallet".
            String describe = cargoInformationBean.goodsName+","+cargoInformationBean.goodsType;
            // Double.parseDouble is only reached when the text is non-empty, since the && stops at
            // the isEmpty test.
            if (!TextUtils.isEmpty(cargoInformationBean.goodsWeightTotal)&&Double.parseDouble(cargoInformationBean.goodsWeightTotal)!=0){
                describe = describe +","+cargoInformationBean.goodsWeightTotal+"吨，";
            }else if (!TextUtils.isEmpty(cargoInformationBean.goodsVolume)&&Double.parseDouble(cargoInformationBean.goodsVolume)!=0){
                describe = describe +","+cargoInformationBean.goodsVolume+"方，";
            }else if (!TextUtils.isEmpty(cargoInformationBean.goodsPiece)&&Double.parseDouble(cargoInformationBean.goodsPiece)!=0){
                describe = describe +","+cargoInformationBean.goodsPiece+"件，";
            }
            describe =describe+cargoInformationBean.goodsPackingName;
            tvGoodName.setText(describe);
        }else if (requestCode == 1000&&intent!=null){
            LoadingPlaceVo bean = (LoadingPlaceVo) intent.getSerializableExtra("LoadingPlaceBean");
            // The row index sent out with the request comes back here; if it is missing, 0 is used
            // and the first row is replaced.
            int position = intent.getIntExtra("position",0);
            mLoadingList.set(position,bean);
            loadingPlaceListAdapter.notifyDataSetChanged();
        }else if (requestCode == 1001&&intent!=null){
            LoadingPlaceVo bean = (LoadingPlaceVo) intent.getSerializableExtra("LoadingPlaceBean");
            int position = intent.getIntExtra("position",0);
            mUnLoadingList.set(position,bean);
            unLoadingPlaceListAdapter.notifyDataSetChanged();
        }else if (requestCode == 1002&&intent!=null){
            mAdditionalVo = (AdditionalVo) intent.getSerializableExtra("AdditionalVo");
            // When carrying upstairs is needed the label is floor plus helpers. Loading helpers
            // win over unloading helpers, so only one of the two is shown: carryFloor "3" with
            // carryUpQuantity "2" gives "3楼  2人装货  ".
            if (mAdditionalVo.carryFlag.equals("1")){//需要上楼
                String goUpstairs= mAdditionalVo.carryFloor+"楼  ";
                if (mAdditionalVo.carryUpFlage.equals("1")){//装货
                    goUpstairs = goUpstairs+mAdditionalVo.carryUpQuantity+"人装货  ";
                }else if (mAdditionalVo.carryDownFlag.equals("1")){//卸货
                    goUpstairs = goUpstairs+mAdditionalVo.carryDownQuantity+"人卸货";
                }
                tvGoUpstairs.setText(goUpstairs);
            }else {
                tvGoUpstairs.setText("无需上楼");
            }
        }else if (requestCode == 1003&&intent!=null){
            // The returned remark replaces the old one even when it is null.
            remarks = intent.getStringExtra("remarks");
            tvRemarks.setText(remarks);
        }else if (requestCode==1006&&intent!=null){//装货流程
            loadingProcess = intent.getStringExtra("loading_process");
            tvLoadingProcess.setText(loadingProcess);
        }else if (requestCode == 1004&&intent!=null){//分配
            carrierList = (List<CarrierListEntity>) intent.getSerializableExtra("carrierList");
            // Builds one label for all carriers with no separator between them: name, then a role
            // in brackets (type "1" is a driver, any other value a carrier), then the mobile
            // number. An empty or null list leaves the old label in place.
            if (carrierList !=null&&!carrierList.isEmpty()){
                String carrierString="";
                for(int i=0;i<carrierList.size();i++){
                    carrierString =carrierString+carrierList.get(i).carrierName+"(";
                    carrierString =carrierString+(carrierList.get(i).type.equals("1")?"司机":"承运商");
                    carrierString = carrierString+")"+carrierList.get(i).carrierMobile;
                }
                tvAssign.setText(carrierString);
            }
        }else if (requestCode == 1007&&intent!=null){//常用路线
            // A common route replaces both address lists: each address with addressFlag "1" goes
            // to the loading list and every other address to the unloading list, in route order.
            CommonRouteEntity bean = (CommonRouteEntity) intent.getSerializableExtra("CommonRouteEntity");
            mLoadingList.clear();
            mUnLoadingList.clear();
            for (int i=0;i<bean.addressList.size();i++){
                if (bean.addressList.get(i).addressFlag.equals("1")){
                    mLoadingList.add(bean.addressList.get(i));
                }else {
                    mUnLoadingList.add(bean.addressList.get(i));
                }
            }
            loadingPlaceListAdapter.notifyDataSetChanged();
            unLoadingPlaceListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 运费计价单位
     */
    private void selectFreightUnitPop() {
        // Without reference data or freight units there is nothing to offer, so only a toast is
        // shown.
        if (mDeliveryInfo==null || mDeliveryInfo.feeUnitDic ==null || mDeliveryInfo.feeUnitDic.isEmpty()){
            showToast("数据异常");
            return;
        }
        List<String> mList = new ArrayList();

        // On the valuation tab (checkPosition 0) entry 0 of feeUnitDic is left out, so the picker
        // list is shifted by one against feeUnitDic.
        for (int i = checkPosition ==0?1:0; i < mDeliveryInfo.feeUnitDic.size(); i++) {
            mList.add(mDeliveryInfo.feeUnitDic.get(i).name);
        }
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Undoes that shift: on tab 0, picker row options1 is feeUnitDic entry options1 +
                // 1. With units [A, B, C], tab 0 lists [B, C], and picking row 1 selects C at
                // index 2; on other tabs the row maps straight across.
                feeUnitID = mDeliveryInfo.feeUnitDic.get(checkPosition ==0?options1+1:options1).id;
                tvFreightUnit.setText(mDeliveryInfo.feeUnitDic.get(checkPosition ==0?options1+1:options1).name);
                tvFreightUnit1.setText(mDeliveryInfo.feeUnitDic.get(checkPosition ==0?options1+1:options1).name);
            }
        })
                .setTitleText("运费单位")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        // The picker gets its rows after it is built, then is shown; the listener above runs only
        // when the user confirms a row.
        pvCustomOptions.setPicker(mList);//添加数据源
        pvCustomOptions.show();
    }

    /**
     * 保险
     */
    private void selectSumAssuredPop() {
        // Insurance picker: all levels are listed, so picker row options1 is feeUnitDic-free and
        // maps straight to deliveryInsureDic index options1.
        if (mDeliveryInfo==null || mDeliveryInfo.deliveryInsureDic ==null || mDeliveryInfo.deliveryInsureDic.isEmpty()){
            showToast("数据异常");
            return;
        }
        List<String> mList = new ArrayList();

        for (int i = 0; i < mDeliveryInfo.deliveryInsureDic.size(); i++) {
            mList.add(mDeliveryInfo.deliveryInsureDic.get(i).name);
        }
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Updates the fee label, the sum assured label and insureID together, so the three
                // always describe the same insurance level.
                tvInsuredPrice.setText(mDeliveryInfo.deliveryInsureDic.get(options1).addition1);
                tvSumAssured.setText(mDeliveryInfo.deliveryInsureDic.get(options1).name);
                insureID = mDeliveryInfo.deliveryInsureDic.get(options1).id;
            }
        })
                .setTitleText("保额")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        pvCustomOptions.setPicker(mList);//添加数据源
        pvCustomOptions.show();
    }

    /**
     * 获取基础数据
     */
    private void getDeliveryInfo(){
        // With no access token the cached reference data is cleared and the login screen opens; no
        // request is made.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("accessToken"))){
            SPUtils.getInstance().put("deliveryInfo","");
            startActivity(new Intent(mContext, LoginActivity.class));
            return ;
        }
        RequestUtils.getDeliveryInfo(mContext, new MyObserver<DeliveryInfoEntity>(mContext) {
            @Override
            public void onSuccess(DeliveryInfoEntity bean) {
                // Caches the reference data as JSON before binding, so later starts of this
                // fragment bind from the cache instead of asking the server again.
                SPUtils.getInstance().put("deliveryInfo", GsonUtils.toJson(bean));
                bindData();
            }

            // On failure nothing is bound and mDeliveryInfo stays null; the pickers and submit
            // then only show their data error toast.
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }




    /**
     * 选择车型适配器
     */
    public class CarTypePageAdapter extends FragmentPagerAdapter {

        /**
         * Keeps the page fragment made for each position behind a SoftReference, so a fragment the
         * collector has not freed is handed back instead of built again.
         */
        private SparseArray<SoftReference<CarTypePageFragment>> viewCache = new SparseArray<>();

        public CarTypePageAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Delegates straight to FragmentPagerAdapter, which looks up the page in the
         * FragmentManager and calls getItem only when it is not found.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        /**
         * Empty on purpose of its body: the superclass is not called, so a page that scrolls out
         * of range is neither detached nor removed and stays attached to the child
         * FragmentManager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        /**
         * 生成view
         */
        private CarTypePageFragment getViewByType(int position) {
            // Each page gets its vehicleTypeDic entry as the "vehicleTypeDic" argument, so the
            // page can be rebuilt from its arguments alone.
            CarTypePageFragment mFragment = new CarTypePageFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("vehicleTypeDic",mDeliveryInfo.vehicleTypeDic.get(position));
            mFragment.setArguments(bundle);
            return mFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the cached fragment when its reference is still live; otherwise builds a new
            // one and caches it under the same position.
            SoftReference<CarTypePageFragment> softReference = viewCache.get(position);
            CarTypePageFragment view = null;
            if (softReference != null && softReference.get() != null) {
                view = softReference.get();
            }
            if (view == null) {
                view = getViewByType(position);
                viewCache.put(position, new SoftReference<>(view));
            }
            return view;
        }

        @Override
        public int getCount() {
            // The page count is the number of vehicle types, so mDeliveryInfo must be set before
            // the adapter is attached, which bindData does.
            return mDeliveryInfo.vehicleTypeDic.size();
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy, so draft events reach the
        // fragment for its whole life, including while its view is being rebuilt.
        super.onCreate(savedInstanceState);
        //订阅事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新草稿箱数据
     */
    @Subscribe
    public void EventMessage( HomeDeliverVo event) {
        // A posted HomeDeliverVo is a saved draft; a null event is ignored. It updates views
        // directly, so it has to be posted on the main thread.
        if (event !=null){
            setDeliveryDraftData(event);
        }
    }
    private void setDeliveryDraftData(HomeDeliverVo homeDeliverVo){
        //车型
        Log.i("mainActivity", "setDeliveryDraftData: "+GsonUtil.newInstance().toJson(homeDeliverVo));
        // Finds the draft's vehicle type by name and moves pager, tab and checkPosition to it. The
        // loop does not stop at a match, so with duplicate names the last one wins; with no match
        // the current type stays. It needs mDeliveryInfo to be loaded.
        for (int i=0;i<mDeliveryInfo.vehicleTypeDic.size();i++){
            if (homeDeliverVo.vehicleTypeName.equals(mDeliveryInfo.vehicleTypeDic.get(i).name)){
               viewPager.setCurrentItem(i);
               tabCarType.selectTab(i);
               checkPosition = i;
            }
        }
        // csVehicle follows the draft's deliveryFlag, "1" meaning checked.
        csVehicle.setChecked(homeDeliverVo.deliveryFlag.equals("1"));
        // The draft's quantity is shown as stored, without the unit suffix the buttons add, and is
        // parsed into cartNum; a missing quantity keeps the current count.
        if (!TextUtils.isEmpty(homeDeliverVo.vehicleQuantity)){//整车数量
            tvCarNum.setText(homeDeliverVo.vehicleQuantity);
            cartNum = Integer.parseInt(homeDeliverVo.vehicleQuantity);
        }
        // Both address lists are replaced wholesale by the draft's lists, so the draft decides
        // whether a first row exists.
        mLoadingList.clear();
        mLoadingList.addAll(homeDeliverVo.LoadingPlaceList);//装货地址
        loadingPlaceListAdapter.notifyDataSetChanged();

        mUnLoadingList.clear();
        mUnLoadingList.addAll(homeDeliverVo.unLoadingPlaceList);
        unLoadingPlaceListAdapter.notifyDataSetChanged();//卸货地址

        cargoInformationBean = homeDeliverVo.cargoInformation;//货物信息
        // Image paths are checked with FileUtils.isExistFile, and paths whose files are gone are
        // dropped from the draft's cargo data before it is used.
        if (cargoInformationBean.goodsImgList!=null&&!cargoInformationBean.goodsImgList.isEmpty()){
            //从后往前删除不存在的图片，避免跳过元素
            for (int i = cargoInformationBean.goodsImgList.size()-1;i>=0;i--){
                if (!FileUtils.isExistFile(cargoInformationBean.goodsImgList.get(i))){
                    cargoInformationBean.goodsImgList.remove(i);
                }
            }
        }
        // Builds the cargo label with the same rules as the result code 1005 branch in
        // onActivityResult: weight, else volume, else pieces, each skipped when empty or zero.
        String describe = cargoInformationBean.goodsName+","+cargoInformationBean.goodsType;
        if (!TextUtils.isEmpty(cargoInformationBean.goodsWeightTotal)&&Double.parseDouble(cargoInformationBean.goodsWeightTotal)!=0){
            describe = describe +","+cargoInformationBean.goodsWeightTotal+"吨，";
        }else if (!TextUtils.isEmpty(cargoInformationBean.goodsVolume)&&Double.parseDouble(cargoInformationBean.goodsVolume)!=0){
            describe = describe +","+cargoInformationBean.goodsVolume+"方，";
        }else if (!TextUtils.isEmpty(cargoInformationBean.goodsPiece)&&Double.parseDouble(cargoInformationBean.goodsPiece)!=0){
            describe = describe +","+cargoInformationBean.goodsPiece+"件，";
        }
        describe =describe+cargoInformationBean.goodsPackingName;
        tvGoodName.setText(describe);

        // Freight fields are restored from the draft; feeType "2" turns the switch on, and
        // tvFreightUnit1 is left as it is.
        etFreight.setText(homeDeliverVo.feePrice);
        csFreightType.setChecked(homeDeliverVo.feeType.equals("2"));
        feeUnitID = homeDeliverVo.feeUnitId;
        tvFreightUnit.setText(homeDeliverVo.feeUnitName);

        // Insurance labels, switch and id are restored from the draft, keeping the same "1" means
        // insured rule as at submit time.
        tvInsuredPrice.setText(homeDeliverVo.insuredFee);
        tvSumAssured.setText(homeDeliverVo.insuredPrice);
        csInsured.setChecked(homeDeliverVo.insuredFlag.equals("1"));

        insureID = homeDeliverVo.insureId;

        // Carrier list and its label are restored with the same format as the request 1004 result;
        // an empty draft list leaves the old label.
        carrierList = homeDeliverVo.carrierList;
        if (carrierList !=null&&!carrierList.isEmpty()){
            String carrierString="";
            for(int i=0;i<carrierList.size();i++){
                carrierString =carrierString+carrierList.get(i).carrierName+"(";
                carrierString =carrierString+(carrierList.get(i).type.equals("1")?"司机":"承运商");
                carrierString = carrierString+")"+carrierList.get(i).carrierMobile;
            }
            tvAssign.setText(carrierString);
        }

        Log.i("mainActivity", "process: "+homeDeliverVo.process+"--remarks:"+homeDeliverVo.remark);
        // Loading process and remarks are copied to both the fields sent at submit time and their
        // labels.
        loadingProcess = homeDeliverVo.process;
        tvLoadingProcess.setText(homeDeliverVo.process);
        remarks = homeDeliverVo.remark;
        tvRemarks.setText(homeDeliverVo.remark);

        // The carrying extras label follows the same rules as the request 1002 result: floor and
        // helpers when carrying is needed, otherwise the no-carry text.
        mAdditionalVo = homeDeliverVo.additionalVo;
        if (mAdditionalVo.carryFlag.equals("1")){//需要上楼
            String goUpstairs= mAdditionalVo.carryFloor+"楼  ";
            if (mAdditionalVo.carryUpFlage.equals("1")){//装货
                goUpstairs = goUpstairs+mAdditionalVo.carryUpQuantity+"人装货  ";
            }else if (mAdditionalVo.carryDownFlag.equals("1")){//卸货
                goUpstairs = goUpstairs+mAdditionalVo.carryDownQuantity+"人卸货";
            }
            tvGoUpstairs.setText(goUpstairs);
        }else {
            tvGoUpstairs.setText("无需上楼");
        }
    }
}
