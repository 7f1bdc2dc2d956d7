/*
 * Fills an editable cargo form, checks it and returns a newly built CargoInformationVo to the
 * caller. initView binds the widgets and puts imageList behind a three-column grid adapter, then
 * initData writes the incoming cargo into the fields and the list. After that the listeners drive
 * the pickers, the photo dialog and saving. imageList is the single store of photo paths: the
 * adapter shows it, delete taps and onActivityResult change it, and saveCargo copies it.
 * goodsTypeId and goodsPackingId start from the incoming cargo, change only when a picker choice
 * is made, and must be non-empty before saveCargo returns anything.
 */
package com.garnelix.shipper.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.entity.DeliveryInfoEntity;
import com.garnelix.shipper.bean.view.CargoInformationVo;
import com.garnelix.shipper.utils.BitmapCompressUtils;
import com.garnelix.shipper.utils.DialogUtil;
import com.garnelix.shipper.utils.FileUtils;
import com.garnelix.shipper.utils.GlideUtils;
import com.garnelix.shipper.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 货物信息：the cargo of a shipment. Opened by HomeFragment with the cargo filled so far under
 * "cargoInformationBean" (may be absent) and the freight's unit under "feeUnitName"; it answers
 * with result code 1005 and the cargo under "CargoInformationBean". Type and packing are picked
 * from the delivery dictionaries cached under SPUtils "deliveryInfo". Photos are kept as local
 * file paths; ConfirmShipmentActivity uploads them when the shipment is published.
 */
public class CargoDescribeActivity extends BaseActivity {
    private EditText etGoodsName, etWeightActual, etWeightEstimate, etVolume, etLength, etPiece,
            etGoodsDescr, etGoodsRemark;
    private TextView tvGoodsType, tvGoodsPacking, tvFeeUnitTip, tvAddImage, tvConfirm;
    private RadioButton rbWeightActual, rbWeightEstimate;

