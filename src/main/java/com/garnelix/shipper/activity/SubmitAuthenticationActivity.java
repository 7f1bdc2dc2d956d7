/*
 * Collects verification details for a shipper, either as an individual (name, ID number, phone,
 * and front and back ID photos) or as a company (name, region, address, mobile, contact and
 * business licence). initData reads the stored login's verifyStatus and authType and sets the form
 * up in one of three states: editable, read-only with server data, or editable with the reject
 * reason shown. Photos are taken or picked through a dialog and uploaded at once. The returned URL
 * goes into the field chosen by type, and submitReview checks the visible section before it sends
 * an AuthenticationDto. A worker thread parses area.json into three picker lists and signals
 * mHandler, and the region picker opens only after isLoaded is set.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.AppConstant;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.JsonBean;
import com.garnelix.shipper.bean.dto.AuthenticationDto;
import com.garnelix.shipper.bean.entity.LoginEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.BitmapCompressUtils;
import com.garnelix.shipper.utils.DialogUtil;
import com.garnelix.shipper.utils.FileUtils;
import com.garnelix.shipper.utils.GetJsonDataUtil;
import com.garnelix.shipper.utils.GlideUtils;
import com.garnelix.shipper.utils.GsonUtil;
import com.garnelix.shipper.utils.IDCardValidate;
import com.garnelix.shipper.utils.SpUtil;
import com.garnelix.shipper.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 提交认证
 */
