/*
 * Lets the user pick an address on a map, fill in contact details and return the result to the
 * caller as a LoadingPlaceVo. A marker is held at the screen centre, and each finished camera move
 * reads the map centre into mLat/mLng and starts a reverse geocode, which fills the province,
 * city, district and street fields. Those same fields are also set by a location fix, by a tap on
 * a keyword POI search result, or by a place chosen from the history list. The map must be set up
 * by initMap before setLocationInfo runs, because both move the same aMap camera. On save, the
 * fields are checked and copied into a new bean, which goes back with result code 1001.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.GeocodeSearchAdpter;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.entity.DeliveryInfoEntity;
import com.garnelix.shipper.bean.view.LoadingPlaceVo;
import com.garnelix.shipper.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新增常用地址
 */
public class OftenAddressAddActivity extends BaseActivity implements AMap.OnMapTouchListener {
    /**
     * Forwarded onCreate, onResume, onPause, onSaveInstanceState and onDestroy below; the map view
     * only draws correctly when it receives every one of these lifecycle calls.
     */
    @BindView(R.id.mapView)
    TextureMapView mMapView;
    private AMap aMap;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Current picked coordinates, shared by the location listener, the camera listener,
     * search-item clicks and saveAddressInfo; the last writer before save wins.
     */
    private double mLat;
    private double mLng;
    /**
     * Client created lazily in activate for the map's location layer, separate from
     * mLocationClient below; both report to mLocationListener and both are stopped in onDestroy.
     */
    private AMapLocationClient mlocationClient;
    /**
     * Zoom used by every camera move here; onCameraChangeFinish stores the user's last zoom so
     * later jumps keep it.
     */
    private float zoom = 15;
    private MarkerOptions mMarkerOption;
    private Marker marker;
    // 声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    // 声明定位回调监听器
    private LocationSource.OnLocationChangedListener mListeners;
    private AMapLocationClientOption mLocationOption;
    private GeocodeSearch geocodeSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.etSearch_address)
    EditText etSearch_address;
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindView(R.id.tv_history)
    TextView tvHistory;

    /**
     * List index given by the caller and sent back unchanged with the result, so the caller can
     * tell which row was edited.
     */
    private int position;
    private LoadingPlaceVo mLoadingPlaceBean;
    /**
     * address, province, city and district are filled by a location fix or reverse geocode, never
     * typed; receiveTime* are filled only by the time picker.
     */
    private String address, receiveTimeId, receiveTimeName, addressFlag;
    private String province;
    private String city;
    private String district;

    private String keyWord = "";//要输入的poi搜索关键字
    private PoiResult poiResult; // poi返回的结果
    private int currentPage = 0;// 当前页面，从0开始计数
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * Backing list for the search adapter; onPoiSearched replaces the reference, and item clicks
     * index into whichever list is current.
     */
    private List<PoiItem> mPoiItemList = new ArrayList<>();
    private GeocodeSearchAdpter mGeocodeSearchAdpter;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_common_address_add;
    }

    /**
     * Binds the ButterKnife views before passing the saved state to the map view, since mMapView
     * is one of the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        new View(this);
    }

    /**
     * Creates the search adapter that initListener later attaches its item-click handler to, so it
     * has to exist before initListener runs.
     */
    @Override
    protected void initData() {
        rvAddressList.setLayoutManager(new LinearLayoutManager(this));
        mGeocodeSearchAdpter = new GeocodeSearchAdpter(R.layout.activity_geocode_seaarch, mPoiItemList);
        rvAddressList.setAdapter(mGeocodeSearchAdpter);
    }

    /**
     * Calls initMap first so that aMap is ready before setLocationInfo moves its camera for an
     * edited entry.
     */
    @Override
    protected void initView() {
        initMap();
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);//列表点击位置
        addressFlag = intent.getStringExtra("addressFlag");//addressFlag地址类型
        // Null when adding a new address; when present, the screen starts at that place with its
        // contact fields filled in.
        mLoadingPlaceBean = (LoadingPlaceVo) intent.getSerializableExtra("LoadingPlaceBean");
        if (mLoadingPlaceBean != null) {
            setLocationInfo();
        }

        // Flag "1" hides the unloading-time picker; flag "2" also makes that time required in
        // saveAddressInfo; any other value shows the picker without requiring it.
        if ("1".equals(addressFlag)) {
            tvSelectTime.setVisibility(View.GONE);
        } else {
            tvSelectTime.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Copies a stored place into the coordinates and text fields; the address text and region
     * fields are not set here, but by the camera listener once the map settles.
     */
    private void setLocationInfo() {
        //设置地址位置
        mLat = mLoadingPlaceBean.latitude;
        mLng = mLoadingPlaceBean.longitude;
        // Uses the bean's own coordinates rather than mLat/mLng; both hold the same values at this
        // point.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLoadingPlaceBean.latitude, mLoadingPlaceBean.longitude), zoom));
        etFloor.setText(StringUtil.getString(mLoadingPlaceBean.inputAddress));
        etName.setText(StringUtil.getString(mLoadingPlaceBean.contactName));
        etPhone.setText(StringUtil.getString(mLoadingPlaceBean.contactMobile));
    }

    /**
     * Sets up the map, the fix-once location client and the geocoder, and starts at the last
     * coordinates kept in SPUtils.
     */
    private void initMap() {
        aMap = mMapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));//修改缩放级别
        // These stored coordinates also decide whether a later location fix moves the address
        // fields: see the check in mLocationListener.
        mLat = SPUtils.getInstance().getFloat("Latitude");
        mLng = SPUtils.getInstance().getFloat("Longitud");
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // 设置移动监听
        aMap.setOnCameraChangeListener(onCameraChangeListener);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(geocodeSearchListener);

        aMap.setLocationSource(locationSource);// 设置定位监听
        // Centres on the stored point right away, before any location fix comes in.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLat, mLng), zoom));
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        // Enabling the location layer makes the map call locationSource.activate, which starts the
        // second client.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，默认是false

        // Configures mLocationClient for one fix and starts it, so this has to come after the
        // client and its listener are created above.
        setUpMap();
    }

    /**
     * Feeds fixes to the map's blue-dot layer through the listener the map hands over in activate.
     */
    private LocationSource locationSource = new LocationSource() {


        @Override
        public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
            // Each activation re-allows forwarding fixes to the layer until the camera listener or
            // a touch clears isFirst.
            isFirst = true;//地图加载时，允许第一次移动

            mListeners = onLocationChangedListener;
            Log.d("activateactivate", "activateactivate");
            // The null check means only the first activation creates and starts a client; later
            // activations just refresh mListeners.
            if (mlocationClient == null) {
                //初始化定位
                mlocationClient = new AMapLocationClient(getApplicationContext());
                //初始化定位参数
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(mLocationListener);
                //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                //停止之前的定位
                mlocationClient.stopLocation();
                //启动定位
                mlocationClient.startLocation();
            }
        }

        // Left empty, so the client keeps running until onDestroy stops it.
        @Override
        public void deactivate() {
        }
    };

    /**
     * 点击事件
     */
    @Override
    public void initListener() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectreceiveTimePop();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAddressInfo();
            }
        });


        etSearch_address.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's send action or a hardware Enter; returning true
                // consumes the event, and returning false leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    keyWord = etSearch_address.getText().toString().trim();
                    // A blank keyword shows a prompt and starts no search.
                    if (TextUtils.isEmpty(keyWord)) {
                        showToast("请输入位置信息");
                        return false;
                    }
                    hideKeyboard();

                    doSearchQuery(keyWord);
                    return true;
                }
                return false;
            }
        });

        // Tapping a result moves the camera to it and hides the list; the address fields update
        // later through the camera-finish callback and reverse geocode.
        mGeocodeSearchAdpter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from mPoiItemList, which onPoiSearched has set to the same page shown in
                // the adapter, so the position matches.
                LatLonPoint llt = mPoiItemList.get(position).getLatLonPoint();
                mLng = llt.getLongitude();
                mLat = llt.getLatitude();
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLat, mLng), zoom));
                rvAddressList.setVisibility(View.GONE);
            }
        });
        // Opens the saved-address list; a pick comes back through onActivityResult with result
        // code 1000.
        tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OftenAddressAddActivity.this, OftenAddressListActivity.class);
                intent.putExtra("addressFlag", addressFlag);
                startActivityForResult(intent, 1000);
            }
        });
    }

    /**
     * 保存地址
     */
    private void saveAddressInfo() {
        // Checks run in a fixed order, and the first failure shows a toast and stops the save; the
        // empty phone and name checks show the field hint as the message.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            showToast(etPhone.getHint().toString());
            return;
        }
        if (!StringUtil.isMobileNO(etPhone.getText().toString().trim())) {
            showToast("请输入正确手机号");
            return;
        }

        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            showToast(etName.getHint().toString());
            return;
        }
        // A time is required only when addressFlag is "2", which matches the picker being hidden
        // when the flag is "1".
        if ("2".equals(addressFlag) && TextUtils.isEmpty(receiveTimeName)) {
            showToast(tvSelectTime.getHint().toString());
            return;
        }

        // A fresh bean is built each time, so fields of the edited bean not copied here, apart
        // from id, are not carried over.
        LoadingPlaceVo mLoadingPlaceBeanEdit = new LoadingPlaceVo();

        mLoadingPlaceBeanEdit.address = address;
        mLoadingPlaceBeanEdit.provinceName = province;
        mLoadingPlaceBeanEdit.cityName = city;
        mLoadingPlaceBeanEdit.countyName = district;
        mLoadingPlaceBeanEdit.contactMobile = etPhone.getText().toString();
        mLoadingPlaceBeanEdit.contactName = etName.getText().toString();
        mLoadingPlaceBeanEdit.inputAddress = etFloor.getText().toString();
        mLoadingPlaceBeanEdit.latitude = mLat;
        mLoadingPlaceBeanEdit.longitude = mLng;
        mLoadingPlaceBeanEdit.receiveTimeName = receiveTimeName;

        mLoadingPlaceBeanEdit.unloadTime = receiveTimeName;
        mLoadingPlaceBeanEdit.receiveTimeId = receiveTimeId;
        // Keeps the id of the entry being edited; a new entry leaves id unset.
        if (mLoadingPlaceBean != null) {

            mLoadingPlaceBeanEdit.id = mLoadingPlaceBean.id;
        }
        Intent intent = new Intent();
        intent.putExtra("LoadingPlaceBean", mLoadingPlaceBeanEdit);
        intent.putExtra("position", position);
        // The caller receives result code 1001 with the bean and the original list position.
        setResult(1001, intent);
        finish();


    }


    /**
     * @Description: 根据输入框获取keywords
     */
    protected void doSearchQuery(String keywords) {
        // Each search restarts at page 0 with at most 20 items and replaces query, so older
        // requests can be told apart in the callback.
        currentPage = 0;
        query = new PoiSearch.Query(keywords, "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）

        query.setPageSize(20);// 设置每页最多返回多少条poi item
        query.setPageNum(currentPage);// 设置查第一页

        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(onPoiSearchListener);
        poiSearch.searchPOIAsyn();
    }

    // 搜索监听
    PoiSearch.OnPoiSearchListener onPoiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult result, int rCode) {
            // AMap search services report success as code 1000; any other code is shown as a toast
            // with that number.
            if (rCode == 1000) {
                if (result != null && result.getQuery() != null) {// 搜索poi的结果
                    // Results whose query is not the current one come from an earlier search and
                    // are ignored, so a slow reply cannot overwrite newer results.
                    if (result.getQuery().equals(query)) {
                        poiResult = result;
                        result.getQuery().setCityLimit(true);
                        // mPoiItemList is replaced by the new page, and the list item click reads
                        // positions from it. setList below shows this page in the adapter's
                        // list.
                        mPoiItemList = poiResult.getPois(); // 取得第一页的poiitem数据，页数从数字0开始
                        poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                        poiResult.getSearchSuggestionKeywords();// 当搜索不到poiitem数据时，会返回建议的搜索关键字

                        Log.e("AddressAddActivity-->", "PoiItem:" + GsonUtils.toJson(mPoiItemList));

                        // On an empty page the old list stays in the adapter, but mPoiItemList now
                        // points at the empty list.
                        if (mPoiItemList.size() == 0) {
                            showToast("无搜索结果");
                        } else {
                            rvAddressList.setVisibility(View.VISIBLE);
                            mGeocodeSearchAdpter.setList(mPoiItemList);
                        }

                        // Only logs each result's title and snippet; the coordinate getters here
                        // return values that are not used.
                        for (PoiItem poi : mPoiItemList) {
                            LatLonPoint point = poi.getLatLonPoint();
                            point.getLongitude();
                            point.getLatitude();
                            Log.e("AddressAddActivity: ", poi.getTitle() + "--" + poi.getSnippet());
                        }
                    }
                } else {
                    ToastUtils.showShort("无搜索结果");
                }
            } else {
                ToastUtils.showShort("错误码" + rCode);
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    };


    /**
     * 地图触摸监听，触摸后不再跟随第一次定位
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Clears isFirst, after which location fixes are no longer forwarded to the map's location
        // layer.
        if (isFirst) {
            isFirst = false;
        }
    }


    /**
     * True until the first camera change creates the marker or the map is touched; it decides
     * whether fixes reach mListeners.
     */
    private boolean isFirst = true;

    /**
     * 配置定位参数
     */
    private void setUpMap() {
        // 初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        // 设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        // 设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        // 设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 隐藏缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // Set to fix once, so this client delivers one result to mLocationListener, while the
        // layer's client from activate keeps running.
        mLocationClient.startLocation();
    }


    /**
     * 定位结果回调
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    aMapLocation.getLatitude();//获取纬度
                    aMapLocation.getLongitude();//获取经度
                    aMapLocation.getAccuracy();//获取精度信息
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(aMapLocation.getTime());
                    df.format(date);  //定位时间

                    aMapLocation.getAddress();
                    aMapLocation.getCountry();
                    aMapLocation.getProvince();
                    aMapLocation.getCity();
                    aMapLocation.getDistrict();
                    aMapLocation.getStreet();
                    aMapLocation.getStreetNum();
                    aMapLocation.getCityCode();
                    aMapLocation.getAdCode();
                    aMapLocation.getAoiName();
                    double mLat = aMapLocation.getLatitude();
                    double mLng = aMapLocation.getLongitude();

                    // If a stored point exists (both coordinates above zero, e.g. 31.2 and 121.4),
                    // the camera goes back to it and the address fields are left alone; otherwise
                    // it goes to the fix and takes the region and AOI name from it.
                    if (OftenAddressAddActivity.this.mLat > 0 && OftenAddressAddActivity.this.mLng > 0) {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(OftenAddressAddActivity.this.mLat, OftenAddressAddActivity.this.mLng), zoom));
                    } else {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLat, mLng), zoom));
                        tvAddress.setText(aMapLocation.getAoiName());
                        province = aMapLocation.getProvince();
                        city = aMapLocation.getCity();
                        district = aMapLocation.getDistrict();
                        address = aMapLocation.getAoiName();
                    }


                    // Forwards the fix to the map's location layer only while isFirst is still
                    // true.
                    if (isFirst) {
                        mListeners.onLocationChanged(aMapLocation);
                        Log.d("activateactivate", aMapLocation.getPoiName());


                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };


    /*
   * 监听camera回调
   * */
    AMap.OnCameraChangeListener onCameraChangeListener = new AMap.OnCameraChangeListener() {
        //移动过程中回调，marker跟随地图中心
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // The marker is created once on the first camera change, at the camera target; after
            // that it is moved to the current mLat/mLng.
            LatLng latLng = new LatLng(mLat, mLng);
            // Pins the marker to the horizontal screen centre, 80 px above the vertical centre; on
            // a 1080×1920 screen that is pixel (540, 880).
            int x = ScreenUtils.getScreenWidth() / 2;
            int y = ScreenUtils.getScreenHeight() / 2 - 80;
            // The first camera change turns isFirst off, so later fixes stop reaching the location
            // layer.
            if (mMarkerOption == null) {
                isFirst = false;
                // 将图片资源转为 BitmapDescriptor
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_location));
                mMarkerOption = new MarkerOptions().icon(bitmapDescriptor)
                        .position(cameraPosition.target).draggable(true);
                marker = aMap.addMarker(mMarkerOption);

            } else {
                marker.setPosition(latLng);

            }
            // Setting the position by pixels keeps the marker fixed on screen while the map slides
            // under it.
            marker.setPositionByPixels(x, y);
            Log.e("AddressAddActivity: ", "onCameraChange---》mLat：" + mLat + "--mLng：" + mLng);

        }

        //移动结束后回调，根据中心点查询地址
        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // The coordinates come from the map view's centre, not from the marker's pixel point,
            // which sits 80 px higher.
            LatLng centerPoint = getMapCenterPoint();
            mLat = centerPoint.latitude;
            mLng = centerPoint.longitude;
            LatLng latLng = new LatLng(mLat, mLng);
            getAddressByLatlng(latLng);
            // Keeping the settled zoom lets later camera moves in this screen reuse the user's
            // zoom level.
            zoom = cameraPosition.zoom;
            Log.e("AddressAddActivity: ", "onCameraChangeFinish---》mLat：" + mLat + "--mLng：" + mLng);
        }
    };

    // 获取地图中心点坐标
    public LatLng getMapCenterPoint() {
        // Converts the map view's own centre into a LatLng using its position in the parent and
        // half its size.
        int left = mMapView.getLeft();
        int top = mMapView.getTop();
        int right = mMapView.getRight();
        int bottom = mMapView.getBottom();
        // 地图控件中心的屏幕坐标
        int x = (int) (mMapView.getX() + (right - left) / 2);
        // For example, a view at x=0, y=200 that is 1080×1400 gives the point (540, 900).
        int y = (int) (mMapView.getY() + (bottom - top) / 2);
        // The map projection turns that pixel point into the geographic coordinate under it.
        return aMap.getProjection().fromScreenLocation(new Point(x, y));
    }


    //逆向地理编码查询
    private void getAddressByLatlng(LatLng latLng) {
        //参数依次是：中心点、范围、坐标系类型
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, "autonavi");
        // Asks for the address within 200 metres of the point in AMap's own coordinate system; the
        // answer arrives in onRegeocodeSearched.
        geocodeSearch.getFromLocationAsyn(query);
    }

    GeocodeSearch.OnGeocodeSearchListener geocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
        //地址编码，查询返回结果回调
        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            Log.e("AddressAddActivity: ", "onGeocodeSearched---" + GsonUtils.toJson(geocodeResult.getGeocodeAddressList()));

        }

        //逆地址编码，查询返回结果回调
        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int i) {

            RegeocodeAddress regeocodeAddress = result != null ? result.getRegeocodeAddress() : null;
            // The address and region fields change only on success with a non-null formatted
            // address; on any other result the values from before are kept.
            if (i == 1000) {//code为1000的时候表示成功

                if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                    String addressName = result.getRegeocodeAddress().getFormatAddress();
                    // The street part is whatever follows the district name in the formatted
                    // address. For example, "A省B市C区D路1号" with district "C区" leaves "D路1号", and
                    // that becomes the saved address. Without the district in it, the whole
                    // formatted address is kept.
                    int districtAt = addressName.indexOf(regeocodeAddress.getDistrict());
                    address = districtAt < 0 ? addressName : addressName.substring(districtAt + regeocodeAddress.getDistrict().length());
                    tvAddress.setText(address);
                    province = regeocodeAddress.getProvince();
                    city = regeocodeAddress.getCity();
                    district = regeocodeAddress.getDistrict();
                    Log.e("AddressAddActivity: ", "getProvince:" + regeocodeAddress.getProvince());
                    Log.e("AddressAddActivity: ", "getCity:" + regeocodeAddress.getCity());
                    Log.e("AddressAddActivity: ", "getDistrict:" + regeocodeAddress.getDistrict());
                    Log.e("AddressAddActivity: ", "getCountry:" + regeocodeAddress.getCountry());
                } else {
                    showToast("没有结果");
                }
            } else if (i == 27) {
                showToast("网络错误");
            } else {
                showToast("未知错误");
            }
            // Whatever the result code, a present address is only logged with its business areas.
            if (regeocodeAddress != null) {
                String title = regeocodeAddress.getBusinessAreas() +
                        "\n查询经纬度对应详细地址：\n"
                        + regeocodeAddress.getFormatAddress();

                Log.e("AddressAddActivity: ", "title" + title);
            }
        }
    };


    /**
     * Stops and destroys both location clients along with the map view, so no fix arrives after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view must get onDestroy to release its resources.
        mMapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();// 停止定位
            mLocationClient.onDestroy();
        }
        // The location layer's own client, started in activate, goes with the screen too.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /**
     * The map view needs the same resume and pause calls as the activity to keep drawing and stop
     * drawing in step with it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Lets the map view store its own state in the same bundle that onCreate gives back to it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 选择收货时间
     */
    private void selectreceiveTimePop() {
        // The time options come from the delivery info stored as JSON under "deliveryInfo"; a
        // missing entry or an empty list shows "数据异常" and no picker opens.
        DeliveryInfoEntity mDeliveryInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("deliveryInfo"), DeliveryInfoEntity.class);
        if (mDeliveryInfo == null || mDeliveryInfo.receiveTimeDic == null || mDeliveryInfo.receiveTimeDic.isEmpty()) {
            showToast("数据异常");
            return;
        }
        // Names are added in list order, so the picker index points straight back into
        // receiveTimeDic.
        List<String> receiveTimeList = new ArrayList<>();
        for (int i = 0; i < mDeliveryInfo.receiveTimeDic.size(); i++) {
            receiveTimeList.add(mDeliveryInfo.receiveTimeDic.get(i).name);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For example, picking the third row (options1 = 2) takes name and id from
                // receiveTimeDic.get(2).
                tvSelectTime.setText(mDeliveryInfo.receiveTimeDic.get(options1).name);
                receiveTimeId = mDeliveryInfo.receiveTimeDic.get(options1).id;
                receiveTimeName = mDeliveryInfo.receiveTimeDic.get(options1).name;
            }
        })
                .setTitleText("卸货时间")//标题
                .setDividerColor(Color.WHITE)//设置分割线的颜色
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(18)//设置滚轮文字大小
                .build();
        pvOptions.setPicker(receiveTimeList);//一级选择器
        pvOptions.show();
    }


    /**
     * Only resultCode is checked, not requestCode, so any child that returns 1000 with data
     * replaces mLoadingPlaceBean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the code for a place picked in the history list; the fields are refilled and the
        // camera moves there, and its id is then kept when saving.
        if (resultCode == 1000) {
            if (data != null) {
                mLoadingPlaceBean = (LoadingPlaceVo) data.getSerializableExtra("LoadingPlaceBean");
                setLocationInfo();
            }
        }
    }
}
