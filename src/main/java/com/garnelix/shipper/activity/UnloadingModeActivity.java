/*
 * Lets the user edit an order's extra handling options: carrying goods upstairs by elevator or
 * stairs, loading and unloading headcounts, and a collection amount with its confirm setting.
 * initView fills the form from an AdditionalVo passed in the Intent, or starts an empty one, and
 * the switch listeners show or hide the section each switch controls. When the user taps save,
 * saveInfo checks every enabled section, writes the form back into the same AdditionalVo as
 * "1"/"0" style flags and text fields, and returns it with result code 1002.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.view.AdditionalVo;
import com.garnelix.shipper.utils.StringUtil;
import com.garnelix.shipper.view.CustomSwitch;

/**
 * 描述：进卸货方式
 */
public class UnloadingModeActivity extends BaseActivity {
    /**
     * Controls the go-upstairs section (llGoUpstairs) and maps to carryFlag.
     */
    @BindView(R.id.cs_insured)
    CustomSwitch csInsured;

    @BindView(R.id.rb_elevator)
    RadioButton rbElevator;
    @BindView(R.id.rb_stairs)
    RadioButton rbStairs;
    @BindView(R.id.cs_loading)
    CustomSwitch csLoading;
    @BindView(R.id.et_loadingNum)
    EditText etLoadingNum;
    @BindView(R.id.cs_unloading)
    CustomSwitch csUnloading;
    @BindView(R.id.et_unloadingNum)
    EditText etUnloadingNum;
    @BindView(R.id.cs_collection)
    CustomSwitch csCollection;
    /**
     * Maps to the affirm field, which uses "2" for checked and "1" for unchecked rather than the
     * "1"/"0" pattern of the other switches.
     */
    @BindView(R.id.cs_affirm)
    CustomSwitch csAffirm;
    @BindView(R.id.et_collection_money)
    EditText etCollectionMoney;
    @BindView(R.id.et_carryFloor)
    EditText etCarryFloor;
    @BindView(R.id.tv_save_info)
    TextView tvSaveInfo;
    @BindView(R.id.ll_go_upstairs)
    LinearLayout llGoUpstairs;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ll_unloading)
    LinearLayout llUnloading;
    @BindView(R.id.ll_collection_money)
    LinearLayout llCollectionMoney;


    /**
     * The options object the form edits and returns; initView reads it from the Intent extra or
     * creates a new one, and saveInfo writes into it.
     */
    private AdditionalVo mAdditionalVo;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_unloading_mode;
    }

    @Override
    protected void initView() {
        // The extra is read under the same "AdditionalVo" key that saveInfo uses when it sends the
        // result back.
        mAdditionalVo = (AdditionalVo) getIntent().getSerializableExtra("AdditionalVo");
        if (mAdditionalVo != null) {

            csInsured.setChecked(
                    mAdditionalVo.carryFlag.equals("1") ? true : false);
            // Sections are only made visible here; when a flag is not "1", their visibility is
            // left as the layout defines it.
            if (mAdditionalVo.carryFlag.equals("1"))
                llGoUpstairs.setVisibility(View.VISIBLE);

            // A carryType of "1" checks the elevator option, and any other value checks stairs.
            if (mAdditionalVo.carryType.equals("1"))
                rbElevator.setChecked(true);
            else
                rbStairs.setChecked(true);

            etCarryFloor.setText(StringUtil.getString(mAdditionalVo.carryFloor));

            csLoading.setChecked(
                    mAdditionalVo.carryUpFlage.equals("1") ? true : false);
            // Checked only when affirm is "2", matching the encoding that saveInfo writes.
            csAffirm.setChecked(
                    mAdditionalVo.affirm.equals("2") ? true : false);
            if (mAdditionalVo.carryUpFlage.equals("1"))
                llLoading.setVisibility(View.VISIBLE);
            etLoadingNum.setText(StringUtil.getString(mAdditionalVo.carryUpQuantity));

            csUnloading.setChecked(
                    mAdditionalVo.carryDownFlag.equals("1")? true : false);
            if (mAdditionalVo.carryDownFlag.equals("1"))
                llUnloading.setVisibility(View.VISIBLE);
            etUnloadingNum.setText(StringUtil.getString(mAdditionalVo.carryDownQuantity));

            csCollection.setChecked(
                    mAdditionalVo.receiptFlag.equals("1") ? true : false);
            etCollectionMoney.setText(StringUtil.getString(mAdditionalVo.receiptPrice));
            if (mAdditionalVo.receiptFlag.equals("1"))
                llCollectionMoney.setVisibility(View.VISIBLE);

        } else
            mAdditionalVo = new AdditionalVo();

    }

    /**
     * Empty: all of the form's data comes from the Intent in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {
        // Each of the four switch listeners toggles one section between VISIBLE and GONE, so a
        // hidden section takes up no space.
        csInsured.setOnCheckedChangeListener(new CustomSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checked)
                    llGoUpstairs.setVisibility(View.VISIBLE);
                else
                    llGoUpstairs.setVisibility(View.GONE);
            }
        });
        csLoading.setOnCheckedChangeListener(new CustomSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checked)
                    llLoading.setVisibility(View.VISIBLE);
                else
                    llLoading.setVisibility(View.GONE);
            }
        });
        csUnloading.setOnCheckedChangeListener(new CustomSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checked)
                    llUnloading.setVisibility(View.VISIBLE);
                else
                    llUnloading.setVisibility(View.GONE);
            }
        });
        csCollection.setOnCheckedChangeListener(new CustomSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                if (checked)
                    llCollectionMoney.setVisibility(View.VISIBLE);
                else
                    llCollectionMoney.setVisibility(View.GONE);
            }
        });
        tvSaveInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               saveInfo();
            }
        });
    }

    /**
     * Validates the enabled sections in order and stops at the first failure with a toast; only
     * when every check passes does it copy the form into mAdditionalVo and finish with the result.
     */
    private void saveInfo() {
        if (csInsured.isChecked()) {
            // When carrying upstairs is on, a floor must be entered; an empty field stops the
            // save.
            if (TextUtils.isEmpty(etCarryFloor.getText().toString())) {
                showToast("请填写楼层");
                return;
            }
            if (!rbStairs.isChecked() && !rbElevator.isChecked()) {
                showToast("选择电梯或楼梯");
                return;
            }
            // carryFlag is written before the later checks run, so a later failure still leaves it
            // updated on the object, though nothing is returned until a save succeeds.
            mAdditionalVo.carryFlag = "1";
        } else {
            mAdditionalVo.carryFlag = "0";
        }

        if (csLoading.isChecked()) {
            if (TextUtils.isEmpty(etLoadingNum.getText().toString())) {
                showToast("请填写装货人数");
                return;
            }
            // Only the exact text "0" is rejected: an entry of 0 stops the save here, while 3
            // passes.
            if (etLoadingNum.getText().toString().equals("0")) {
                showToast("装货人数不能为0");
                return;
            }
        }

        if (csUnloading.isChecked()) {
            if (TextUtils.isEmpty(etUnloadingNum.getText().toString())) {
                showToast("请填写卸货人数");
                return;
            }
            if (etUnloadingNum.getText().toString().equals("0")) {
                showToast("卸货人数不能为0");
                return;
            }
        }

        // The if statement below has no braces: the nested empty-field check runs only when
        // collection is on.
        if (csCollection.isChecked())
            if (TextUtils.isEmpty(etCollectionMoney.getText().toString())) {
                showToast("请填写代收金额");
                return;
            }

        // The floor and the two quantities are stored even when their switches are off, so values
        // typed in a hidden section are still saved.
        mAdditionalVo.carryFloor = etCarryFloor.getText().toString();

        // Stairs is stored as "2" and anything else as "1"; initView reads "1" back as elevator.
        if (rbStairs.isChecked())
            mAdditionalVo.carryType = "2";
        else
            mAdditionalVo.carryType = "1";

        mAdditionalVo.carryUpFlage = csLoading.isChecked() ? "1" : "0";
        mAdditionalVo.carryUpQuantity = etLoadingNum.getText().toString();

        mAdditionalVo.carryDownFlag = csUnloading.isChecked() ? "1" : "0";
        mAdditionalVo.carryDownQuantity = etUnloadingNum.getText().toString();

        mAdditionalVo.receiptFlag = csCollection.isChecked() ? "1" : "0";
        // Checked becomes "2" and unchecked becomes "1", matching initView's affirm check.
        mAdditionalVo.affirm = csAffirm.isChecked() ? "2" : "1";
        mAdditionalVo.receiptPrice = etCollectionMoney.getText().toString();

        Intent intent = new Intent();
        intent.putExtra("AdditionalVo",mAdditionalVo);
        // The caller receives result code 1002 with the edited object under the same
        // "AdditionalVo" key.
        setResult(1002,intent);

        finish();
    }
}
