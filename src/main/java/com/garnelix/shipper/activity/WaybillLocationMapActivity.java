/*
 * Shows a waybill's recorded track and its loading and unloading places on an AMap TextureMapView.
 * initView reads waybillId and carrierId from the intent and sets up the map, and initData
 * requests the waybill's LocationEntity. On success, setLocationInfo draws the track as polylines
 * and hands the combined place list to processMapAttractionList, which replaces the markers. Each
 * marker pass schedules a SHOWSITE message five seconds later, up to three times, and each one
 * redraws from the same stored entity without a new request. The map view's lifecycle calls are
 * forwarded from the activity's own callbacks, and onDestroy cancels pending redraws.
 */
package com.garnelix.shipper.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.entity.LocationEntity;
import com.garnelix.shipper.bean.view.LoadingPlaceVo;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class WaybillLocationMapActivity extends BaseActivity {


    //地图相关的对象  ****************************************
    private LocationEntity mLocationEntity;
    /**
     * Set in initMap; setLocationInfo and addMarkersToMap need it non-null.
     */
    private AMap aMap;
    private Marker marker;
    private MarkerOptions mMarkerOption;
    private View view_marker;
    @BindView(R.id.mapView)
    TextureMapView mMapView;

    private AMapLocationClient mLocationClient;  //定位客户端

    private AMapLocationClientOption mLocationOption; //定位参数

    /**
     * Markers from the last pass; removeOtherMarkers takes them off the map before a new pass adds
     * fresh ones.
     */
    private List<Marker> attracitionsMarkers = new ArrayList<Marker>();//添加标记的集合


    private String waybillId;
    private String carrierId;
    /**
     * Track points of the current pass, rebuilt from waybillTrackListVoList on each call to
     * setLocationInfo.
     */
    List<LatLng> points = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView is used right after super.onCreate, so it must already be bound by then; the
        // map view needs this call before it is shown.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_waybill_location_map;
    }

    @Override
    protected void initData() {
        getWaybillLocationInfo();
    }

    @Override
    protected void initView() {
        // waybillId is null when the intent lacks that extra, and is passed as is to the location
        // request.
        waybillId = getIntent().getStringExtra("waybillId");
        carrierId = getIntent().getStringExtra("carrierId");
        initMap();
    }

    private void initMap() {
        aMap = mMapView.getMap();
        // Zoom level 12 is also the level setLocationInfo uses when it centres on the first track
        // point.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        mLocationClient = new AMapLocationClient(getApplicationContext());
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
    }

    private void getWaybillLocationInfo() {
        // On success, stores the entity and draws it; on failure nothing is drawn, so the map
        // shows no track or markers.
        RequestUtils.getWaybillLocationList(this, waybillId, new MyObserver<LocationEntity>(mContext) {
            @Override
            public void onSuccess(LocationEntity locationEntity) {
                mLocationEntity = locationEntity;
                setLocationInfo();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void setLocationInfo() {
        if (mLocationEntity.waybillTrackListVoList != null && !mLocationEntity.waybillTrackListVoList.isEmpty()) {
            // Centres on the first track point. This block runs only for a non-empty track, while
            // the markers below are drawn either way.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocationEntity.waybillTrackListVoList.get(0).latitude, mLocationEntity.waybillTrackListVoList.get(0).longitude), 12));
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_sjwz));// 设置小蓝点的图标
            // Alpha 0 hides both the border and the fill of the location circle, leaving only the
            // icon.
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
            myLocationStyle.anchor(0.5f, 0.576f);//设置小蓝点的锚点
            aMap.setMyLocationStyle(myLocationStyle.myLocationType(5));
            // Each redraw starts the line afresh; left over, the last point would join the first.
            points.clear();
            for (int i = 0; i < mLocationEntity.waybillTrackListVoList.size(); i++) {
                points.add(i, new LatLng(mLocationEntity.waybillTrackListVoList.get(i).latitude, mLocationEntity.waybillTrackListVoList.get(i).longitude));
            }
            // Draws one short polyline per point, joined to the previous point. Example: points
            // p0, p1 and p2 give three polylines: [p0], [p0,p1] and [p1,p2].
            for (int i = 0; i < points.size(); i++) {
                PolylineOptions options = new PolylineOptions();
                if (i > 0) {
                    options.add(points.get(i - 1));
                }
                options.add(points.get(i));
                options.width(10).geodesic(true).color(getResources().getColor(R.color.color_text_main));
                aMap.addPolyline(options);
            }
        }
        List<LoadingPlaceVo> list = new ArrayList<>();
        // The flags choose the marker style in addMarkersToMap: "1" for delivery addresses, "2"
        // for receiving ones. Deliveries come first in the merged list, so their markers get the
        // lower snippet indices.
        for (int j = 0; j < mLocationEntity.deliveryAddressList.size(); j++) {
            mLocationEntity.deliveryAddressList.get(j).addressFlag = "1";
        }
        for (int j = 0; j < mLocationEntity.receivingAddressList.size(); j++) {
            mLocationEntity.receivingAddressList.get(j).addressFlag = "2";
        }

        list.addAll(mLocationEntity.deliveryAddressList);
        list.addAll(mLocationEntity.receivingAddressList);
        processMapAttractionList(list);
    }

    /**
     * 在地图上添加装卸货地点的标记
     *
     * @param scenicList 地点列表
     */

    private void processMapAttractionList(List<LoadingPlaceVo> scenicList) {

        // A null or empty list leaves the old markers in place and schedules no redraw.
        if (scenicList != null && scenicList.size() > 0) {
            removeOtherMarkers();
            attracitionsMarkers.clear();
            view_marker = null;
            for (int i = 0; i < scenicList.size(); i++) {
                LatLng scenicLatlng = new LatLng(scenicList.get(i).latitude, scenicList.get(i).longitude);
                addMarkersToMap(i, scenicLatlng, scenicList.get(i).address, scenicList.get(i).addressFlag, attracitionsMarkers);//传递地点坐标和名称
            }
            // showCount limits the timed redraws. It goes 0→1, 1→2 and 2→3 on the first three
            // passes, so one response leads to at most four setLocationInfo runs: the first, then
            // three more 5000 ms apart.
            if (showCount < 3) {
                showCount++;
                mhandler.sendEmptyMessageDelayed(SHOWSITE, 5000);
            }
        }
    }

    private int showCount = 0;

    //消除不用的marker
    private void removeOtherMarkers() {
        if (attracitionsMarkers.size() > 0) {
            for (Marker marker : attracitionsMarkers) {
                marker.remove();
            }
            attracitionsMarkers.clear();
        }
    }

    private static final int SHOWSITE = 101;

    /**
     * Created on the activity's thread, so SHOWSITE redraws run on the same thread as the rest of
     * the activity.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOWSITE:
                    // Markers are removed first; setLocationInfo then rebuilds the track and
                    // markers from the stored mLocationEntity.
                    removeOtherMarkers();
                    setLocationInfo();
                    break;
            }
        }
    };

    private void addMarkersToMap(int index, LatLng latlng, String title, String addressFlag, List<Marker> markers) {
        // A fresh view is inflated for each marker because its rendered pixels become that
        // marker's icon.
        view_marker = View.inflate(this, R.layout.map_textandicon, null);
        ImageView img_scenic = view_marker.findViewById(R.id.img_scenic_spot);
        TextView text_scenic = view_marker.findViewById(R.id.text_scenic_spot);
        text_scenic.setText(title);
        // While the activity is finishing, the icon and background are not set, but the marker is
        // still added from the plain view.
        if (!isFinishing()) {
            img_scenic.setImageResource(0);
            // Any flag other than "1" gets the orange style; setLocationInfo sets only "1" and
            // "2", so receiving places take this branch.
            if (addressFlag.equals("1")) {
                img_scenic.setImageResource(R.drawable.icon_way_dw_m);
                text_scenic.setBackgroundResource(R.drawable.shape_main_5dp);
            } else {
                img_scenic.setImageResource(R.drawable.icon_way_dw_o);
                text_scenic.setBackgroundResource(R.drawable.shape_orange_5dp);
            }
        }
        Bitmap bitmap = convertViewToBitmap(view_marker);

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latlng);
        // The snippet holds the place's position in the merged list as text, for example "0" for
        // the first delivery address.
        markerOption.snippet("" + index);
        markerOption.visible(true);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        markerOption.draggable(true);
        Log.i("view_marker", markerOption.getTitle() + "----" + markerOption.getIcon() + "-----");
        // The new marker is kept in the field as well as in the list passed in.
        marker = aMap.addMarker(markerOption);
        if (markers != null) {
            markers.add(marker);
        }
    }

    //自定义窗体转为bitmap
    private Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED lets the detached view size itself to its content; layout then places it at
        // the origin so the drawing cache has that size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 把一个view转换成图片
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Sets up one-shot, high-accuracy positioning with address lookup and mock locations refused,
     * then starts mLocationClient. It needs initMap to have created the client and set aMap first.
     */
    private void setUpMap() {
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //隐藏缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        mLocationClient.startLocation();
    }

    /**
     * 同步地图生命周期
     */
    @Override
    public void onResume() {
        super.onResume();

        mMapView.onResume();
    }

    /**
     * 同步地图生命周期
     */

    @Override
    public void onPause() {
        super.onPause();

        mMapView.onPause();
    }

    /**
     * 同步地图生命周期
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 同步地图生命周期
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending SHOWSITE so no redraw runs against a destroyed map view.
        mhandler.removeCallbacksAndMessages(null);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void initListener() {

    }
}