public class SubmitAuthenticationActivity extends BaseActivity {
    @BindView(R.id.ll_real_zm)
    LinearLayout llRealZm;
    @BindView(R.id.ll_real_fm)
    LinearLayout llRealFm;
    @BindView(R.id.btn_user)
    Button btnUser;
    @BindView(R.id.btn_company)
    Button btnCompany;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.ll_company_front_picture)
    ImageView llCompanyFrontPicture;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.btn_identification_affirm)
    Button btnIdentificationAffirm;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.iv_company_address)
    ImageView ivCompanyAddress;
    @BindView(R.id.ll_company_address)
    LinearLayout llCompanyAddress;
    @BindView(R.id.tv_rejectReason)
    TextView tvRejectReason;
    @BindView(R.id.et_company_landline)
    EditText etCompanyLandline;
    @BindView(R.id.et_company_phone)
    EditText etCompanyPhone;
    @BindView(R.id.et_company_address)
    EditText etCompanyAddress;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_user_name)
    EditText etCompanyUserName;

    @Override
    public void initListener() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_submit_authentication;
    }

    /**
     * Set by initData from the stored authType and changed by the two tab buttons. submitReview
     * branches on it, with 2 for company and anything else for individual.
     */
    private int is_user = 2;//1为个人，2为企业

    @Override
    protected void initData() {
        // The login record cached by SpUtil decides how the form starts, before any server data
        // arrives.
        LoginEntity userInfo = SpUtil.getUserInfo(mContext);
        // authType must be a numeric string here, because Integer.parseInt throws on anything
        // else.
        is_user = Integer.parseInt(userInfo.authType);
        switch (userInfo.verifyStatus) {
            case "1"://待认证
                llTab.setVisibility(View.VISIBLE);
                btnIdentificationAffirm.setVisibility(View.VISIBLE);
                tvRejectReason.setVisibility(View.GONE);
                break;
            case "2"://认证中
            case "3"://认证通过
                // Only authType "1" shows the individual section, and any other value shows the
                // company section.
                if ("1".equals(userInfo.authType)) {
                    llUser.setVisibility(View.VISIBLE);
                    llCompany.setVisibility(View.GONE);
                } else {
                    llUser.setVisibility(View.GONE);
                    llCompany.setVisibility(View.VISIBLE);
                }
                // The tabs are hidden, so the type the user first chose cannot be switched in this
                // state.
                llTab.setVisibility(View.GONE);
                btnIdentificationAffirm.setVisibility(View.GONE);
                tvRejectReason.setVisibility(View.GONE);

                // Disabled views stop dispatching clicks, so the photo and region handlers in
                // onViewClicked cannot fire. The non-focusable edit fields below can only show
                // what setAuthenticationData writes.
                tvCompanyAddress.setEnabled(false);
                ivCompanyAddress.setEnabled(false);
                ivRealZm.setEnabled(false);
                ivRealFm.setEnabled(false);
                llRealZm.setEnabled(false);
                llRealFm.setEnabled(false);
                llCompanyFrontPicture.setEnabled(false);

                etCompanyLandline.setFocusable(false);
                etUserStandbyPhone.setFocusable(false);
                etUserPhone.setFocusable(false);
                etUserCode.setFocusable(false);
                etUserName.setFocusable(false);
                etCompanyPhone.setFocusable(false);
                etCompanyAddress.setFocusable(false);
                etCompanyName.setFocusable(false);
                etCompanyUserName.setFocusable(false);

                // Loads the saved record from the server to fill the read-only fields.
                getAuthenticationData();
                break;
            case "4"://认证失败
                if ("1".equals(userInfo.authType)) {
                    llUser.setVisibility(View.VISIBLE);
                    llCompany.setVisibility(View.GONE);
                } else {
                    llUser.setVisibility(View.GONE);
                    llCompany.setVisibility(View.VISIBLE);
                }
                llTab.setVisibility(View.GONE);
                // A rejected submission keeps the form editable and the submit button visible. The
                // reject reason appears once setAuthenticationData fills it.
                btnIdentificationAffirm.setVisibility(View.VISIBLE);
                tvRejectReason.setVisibility(View.VISIBLE);

                getAuthenticationData();
                break;
            // Any other status leaves every view as the layout defines it.
            default:
                break;
        }
    }

    private void getAuthenticationData() {
        // On failure nothing is filled in, and the fields keep their current contents.
        RequestUtils.getUserInfo(mContext, new MyObserver<LoginEntity>(mContext) {
            @Override
            public void onSuccess(LoginEntity entity) {
                setAuthenticationData(entity);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Fills both sections whatever the authType is, since only one of them is visible. bakMobile
     * and shipperName go into both. Images are only displayed: RealZm, RealFm,
     * CompanyFrontPictureImage and the region codes stay unset. A rejected record therefore needs
     * its photos uploaded again and its region picked again before submitReview accepts it.
     */
    private void setAuthenticationData(LoginEntity entity) {
        etCompanyLandline.setText(StringUtil.getString(entity.bakMobile));
        etCompanyPhone.setText(entity.companyMobile);
        etCompanyAddress.setText(entity.companyAddress);
        etCompanyName.setText(entity.companyName);
        etCompanyUserName.setText(entity.shipperName);
        // The three region names are joined with no separator, in province, city, county order.
        tvCompanyAddress.setText(entity.pronviceName + entity.cityName + entity.countyName);

        etUserStandbyPhone.setText(entity.bakMobile);
        etUserPhone.setText(entity.mobilePhone);
        etUserCode.setText(entity.idCard);
        etUserName.setText(entity.shipperName);

        tvRejectReason.setText(entity.verifyRemark);

        GlideUtils.getInstance().loadImage(ivRealZm, entity.idCardFront);
        GlideUtils.getInstance().loadImage(ivRealFm, entity.idCardReverse);
        GlideUtils.getInstance().loadImage(llCompanyFrontPicture, entity.businessLicense);
    }

    @Override
    protected void initView() {
        // Starts parsing area.json on a worker thread. The handler creates that thread only once,
        // so repeated MSG_LOAD_DATA messages do nothing.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        LoginEntity userInfo = SpUtil.getUserInfo(mContext);

        // Prefills the phone from the stored login and locks it. When statuses 2 to 4 fetch server
        // data, setAuthenticationData later overwrites it with the server's mobilePhone.
        etUserPhone.setText(userInfo.mobilePhone);
        etUserPhone.setFocusable(false);
    }

    @BindView(R.id.iv_real_zm)
    ImageView ivRealZm;
    @BindView(R.id.iv_real_fm)
    ImageView ivRealFm;
    /**
     * URLs returned by upLoadImage for the licence and the two ID photos. They stay unset until an
     * upload succeeds, and submitReview refuses to send while the needed ones are empty.
     */
    private String CompanyFrontPictureImage;
    private String RealZm;
    private String RealFm;

    @OnClick({R.id.btn_user, R.id.btn_company, R.id.iv_company_address, R.id.tv_company_address, R.id.iv_real_zm, R.id.ll_real_zm,
            R.id.iv_real_fm, R.id.ll_real_fm, R.id.ll_company_front_picture, R.id.btn_identification_affirm})
    public void onViewClicked(View view) {
        // Reached only for enabled views, since statuses 2 and 3 disable the photo and region
        // views.
        switch (view.getId()) {
            // The tab buttons swap colours. The tapped button gets a white background with black
            // text, and the other one gets orange with white text.
            case R.id.btn_user:
                is_user = 1;
                llCompany.setVisibility(View.GONE);
                llUser.setVisibility(View.VISIBLE);
                btnCompany.setBackgroundResource(R.color.colorOrange);
                btnCompany.setTextColor(getResources().getColor(R.color.white));
                btnUser.setBackgroundResource(R.color.white);
                btnUser.setTextColor(getResources().getColor(R.color.color_text_black));
                break;
            case R.id.btn_company:
                is_user = 2;
                llCompany.setVisibility(View.VISIBLE);
                llUser.setVisibility(View.GONE);
                btnCompany.setBackgroundResource(R.color.white);
                btnCompany.setTextColor(getResources().getColor(R.color.color_text_black));
                btnUser.setBackgroundResource(R.color.colorOrange);
                btnUser.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.iv_company_address:
            case R.id.tv_company_address:
                // The option lists are read only once the worker has filled them.
                if (isLoaded) {
                    showCityPop();
                }
                break;
            case R.id.iv_real_zm:
            case R.id.ll_real_zm:
                // Records which slot the next upload fills before any dialog opens, because
                // upLoadImage reads type only after the camera or gallery returns.
                type = "2";
                // Without camera permission, the photo dialog opens only after the user grants it,
                // and a denial leaves the screen unchanged.
                if (PermissionUtils.isGranted(AppConstant.cameraPermissions)) {
                    showPop();
                } else {
                    PermissionUtils.permission(AppConstant.cameraPermissions).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showPop();
                        }

                        @Override
                        public void onDenied() {

                        }
                    }).request();
                }
                break;
            case R.id.iv_real_fm:
            case R.id.ll_real_fm:
                // Slot 3 is the back of the ID card. Permission handling matches the front-photo
                // case.
                type = "3";
                if (PermissionUtils.isGranted(AppConstant.cameraPermissions)) {
                    showPop();
                } else {
                    PermissionUtils.permission(AppConstant.cameraPermissions).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showPop();
                        }

                        @Override
                        public void onDenied() {

                        }
                    }).request();
                }
                break;
            case R.id.ll_company_front_picture:
                // Slot 1 is the business licence, shown in llCompanyFrontPicture.
                type = "1";
                if (PermissionUtils.isGranted(AppConstant.cameraPermissions)) {
                    showPop();
                } else {
                    PermissionUtils.permission(AppConstant.cameraPermissions).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showPop();
                        }

                        @Override
                        public void onDenied() {

                        }
                    }).request();
                }
                break;
            case R.id.btn_identification_affirm:
                // Validation and the network call both happen in submitReview.
                submitReview();
                break;
        }
    }

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_code)
    EditText etUserCode;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.et_user_standby_phone)
    EditText etUserStandbyPhone;
    @BindView(R.id.ll_user)
    LinearLayout llUser;

    /**
     * Checks only the section chosen by is_user, in order, and stops at the first failure with a
     * toast. For an empty field the toast is that field's hint. The DTO gets authType and only the
     * chosen section's fields. For example, a company with a name but no picked region stops at
     * the region prompt, even if the address text shows server data.
     */
    private void submitReview() {
        AuthenticationDto authenticationDto = new AuthenticationDto();
        authenticationDto.authType = is_user + "";
        if (is_user == 2) {//企业
            if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
                showToast(etCompanyName.getHint().toString());
                return;
            } else if (TextUtils.isEmpty(pronviceCode)) {
                showToast("请选择地区");
                return;
            } else if (TextUtils.isEmpty(etCompanyAddress.getText().toString())) {
                showToast(etCompanyAddress.getHint().toString());
                return;
            } else if (TextUtils.isEmpty(etCompanyPhone.getText().toString())) {
                showToast(etCompanyPhone.getHint().toString());
                return;
            } else if (!StringUtil.isMobileNO(etCompanyPhone.getText().toString())) {
                showToast("请输入正确手机号");
                return;
            } else if (TextUtils.isEmpty(etCompanyUserName.getText().toString())) {
                showToast(etCompanyUserName.getHint().toString());
                return;
            } else if (TextUtils.isEmpty(CompanyFrontPictureImage)) {
                showToast("请上传营业执照");
                return;
            }
            authenticationDto.companyName = etCompanyName.getText().toString();
            authenticationDto.companyAddress = etCompanyAddress.getText().toString();
            authenticationDto.companyMobile = etCompanyPhone.getText().toString();
            authenticationDto.shipperName = etCompanyUserName.getText().toString();
            authenticationDto.bakMobile = etCompanyLandline.getText().toString();
            authenticationDto.businessLicense = CompanyFrontPictureImage;

            authenticationDto.pronviceCode = pronviceCode;
            authenticationDto.cityCode = cityCode;
            authenticationDto.countyCode = countyCode;
        } else {//个人
            if (TextUtils.isEmpty(etUserName.getText().toString())) {
                showToast(etUserName.getHint().toString());
                return;
            } else if (TextUtils.isEmpty(etUserCode.getText().toString())) {
                showToast(etUserCode.getHint().toString());
                return;
            } else if (!IDCardValidate.validate_effective(etUserCode.getText().toString().trim())) {
                ToastUtils.showShort("请输入正确身份证号");
                return;
            } else if (TextUtils.isEmpty(etUserPhone.getText().toString())) {
                showToast(etUserPhone.getHint().toString());
                return;
            } else if (TextUtils.isEmpty(RealZm)) {
                showToast("请上传身份证正面照片");
                return;
            } else if (TextUtils.isEmpty(RealFm)) {
                showToast("请上传身份证反面照片");
                return;
            }
            authenticationDto.shipperName = etUserName.getText().toString();
            authenticationDto.idCard = etUserCode.getText().toString();
            authenticationDto.mobilePhone = etUserPhone.getText().toString();
            // The backup phone is optional, and an empty string is sent as is.
            authenticationDto.bakMobile = etUserStandbyPhone.getText().toString();
            authenticationDto.idCardFront = RealZm;
            authenticationDto.idCardReverse = RealFm;
        }
        // On success the screen shows a toast and closes. On failure it stays open with the input
        // kept.
        RequestUtils.authentication(mContext, authenticationDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("提交成功");
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * =====================================拍照弹框=====================================
     **/
    private void showPop() {
        // Each call builds a new dialog and sets the shared listener on DialogUtil.
        DialogUtil.createAddImgDialog(SubmitAuthenticationActivity.this);
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int position) {
                // Position 0 takes a photo, and any other position picks from the gallery. For the
                // camera, imgFile is set before launching so that onActivityResult can upload that
                // file. For the gallery it is set later from the returned Uri.
                if (position == 0) {
                    imgFile = BitmapCompressUtils.getImageFromCamera(SubmitAuthenticationActivity.this);
                } else {
                    BitmapCompressUtils.getImageFromlocal(SubmitAuthenticationActivity.this);
                }
                DialogUtil.cancelDialog();
            }

            @Override
            public void onCancel() {
                DialogUtil.cancelDialog();
            }
        });
    }

    /**
     * Shared by showPop, onActivityResult and upLoadImage. It holds the most recent capture or
     * pick, and upLoadImage reads it directly.
     */
    private File imgFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相机拍摄
        if (requestCode == BitmapCompressUtils.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // A camera capture is uploaded only with RESULT_OK, using the file prepared in
            // showPop.
            upLoadImage();
        } else if (requestCode == BitmapCompressUtils.REQUEST_LOCAL && data != null) {
            // 本地相册选择
            Uri selectedImage = data.getData();
            // A gallery result is taken whenever data is non-null. The content Uri is turned into
            // a File by FileUtils before upload.
            imgFile = FileUtils.getFile(this, selectedImage);
            upLoadImage();
        }
    }

    /**
     * 上传图片
     */
    private void upLoadImage() {
        // The image is sent as a multipart part named "file" with type image/jpg. The response's
        // url field holds the stored image address.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), imgFile);
        RequestUtils.upload(this, MultipartBody.Part.createFormData("file", imgFile.getName(),
                requestFile), new MyObserver<LoginEntity>(this) {

            @Override
            public void onSuccess(LoginEntity entity) {
                // The slot is chosen by the type set when the photo view was tapped. Any other
                // type value drops the URL.
                if (type.equals("1")) {
                    CompanyFrontPictureImage = entity.url;
                    GlideUtils.getInstance().loadImage(llCompanyFrontPicture, CompanyFrontPictureImage);
                } else if (type.equals("2")) {
                    RealZm = entity.url;
                    GlideUtils.getInstance().loadImage(ivRealZm, RealZm);
                } else if (type.equals("3")) {
                    RealFm = entity.url;
                    GlideUtils.getInstance().loadImage(ivRealFm, RealFm);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops messages still queued for mHandler when the screen is destroyed.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Stays null until the first MSG_LOAD_DATA, and is used only to block a second parsing thread.
     */
    private Thread thread;
    /**
     * Parsed area tree, kept after parsing so showCityPop can turn picker indices back into codes.
     */
    private List<JsonBean> jsonBean;
    /**
     * Message codes for mHandler: LOAD_DATA starts the worker, SUCCESS marks the lists as ready,
     * and FAILED is sent on a parse error.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * The no-argument Handler binds to the thread that builds the activity, which is the main
     * thread. The worker's messages are therefore handled on the UI thread, and isLoaded is set
     * there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initProviceJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // This is the only place isLoaded becomes true, and it enables the region
                    // picker.
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    // Nothing happens here. After a parse failure initProviceJsonData still
                    // finishes with empty lists and sends MSG_LOAD_SUCCESS, so the picker can open
                    // with no entries.
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread and turns the area tree into three index-aligned lists.
     * options1Items[i] is province i, options2Items[i] holds its cities, and options3Items[i][j]
     * holds the counties of city j. For example, province P with cities C1 (counties K1, K2) and
     * C2 (none) gives [P], [[C1, C2]] and [[[K1, K2], []]].
     */
    private void initProviceJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "area.json");//获取省市区json数据

        Log.i("jsonBean-->", "String: " + JsonData);
        //String类型转Java对象
        jsonBean = parseProviceData(JsonData);

        /**
         * 添加省份数据
         */
        ArrayList<String> provinceList = new ArrayList<>();

        // Every province and city must carry a children list, because .size() is called on each
        // one.
        for (int i = 0; i < jsonBean.size(); i++) {//循环添加省数据
            provinceList.add(jsonBean.get(i).label);

            ArrayList<String> cityNameList = new ArrayList<>();
            List<List<String>> areAList = new ArrayList<>();

            for (int j = 0; j < jsonBean.get(i).children.size(); j++) {//循环添加城市数据
                cityNameList.add(jsonBean.get(i).children.get(j).label);

                ArrayList<String> city_AreaList = new ArrayList<>();
                for (int k = 0; k < jsonBean.get(i).children.get(j).children.size(); k++) {//循环添加地区数据
                    city_AreaList.add(jsonBean.get(i).children.get(j).children.get(k).label);
                }
                // A city with no counties still adds an empty list, which keeps indices aligned
                // with options2Items.
                areAList.add(city_AreaList);//添加城市对应的地区
            }

            options2Items.add(cityNameList);//添加省份对应的城市
            options3Items.add(areAList);
        }

        // Province labels join options1Items only after the whole loop, so the UI thread reads
        // complete lists once MSG_LOAD_SUCCESS arrives.
        options1Items.addAll(provinceList);

        // Sent on every path, including after an empty result from a failed parse.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * 解析省市区
     */
    public List<JsonBean> parseProviceData(String result) {//Gson 解析
        // Any parse exception sends MSG_LOAD_FAILED and returns an empty list, so the caller's
        // loops run zero times.
        try {
            List<JsonBean> detail = GsonUtil.newInstance().parseString2List(result, JsonBean.class);
            Log.i("jsonBean-->", "JSONArray: " + GsonUtils.toJson(detail));
            return detail;
        } catch (Exception e) {
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            return new ArrayList<>();
        }
    }

    private boolean isLoaded = false;
    /**
     * The three picker lists, filled once by the worker and read by showCityPop.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * A new picker is built on every tap, once parsing has finished.
     */
    private void showCityPop() {
        //创建Picker对象
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SubmitAuthenticationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String county = "";
                String province = "";
                // These size checks cover empty data. With no provinces, all three names stay
                // empty.
                if (options1Items.size() > 0) {
                    province = options1Items.get(options1);
                }
                String city = "";
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    city = options2Items.get(options1).get(options2);
                }
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    county = options3Items.get(options1).get(options2).get(options3);
                }
                String cityAddress = province + city + county;
                String leAddress = province + county;
                // If the province and city names match, the city is dropped. For example,
                // province "A", city "A", county "B" gives "AB" rather than "AAB".
                if (TextUtils.equals(province, city)) {
                    tvCompanyAddress.setText(leAddress);
                } else {
                    tvCompanyAddress.setText(cityAddress);
                }
                // The codes are read from jsonBean with the picker's indices. This only works
                // because the option lists were built from jsonBean in the same order. A level
                // whose list is empty (no area data, or a city without counties) has no code.
                pronviceCode = province.isEmpty() ? "" : jsonBean.get(options1).value;
                cityCode = city.isEmpty() ? "" : jsonBean.get(options1).children.get(options2).value;
                countyCode = county.isEmpty() ? "" : jsonBean.get(options1).children.get(options2).children.get(options3).value;
            }
        })

                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        // Linked picking relies on the three lists keeping the index alignment built in
        // initProviceJsonData.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Codes from the last picker selection. Each is null before any pick, and an empty string
     * where a level had no entry. submitReview requires only pronviceCode.
     */
    public String pronviceCode;
    public String cityCode;
    public String countyCode;
    /**
     * Image slot for the next upload: "1" licence, "2" ID front, "3" ID back. It starts as "0",
     * which upLoadImage ignores.
     */
    private String type = "0";
}
