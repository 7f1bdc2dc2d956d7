/*
 * Lets the user pick a province, city and county from a bundled area.json tree, enter a street
 * address, and submit both to the server. initView posts MSG_LOAD_DATA to mHandler, which starts
 * one worker thread. That thread parses the JSON into jsonBean, fills three parallel option lists,
 * then posts MSG_LOAD_SUCCESS so the main thread sets isLoaded. The city field opens the picker
 * only once isLoaded is true, and a selection writes the label shown in tvCity plus the three
 * codes taken from jsonBean at the same indices. Confirm sends those codes with the address
 * through RequestUtils.updateInfo and closes the screen on success.
 */
package com.garnelix.shipper.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.EventMessageBean;
import com.garnelix.shipper.bean.JsonBean;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.GetJsonDataUtil;
import com.garnelix.shipper.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdateUserAddressActivity extends BaseActivity {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Parsed area tree: each province holds its cities in children, each city holds its counties
     * in children; label is what the picker shows, value is the code sent to the server. The
     * picker callback indexes into it with picker positions, so its order must match the option
     * lists.
     */
    private List<JsonBean> jsonBean;
    /**
     * Codes of the last picker selection; they stay null until onOptionsSelect runs, and become an
     * empty string for a level that had no label.
     */
    private String pronviceCode;
    private String cityCode;
    private String countyCode;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_update_user_address;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_city, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Until the worker posts MSG_LOAD_SUCCESS the option lists may be only partly filled,
            // so the picker is withheld and a toast is shown instead.
            case R.id.tv_city://所在城市点击
                if (isLoaded) {
                    showCityPop();
                } else {
                    showToast("省市区数据加载中");
                }
                break;
            case R.id.tv_confirm:
                // The city check runs first, so with both fields empty only the city toast
                // appears; an empty address shows the field's own hint text as the message.
                if (TextUtils.isEmpty(tvCity.getText().toString())) {//未选择城市区域
                    showToast("请选择所在城市");
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {//未填写详细地址
                    showToast(etAddress.getHint().toString());
                } else {
                    // The three codes sent are whatever onOptionsSelect stored last.
                    RequestDto dto = new RequestDto();
                    dto.address = etAddress.getText().toString();
                    dto.pronviceCode = pronviceCode;
                    dto.cityCode = cityCode;
                    dto.countyCode = countyCode;
                    RequestUtils.updateInfo(mContext, dto, new MyObserver<Object>(mContext) {
                        @Override
                        public void onSuccess(Object o) {
                            // Posts event code 3 on the default EventBus before the toast and
                            // finish, so subscribers for EventMessageBean hear of the update.
                            EventBus.getDefault().post(new EventMessageBean(3));
                            showToast("提交成功！");
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable error, String msg) {

                        }
                    });
                }
                break;
        }
    }

    /**
     * What codes for mHandler; MSG_LOAD_FAILED is sent by parseProviceData when parsing throws.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private Thread thread;

    /**
     * Written only inside mHandler, which was created on the activity's thread, so onViewClicked
     * reads it on that same thread.
     */
    private boolean isLoaded = false;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check keeps at most one parsing thread per activity, even if
                    // MSG_LOAD_DATA is posted again.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initProviceJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // Also reached after a parse failure: parseProviceData then returns an empty
                    // list, the loops add nothing, and the picker opens with empty lists.
                    isLoaded = true;
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @Override
    public void initListener() {

    }

    //加载省市区数据
    private void initProviceJsonData() {
        // Runs on the worker thread. The option lists are filled in jsonBean's province and city
        // order, so index i in options1Items, options2Items and options3Items all refer to
        // jsonBean.get(i).
        GetJsonDataUtil jsonDataUtils = new GetJsonDataUtil();
        String jsonData = jsonDataUtils.getJson(this, "area.json");//获取json数据
        Log.i("jsonBean-->", "String: " + jsonData);
        jsonBean = parseProviceData(jsonData);//解析json数据
        List<String> proviceList = new ArrayList<>();//存放省的数据
        // Example: a province with two cities, the first with three counties and the second with
        // none, adds one label to proviceList, a two-item list to options2Items and [[three
        // labels], []] to options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历json数据并添加省级实体数据
            proviceList.add(jsonBean.get(i).label);
            List<String> cityList = new ArrayList<>();//存放市的数据
            List<List<String>> areaList = new ArrayList<>();//存放区的数据
            for (int c = 0; c < jsonBean.get(i).children.size(); c++) {//遍历json数据并添加市级实体数据
                cityList.add(jsonBean.get(i).children.get(c).label);
                List<String> areaChildList = new ArrayList<>();//存放区的数据
                for (int a = 0; a < jsonBean.get(i).children.get(c).children.size(); a++) {//遍历json数据并添加区级实体数据
                    areaChildList.add(jsonBean.get(i).children.get(c).children.get(a).label);
                }
                areaList.add(areaChildList);//市实体添加地区数据
            }
            options2Items.add(cityList);//市实体存放二级联动集合中
            options3Items.add(areaList);//添加地区二级联动下的地区数据
        }
        // Province labels are added in one call, after their nested city and county lists.
        options1Items.addAll(proviceList);
        //发送一个数据加载完成的消息
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    // 城市弹窗
    private void showCityPop() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.size() > 0 ? options1Items.get(options1) : "";//省
                // Each level falls back to an empty string when its list is empty, and an empty
                // label then leaves the matching code empty below.
                String city = (options2Items.size() > 0 && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(options2) : "";//市
                String county = (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0) ? options3Items.get(options1).get(options2).get(options3) : "";//区

                String cityAddress = province + city + county;
                String leAddress = province + county;//当省和市相同的时候只显示省和区

                // The codes use the same three indices as the labels. This holds because the
                // option lists were built from jsonBean in order. A level without a label (no area
                // data, or a city without counties) has no code.
                pronviceCode = province.isEmpty() ? "" : jsonBean.get(options1).value;
                cityCode = city.isEmpty() ? "" : jsonBean.get(options1).children.get(options2).value;
                countyCode = county.isEmpty() ? "" : jsonBean.get(options1).children.get(options2).children.get(options3).value;

                // Example: province P, city P and county C show PC; province P, city Q and county
                // C show PQC.
                if (TextUtils.equals(province, city)) {
                    tvCity.setText(leAddress);
                } else {
                    tvCity.setText(cityAddress);
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.WHITE)//设置分割线的颜色
                .setCancelColor(Color.GRAY)//取消按钮的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(18)
                .build();
        // The picker takes the three parallel lists and reports positions, which onOptionsSelect
        // maps back to labels and to jsonBean codes.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Returns an empty list instead of throwing, so the caller's loops add nothing; the failure is
     * signalled only through MSG_LOAD_FAILED.
     */
    public List<JsonBean> parseProviceData(String result) {//Gson 解析
        try {
            List<JsonBean> jsonBeanList = GsonUtil.newInstance().parseString2List(result, JsonBean.class);
            Log.i("jsonBean-->", "JSONArray: " + GsonUtils.toJson(jsonBeanList));
            return jsonBeanList;
        } catch (Exception e) {
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops messages still queued when the activity is destroyed, such as a pending
            // MSG_LOAD_DATA or MSG_LOAD_SUCCESS.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
