/*
 * Edits a free-text loading-process note that the caller passes in the "loading_process" extra. A
 * counter shows the text length out of 1000. On save, the text goes back under the same key with
 * result code 1006 and the screen closes. The base class's init hooks fill the field from the
 * extra and attach the counter and save handlers.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;

/**
 * 装车过程
 */
public class LoadingProcessActivity extends BaseActivity {

    @BindView(R.id.et_loading)
    EditText etLoading;
    @BindView(R.id.tv_remarks_num)
    TextView tvRemarksNum;
    @BindView(R.id.tv_save_remarks)
    TextView tvSaveRemarks;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_loading_process;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        String loadProcess = getIntent().getStringExtra("loading_process");
        etLoading.setText(loadProcess);
        // The cursor goes to the end of the preset text, so typing continues after it.
        etLoading.setSelection(loadProcess.length());
    }

    @Override
    public void initListener() {
        etLoading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count is the raw length, spaces included, so "ab c" shows 4/1000; here 1000
                // is only text in the label.
                if (!TextUtils.isEmpty(editable.toString())) {
                    tvRemarksNum.setText(editable.toString().length() + "/" + 1000);
                } else {
                    // Empty text skips the length call and shows the zero count directly.
                    tvRemarksNum.setText("0/1000");
                }
            }
        });

        tvSaveRemarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text counts as empty and shows the field's hint as the message,
                // but the text saved below is not trimmed.
                if (TextUtils.isEmpty(etLoading.getText().toString().trim())) {
                    showToast(etLoading.getHint().toString());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("loading_process", etLoading.getText().toString());
                    // The caller has to check result code 1006 and read the same "loading_process"
                    // key to get the edited text.
                    setResult(1006, intent);
                    finish();
                }
            }
        });
    }
}
