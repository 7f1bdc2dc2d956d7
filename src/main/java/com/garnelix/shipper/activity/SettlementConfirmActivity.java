/*
 * Lets the user settle one order. It reads the amount, unit, price and order count from the
 * launching intent, shows the payable amount and prefills the paid field with it. Choosing
 * none/add/subtract in the picker, or editing the extra-cost field, recomputes the paid field
 * through paidSum. Tapping the voucher image gets camera permission and then offers camera or
 * gallery; the picked file comes back in onActivityResult, is uploaded, and the returned URL is
 * kept for submission. Submitting sends id, paid, voucher URL, type, extra cost and remark, then
 * posts a SettlementListEntity on the default EventBus and finishes on success.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.PermissionUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.AppConstant;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.dto.SettlementOrderDto;
import com.garnelix.shipper.bean.entity.LoginEntity;
import com.garnelix.shipper.bean.entity.SettlementListEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.BitmapCompressUtils;
import com.garnelix.shipper.utils.DialogUtil;
import com.garnelix.shipper.utils.FileUtils;
import com.garnelix.shipper.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SettlementConfirmActivity extends BaseActivity {
    @BindView(R.id.tv_payable)
    TextView tvPayable;
    @BindView(R.id.et_paid)
    EditText etPaid;
    @BindView(R.id.et_abnormalCost)
    EditText etAbnormalCost;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_voucher)
    ImageView ivVoucher;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    /**
     * URL returned by the upload response and sent as the voucher; it stays null when no upload
     * has succeeded, and a failed upload keeps the previous URL.
     */
    private String imgPath;
    /**
     * Set by the camera branch before the camera result arrives, or by the gallery result;
     * upLoadImage reads it.
     */
    private File imgFile;
    private String settlementId;
    private String amount;

    /**
     * Picker index as a string: "0" none, "1" add, "2" subtract; paidSum and the submitted dto
     * compare and send this exact text.
     */
    public String type = "0";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_settlement_confirm;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        settlementId = getIntent().getStringExtra("settlementId");
        amount = getIntent().getStringExtra("amount");
        getIntent().getStringExtra("num");
        String unit = getIntent().getStringExtra("unit");
        String price = getIntent().getStringExtra("price");
        String orderNum = getIntent().getStringExtra("orderNum");

        tvPayable.setText("￥" + amount);
        etPaid.setText(amount);
        // With orderNum "10", unit "t" and price "50" this shows "(10t * 50元)".
        tvUnit.setText("(" + orderNum + unit + " * " + price + "元)");
    }

    @Override
    public void initListener() {
        // Each edit to the extra cost recomputes paid; paidSum writes only etPaid, so it does not
        // trigger this watcher again.
        etAbnormalCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                paidSum();
            }
        });
    }

    /**
     * Rewrites etPaid from amount, the extra cost and type. It returns without change when either
     * input is empty or not yet a number, so clearing the extra cost keeps the last computed value. With amount "100"
     * and cost "20", type "1" gives "120.0" and type "2" gives "80.0", since
     * String.valueOf(double) always adds a decimal part.
     */
    void paidSum() {
        if (TextUtils.isEmpty(etAbnormalCost.getText().toString().trim()) || TextUtils.isEmpty(amount)) {
            return;
        }
        try {
            if (type.equals("0")) {
                etPaid.setText(amount);
            } else if (type.equals("1")) {
                etPaid.setText(String.valueOf(Double.parseDouble(amount) + Double.parseDouble(etAbnormalCost.getText().toString().trim())));
            } else if (type.equals("2")) {
                etPaid.setText(String.valueOf(Double.parseDouble(amount) - Double.parseDouble(etAbnormalCost.getText().toString().trim())));
            }
        } catch (NumberFormatException e) {
            // A cost still being typed ("." or "-") is no number yet: the last value stays.
            return;
        }
        // Moves the cursor after the new text so further typing appends instead of inserting at
        // the start.
        etPaid.setSelection(etPaid.getText().toString().length());
    }

    /**
     * One handler for the three views bound with clicks in SettlementConfirmActivity_ViewBinding,
     * dispatched by view id.
     */
    @OnClick({R.id.tv_type, R.id.iv_voucher, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                selectTypePop();
                break;
            case R.id.iv_voucher:
                // When permission is already held the dialog opens at once; otherwise it opens
                // only from onGranted, and a denial leaves the screen unchanged.
                if (PermissionUtils.isGranted(AppConstant.cameraPermissions)) {
                    showPop();
                    return;
                }
                PermissionUtils.permission(AppConstant.cameraPermissions).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        showPop();
                    }

                    @Override
                    public void onDenied() {

                    }
                }).request();

                break;
            case R.id.tv_settlement:
                // Only emptiness is checked here; the paid text is sent as typed, without parsing
                // it as a number.
                if (TextUtils.isEmpty(etPaid.getText().toString().trim())) {
                    showToast("请填写实付金额");
                    return;
                }

                SettlementOrderDto dto = new SettlementOrderDto();
                dto.id = settlementId;
                dto.paid = etPaid.getText().toString().trim();
                // Null when no voucher has been uploaded yet.
                dto.voucher = imgPath;
                dto.type = type;
                dto.abnormalCost = etAbnormalCost.getText().toString().trim();
                dto.remark = etRemark.getText().toString().trim();

                // On failure the screen stays open with its inputs, so the user can submit again.
                RequestUtils.settlementOrder(mContext, dto, new MyObserver<Object>(mContext, false) {
                    @Override
                    public void onSuccess(Object result) {
                        EventBus.getDefault().post(new SettlementListEntity());
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });

                break;
        }
    }

    /**
     * The list position doubles as the type code, so the order none, add, subtract must stay in
     * step with the checks in paidSum.
     */
    private void selectTypePop() {
        final List<String> typeList = new ArrayList<>();
        typeList.add("无");
        typeList.add("加");
        typeList.add("减");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvType.setText(typeList.get(options1));
                // With "减" picked, options1 is 2, so type becomes "2" and paidSum subtracts.
                type = options1 + "";
                // Recomputes at once, but paidSum returns early while the extra-cost field is
                // empty, so switching type alone then leaves paid as it was.
                paidSum();
            }
        })
                .setTitleText("")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(typeList);
        pvOptions.show();
    }

    /**
     * Position 0 opens the camera and keeps the File it returns so the later camera result can
     * upload it; any other position opens the gallery, and the file is resolved in
     * onActivityResult. The dialog is closed in both cases.
     */
    private void showPop() {
        DialogUtil.createAddImgDialog(this);
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int position) {
                if (position == 0) {
                    imgFile = BitmapCompressUtils.getImageFromCamera(SettlementConfirmActivity.this);
                } else {
                    BitmapCompressUtils.getImageFromlocal(SettlementConfirmActivity.this);
                }
                DialogUtil.cancelDialog();
            }

            @Override
            public void onCancel() {
                DialogUtil.cancelDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: camera result, 200: picked from local storage
        if (requestCode == BitmapCompressUtils.REQUEST_CAMERA && resultCode == RESULT_OK)
            upLoadImage();
        else if (requestCode == BitmapCompressUtils.REQUEST_LOCAL && data != null) {
            // Turns the returned content URI into a File so upLoadImage can send it.
            imgFile = FileUtils.getFile(this, data.getData());
            upLoadImage();
        }
    }

    /**
     * Sends imgFile as the multipart form field "file" typed image/jpg; on success it stores the
     * returned url and shows it in ivVoucher, and on failure nothing changes.
     */
    private void upLoadImage() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), imgFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imgFile.getName(), requestBody);
        RequestUtils.upload(this, part, new MyObserver<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity result) {
                imgPath = result.url;
                GlideUtils.getInstance().loadImage(ivVoucher, imgPath);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