    /**
     * The cargo passed in is used only to prefill the form; saveCargo builds a fresh object rather
     * than editing this one.
     */
    private CargoInformationVo mCargo;
    /**
     * Ids of the chosen type and packing, while the TextViews show the names; an empty id blocks
     * saving even when a name is shown.
     */
    private String goodsTypeId, goodsPackingId;
    private final List<String> imageList = new ArrayList<>();
    private CargoImageAdapter imageAdapter;
    /**
     * The output file the camera was asked to write, kept until onActivityResult reads it for
     * REQUEST_CAMERA.
     */
    private File cameraFile;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_cargo_describe;
    }

    @Override
    protected void initView() {
        etGoodsName = findViewById(R.id.et_goods_name);
        tvGoodsType = findViewById(R.id.tv_goods_type);
        tvGoodsPacking = findViewById(R.id.tv_goods_packing);
        tvFeeUnitTip = findViewById(R.id.tv_fee_unit_tip);
        etWeightActual = findViewById(R.id.et_weight_actual);
        etWeightEstimate = findViewById(R.id.et_weight_estimate);
        rbWeightActual = findViewById(R.id.rb_weight_actual);
        rbWeightEstimate = findViewById(R.id.rb_weight_estimate);
        etVolume = findViewById(R.id.et_volume);
        etLength = findViewById(R.id.et_length);
        etPiece = findViewById(R.id.et_piece);
        etGoodsDescr = findViewById(R.id.et_goods_descr);
        etGoodsRemark = findViewById(R.id.et_goods_remark);
        tvAddImage = findViewById(R.id.tv_add_image);
        tvConfirm = findViewById(R.id.tv_confirm_cargo);

        RecyclerView rvGoodsImage = findViewById(R.id.rv_goods_image);
        rvGoodsImage.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter holds imageList itself, so every change to the list needs
        // notifyDataSetChanged before it shows.
        imageAdapter = new CargoImageAdapter(R.layout.item_cargo_image, imageList);
        rvGoodsImage.setAdapter(imageAdapter);
    }

    @Override
    protected void initData() {
        String feeUnitName = getIntent().getStringExtra("feeUnitName");
        // Without a unit, the layout's own tip text stays.
        if (!TextUtils.isEmpty(feeUnitName)) {
            tvFeeUnitTip.setText("重量与体积（运费单位：" + feeUnitName + "）");
        }
        mCargo = (CargoInformationVo) getIntent().getSerializableExtra("cargoInformationBean");
        // An absent extra leaves the form as laid out, with no type or packing ids and no photos.
        if (mCargo == null) {
            return;
        }
        etGoodsName.setText(StringUtil.getString(mCargo.goodsName));
        tvGoodsType.setText(StringUtil.getString(mCargo.goodsType));
        goodsTypeId = mCargo.goodsTypeId;
        tvGoodsPacking.setText(StringUtil.getString(mCargo.goodsPackingName));
        goodsPackingId = mCargo.goodsPackingId;
        // Both weights are restored; the flag below only chooses which radio button is checked.
        etWeightActual.setText(StringUtil.getString(mCargo.goodsWeightS));
        etWeightEstimate.setText(StringUtil.getString(mCargo.goodsWeightE));
        // "2" bills by the estimated weight, anything else by the actual one.
        if ("2".equals(mCargo.goodsWeightFlag)) {
            rbWeightEstimate.setChecked(true);
        } else {
            rbWeightActual.setChecked(true);
        }
        etVolume.setText(StringUtil.getString(mCargo.goodsVolume));
        etLength.setText(StringUtil.getString(mCargo.goodsLength));
        etPiece.setText(StringUtil.getString(mCargo.goodsPiece));
        etGoodsDescr.setText(StringUtil.getString(mCargo.goodsDescr));
        etGoodsRemark.setText(StringUtil.getString(mCargo.goodsRemark));
        if (mCargo.goodsImgList != null) {
            // Paths are added into the list the adapter already holds; imageList is final, so the
            // list object is never replaced.
            imageList.addAll(mCargo.goodsImgList);
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        tvGoodsType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGoodsTypePop();
            }
        });
        tvGoodsPacking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPackingPop();
            }
        });
        tvAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddImagePop();
            }
        });
        // Only taps on the 删除 view inside a row reach the child-click listener below.
        imageAdapter.addChildClickViewIds(R.id.tv_del_image);
        imageAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_del_image) {
                    // position is the row in imageList, because the adapter shows that list in
                    // order; the grid is redrawn at once.
                    imageList.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCargo();
            }
        });
    }

    /**
     * Checks the form and hands the cargo back. Name, type and packing are required; every measure
     * must be a number, since the callers parse them.
     */
    private void saveCargo() {
        String name = etGoodsName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // Each required field's hint doubles as its error toast.
            showToast(etGoodsName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(goodsTypeId)) {
            showToast(tvGoodsType.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(goodsPackingId)) {
            showToast(tvGoodsPacking.getHint().toString());
            return;
        }
        String weightS = etWeightActual.getText().toString().trim();
        String weightE = etWeightEstimate.getText().toString().trim();
        String volume = etVolume.getText().toString().trim();
        String length = etLength.getText().toString().trim();
        String piece = etPiece.getText().toString().trim();
        // Blank measures pass, and only text that Double.parseDouble rejects stops saving; for
        // example, "12.5" passes and "12kg" does not.
        for (String number : new String[]{weightS, weightE, volume, length, piece}) {
            if (!isNumberOrEmpty(number)) {
                showToast("请输入正确的数字");
                return;
            }
        }
        // With the estimate radio checked the flag is "2" and the total is weightE, so an estimate
        // of "3.5" gives a total of "3.5"; otherwise the flag is "1" and the total is the actual
        // weight.
        String weightFlag = rbWeightEstimate.isChecked() ? "2" : "1";
        String weightTotal = "2".equals(weightFlag) ? weightE : weightS;

        CargoInformationVo cargo = new CargoInformationVo();
        cargo.goodsName = name;
        cargo.goodsTypeId = goodsTypeId;
        // The names are read back from the TextViews, which hold what the picker or the prefill
        // last wrote.
        cargo.goodsType = tvGoodsType.getText().toString();
        cargo.goodsPackingId = goodsPackingId;
        cargo.goodsPackingName = tvGoodsPacking.getText().toString();
        cargo.goodsWeightS = weightS;
        cargo.goodsWeightE = weightE;
        cargo.goodsWeightFlag = weightFlag;
        cargo.goodsWeightTotal = weightTotal;
        cargo.goodsVolume = volume;
        cargo.goodsLength = length;
        cargo.goodsPiece = piece;
        cargo.goodsDescr = etGoodsDescr.getText().toString().trim();
        cargo.goodsRemark = etGoodsRemark.getText().toString().trim();
        // A separate list, so later changes to imageList do not touch the returned cargo.
        cargo.goodsImgList = new ArrayList<>(imageList);

        Intent intent = new Intent();
        intent.putExtra("CargoInformationBean", cargo);
        // Returns with result code 1005 only after every check has passed; backing out instead
        // leaves the default cancelled result.
        setResult(1005, intent);
        finish();
    }

    private static boolean isNumberOrEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The delivery dictionaries as cached by HomeFragment, or null (with a toast) when there are
     * none.
     */
    private DeliveryInfoEntity getDeliveryInfo() {
        String json = SPUtils.getInstance().getString("deliveryInfo");
        // Missing or empty JSON is treated like a failed parse: the toast shows and null is
        // returned.
        DeliveryInfoEntity info = TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, DeliveryInfoEntity.class);
        if (info == null) {
            showToast("数据异常");
        }
        return info;
    }

    /**
     * 货物类型
     */
    private void selectGoodsTypePop() {
        hideKeyboard();
        // Both pickers read the dictionaries from SPUtils each time they open, so a newer cache is
        // used without reopening the screen.
        DeliveryInfoEntity info = getDeliveryInfo();
        if (info == null) {
            return;
        }
        // A missing or empty list would give the picker nothing to choose, so it is refused with
        // the same toast.
        if (info.goodsTypeDic == null || info.goodsTypeDic.isEmpty()) {
            showToast("数据异常");
            return;
        }
        // final so the listener can index the same list whose names the picker shows.
        final List<DeliveryInfoEntity.DeliveryInfoBean> dic = info.goodsTypeDic;
        showOptions("货物类型", dic, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the picked row; the names were built in dic's order, so it indexes
                // dic directly.
                tvGoodsType.setText(dic.get(options1).name);
                goodsTypeId = dic.get(options1).id;
            }
        });
    }

    /**
     * 包装方式
     */
    private void selectPackingPop() {
        hideKeyboard();
        DeliveryInfoEntity info = getDeliveryInfo();
        if (info == null) {
            return;
        }
        if (info.packingModeDic == null || info.packingModeDic.isEmpty()) {
            showToast("数据异常");
            return;
        }
        final List<DeliveryInfoEntity.DeliveryInfoBean> dic = info.packingModeDic;
        showOptions("包装方式", dic, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvGoodsPacking.setText(dic.get(options1).name);
                goodsPackingId = dic.get(options1).id;
            }
        });
    }

    private void showOptions(String title, List<DeliveryInfoEntity.DeliveryInfoBean> dic, OnOptionsSelectListener listener) {
        List<String> names = new ArrayList<>();
        // Names are kept in dic's order, which the select listeners rely on to map the picked
        // index back to an entry.
        for (int i = 0; i < dic.size(); i++) {
            names.add(dic.get(i).name);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, listener)
                .setTitleText(title)
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(names);
        pvOptions.show();
    }

    /**
     * 添加货物图片：拍照或从相册选择
     */
    private void showAddImagePop() {
        // Dialog choice 0 is the camera and any other value is the gallery; the dialog closes
        // either way.
        DialogUtil.createAddImgDialog(this);
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int type) {
                if (type == 0) {
                    // Keeps the file the camera will write so onActivityResult can find it; a
                    // gallery pick comes back as a Uri instead.
                    cameraFile = BitmapCompressUtils.getImageFromCamera(CargoDescribeActivity.this);
                } else {
                    BitmapCompressUtils.getImageFromlocal(CargoDescribeActivity.this);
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
        // A cancelled shot or pick adds nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        File file = null;
        if (requestCode == BitmapCompressUtils.REQUEST_CAMERA) {
            file = cameraFile;
        } else if (requestCode == BitmapCompressUtils.REQUEST_LOCAL && data != null && data.getData() != null) {
            file = FileUtils.getFile(this, data.getData());
        }
        // Only a file that exists on disk is added, so a null file or a camera result that wrote
        // nothing leaves the list unchanged.
        if (file != null && FileUtils.isExistFile(file.getAbsolutePath())) {
            imageList.add(file.getAbsolutePath());
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The cargo's photos: tapping one enlarges it, its 删除 takes it out.
     */
    static class CargoImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        CargoImageAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            ImageView ivGoodsImage = helper.getView(R.id.iv_goods_image);
            // item is a local file path, and the same path feeds the enlarged view.
            GlideUtils.getInstance().loadImage(ivGoodsImage, item);
            ivGoodsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.createBigImgDialog(getContext(), item);
                }
            });
        }
    }
}
